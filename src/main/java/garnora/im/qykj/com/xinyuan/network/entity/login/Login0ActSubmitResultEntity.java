/*
 * Read-only response of the submit step with a status code, the mobile, a type string, a token and
 * a UserBean; absent fields read as 0 or null.
 */
package garnora.im.qykj.com.xinyuan.network.entity.login;

import garnora.im.qykj.com.xinyuan.network.entity.myfragment.UserBean;

public class Login0ActSubmitResultEntity {
    private int code;
    private String mobile;
    private String type;
    private String token;
    private UserBean user;

    public int getCode() {
        return code;
    }

    public String getMobile() {
        return mobile;
    }

    public String getType() {
        return type;
    }

    public String getToken() {
        return token;
    }

    public UserBean getUser() {
        return user;
    }
}
