package io.rong.callkit.entity;

/**
 * A response that can only be read, holding a status code, a call type and a message; nothing in
 * the class sets them.
 */
public class CallResponseBean {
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
