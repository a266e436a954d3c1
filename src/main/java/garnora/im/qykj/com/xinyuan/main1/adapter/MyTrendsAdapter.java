/*
 * Binds the current user's own posts to rows showing time, text, like count and, for media posts,
 * a flow of thumbnails. Each thumbnail and the delete button report the tap to one listener as a
 * type string (tfl or delete) plus the row's current adapter position, leaving the reaction to the
 * owner. The list is held by reference, so the owner changes it and then notifies this adapter.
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
import garnora.im.qykj.com.xinyuan.network.entity.trends.MyTrendsResponseBean;
import garnora.im.qykj.com.xinyuan.utils.MediaFile;

public class MyTrendsAdapter extends RecyclerView.Adapter<MyTrendsAdapter.MyTrendsHolder> {

    private Context context;
    /**
     * Shared with the owner; it may be null, in which case the adapter shows no rows.
     */
    private List<MyTrendsResponseBean.ListBean> list;

    /**
     * Must be set before any row is tapped, because the click handlers call it without a null
     * check.
     */
    private OnClickListener onClickListener;

    public MyTrendsAdapter(Context context, List<MyTrendsResponseBean.ListBean> list){
        this.context=context;
        this.list=list;
    }

    @NonNull
    @Override
    public MyTrendsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyTrendsHolder(LayoutInflater.from(context).inflate(R.layout.item_my_trends,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull final MyTrendsHolder holder, final int position) {
        MyTrendsResponseBean.ListBean item=list.get(position);

        holder.time.setText(item.getCreatetime());
        holder.content.setText(item.getDcontent());
        // Type 0 is a text-only post and hides the thumbnail area; any other type parses durl into
        // media URLs.
        if(item.getDtype().equals("0")){
            holder.tfl.setVisibility(View.GONE);
        }else{
            holder.tfl.setVisibility(View.VISIBLE);
            List<String> tflList = new ArrayList<>();
            // Both ^ and = separate URLs here, so x^y yields [x, y] and a URL with neither yields
            // one item.
            String urls = item.getDurl().replace("^", "=");
            if (urls.contains("=")) {
                String[] url = urls.split("=");
                tflList = Arrays.asList(url);
            } else {
                tflList.add(urls);
            }
            // A final copy is needed because the anonymous TagAdapter below reads the list.
            final List<String> finalList = tflList;

            holder.tfl.setAdapter(new TagAdapter<String>(finalList) {
                @Override
                public View getView(FlowLayout parent, int tagPosition, String s) {
                    View view = LayoutInflater.from(context).inflate(R.layout.item_tag_image, holder.tfl, false);

                    ImageView image = view.findViewById(R.id.item_tag_image_image);
                    ImageView ivPlay = view.findViewById(R.id.ic_play);
                    // Video entries get a play badge over their thumbnail, and other entries hide
                    // it.
                    if(MediaFile.isVideoFileType(finalList.get(tagPosition))){
                        ivPlay.setVisibility(View.VISIBLE);
                    }else{
                        ivPlay.setVisibility(View.GONE);
                    }

                    // Spaces are stripped from the URL before loading; a failed load shows the
                    // logo image instead.
                    Glide.with(context).load(s.replace(" ","")).centerCrop().error(R.mipmap.logo1).into(image);

                    image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // getAdapterPosition is read at tap time, so the reported row reflects
                            // moves since binding, such as earlier rows being deleted.
                            onClickListener.onClick("tfl",holder.getAdapterPosition());
                        }
                    });

                    return view;
                }
            });

        }

        holder.tv_zancount.setText(item.getFacount());


        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClick("delete",holder.getAdapterPosition());
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list==null?0:list.size();
    }

    class MyTrendsHolder extends RecyclerView.ViewHolder {
        LinearLayout delete;
        TextView time;
        TextView content;
        TagFlowLayout tfl;
        TextView tv_zancount;
        public MyTrendsHolder(@NonNull View itemView) {
            super(itemView);

            delete=(LinearLayout)itemView.findViewById(R.id.item_my_trends_delete);
            time=(TextView)itemView.findViewById(R.id.item_my_trends_time);
            content=(TextView)itemView.findViewById(R.id.item_my_trends_text);
            tv_zancount=(TextView)itemView.findViewById(R.id.item_my_trends_tv_zancount);
            tfl=(TagFlowLayout)itemView.findViewById(R.id.item_my_trends_images);
        }
    }

    public void setOnClickListener(OnClickListener onClickListener){
        this.onClickListener=onClickListener;
    }

    public interface OnClickListener{
        public void onClick(String type,int position);

    }
}
