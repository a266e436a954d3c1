/*
 * Request parameters for a paged list: an int page number plus tid and toUserId as Strings, all
 * write-only.
 */
package garnora.im.qykj.com.xinyuan.network.entity.trends;

public class CustomTrenderRequestBean {
    private int page;
    private String tid;
    private String toUserId;

    public void setPage(int page) {
        this.page = page;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }
}
