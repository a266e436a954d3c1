/*
 * Holds a feed whose entries are typed only as Object, so reading an entry means checking getType
 * and then casting or converting it.
 */
package garnora.im.qykj.com.xinyuan.entity.testbannerdata;

import java.util.List;

public class TuchongEntity {
    private List<FeedListBean> feedList;

    public List<FeedListBean> getFeedList() {
        return feedList;
    }

    public static class FeedListBean {
        private String type;
        private Object entry;

        public String getType() {
            return type;
        }

        public Object getEntry() {
            return entry;
        }
    }
}
