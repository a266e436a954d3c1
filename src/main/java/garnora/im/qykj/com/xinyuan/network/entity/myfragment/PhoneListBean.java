/*
 * Describes one stored file: its id, fileurl, isprivate flag, status and updatetime. Being
 * Serializable, an instance can be put whole into an Intent extra or a Bundle.
 */
package garnora.im.qykj.com.xinyuan.network.entity.myfragment;

import java.io.Serializable;

public class PhoneListBean implements Serializable {
    private int id;
    private String fileurl;
    private int isprivate;
    private int status;
    private String updatetime;

    public int getId() {
        return id;
    }

    public String getFileurl() {
        return fileurl;
    }

    /**
     * Only fileurl, status and updatetime can be changed after creation; id and isprivate are
     * read-only.
     */
    public void setFileurl(String fileurl) {
        this.fileurl = fileurl;
    }

    public int getIsprivate() {
        return isprivate;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }
}
