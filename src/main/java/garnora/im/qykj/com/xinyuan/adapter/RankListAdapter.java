/*
 * Supplies the rows of a ranking list from a list of RankListEntity.ListBean entries, using a
 * ViewHolder kept in each row's tag so recycled rows skip the view lookups. Each getView call
 * loads the avatar with Glide, fills the value text and then picks the rank badge from the list
 * size and the row position. The value label depends on gender, and the number after it depends on
 * the isFemale flag fixed in the constructor. setData swaps the backing list and asks the list to
 * redraw.
 */
package garnora.im.qykj.com.xinyuan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.network.entity.main0.RankListEntity;

public class RankListAdapter extends BaseAdapter {
    private Context context;
    private List<RankListEntity.ListBean> data;
    /**
     * Chosen once in the constructor. When true, rows show the entity's own wealth value; when
     * false, they show coins multiplied by ratio.
     */
    private boolean isFemale=false;


    /**
     * The list is kept by reference, not copied, and must be non-null because getCount calls size
     * on it.
     */
    public RankListAdapter(Context context, List<RankListEntity.ListBean> data,boolean isFemale) {
        this.context = context;
        this.data = data;
        this.isFemale=isFemale;
    }


    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids do not follow an entry after setData reorders or
        // replaces the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A fresh row is inflated with no parent and its child views are cached in a new holder. A
        // recycled row gets its holder back from the tag set below.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_rank_list, null);
            viewHolder.iv_rank = convertView.findViewById(R.id.item_rank_iv_rank);
            viewHolder.tv_rank = convertView.findViewById(R.id.item_rank_tv_rank);
            viewHolder.header = convertView.findViewById(R.id.item_rank_header);
            viewHolder.name = convertView.findViewById(R.id.item_rank_name);
            viewHolder.age = convertView.findViewById(R.id.item_rank_age);
            viewHolder.value = convertView.findViewById(R.id.item_rank_value);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        RankListEntity.ListBean listBean = data.get(position);
        // Glide shows login_icon when the avatar fails to load, for example on a bad URL.
        Glide.with(context)
                .load(listBean.getAvatar())
                .error(R.mipmap.login_icon)
                .into(viewHolder.header);
        // Gender 0 gets the cailizhi label, and every other value gets meilizhi. The two branches
        // differ only in which label string they use.
        if (listBean.getGender() == 0) {//男
            String caizhi = context.getString(R.string.cailizhi);
            // This is int arithmetic: allConis 50 times ratio 10 gives 500, and a product above
            // Integer.MAX_VALUE wraps around.
            int wealth=listBean.getAllConis()*listBean.getRatio();
            if (isFemale){
                // On this path the label and the wealth value are joined with no space. The path
                // below puts a single space between the label and the product.
                viewHolder.value.setText(caizhi+listBean.getWealth());
            }else {
                viewHolder.value.setText(caizhi +" "+(wealth));
            }
        } else {//女
            String meilizhi = context.getString(R.string.meilizhi);
            int    wealth=listBean.getAllConis()*listBean.getRatio();
            if (isFemale){
                viewHolder.value.setText(meilizhi+listBean.getWealth());
            }else {
                viewHolder.value.setText(meilizhi +" "+(wealth));
            }
        }

        // Every branch sets the visibility of both tv_rank and iv_rank. A recycled row may have
        // shown the other one last time, so both must be reset. A list of size 1 or 2 only has
        // positions 0 and 1, so those branches never reach the numeric case.
        if (data.size() == 1) {
            viewHolder.tv_rank.setVisibility(View.GONE);
            viewHolder.iv_rank.setVisibility(View.VISIBLE);
            viewHolder.iv_rank.setImageResource(R.mipmap.icon_rank_top1);
        } else if (data.size() == 2) {
            viewHolder.tv_rank.setVisibility(View.GONE);
            viewHolder.iv_rank.setVisibility(View.VISIBLE);
            if (position == 0) {
                viewHolder.iv_rank.setImageResource(R.mipmap.icon_rank_top1);
            }
            if (position == 1) {
                viewHolder.iv_rank.setImageResource(R.mipmap.icon_rank_top2);
            }
        } else if (data.size() >= 3) {
            viewHolder.tv_rank.setVisibility(View.GONE);
            viewHolder.iv_rank.setVisibility(View.VISIBLE);

            if (position == 0) {
                viewHolder.tv_rank.setVisibility(View.GONE);
                viewHolder.iv_rank.setVisibility(View.VISIBLE);
                viewHolder.iv_rank.setImageResource(R.mipmap.icon_rank_top1);
            } else if (position == 1) {
                viewHolder.tv_rank.setVisibility(View.GONE);
                viewHolder.iv_rank.setVisibility(View.VISIBLE);
                viewHolder.iv_rank.setImageResource(R.mipmap.icon_rank_top2);
            } else if (position == 2) {
                viewHolder.tv_rank.setVisibility(View.GONE);
                viewHolder.iv_rank.setVisibility(View.VISIBLE);
                viewHolder.iv_rank.setImageResource(R.mipmap.icon_rank_top3);
            } else {
                viewHolder.tv_rank.setVisibility(View.VISIBLE);
                viewHolder.iv_rank.setVisibility(View.GONE);
                // Position 5 shows "6".
                viewHolder.tv_rank.setText((position + 1) + "");
            }

        }

        viewHolder.name.setText(listBean.getNickname());
        // The age is followed by a fixed suffix character.
        viewHolder.age.setText(listBean.getAge() + "岁");


        return convertView;
    }

    public void setData(List<RankListEntity.ListBean> data) {
        // Replaces the list reference itself, so later changes to the old list are no longer
        // shown. The notify call makes the list view call getView again.
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Holds the six row views found once at inflation, so rebinding a recycled row needs no
     * findViewById calls.
     */
    class ViewHolder {
        ImageView iv_rank;
        TextView tv_rank;
        ImageView header;
        TextView name;
        TextView age;
        TextView value;
    }
}
