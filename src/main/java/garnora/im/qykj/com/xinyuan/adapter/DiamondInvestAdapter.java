/*
 * Recharge products are never disabled, because isForever is fixed to false. Only the title
 * differs from BuyVipAdapter: getConis followed by 花币, so 100 gives 100花币.
 */
package garnora.im.qykj.com.xinyuan.adapter;

import android.content.Context;

import java.util.List;

import garnora.im.qykj.com.xinyuan.network.entity.main3.ProductListEntity;

/**
 * Grid of 花币 recharge products: the amount of 花币 and the price.
 */
public class DiamondInvestAdapter extends BuyVipAdapter {
    public DiamondInvestAdapter(Context context, List<ProductListEntity.ProductListBean> data) {
        super(context, data, false);
    }

    @Override
    protected String getTitle(ProductListEntity.ProductListBean bean) {
        return bean.getConis() + "花币";
    }
}
