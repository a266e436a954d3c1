/*
 * Reply with a code and a list of withdrawal records, each made of a type, an int withdrawalNumber
 * and a time string.
 */
package garnora.im.qykj.com.xinyuan.main3.entity;

import java.util.List;

public class FemaleWithdrawalListEntity {
    private int code;
    private List<WithdrawalListBean> withdrawalList;

    public int getCode() {
        return code;
    }

    public List<WithdrawalListBean> getWithdrawalList() {
        return withdrawalList;
    }

    /**
     * Unlike RecordBean.ListBean, type and withdrawalNumber here are ints, not strings.
     */
    public static class WithdrawalListBean {
        private int type;
        private int withdrawalNumber;
        private String time;

        public int getType() {
            return type;
        }

        public int getWithdrawalNumber() {
            return withdrawalNumber;
        }

        public String getTime() {
            return time;
        }
    }
}
