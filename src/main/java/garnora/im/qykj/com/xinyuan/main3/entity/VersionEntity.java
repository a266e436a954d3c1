/*
 * Reply model for queryVersion. It holds a status code and a nested data block with the version
 * string, a message, an address string and an isforce int. Every field is filled by
 * deserialization and is read-only through its getters.
 */
package garnora.im.qykj.com.xinyuan.main3.entity;

public class VersionEntity {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String appversion;
        private String msg;
        /**
         * isforce is an int rather than a boolean, so callers compare it against a number.
         */
        private int isforce;
        private String addr;

        public String getAppversion() {
            return appversion;
        }

        public String getMsg() {
            return msg;
        }

        public int getIsforce() {
            return isforce;
        }

        public String getAddr() {
            return addr;
        }
    }
}
