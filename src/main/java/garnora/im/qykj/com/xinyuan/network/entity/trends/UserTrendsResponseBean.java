/*
 * Response with a success flag, a msg and a list of entries from several users. Each entry carries
 * the poster's userid, avatar, nickname, gender and age along with the entry's own fields. facount
 * and isDz are the only fields that can be changed after creation.
 */
package garnora.im.qykj.com.xinyuan.network.entity.trends;

import java.util.List;

public class UserTrendsResponseBean {
    private boolean success;
    private String msg;
    private List<ListBean> list;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String userid;
        private String avatar;
        private String nickname;
        /**
         * gender is a String here, unlike the int gender in SearchUserEntity and UserBean.
         */
        private String gender;
        private int age;
        private String createtime;
        private String dcontent;
        private String dtype;
        private String durl;
        private String facount;
        /**
         * facount and isDz have setters, so an entry already held in a list can be changed in
         * place rather than fetched again; isDz reads 0 until set.
         */
        private int isDz;

        public String getId() {
            return id;
        }

        public String getUserid() {
            return userid;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getGender() {
            return gender;
        }

        public int getAge() {
            return age;
        }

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

        public void setFacount(String facount) {
            this.facount = facount;
        }

        public int getIsDz() {
            return isDz;
        }

        public void setIsDz(int isDz) {
            this.isDz = isDz;
        }
    }
}
