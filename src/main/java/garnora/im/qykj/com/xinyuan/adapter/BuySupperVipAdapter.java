/*
 * Adds nothing to BuyVipAdapter: the title, price, dimming and isForever behaviour all come from
 * it unchanged.
 */
package garnora.im.qykj.com.xinyuan.adapter;

import android.content.Context;

import java.util.List;

import garnora.im.qykj.com.xinyuan.network.entity.main3.ProductListEntity;

/**
 * Grid of super VIP products, drawn like the VIP products.
 */
public class BuySupperVipAdapter extends BuyVipAdapter {
    public BuySupperVipAdapter(Context context, List<ProductListEntity.ProductListBean> data, boolean isForever) {
        super(context, data, isForever);
    }
}
