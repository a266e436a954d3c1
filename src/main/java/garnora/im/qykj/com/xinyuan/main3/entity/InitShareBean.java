/*
 * Share setup reply: a code, a url with title and content, the theway and thewayreward strings, an
 * int statistics and promotionBalance.
 */
package garnora.im.qykj.com.xinyuan.main3.entity;

public class InitShareBean {
    private int code;
    private String url;
    private String title;
    private String content;
    private String thewayreward;
    private int statistics;
    /**
     * promotionBalance is a String here, as in RecordBean, so callers must parse it if they need a
     * number.
     */
    private String promotionBalance;
    private String theway;

    public int getCode() {
        return code;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getThewayreward() {
        return thewayreward;
    }

    public int getStatistics() {
        return statistics;
    }

    public String getPromotionBalance() {
        return promotionBalance;
    }

    public String getTheway() {
        return theway;
    }
}
