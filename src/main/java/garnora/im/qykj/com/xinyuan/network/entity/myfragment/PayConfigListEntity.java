/*
 * Holds a code and a list of PayConfigListBean entries, each with an id, a statue int, an icon
 * string and a remark.
 */
package garnora.im.qykj.com.xinyuan.network.entity.myfragment;

import java.util.List;

public class PayConfigListEntity {
    private int code;
    /**
     * Null until filled; the ints in each entry start at 0.
     */
    private List<PayConfigListBean> payConfigList;

    public int getCode() {
        return code;
    }

    public List<PayConfigListBean> getPayConfigList() {
        return payConfigList;
    }

    public static class PayConfigListBean {
        private int id;
        private int statue;
        private String icon;
        private String remark;

        public int getId() {
            return id;
        }

        public int getStatue() {
            return statue;
        }

        public String getIcon() {
            return icon;
        }

        public String getRemark() {
            return remark;
        }
    }
}
