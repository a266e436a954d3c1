/*
 * Read-only response holding nearbyList, whose NearbyListBean entries give a user's id, avatar,
 * nickname, gender, age, video and voice prices, online state, last login text and a long time. An
 * absent list reads as null and absent numbers as 0, so callers must null-check the list before
 * iterating.
 */
package garnora.im.qykj.com.xinyuan.network.entity.main0;

import java.util.List;

public class RecommendListEntity {
    private List<NearbyListBean> nearbyList;

    public List<NearbyListBean> getNearbyList() {
        return nearbyList;
    }

    public static class NearbyListBean {
        private int id;
        private String avatar;
        private String nickname;
        private int gender;
        private int age;
        /**
         * videoprice and voiceprice are separate ints, and no conversion between them happens
         * here.
         */
        private int videoprice;
        private int voiceprice;
        private int onlinestate;
        private String lastlogin;
        private long time;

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

        public int getVideoprice() {
            return videoprice;
        }

        public int getVoiceprice() {
            return voiceprice;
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
    }
}
