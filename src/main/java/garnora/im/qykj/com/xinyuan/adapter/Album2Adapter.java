/*
 * Shows one cell per PhoneListBean with no add tile. Entries whose status is 1 get the sign_true
 * image, and entries whose url ends in mp4 get a time text. getCount returns the list size.
 * getView reuses cells via the ViewHolder kept in the tag and loads each entry's file url into
 * shapeImg with Glide. The list is held by reference and setData only swaps it, so the caller
 * refreshes the view afterwards.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.List;

import garnora.im.qykj.com.xinyuan.MyApplication;
import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.network.entity.myfragment.PhoneListBean;
import garnora.im.qykj.com.xinyuan.weight.ShapeImageView;

public class Album2Adapter extends BaseAdapter {
    private Context context;
    private List<PhoneListBean> datas;
    public Album2Adapter(@NonNull Context context, @NonNull List<PhoneListBean> datas) {
        this.context = context;
        this.datas = datas;
    }
    @Override
    public int getCount() {
        // No extra slot here, so 4 entries give exactly 4 cells.
        return datas.size();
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
        Album2Adapter.ViewHolder holder;
        if(convertView == null){
            convertView = LayoutInflater.from(MyApplication.getContext()).inflate(R.layout.adapter_item_photo_view, null);
            holder = new Album2Adapter.ViewHolder(convertView);
            // The close icon goes under its id key, in a slot separate from the plain tag that
            // carries the holder.
            convertView.setTag(R.id.img_close,holder.imgClose);
            convertView.setTag(holder);
        }else{
            holder = (Album2Adapter.ViewHolder) convertView.getTag();
        }
        if(position <= datas.size()){
            // The base layout is shown and the default one hidden on every call, since recycled
            // cells keep their last visibility.
            holder.rlBase.setVisibility(View.VISIBLE);
            holder.rlDefault.setVisibility(View.GONE);
            String path = datas.get(position).getFileurl();
            // imgClose serves as a status marker: status 1 shows it with sign_true, and any other
            // status hides it. Whenever it is visible it therefore carries sign_true.
            if(datas.get(position).getStatus() == 1){
                holder.imgClose.setVisibility(View.VISIBLE);
                holder.imgClose.setImageResource(R.mipmap.sign_true);
            }else{
                holder.imgClose.setVisibility(View.GONE);
            }
            // The test is on the url suffix only. So "clip.mp4" shows getUpdatetime in videoTime,
            // while "clip.MP4" or a url with a query after mp4 hides it.
            if (path.endsWith("mp4")){
                holder.videoTime.setVisibility(View.VISIBLE);
                holder.videoTime.setText(datas.get(position).getUpdatetime());
            }else{
                holder.videoTime.setVisibility(View.GONE);
            }
            // If the url fails to load, Glide falls back to default_image in shapeImg.
            Glide.with(context)
                    .load(path)
                    .error(context.getResources().getDrawable(R.drawable.default_image))
                    .into(holder.shapeImg);
        }
        return convertView;
    }
    static class ViewHolder {
        @BindView(R.id.img_close)ImageView imgClose;
        @BindView(R.id.shapeImg)ShapeImageView shapeImg;
        @BindView(R.id.rl_base)RelativeLayout rlBase;
        @BindView(R.id.shapeImg_default)ShapeImageView shapeImgDefault;
        @BindView(R.id.rl_default)RelativeLayout rlDefault;
        @BindView(R.id.video_time)TextView videoTime;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Only the reference changes. The caller must refresh the view for the new entries to be
     * drawn.
     */
    public void setData(List<PhoneListBean> datas) {
        this.datas = datas;
    }
}
