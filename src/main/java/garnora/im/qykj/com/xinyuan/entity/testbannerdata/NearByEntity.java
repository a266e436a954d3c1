/*
 * Read-only shape of a list of people. Each person has id, avatar, gender, nickname, age, slogan,
 * a recommend value and a list of their own items. Each item carries an id, a url and an isprivate
 * int. None of the classes has setters or initialisers, so every field stays at its Java default
 * unless deserialization fills it.
 */
package garnora.im.qykj.com.xinyuan.entity.testbannerdata;

import java.util.List;

public class NearByEntity {
    /**
     * The list has no initialiser and stays null when the reply lacks it, so callers check it
     * before iterating.
     */
    private List<NearbyListBean> nearbyList;

    public List<NearbyListBean> getNearbyList() {
        return nearbyList;
    }

    public static class NearbyListBean {
        private int id;
        private String avatar;
        private int gender;
        private String nickname;
        private int age;
        private String slogan;
        private double recommend;
        /**
         * Like the outer list, this can be null for a person whose reply has no items.
         */
        private List<photoListBean> photoList;

        public int getId() {
            return id;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getGender() {
            return gender;
        }

        public String getNickname() {
            return nickname;
        }

        public int getAge() {
            return age;
        }

        public String getSlogan() {
            return slogan;
        }

        public double getRecommend() {
            return recommend;
        }

        public List<photoListBean> getPhotoList() {
            return photoList;
        }

        public static class photoListBean {
            private int id;
            private String fileurl;
            private int isprivate;

            public int getId() {
                return id;
            }

            public String getFileurl() {
                return fileurl;
            }

            public int getIsprivate() {
                return isprivate;
            }
        }
    }
}
