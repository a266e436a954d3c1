/*
 * Reply read by MyInviteActivity: a code and a list of entries, each with avatar, nickname and
 * createtime strings. The activity fills its list only when code is 0 and the list is non-empty.
 */
package garnora.im.qykj.com.xinyuan.main3.entity;

import java.util.List;

public class MyInviteBean {
    private int code;
    private List<ListBean> list;

    public int getCode() {
        return code;
    }

    public List<ListBean> getList() {
        return list;
    }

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
