/*
 * Supplies image views for a horizontal gallery of photos, one per PhoneListBean, without
 * extending any Android adapter class. The style string given at construction picks the item
 * layout when a view is first inflated. A reused view keeps its tagged holder and gets only a new
 * image load.
 */
package garnora.im.qykj.com.xinyuan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import java.util.List;

import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.network.entity.myfragment.PhoneListBean;
import garnora.im.qykj.com.xinyuan.weight.ShapeImageView;

/**
 * 功能描述:自定义适配器
 */

public class HorizontalScrollViewAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<PhoneListBean> mDatas;

    private String style = "";

    public HorizontalScrollViewAdapter(Context context, List<PhoneListBean> mDatas, String style) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        this.mDatas = mDatas;
        this.style = style;
    }

    public int getCount() {
        return mDatas.size();
    }

    public Object getItem(int position) {
        return mDatas.get(position);
    }

    public long getItemId(int position) {
        // The id is just the position, so it changes when items are added or removed.
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // The layout is chosen only on first inflation; a recycled view keeps whichever layout
            // it was created with.
            if (style.equals("smaller")) {
                convertView = mInflater.inflate(R.layout.item_index_gallery_item,
                        parent, false);
            } else if (style.equals("bigger")) {
                convertView = mInflater.inflate(R.layout.item_index_gallery_bigger,
                        parent, false);
            }
            viewHolder.mImg = (ShapeImageView) convertView
                    .findViewById(R.id.id_index_gallery_item_image);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // If the file URL is null or fails to load, default_image is shown instead.
        Glide.with(mContext).load(mDatas.get(position).getFileurl()).error(R.drawable.default_image).into(viewHolder.mImg);

        return convertView;
    }

    private class ViewHolder {
        ShapeImageView mImg;
    }

}
