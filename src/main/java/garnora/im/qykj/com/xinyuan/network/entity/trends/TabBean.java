/*
 * Plain holder for a tab's text and a boolean status, set and read without checks; unset values
 * stay null and false.
 */
package garnora.im.qykj.com.xinyuan.network.entity.trends;

public class TabBean {
    private String content;
    private boolean status;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
