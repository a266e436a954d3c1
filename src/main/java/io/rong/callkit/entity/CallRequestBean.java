package io.rong.callkit.entity;

/**
 * A request body that can only be written: a target user id and a call type, both set before
 * sending.
 */
public class CallRequestBean {
    private long toUserId;
    private int type;

    public void setToUserId(long toUserId) {
        this.toUserId = toUserId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
