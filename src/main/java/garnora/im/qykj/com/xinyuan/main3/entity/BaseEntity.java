/*
 * Common reply shape with a numeric code, a type and a message. SetBlackHelper treats code 0 as
 * success and shows msg otherwise.
 */
package garnora.im.qykj.com.xinyuan.main3.entity;

public class BaseEntity {
    private int code;
    private int type;
    private String msg;

    public int getCode() {
        return code;
    }

    public int getType() {
        return type;
    }

    public String getMsg() {
        return msg;
    }
}
