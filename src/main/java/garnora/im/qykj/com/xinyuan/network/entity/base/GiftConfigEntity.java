/*
 * Holds a gift configuration list read from a response; there are no setters, so values come only
 * from reflective JSON parsing, and an absent list reads as null, not as an empty list.
 */
package garnora.im.qykj.com.xinyuan.network.entity.base;

import java.util.List;

public class GiftConfigEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int id;
        private String giftName;
        private int giftPrice;
        private String giftUrl;
        private int special;

        public int getId() {
            return id;
        }

        public String getGiftName() {
            return giftName;
        }

        public int getGiftPrice() {
            return giftPrice;
        }

        public String getGiftUrl() {
            return giftUrl;
        }

        public int getSpecial() {
            return special;
        }
    }
}
