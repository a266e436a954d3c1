/*
 * Holds a reply with code, type and msg, plus one file made of an id and a url.
 */
package garnora.im.qykj.com.xinyuan.entity.testbannerdata;

public class BaseGetPrivatePhotoEntity {
    private int code;
    private int type;
    private String msg;
    private FileBean file;

    public int getCode() {
        return code;
    }

    public int getType() {
        return type;
    }

    public String getMsg() {
        return msg;
    }

    public FileBean getFile() {
        return file;
    }

    public static class FileBean {
        private int id;
        private String fileurl;

        public int getId() {
            return id;
        }

        public String getFileurl() {
            return fileurl;
        }

        /**
         * setFileurl is the only setter, so the url is the one value a caller can replace after
         * parsing; every other field stays as received.
         */
        public void setFileurl(String fileurl) {
            this.fileurl = fileurl;
        }
    }
}
