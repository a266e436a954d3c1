/*
 * A response holding a numeric code and a message string, read through getters only.
 */
package garnora.im.qykj.com.xinyuan.main0.entity;

public class SayHelloBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
