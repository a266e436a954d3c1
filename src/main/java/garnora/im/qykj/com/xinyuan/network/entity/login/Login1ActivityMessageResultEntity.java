/*
 * Read-only response to the profile message: a code, a message, a token and a UserBean, with
 * absent fields as 0 or null.
 */
package garnora.im.qykj.com.xinyuan.network.entity.login;

import garnora.im.qykj.com.xinyuan.network.entity.myfragment.UserBean;

public class Login1ActivityMessageResultEntity {
    private int code;
    private String msg;
    private String token;
    private UserBean user;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getToken() {
        return token;
    }

    public UserBean getUser() {
        return user;
    }
}
