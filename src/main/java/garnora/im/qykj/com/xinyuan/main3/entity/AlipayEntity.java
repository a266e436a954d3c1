/*
 * Payment reply: a result code plus an expend object whose pay_info string is its only payload.
 */
package garnora.im.qykj.com.xinyuan.main3.entity;

public class AlipayEntity {
    private int code;
    private ExpendBean expend;

    public int getCode() {
        return code;
    }

    public ExpendBean getExpend() {
        return expend;
    }

    public static class ExpendBean {
        private String pay_info;

        public String getPay_info() {
            return pay_info;
        }
    }
}
