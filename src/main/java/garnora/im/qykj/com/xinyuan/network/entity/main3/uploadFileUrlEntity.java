/*
 * Wraps a list of strings read through getList; it is null until filled.
 */
package garnora.im.qykj.com.xinyuan.network.entity.main3;

import java.util.List;

public class uploadFileUrlEntity {
    private List<String> list;

    public List<String> getList() {
        return list;
    }
}
