/*
 * Reply holding a list of coin records. Each record carries a type, a coin amount, two party
 * names, the int fields fromstart and fromend, and a creation time kept as a string.
 */
package garnora.im.qykj.com.xinyuan.main3.entity;

import java.util.List;

public class DiamonPayOrIncomeEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One record. Since no field has an initializer, each one is 0 or null when the reply omits
     * it.
     */
    public static class ListBean {
        private int type;
        private int conis;
        private String fromName;
        private String toName;
        private int fromstart;
        private int fromend;
        private String createtime;

        public int getType() {
            return type;
        }

        public int getConis() {
            return conis;
        }

        public String getFromName() {
            return fromName;
        }

        public String getToName() {
            return toName;
        }

        public int getFromstart() {
            return fromstart;
        }

        public int getFromend() {
            return fromend;
        }

        public String getCreatetime() {
            return createtime;
        }
    }
}
