/*
 * Request parameter holder with a page number plus many optional ids, flags, text, coordinates, an
 * image list and a UserBean. It has setters only, so the shown code never reads it back, and any
 * field a caller leaves unset keeps its default: 0 for ints, 0.0 for doubles, null for objects.
 */
package garnora.im.qykj.com.xinyuan.network.entity.main0;

import garnora.im.qykj.com.xinyuan.network.entity.myfragment.UserBean;
import java.util.List;

public class Page {
    private int page;
    private int userId;
    private int toUserId;
    private int id;
    private int type;
    private int platform;
    private int role;
    private int userCount;
    private int giftId;
    private int photoId;
    private int sid;
    private int tid;
    private int statue;
    /**
     * gender is a String here, while the response entities use an int gender, so a caller must
     * convert before setting it.
     */
    private String gender;
    private String content;
    private String screenShot;
    /**
     * Defaults of 0.0 are valid coordinates, so an unset position looks the same as one at 0, 0.
     */
    private double latitude;
    private double longitude;
    /**
     * setImgs stores the given list reference itself, so later changes to that list by the caller
     * also change what this object holds.
     */
    private List<String> imgs;
    private UserBean userBean;

    public void setPage(int page) {
        this.page = page;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setToUserId(int toUserId) {
        this.toUserId = toUserId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public void setPhotoId(int photoId) {
        this.photoId = photoId;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public void setTid(int tid) {
        this.tid = tid;
    }

    public void setStatue(int statue) {
        this.statue = statue;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setScreenShot(String screenShot) {
        this.screenShot = screenShot;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public void setUserBean(UserBean userBean) {
        this.userBean = userBean;
    }
}
