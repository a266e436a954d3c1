/*
 * Event object whose sender, receiver and eventType can only be set, while value and message can
 * be both set and read.
 */
package garnora.im.qykj.com.xinyuan.rxbusbean;

/**
 * RxBus event carrying a RongIM connection status change to NewsFragment.
 */
public class ConnectStatus {
    private String sender;
    private String receiver;
    private RxbusObjectType eventType;
    /**
     * value is an int that reads 0 until set; message stays null.
     */
    private int value;
    private String message;

    public void setSender(String sender) {
        this.sender = sender;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public void setEventType(RxbusObjectType eventType) {
        this.eventType = eventType;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
