/*
 * Request body carrying only a mobile number; unset, it stays null.
 */
package garnora.im.qykj.com.xinyuan.network.entity.login;

public class Login0ActGetCodePostEntity {
    private String mobile;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
