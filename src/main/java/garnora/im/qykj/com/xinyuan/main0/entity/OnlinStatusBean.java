/*
 * A response holding a numeric code and a list of integers; getList returns null when the list was
 * never set.
 */
package garnora.im.qykj.com.xinyuan.main0.entity;

import java.util.List;

public class OnlinStatusBean {
    private int code;
    private List<Integer> list;

    public int getCode() {
        return code;
    }

    public List<Integer> getList() {
        return list;
    }
}
