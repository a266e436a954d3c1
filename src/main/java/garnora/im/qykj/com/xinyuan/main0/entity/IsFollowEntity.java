/*
 * Holds a single follow flag, which callers read through isIsFollow.
 */
package garnora.im.qykj.com.xinyuan.main0.entity;

public class IsFollowEntity {
    private boolean isFollow;

    public boolean isIsFollow() {
        return isFollow;
    }
}
