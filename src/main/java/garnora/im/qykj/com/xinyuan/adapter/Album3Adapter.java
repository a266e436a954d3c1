/*
 * Feeds an adapter view with one cell per PhoneListBean, plus a trailing add tile while the list
 * holds fewer than max_count entries. getCount and getView share the list size as the boundary
 * between image cells and the add tile. Each image is loaded by Glide from the entry's file url,
 * and cells are reused through the ViewHolder kept in the plain tag. The list is held by
 * reference, so setData or outside changes appear only after the caller refreshes the view.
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

public class Album3Adapter extends BaseAdapter {
    private Context context;
    private List<PhoneListBean> datas;
    private int max_count = 0;
    public Album3Adapter(@NonNull Context context, @NonNull List<PhoneListBean> datas,int max_count) {
        this.context = context;
        this.datas = datas;
        this.max_count = max_count;
    }
    @Override
    public int getCount() {
        // With max_count 9, 4 entries give 5 cells (the last is the add tile) and 9 entries give
        // 9. If max_count is 0 or negative, any size passes the test, so no add tile is ever
        // shown.
        return datas.size() >= max_count? datas.size(): datas.size() + 1;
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
        Album3Adapter.ViewHolder holder;
        if(convertView == null){
            convertView = LayoutInflater.from(MyApplication.getContext()).inflate(R.layout.adapter_item_photo_view, null);
            holder = new Album3Adapter.ViewHolder(convertView);
            // The close icon is kept under its id key, separate from the plain tag used for holder
            // reuse.
            convertView.setTag(R.id.img_close,holder.imgClose);
            convertView.setTag(holder);
        }else{
            holder = (Album3Adapter.ViewHolder) convertView.getTag();
        }
        // Positions below the size are entries, and the one past the end is the add tile. Both
        // branches set all three visibilities because a recycled cell may come from the other
        // state.
        if(position < datas.size()){
            holder.imgClose.setVisibility(View.VISIBLE);
            holder.rlBase.setVisibility(View.VISIBLE);
            holder.rlDefault.setVisibility(View.GONE);
            String path = datas.get(position).getFileurl();
            // On a failed load, Glide shows default_image in shapeImg.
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
            @BindView(R.id.shapeImg)ShapeImageView shapeImg;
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
     * Only the reference is swapped. The add tile and the count follow after the caller triggers a
     * refresh.
     */
    public void setData(List<PhoneListBean> datas) {
        this.datas = datas;
    }
}
