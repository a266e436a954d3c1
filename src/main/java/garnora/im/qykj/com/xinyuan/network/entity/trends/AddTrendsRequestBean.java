/*
 * Request body for posting new content: text in dcontent, a url in durl and a dtype string, all
 * set through setters only.
 */
package garnora.im.qykj.com.xinyuan.network.entity.trends;

public class AddTrendsRequestBean {
    private String dcontent;
    private String durl;
    private String dtype;

    public void setDcontent(String dcontent) {
        this.dcontent = dcontent;
    }

    public void setDurl(String durl) {
        this.durl = durl;
    }

    public void setDtype(String dtype) {
        this.dtype = dtype;
    }
}
