/*
 * Serializable holder for a ranking response: a status code, a message and a list of ranked
 * entries. Each field is reached through plain getters and setters, with no checks or conversions.
 */
package garnora.im.qykj.com.xinyuan.main1.entity;

import java.io.Serializable;
import java.util.List;

public class ShareRankBean implements Serializable {

    private int code;
    private String msg;
    /**
     * Null until setRankingList is called or a deserializer fills it. The getter returns this same
     * reference, so changes made to the returned list also change the bean.
     */
    private List<ListBean> rankingList;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<ListBean> getRankingList() {
        return rankingList;
    }

    public void setRankingList(List<ListBean> rankingList) {
        this.rankingList = rankingList;
    }

    /**
     * Static nested, so entries can be built without an outer ShareRankBean. It implements
     * Serializable itself so that the list inside a serialized ShareRankBean can be written too.
     */
    public static class ListBean implements Serializable{

        private String nickname;
        /**
         * rownum, statistics and amount are all kept as String, so any ordering or arithmetic on
         * them needs the caller to parse them first.
         */
        private String rownum;
        private String avatar;
        private String statistics;
        private String amount;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getRownum() {
            return rownum;
        }

        public void setRownum(String rownum) {
            this.rownum = rownum;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getStatistics() {
            return statistics;
        }

        public void setStatistics(String statistics) {
            this.statistics = statistics;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }
}
