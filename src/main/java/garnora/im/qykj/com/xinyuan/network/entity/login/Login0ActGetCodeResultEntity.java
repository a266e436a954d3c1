/*
 * Read-only response with a code and a message; a missing code reads 0.
 */
package garnora.im.qykj.com.xinyuan.network.entity.login;

public class Login0ActGetCodeResultEntity {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
