/*
 * Response holding a success flag, a msg and a list of entries. Each entry has an id, createtime,
 * dcontent, dtype, durl and facount, all kept as Strings.
 */
package garnora.im.qykj.com.xinyuan.network.entity.trends;

import java.util.List;

public class MyTrendsResponseBean {
    /**
     * success defaults to false, so a missing flag reads as failure.
     */
    private boolean success;
    private String msg;
    private List<ListBean> list;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String createtime;
        private String dcontent;
        private String dtype;
        private String durl;
        /**
         * facount is a String here, so any numeric use needs parsing first.
         */
        private String facount;

        public String getId() {
            return id;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getDcontent() {
            return dcontent;
        }

        public String getDtype() {
            return dtype;
        }

        public String getDurl() {
            return durl;
        }

        public String getFacount() {
            return facount;
        }
    }
}
