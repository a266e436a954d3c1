/*
 * Shows one cell per photoListBean of a NearByEntity and loads each file url into shapeImg with
 * Glide. Private entries get an overlay and video files a play icon. getCount equals the list
 * size, so there is no add tile. getView reuses cells through the ViewHolder kept in the plain tag
 * and sets each overlay's visibility on every call. Video detection is left to
 * MediaFile.isVideoFileType. setData only swaps the list reference, so the caller refreshes the
 * view afterwards.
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
import garnora.im.qykj.com.xinyuan.entity.testbannerdata.NearByEntity;
import garnora.im.qykj.com.xinyuan.utils.MediaFile;
import garnora.im.qykj.com.xinyuan.weight.ShapeImageView;

public class Album6Adapter extends BaseAdapter {
    private Context context;
    private List<NearByEntity.NearbyListBean.photoListBean> datas;

    public Album6Adapter(@NonNull Context context, @NonNull List<NearByEntity.NearbyListBean.photoListBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public int getCount() {
        // No extra slot, so 4 entries give 4 cells.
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
        Album6Adapter.ViewHolder holder;
        if (convertView == null) {
            // The photo_view6 layout holds, besides the base and default layouts, the play icon,
            // the time text and the hide layout that the holder binds.
            convertView = LayoutInflater.from(MyApplication.getContext()).inflate(R.layout.adapter_item_photo_view6, null);
            holder = new Album6Adapter.ViewHolder(convertView);
            // The close icon is stored under its id key, apart from the plain tag that carries the
            // holder.
            convertView.setTag(R.id.img_close, holder.imgClose);
            convertView.setTag(holder);
        } else {
            holder = (Album6Adapter.ViewHolder) convertView.getTag();
        }
        if (position < datas.size()) {
            // The close icon and the default layout are hidden and the base layout shown on every
            // call, since recycled cells keep whatever state they last had.
            holder.imgClose.setVisibility(View.GONE);
            holder.rlBase.setVisibility(View.VISIBLE);
            holder.rlDefault.setVisibility(View.GONE);
            NearByEntity.NearbyListBean.photoListBean bean = datas.get(position);
            String fileurl = bean.getFileurl();
            MediaFile.isVideoFileType(fileurl);
            // An isprivate of 0 hides the hide layout, and any other value, for example 1, shows
            // it.
            if(bean.getIsprivate()==0){
                holder.hide.setVisibility(View.GONE);
            }else{
                holder.hide.setVisibility(View.VISIBLE);
            }

            // icPlay is visible only when MediaFile reports the url as a video type. Otherwise it
            // is hidden, so a recycled video cell does not keep its icon.
            if(MediaFile.isVideoFileType(fileurl)){
                holder.icPlay.setVisibility(View.VISIBLE);
            }else {
                holder.icPlay.setVisibility(View.GONE);

            }
            // If the url cannot be loaded, Glide puts default_image into shapeImg.
            Glide.with(context)
                    .load(fileurl)
                    .error(context.getResources().getDrawable(R.drawable.default_image))
                    .into(holder.shapeImg);
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.shapeImg)
        ShapeImageView shapeImg;
        @BindView(R.id.img_close)
        ImageView imgClose;
        @BindView(R.id.ic_play)
        ImageView icPlay;
        @BindView(R.id.video_time)
        TextView videoTime;
        @BindView(R.id.rl_base)
        RelativeLayout rlBase;
        @BindView(R.id.shapeImg_default)
        ShapeImageView shapeImgDefault;
        @BindView(R.id.rl_default)
        RelativeLayout rlDefault;
        @BindView(R.id.hide)
        RelativeLayout hide;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Only the reference changes. Cells and count update after the caller triggers a refresh such
     * as notifyDataSetChanged.
     */
    public void setData(List<NearByEntity.NearbyListBean.photoListBean> datas) {
        this.datas = datas;
    }
}
