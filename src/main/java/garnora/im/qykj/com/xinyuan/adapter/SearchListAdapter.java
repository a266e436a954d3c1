/*
 * Supplies search-result rows built from SearchUserEntity.ListBean entries, with a
 * ButterKnife-bound ViewHolder kept in each row's tag. getView loads a circle-cropped avatar, then
 * sets a gender icon, age, a level text and the slogan, using a fixed placeholder sentence when
 * the slogan is empty. The video and voice icons are hidden on every row. setData replaces the
 * list and triggers a redraw.
 */
package garnora.im.qykj.com.xinyuan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.network.entity.myfragment.SearchUserEntity;

public class SearchListAdapter extends BaseAdapter {
    private Context context;
    /**
     * The empty list is overwritten by the constructor argument. Passing null therefore still
     * makes getCount throw.
     */
    private List<SearchUserEntity.ListBean> data=new ArrayList<>();

    public SearchListAdapter(Context context, List<SearchUserEntity.ListBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder holder;
        // The holder is created only when a row is inflated. Its constructor binds the fields, so
        // a recycled row just reads the holder back from its tag.
        if (view == null) {
            view = View.inflate(context, R.layout.adapter_follow_list, null);
            holder = new ViewHolder(view);
            view.setTag(holder);

        } else {
            holder = (ViewHolder) view.getTag();
        }
        SearchUserEntity.ListBean listBean = data.get(i);
        // The circle-crop transform rounds the avatar, and login_icon replaces it when loading
        // fails.
        Glide.with(context)
                .load(listBean.getAvatar())
                .apply(RequestOptions.circleCropTransform())
                .error(R.mipmap.login_icon)
                .into(holder.imgHeadSculpture);

        holder.tvName.setText(listBean.getNickname());

        // Only gender 1 gets the female_bg icon; 0 and every other value get male_bg.
        if (listBean.getGender() == 1) {//女
            context.getString(R.string.meilizhi);

            holder.imgSex.setImageResource(R.mipmap.female_bg);
        } else {//男
            context.getString(R.string.cailizhi);

            holder.imgSex.setImageResource(R.mipmap.male_bg);
        }

        // Adding the empty string turns the age into text, so setText receives a string rather
        // than an int resource id.
        holder.tvAge.setText(listBean.getAge() + "");
        // A level of 3, for example, shows as "LV.3".
        holder.tvLevel.setText("LV." + listBean.getUserlevel());

        // A null slogan and an empty slogan are both treated as missing and replaced by the fixed
        // placeholder sentence.
        if (listBean.getSlogan() != null && !listBean.getSlogan().equals("")) {
            holder.tvSign.setText(listBean.getSlogan());
        } else {
            holder.tvSign.setText("这个人很懒，什么都没有留下");
        }


        // Both icons are hidden on every row here, whatever the entry contains.
        holder.imgVideo.setVisibility(View.GONE);
        holder.imgVoice.setVisibility(View.GONE);

        return view;
    }

    public void setData(List<SearchUserEntity.ListBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Static, so it keeps no reference to the adapter. Its fields are filled through the
     * SearchListAdapter$ViewHolder_ViewBinding class.
     */
    static class ViewHolder {
        @BindView(R.id.img_headSculpture)
        ImageView imgHeadSculpture;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.img_sex)
        ImageView imgSex;
        @BindView(R.id.tv_age)
        TextView tvAge;
        @BindView(R.id.img_level)
        ImageView imgLevel;
        @BindView(R.id.tv_level)
        TextView tvLevel;
        @BindView(R.id.tv_sign)
        TextView tvSign;
        @BindView(R.id.img_video)
        ImageView imgVideo;
        @BindView(R.id.img_voice)
        ImageView imgVoice;
        @BindView(R.id.ll_show_item_normal)
        LinearLayout llShowItemNormal;

        ViewHolder(View view) {
            // Finds each view marked with @BindView inside the inflated row and assigns it to the
            // field. This throws if a marked id is missing from the layout.
            ButterKnife.bind(this, view);
        }
    }
}
