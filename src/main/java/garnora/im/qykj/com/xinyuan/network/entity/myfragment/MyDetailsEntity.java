/*
 * Bundles a message, a UserBean and three int counts (followCount, toCount and accessCount), all
 * read-only from Java.
 */
package garnora.im.qykj.com.xinyuan.network.entity.myfragment;

public class MyDetailsEntity {
    private String msg;
    private UserBean user;
    private int followCount;
    private int toCount;
    /**
     * The counts read 0 and user reads null when the data leaves them out.
     */
    private int accessCount;

    public String getMsg() {
        return msg;
    }

    public UserBean getUser() {
        return user;
    }

    public int getFollowCount() {
        return followCount;
    }

    public int getToCount() {
        return toCount;
    }

    public int getAccessCount() {
        return accessCount;
    }
}
