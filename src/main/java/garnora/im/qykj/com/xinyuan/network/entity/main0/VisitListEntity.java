package garnora.im.qykj.com.xinyuan.network.entity.main0;

public class VisitListEntity {
    public static class ListBean {
        private String accessUserAvatar;
        private String accessUserName;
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
