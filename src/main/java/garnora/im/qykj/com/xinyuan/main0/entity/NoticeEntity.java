/*
 * A notice list response whose entries carry a numeric type, a title, a remark and a cover string.
 * There are no setters, so each field keeps its default until it is filled from outside the class;
 * getList can therefore return null.
 */
package garnora.im.qykj.com.xinyuan.main0.entity;

import java.util.List;

public class NoticeEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int noticeType;
        private String noticeTitle;
        private String remark;
        private String noticeCover;

        public int getNoticeType() {
            return noticeType;
        }

        public String getNoticeTitle() {
            return noticeTitle;
        }

        public String getRemark() {
            return remark;
        }

        public String getNoticeCover() {
            return noticeCover;
        }
    }
}
