/*
 * Renders a ranked list of share entries in a RecyclerView, each row showing a rank marker, an
 * avatar loaded by Glide, a nickname, an invite count and an amount. The list is read on every
 * bind, so the order it arrives in is the order of ranks shown. The rank marker depends only on
 * the adapter position, not on any field of the entry.
 */
package garnora.im.qykj.com.xinyuan.main3.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.main1.entity.ShareRankBean;

public class ShareMoneyAdapter extends RecyclerView.Adapter<ShareMoneyAdapter.MoneyHolder>{

    private Context context;
    /**
     * Held as given, not copied, so later changes to the caller's list show up after a refresh;
     * null is treated by getItemCount as an empty list.
     */
    private List<ShareRankBean.ListBean> list;

    public ShareMoneyAdapter(Context context, List<ShareRankBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MoneyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MoneyHolder holder=new MoneyHolder(LayoutInflater.from(context).inflate(R.layout.item_share_money,parent,false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MoneyHolder holder, final int position) {
        // The top three positions get a medal image and every other position a number. Each branch
        // sets the visibility of both views because holders are recycled: without that, a row
        // reused from a top-three position would keep its image next to the number.
        ShareRankBean.ListBean bean=list.get(position);
        if (position == 0){
            holder.iv_rank.setVisibility(View.VISIBLE);
            holder.tv_rank.setVisibility(View.GONE);
            Glide.with(context).load(R.mipmap.icon_share_money_no1).into(holder.iv_rank);
        }else if (position == 1){
            holder.iv_rank.setVisibility(View.VISIBLE);
            holder.tv_rank.setVisibility(View.GONE);
            Glide.with(context).load(R.mipmap.icon_share_money_no2).into(holder.iv_rank);
        }else if (position == 2){
            holder.iv_rank.setVisibility(View.VISIBLE);
            holder.tv_rank.setVisibility(View.GONE);
            Glide.with(context).load(R.mipmap.icon_share_money_no3).into(holder.iv_rank);
        }else {
            holder.iv_rank.setVisibility(View.GONE);
            holder.tv_rank.setVisibility(View.VISIBLE);
            // Ranks are one-based, so position 3 shows "4". The addition runs before the
            // concatenation with "", which gives "4" rather than "31", and the result is a String
            // rather than an int that setText would take as a resource id.
            holder.tv_rank.setText(position + 1 + "");
        }
        // An avatar that is still loading, or fails to load, shows the default header image.
        Glide.with(context).load(bean.getAvatar())
                .placeholder(R.mipmap.icon_register_default_header)
                .error(R.mipmap.icon_register_default_header)
                .into(holder.header);
        holder.name.setText(bean.getNickname());
        // The invite count and amount are wrapped in fixed Chinese text, so only the number comes
        // from the entry.
        holder.inviteNum.setText("已邀请" + bean.getStatistics() + "人");
        holder.count.setText("+" + bean.getAmount() + "元");
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class MoneyHolder extends RecyclerView.ViewHolder{

        ImageView header,iv_rank;
        TextView name,count,tv_rank,inviteNum;

        public MoneyHolder(@NonNull View view) {
            super(view);
            iv_rank = view.findViewById(R.id.item_share_money_iv_rank);
            header = view.findViewById(R.id.item_share_money_header);
            tv_rank = view.findViewById(R.id.item_share_money_tv_rank);
            name = view.findViewById(R.id.item_share_money_name);
            inviteNum = view.findViewById(R.id.item_share_money_inviteNum);
            count = view.findViewById(R.id.item_share_money_count);
        }
    }

}
