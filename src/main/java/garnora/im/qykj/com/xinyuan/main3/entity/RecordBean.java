/*
 * Reply combining a code, a promotionBalance string and two lists: withdrawal records and profit
 * records. Every value in both item types is a String, amounts included, so any arithmetic needs
 * parsing first.
 */
package garnora.im.qykj.com.xinyuan.main3.entity;

import java.util.List;

public class RecordBean {
    private int code;
    private String promotionBalance;
    private List<ListBean> withdrawalList;
    private List<ListBean1> myprofitrecord;

    public int getCode() {
        return code;
    }

    public String getPromotionBalance() {
        return promotionBalance;
    }

    public List<ListBean> getWithdrawalList() {
        return withdrawalList;
    }

    public List<ListBean1> getMyprofitrecord() {
        return myprofitrecord;
    }

    /**
     * Same shape as FemaleWithdrawalListEntity.WithdrawalListBean, but type and withdrawalNumber
     * are strings, so the two are not interchangeable.
     */
    public static class ListBean {
        private String type;
        private String withdrawalNumber;
        private String time;

        public String getType() {
            return type;
        }

        public String getWithdrawalNumber() {
            return withdrawalNumber;
        }

        public String getTime() {
            return time;
        }
    }

    /**
     * A profit record with a nickname, an amount, an order channel and an update time, all held as
     * text.
     */
    public static class ListBean1 {
        private String nickname;
        private String amount;
        private String orderchannel;
        private String updatetime;

        public String getNickname() {
            return nickname;
        }

        public String getAmount() {
            return amount;
        }

        public String getOrderchannel() {
            return orderchannel;
        }

        public String getUpdatetime() {
            return updatetime;
        }
    }
}
