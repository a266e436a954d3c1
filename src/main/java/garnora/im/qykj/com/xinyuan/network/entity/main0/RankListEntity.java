/*
 * Read-only ranking response with a status code and a list of entries, each giving a user's id,
 * avatar, nickname, gender, age and the int values allConis, ratio and wealth.
 */
package garnora.im.qykj.com.xinyuan.network.entity.main0;

import java.util.List;

public class RankListEntity {
    private int code;
    private List<ListBean> list;

    public int getCode() {
        return code;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int id;
        private String avatar;
        private String nickname;
        private int gender;
        private int age;
        /**
         * allConis, ratio and wealth are plain ints with no unit or scale applied here; a missing
         * one reads as 0.
         */
        private int allConis;
        private int ratio;
        private int wealth;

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

        public int getAllConis() {
            return allConis;
        }

        public int getRatio() {
            return ratio;
        }

        public int getWealth() {
            return wealth;
        }
    }
}
