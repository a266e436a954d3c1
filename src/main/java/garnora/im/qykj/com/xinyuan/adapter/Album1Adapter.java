/*
 * Feeds an adapter view with one cell per PhoneListBean, plus a trailing add tile while fewer than
 * three entries are held. getCount decides how many cells exist. getView applies the same size
 * test to draw either an image that Glide loads from the entry's file url or the add icon. Cells
 * are reused through the ViewHolder kept in each view's tag. The list is held by reference, so
 * setData or changes to the passed list appear only after the caller asks the view to refresh.
 */
package garnora.im.qykj.com.xinyuan.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.List;

import garnora.im.qykj.com.xinyuan.MyApplication;
import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.network.entity.myfragment.PhoneListBean;
import garnora.im.qykj.com.xinyuan.weight.ShapeImageView;

public class Album1Adapter extends BaseAdapter {
    private Context context;
    private List<PhoneListBean> datas;
    public Album1Adapter(@NonNull Context context, @NonNull List<PhoneListBean> datas) {
        this.context = context;

        this.datas = datas;
    }
    @Override
    public int getCount() {

        // Adds one slot for the add tile until three entries exist. For example, 0 entries give 1
        // cell, 2 give 3, 3 give 3 and 5 give 5, so the tile disappears at three or more.
        return datas.size() >= 3 ? datas.size(): datas.size() + 1;
    }
    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }
    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Album1Adapter.ViewHolder holder;
        if(convertView == null){
            convertView = LayoutInflater.from(MyApplication.getContext()).inflate(R.layout.adapter_item_photo_view, null);
            holder = new Album1Adapter.ViewHolder(convertView);
            // The close icon is stored under its own id key, in a slot separate from the plain tag
            // that holds the holder, so both can be read back from the cell.
            convertView.setTag(R.id.img_close,holder.imgClose);
            convertView.setTag(holder);
        }else{
            // A recycled cell already carries its holder in the plain tag, so no new view lookups
            // are needed.
            holder = (Album1Adapter.ViewHolder) convertView.getTag();
        }
        // Positions below the list size are entries. The single position past the end exists only
        // when getCount added the add tile. Both branches set every visibility, because a recycled
        // cell may arrive still showing the other state.
        if(position < datas.size()){
            holder.imgClose.setVisibility(View.VISIBLE);
            holder.rlBase.setVisibility(View.VISIBLE);
            holder.rlDefault.setVisibility(View.GONE);
            String path = datas.get(position).getFileurl();

            // If the url cannot be loaded, Glide puts default_image into shapeImg instead.
            Glide.with(context)
                    .load(path)
                    .error(context.getResources().getDrawable(R.drawable.default_image))
                    .into(holder.shapeImg);
        }else{
            holder.imgClose.setVisibility(View.GONE);
            holder.rlBase.setVisibility(View.GONE);
            holder.rlDefault.setVisibility(View.VISIBLE);
            holder.shapeImgDefault.setImageResource(R.mipmap.icon_report_problem_add);
        }
        return convertView;
    }
    static class ViewHolder {

            @BindView(R.id.img_close)
            ImageView imgClose;
            @BindView(R.id.shapeImg)
        ShapeImageView shapeImg;
            @BindView(R.id.rl_base)
        RelativeLayout rlBase;
            @BindView(R.id.shapeImg_default)
        ShapeImageView shapeImgDefault;
            @BindView(R.id.rl_default)
        RelativeLayout rlDefault;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Swaps the list reference only. The cell count and the cells change after the caller triggers
     * a refresh such as notifyDataSetChanged.
     */
    public void setData(List<PhoneListBean> datas) {
        this.datas = datas;
    }
}
