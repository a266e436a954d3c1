/*
 * Reply model for getWithdrawList: a status code and a list of withdrawal options, each with a
 * label, an int content and a select flag.
 */
package garnora.im.qykj.com.xinyuan.main3.entity;

import java.util.List;

public class WithdrawListBean {
    private int code;
    private List<ListBean> withdrawalList;

    public int getCode() {
        return code;
    }

    public List<ListBean> getWithdrawalList() {
        return withdrawalList;
    }

    public static class ListBean {
        private String label;
        private int content;
        /**
         * select is the only field with a setter, so a screen can mark an option as chosen
         * locally; every other field comes only from the reply.
         */
        private boolean select;

        public String getLabel() {
            return label;
        }

        public int getContent() {
            return content;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
