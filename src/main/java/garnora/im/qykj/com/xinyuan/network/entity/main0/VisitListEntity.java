/*
 * Read-only response with a status code and a list of visit entries, each naming the visiting user
 * by avatar, name, gender, age and level, plus a createtime string.
 */
package garnora.im.qykj.com.xinyuan.network.entity.main0;

import java.util.List;

public class VisitListEntity {
    private int code;
    private List<ListBean> list;

    public int getCode() {
        return code;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String accessUserAvatar;
        private String accessUserName;
        /**
         * accessUserGender is a String while accessUserAge and accessUserLevel are ints, so a
         * missing gender reads null and a missing age or level reads 0.
         */
        private String accessUserGender;
        private int accessUserAge;
        private int accessUserLevel;
        private String createtime;

        public String getAccessUserAvatar() {
            return accessUserAvatar;
        }

        public String getAccessUserName() {
            return accessUserName;
        }

        public String getAccessUserGender() {
            return accessUserGender;
        }

        public int getAccessUserAge() {
            return accessUserAge;
        }

        public int getAccessUserLevel() {
            return accessUserLevel;
        }

        public String getCreatetime() {
            return createtime;
        }
    }
}
