/*
 * Request body with a name, an idCard value, idz, idf and a video string, each set on its own
 * through write-only setters; any left unset stays null.
 */
package garnora.im.qykj.com.xinyuan.network.entity.login;

public class Login3VideoPostEntity {
    private String name;
    private String idCard;
    private String idz;
    private String idf;
    private String video;

    public void setName(String name) {
        this.name = name;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setIdz(String idz) {
        this.idz = idz;
    }

    public void setIdf(String idf) {
        this.idf = idf;
    }

    public void setVideo(String video) {
        this.video = video;
    }
}
