/*
 * Supplies visitor rows from VisitListEntity.ListBean entries, reusing rows through a
 * ButterKnife-bound ViewHolder kept in the view tag. Each row shows the visitor's circle-cropped
 * avatar, name, gender icon, age and level. The sign line holds the visit time formatted by
 * TimeUtil, followed by a fixed phrase. setData swaps the list and notifies the view to rebind.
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

import java.util.List;

import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.network.entity.main0.VisitListEntity;
import garnora.im.qykj.com.xinyuan.utils.TimeUtil;

public class VisitorListAdapter extends BaseAdapter {
    private Context context;
    /**
     * Must be non-null before the list asks for a count. Both the constructor and setData store
     * the reference they are given.
     */
    private List<VisitListEntity.ListBean> data;

    public VisitorListAdapter(Context context, List<VisitListEntity.ListBean> data) {
        this.context = context;
        this.data = data;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            // The row is inflated without a parent, and the holder binds its fields once. Recycled
            // rows reuse the holder kept in the tag.
            convertView = View.inflate(context, R.layout.adapter_visitor_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        VisitListEntity.ListBean listBean = data.get(position);
        // Uses the visitor's avatar, rounded by circle crop, with login_icon as the fallback when
        // loading fails.
        Glide.with(context)
                .load(listBean.getAccessUserAvatar())
                .apply(RequestOptions.circleCropTransform())
                .error(R.mipmap.login_icon)
                .into(holder.imgHeadSculpture);

        holder.tvName.setText(listBean.getAccessUserName());

        // Gender arrives as a string here and is compared with "1". Any other string selects the
        // male_bg icon, and a null gender throws because equals is called on it.
        if (listBean.getAccessUserGender().equals("1")) {//女
            context.getString(R.string.meilizhi);

            holder.imgSex.setImageResource(R.mipmap.female_bg);
        } else {//男
            context.getString(R.string.cailizhi);

            holder.imgSex.setImageResource(R.mipmap.male_bg);
        }

        // Adding the empty string turns the age into text, so setText does not treat the number as
        // a resource id.
        holder.tvAge.setText(listBean.getAccessUserAge() + "");
        holder.tvLevel.setText("LV." + listBean.getAccessUserLevel());
        // The formatted visit time goes into the sign field, followed by two spaces and a fixed
        // phrase.
        String timeFormat = TimeUtil.timeFormat(listBean.getCreatetime());
        holder.tvSign.setText(timeFormat + "  看过我");

        return convertView;
    }

    public void setData(List<VisitListEntity.ListBean> data) {
        // The list reference is replaced rather than copied. notifyDataSetChanged then makes the
        // list view rebuild its visible rows from the new list.
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Static holder whose fields are assigned by the VisitorListAdapter$ViewHolder_ViewBinding
     * class. Only some of these fields are set in getView.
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
            // Binds every @BindView field to its view in the row, and fails if a marked id is
            // missing from adapter_visitor_list.
            ButterKnife.bind(this, view);
        }
    }
}
