/*
 * Checked exception that carries only a message for its superclass.
 */
package garnora.im.qykj.com.xinyuan.network;

public class ApiException extends Exception {
    public ApiException(String msg) {
        super(msg);
    }
}
