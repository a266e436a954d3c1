/*
 * Describes one account: profile fields, coin balances, call prices and call switches, vipdate and
 * supervipDate, and an imtoken. It is Serializable, so an instance can be stored or passed whole
 * between components. Most fields have only getters. nickname, avatar and slogan can be edited,
 * and passagewayFrom can only be set, having no getter here.
 */
package garnora.im.qykj.com.xinyuan.network.entity.myfragment;

import garnora.im.qykj.com.xinyuan.main3.entity.PassageWayEntity;
import java.io.Serializable;

public class UserBean implements Serializable {
    private int id;
    private String nickname;
    private String avatar;
    private int gender;
    private int age;
    private String slogan;
    private int userlevel;
    /**
     * wealth, rechargecoins and incomecoins are ints, while promotionBalance is kept as a String.
     */
    private int wealth;
    private String mobile;
    private int role;
    /**
     * vipdate and supervipDate are plain Strings with no parsing here, so their format is whatever
     * the source supplied.
     */
    private String vipdate;
    private String supervipDate;
    private String distinguish;
    private String ghid;
    private int rechargecoins;
    private int incomecoins;
    private String promotionBalance;
    /**
     * videoprice and voiceprice are int prices, and closevideocall and closevoicecall are int
     * switches that read 0 when absent.
     */
    private int videoprice;
    private int voiceprice;
    private int closevideocall;
    private int closevoicecall;
    private String imtoken;
    private int isaudit;
    /**
     * Default serialization writes this field as well, so a value set here must itself be
     * serializable for the whole bean to be written.
     */
    private PassageWayEntity.PassagewayFrom passagewayFrom;

    public int getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getGender() {
        return gender;
    }

    public int getAge() {
        return age;
    }

    public String getSlogan() {
        return slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public int getUserlevel() {
        return userlevel;
    }

    public int getWealth() {
        return wealth;
    }

    public String getMobile() {
        return mobile;
    }

    public int getRole() {
        return role;
    }

    public String getVipdate() {
        return vipdate;
    }

    public String getSupervipDate() {
        return supervipDate;
    }

    public String getDistinguish() {
        return distinguish;
    }

    public String getGhid() {
        return ghid;
    }

    public int getRechargecoins() {
        return rechargecoins;
    }

    public int getIncomecoins() {
        return incomecoins;
    }

    public String getPromotionBalance() {
        return promotionBalance;
    }

    public int getVideoprice() {
        return videoprice;
    }

    public int getVoiceprice() {
        return voiceprice;
    }

    public int getClosevideocall() {
        return closevideocall;
    }

    public int getClosevoicecall() {
        return closevoicecall;
    }

    public String getImtoken() {
        return imtoken;
    }

    public int getIsaudit() {
        return isaudit;
    }

    public void setPassagewayFrom(PassageWayEntity.PassagewayFrom passagewayFrom) {
        this.passagewayFrom = passagewayFrom;
    }
}
