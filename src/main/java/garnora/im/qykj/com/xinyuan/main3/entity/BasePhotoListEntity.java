/*
 * Wraps a single list of PhoneListBean entries. The list has no setter and stays null if never
 * filled.
 */
package garnora.im.qykj.com.xinyuan.main3.entity;

import garnora.im.qykj.com.xinyuan.network.entity.myfragment.PhoneListBean;
import java.util.List;

public class BasePhotoListEntity {
    private List<PhoneListBean> list;

    public List<PhoneListBean> getList() {
        return list;
    }
}
