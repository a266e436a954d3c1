/*
 * Request body for a withdraw: ids, a UserBean, a code, a long number, account details, a statue
 * value and a PassagewayFrom. It has only setters, so the shown code never reads it back, and
 * unset fields keep 0 or null.
 */
package garnora.im.qykj.com.xinyuan.network.entity.main0;

import garnora.im.qykj.com.xinyuan.main3.entity.PassageWayEntity;
import garnora.im.qykj.com.xinyuan.network.entity.myfragment.UserBean;

public class WithdrawEntity {
    private int id;
    private int userId;
    private UserBean userBean;
    private String code;
    /**
     * number is a long, so values beyond the int range fit; unset it is 0.
     */
    private long number;
    private String account;
    private String label;
    private String name;
    private String belonging;
    private String idNumber;
    private String phone;
    private int statue;
    /**
     * Holds a reference to the given PassagewayFrom object, so changes made to that object
     * afterwards also show here.
     */
    private PassageWayEntity.PassagewayFrom passagewayFrom;

    public void setId(int id) {
        this.id = id;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserBean(UserBean userBean) {
        this.userBean = userBean;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setNumber(long number) {
        this.number = number;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBelonging(String belonging) {
        this.belonging = belonging;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setStatue(int statue) {
        this.statue = statue;
    }

    public void setPassagewayFrom(PassageWayEntity.PassagewayFrom passagewayFrom) {
        this.passagewayFrom = passagewayFrom;
    }
}
