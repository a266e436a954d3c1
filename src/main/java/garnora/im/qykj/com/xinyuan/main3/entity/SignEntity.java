/*
 * Carries the one msg string read from the reply of the singed call in ApiService; there is no
 * setter, so only deserialization fills it.
 */
package garnora.im.qykj.com.xinyuan.main3.entity;

public class SignEntity {
    private String msg;

    public String getMsg() {
        return msg;
    }
}
