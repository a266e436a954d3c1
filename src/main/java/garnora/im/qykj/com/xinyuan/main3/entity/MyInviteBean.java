package garnora.im.qykj.com.xinyuan.main3.entity;

public class MyInviteBean {
    public static class ListBean {
        private String avatar;
        private String nickname;
        private String createtime;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getCreatetime() {
            return createtime;
        }
    }
}
