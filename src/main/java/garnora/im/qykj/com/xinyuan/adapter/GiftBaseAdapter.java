/*
 * Shows a list of gift configurations, one row per gift, with the gift's name, its price as a
 * diamond count, and its image. Rows are recycled: a row is inflated only when no view is offered
 * for reuse, and its ViewHolder rides along in the view's tag. Every call to getView refills all
 * visible fields, so a reused row never shows a previous gift's data.
 */
package garnora.im.qykj.com.xinyuan.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.List;

import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.network.entity.base.GiftConfigEntity;
import garnora.im.qykj.com.xinyuan.weight.ShapeImageView;

/**
 * 功能描述:礼物适配器
 */

public class GiftBaseAdapter extends ArrayAdapter<GiftConfigEntity.ListBean> {
    private Context context;
    /**
     * The same list passed to super, so getView reads the entries that ArrayAdapter counts.
     */
    private List<GiftConfigEntity.ListBean> datas;
    public GiftBaseAdapter(@NonNull Context context, int resource, @NonNull List<GiftConfigEntity.ListBean> objects) {
        super(context, resource, objects);
        this.context = context;
        this.datas=objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        GiftBaseAdapter.ViewHolder viewHolder;
        if (convertView == null) {
            // Inflated without a parent, so layout params set on the root of the row layout are
            // not applied.
            view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_item_gift_view, null);
            viewHolder = new GiftBaseAdapter.ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (GiftBaseAdapter.ViewHolder) view.getTag();
        }

        GiftConfigEntity.ListBean listBean=datas.get(position);
        viewHolder.giftName.setText(listBean.getGiftName()+"");
        // The per-gift count is always hidden here; only the price row is shown.
        viewHolder.giftCount.setVisibility(View.GONE);
        viewHolder.diamondAndCount.setVisibility(View.VISIBLE);
        // Concatenating with "" turns a number or a null into text; a null name or price shows as
        // "null".
        viewHolder.tvDiamondCount.setText(listBean.getGiftPrice()+"");
        String url=listBean.getGiftUrl();

        // If the URL fails to load or is null, the gift_1 image is shown instead.
        Glide.with(context).load(url).error(context.getResources().getDrawable(R.mipmap.gift_1)).into(viewHolder.shapeImg);
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.shapeImg)
        ShapeImageView shapeImg;
        @BindView(R.id.gift_name)
        TextView giftName;
        @BindView(R.id.gift_count)
        TextView giftCount;
        @BindView(R.id.tv_diamond_count)
        TextView tvDiamondCount;
        @BindView(R.id.diamond_and_count)
        LinearLayout diamondAndCount;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
