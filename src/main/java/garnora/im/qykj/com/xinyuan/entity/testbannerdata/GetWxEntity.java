/*
 * Read-only reply holding code, type, msg and a wechat string; without setters, the fields keep
 * whatever deserialization put in them.
 */
package garnora.im.qykj.com.xinyuan.entity.testbannerdata;

public class GetWxEntity {
    private int code;
    private int type;
    private String msg;
    private String wechat;

    public int getCode() {
        return code;
    }

    public int getType() {
        return type;
    }

    public String getMsg() {
        return msg;
    }

    public String getWechat() {
        return wechat;
    }
}
