/*
 * Holds a user's detail response: a code, follow and block flags, a toCount, a nested UserBean,
 * UserInfoBean body measures, a phone list and one TrendsData entry. The outer class and its three
 * nested types implement Serializable, so they can go through Java serialization. Only black has a
 * setter, so the block state can be updated on the held copy while every other value stays as
 * read.
 */
package garnora.im.qykj.com.xinyuan.network.entity.main0;

import garnora.im.qykj.com.xinyuan.network.entity.myfragment.PhoneListBean;
import java.io.Serializable;
import java.util.List;

public class UserInfoEntity implements Serializable {
    private int code;
    /**
     * isFollow is read through isIsFollow(), a name formed from the field name, so there is no
     * isFollow() method to call.
     */
    private boolean isFollow;
    /**
     * black is the only mutable field, so the block state can be flipped on this object after
     * loading without a new request.
     */
    private boolean black;
    private int toCount;
    /**
     * This nested UserBean is a separate type from the myfragment UserBean used by other entities,
     * and the two are not interchangeable.
     */
    private UserBean user;
    private UserInfoBean userInfo;
    private List<PhoneListBean> phoneList;
    /**
     * trendstableEntity holds one TrendsData, not a list, so only a single entry is kept.
     */
    private TrendsData trendstableEntity;

    public int getCode() {
        return code;
    }

    public boolean isIsFollow() {
        return isFollow;
    }

    public boolean isBlack() {
        return black;
    }

    public void setBlack(boolean black) {
        this.black = black;
    }

    public int getToCount() {
        return toCount;
    }

    public UserBean getUser() {
        return user;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public List<PhoneListBean> getPhoneList() {
        return phoneList;
    }

    public TrendsData getTrendstableEntity() {
        return trendstableEntity;
    }

    /**
     * age is a String here, while list entities such as FollowListBean use an int age, so code
     * copying between them must convert.
     */
    public static class UserBean implements Serializable {
        private int id;
        private String nickname;
        private String avatar;
        private int gender;
        private String age;
        private String city;
        private String slogan;
        private int userlevel;
        private int wealth;
        private int onlinestate;
        private int videoprice;
        private int voiceprice;
        private String vipdate;
        private String supervipDate;

        public int getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getGender() {
            return gender;
        }

        public String getAge() {
            return age;
        }

        public String getCity() {
            return city;
        }

        public String getSlogan() {
            return slogan;
        }

        public int getUserlevel() {
            return userlevel;
        }

        public int getWealth() {
            return wealth;
        }

        public int getOnlinestate() {
            return onlinestate;
        }

        public int getVideoprice() {
            return videoprice;
        }

        public int getVoiceprice() {
            return voiceprice;
        }

        public String getVipdate() {
            return vipdate;
        }

        public String getSupervipDate() {
            return supervipDate;
        }
    }

    /**
     * All measures are ints, so a missing value reads 0, which cannot be told apart from a real
     * zero.
     */
    public static class UserInfoBean implements Serializable {
        private int bust;
        private int waistline;
        private int hipline;
        private int weight;
        private int height;
        private String constellation;

        public int getBust() {
            return bust;
        }

        public int getWaistline() {
            return waistline;
        }

        public int getHipline() {
            return hipline;
        }

        public int getWeight() {
            return weight;
        }

        public int getHeight() {
            return height;
        }

        public String getConstellation() {
            return constellation;
        }
    }

    /**
     * Every TrendsData field is a String, including facount, so any numeric use needs parsing by
     * the caller.
     */
    public static class TrendsData implements Serializable {
        private String createtime;
        private String dcontent;
        private String dtype;
        private String durl;
        private String facount;
        private String gender;

        public String getCreatetime() {
            return createtime;
        }

        public String getDcontent() {
            return dcontent;
        }

        public String getDtype() {
            return dtype;
        }

        public String getDurl() {
            return durl;
        }

        public String getFacount() {
            return facount;
        }

        public String getGender() {
            return gender;
        }
    }
}
