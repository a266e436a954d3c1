/*
 * Read-only response with an int code and a String type; a missing type is null.
 */
package garnora.im.qykj.com.xinyuan.network.entity.login;

public class Login4AuditResultEntity {
    private int code;
    private String type;

    public int getCode() {
        return code;
    }

    public String getType() {
        return type;
    }
}
