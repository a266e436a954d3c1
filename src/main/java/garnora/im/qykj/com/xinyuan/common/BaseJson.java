/*
 * The fields are filled only by deserialization, since there are no setters. isSuccess treats only
 * code 0 as success.
 */
package garnora.im.qykj.com.xinyuan.common;

/**
 * The plain server reply: a code (0 is success) and a message.
 */
public class BaseJson {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return code == 0;
    }
}
