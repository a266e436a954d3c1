/*
 * Read-only response with a list of gift name, count and url entries, a showGift flag and a price.
 */
package garnora.im.qykj.com.xinyuan.network.entity.main0;

import java.util.List;

public class UserGiftEntity {
    private List<ListBean> list;
    /**
     * showGift is a boxed Integer, so it reads null when absent and unboxing it without a check
     * throws NullPointerException, unlike price, which reads 0.
     */
    private Integer showGift;
    private int price;

    public List<ListBean> getList() {
        return list;
    }

    public Integer getShowGift() {
        return showGift;
    }

    public int getPrice() {
        return price;
    }

    public static class ListBean {
        private String giftName;
        private int giftCount;
        private String giftUrl;

        public String getGiftName() {
            return giftName;
        }

        public int getGiftCount() {
            return giftCount;
        }

        public String getGiftUrl() {
            return giftUrl;
        }
    }
}
