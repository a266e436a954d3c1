/*
 * Renders each gift as a row with its name, price and image, and reuses recycled rows through a
 * ViewHolder. getView fills the holder from the item at the given position. It always hides the
 * count view and shows the price group. Glide loads the gift's image URL into the image view and
 * shows a bundled drawable if the load fails.
 */
package io.rong.callkit.net;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import io.rong.callkit.R;
import garnora.im.qykj.com.xinyuan.network.entity.base.GiftConfigEntity;

import java.util.List;

public class GiftBaseAdapter extends ArrayAdapter<GiftConfigEntity.ListBean> {
    private List<GiftConfigEntity.ListBean> datas;
    private Context context;


    public GiftBaseAdapter(@NonNull Context context, int resource, @NonNull List<GiftConfigEntity.ListBean> objects) {
        super(context, resource, objects);
        this.context = context;
        datas = objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row is inflated and its views are looked up once; the holder is stored as the tag
        // so recycled rows skip findViewById.
        if (null == convertView){
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_item_gift_view,null);
            viewHolder = new ViewHolder();
            viewHolder.shapeImg = convertView.findViewById(R.id.shapeImg);
            viewHolder.giftName = convertView.findViewById(R.id.gift_name);
            viewHolder.giftCount = convertView.findViewById(R.id.gift_count);
            viewHolder.tvDiamondCount = convertView.findViewById(R.id.tv_diamond_count);
            viewHolder.diamondAndCount = convertView.findViewById(R.id.diamond_and_count);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Reads from the list given to the constructor, so position must be below its size.
        GiftConfigEntity.ListBean item = datas.get(position);
        // Concatenating with an empty string turns a null name into the text null instead of
        // throwing.
        viewHolder.giftName.setText(""+item.getGiftName());
        viewHolder.giftCount.setVisibility(View.GONE);
        viewHolder.diamondAndCount.setVisibility(View.VISIBLE);
        viewHolder.tvDiamondCount.setText(item.getGiftPrice()+"");
        String avatar = item.getGiftUrl();
        // If the URL fails to load, gift_1 is shown instead; each bind calls into on the same
        // ImageView, so Glide replaces a recycled row's earlier request.
        RequestBuilder<Drawable> error = Glide.with(context).load(avatar).error(context.getResources().getDrawable(R.drawable.gift_1));
        error.into(viewHolder.shapeImg);


        return convertView;
    }



    /**
     * Holds one row's views so that rebinding a recycled row needs no lookups.
     */
    static class ViewHolder {

        TextView giftCount,tvDiamondCount,giftName;
        LinearLayout diamondAndCount;
        ImageView shapeImg;

    }
}
