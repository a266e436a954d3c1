/*
 * Wraps a followList of FollowListBean entries read from a response, each carrying a user's
 * profile, prices, online state and an isMutual flag. Everything is read-only except isMutual,
 * which has a setter so the flag can be changed on a loaded entry without reloading the list. An
 * absent followList reads as null, not as an empty list.
 */
package garnora.im.qykj.com.xinyuan.network.entity.main0;

import java.util.List;

public class ConcernListEntity {
    private List<FollowListBean> followList;

    public List<FollowListBean> getFollowList() {
        return followList;
    }

    public static class FollowListBean {
        private int id;
        private String avatar;
        private String nickname;
        private int gender;
        private int age;
        private int userlevel;
        private String slogan;
        private int onlinestate;
        /**
         * lastlogin is kept as a String while time is a long, and neither is converted into the
         * other here.
         */
        private String lastlogin;
        private long time;
        private int videoprice;
        private int voiceprice;
        private int isMutual;

        public int getId() {
            return id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public int getGender() {
            return gender;
        }

        public int getAge() {
            return age;
        }

        public int getUserlevel() {
            return userlevel;
        }

        public String getSlogan() {
            return slogan;
        }

        public int getOnlinestate() {
            return onlinestate;
        }

        public String getLastlogin() {
            return lastlogin;
        }

        public long getTime() {
            return time;
        }

        public int getVideoprice() {
            return videoprice;
        }

        public int getVoiceprice() {
            return voiceprice;
        }

        public int getIsMutual() {
            return isMutual;
        }

        public void setIsMutual(int isMutual) {
            this.isMutual = isMutual;
        }
    }
}
