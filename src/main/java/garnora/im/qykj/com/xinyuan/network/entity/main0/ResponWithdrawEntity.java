/*
 * Read-only response to a withdraw request: a code and a message.
 */
package garnora.im.qykj.com.xinyuan.network.entity.main0;

public class ResponWithdrawEntity {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
