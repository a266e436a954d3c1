/*
 * Binds another user's posts to rows showing avatar, name, gender icon, age, time, text, media
 * thumbnails, like count and like state. Three kinds of tap go to a single listener as a type
 * string and row position: zan from the like area, tfl from any thumbnail, header from the avatar.
 * The list is shared with the owning screen, which changes it and calls notify. The like icon
 * follows the isDz flag, so setting that flag and notifying the row is enough to restyle it.
 */
package garnora.im.qykj.com.xinyuan.main1.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.network.entity.trends.UserTrendsResponseBean;
import garnora.im.qykj.com.xinyuan.utils.MediaFile;

public class UserTrendsAdapter extends RecyclerView.Adapter<UserTrendsAdapter.UserTrendsHolder> {

    private Context context;
    /**
     * Shared by reference with the owner; a null list is shown as no rows.
     */
    private List<UserTrendsResponseBean.ListBean> list;
    /**
     * Must be set before any tap, since every click handler calls it without a null check.
     */
    private OnClickListener onClickListener;

    public UserTrendsAdapter(Context context, List<UserTrendsResponseBean.ListBean> list){
        this.context=context;
        this.list=list;
    }

    @NonNull
    @Override
    public UserTrendsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new UserTrendsHolder(LayoutInflater.from(context).inflate(R.layout.item_user_trends,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull final UserTrendsHolder holder, final int position) {
        UserTrendsResponseBean.ListBean item=list.get(position);

        // A missing avatar or a failed load falls back to the default header image.
        Glide.with(context).load(item.getAvatar())
                .error(R.mipmap.icon_register_default_header).into(holder.header);
        holder.name.setText(item.getNickname());
        // Gender 0 selects the male icon; every other value, not only 1, selects the female one.
        if (item.getGender().equals("0")) {
            holder.sex.setImageResource(R.mipmap.male_bg);
        } else {
            holder.sex.setImageResource(R.mipmap.female_bg);
        }
        // Age is shown with a fixed suffix appended.
        holder.age.setText(item.getAge() + "岁");
        holder.time.setText(item.getCreatetime());
        holder.content.setText(item.getDcontent());
        // Type 0 posts have no media and hide the thumbnail area; other types split durl into
        // URLs.
        if(item.getDtype().equals("0")){
            holder.tfl.setVisibility(View.GONE);
        }else{
            holder.tfl.setVisibility(View.VISIBLE);
            List<String> tflList = new ArrayList<>();
            // Both ^ and = act as separators, so p^q gives two URLs and a string with neither
            // stays a single item.
            String urls = item.getDurl().replace("^", "=");
            if (urls.contains("=")) {
                String[] url = urls.split("=");
                tflList = Arrays.asList(url);
            } else {
                tflList.add(urls);
            }
            final List<String> finalList = tflList;

            holder.tfl.setAdapter(new TagAdapter<String>(finalList) {
                @Override
                public View getView(FlowLayout parent, int tagPosition, String s) {
                    View view = LayoutInflater.from(context).inflate(R.layout.item_tag_image, holder.tfl, false);

                    ImageView image = view.findViewById(R.id.item_tag_image_image);
                    ImageView ivPlay = view.findViewById(R.id.ic_play);
                    // A play badge marks thumbnails whose URL is a video file type.
                    if(MediaFile.isVideoFileType(finalList.get(tagPosition))){
                        ivPlay.setVisibility(View.VISIBLE);
                    }else{
                        ivPlay.setVisibility(View.GONE);
                    }

                    // Spaces are removed before loading; on failure the logo image is shown.
                    Glide.with(context).load(s.replace(" ","")).centerCrop().error(R.mipmap.logo1).into(image);

                    image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reports the position captured when this row was bound; the value
                            // changes only when the row is bound again.
                            onClickListener.onClick("tfl",position);
                        }
                    });

                    return view;
                }
            });

        }

        holder.tv_zancount.setText(item.getFacount());

        // isDz 0 means not yet liked and shows the off icon; any other value shows the liked icon.
        if(item.getIsDz()==0){
            holder.iv_zan.setImageResource(R.mipmap.icon_zan_off);
        }else{
            holder.iv_zan.setImageResource(R.mipmap.icon_zan);
        }

        holder.ll_zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap is reported whether or not the post is already liked, and the owner
                // decides whether to act.
                onClickListener.onClick("zan",position);
            }
        });


        holder.header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The avatar tap is reported as header with the bound row position.
                onClickListener.onClick("header",position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list==null?0:list.size();
    }

    class UserTrendsHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_zan;
        ImageView header,sex,iv_zan;
        TextView name,age,time,content,tv_zancount;
        TagFlowLayout tfl;
        public UserTrendsHolder(@NonNull View itemView) {
            super(itemView);
            ll_zan=(LinearLayout)itemView.findViewById(R.id.item_user_trends_ll_zan);
            header=(ImageView)itemView.findViewById(R.id.item_user_trends_header);
            sex=(ImageView)itemView.findViewById(R.id.item_user_trends_sex);
            iv_zan=(ImageView) itemView.findViewById(R.id.item_user_trends_iv_zan);
            name=(TextView) itemView.findViewById(R.id.item_user_trends_name);
            age=(TextView) itemView.findViewById(R.id.item_user_trends_age);
            time=(TextView)itemView.findViewById(R.id.item_user_trends_time);
            content=(TextView)itemView.findViewById(R.id.item_user_trends_text);
            tv_zancount=(TextView)itemView.findViewById(R.id.item_user_trends_tv_zancount);
            tfl=(TagFlowLayout)itemView.findViewById(R.id.item_user_trends_images);
        }
    }

    public void setOnClickListener(OnClickListener onClickListener){
        this.onClickListener=onClickListener;
    }

    public interface OnClickListener{
        public void onClick(String type,int position);

    }
}
