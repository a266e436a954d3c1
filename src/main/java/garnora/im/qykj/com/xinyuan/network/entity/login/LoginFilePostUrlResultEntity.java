/*
 * Read-only response pairing a code with a url string; a missing url reads null.
 */
package garnora.im.qykj.com.xinyuan.network.entity.login;

public class LoginFilePostUrlResultEntity {
    private int code;
    private String url;

    public int getCode() {
        return code;
    }

    public String getUrl() {
        return url;
    }
}
