/*
 * Lists the payment options, showing one row per entry with its icon loaded by Glide and its
 * remark as the label. The list passed to the constructor is read directly on every call, and rows
 * are recycled through a ViewHolder kept in each row's tag.
 */
package garnora.im.qykj.com.xinyuan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.List;

import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.network.entity.myfragment.PayConfigListEntity;

public class PayConfigListAdapter extends BaseAdapter {
    /**
     * Kept by reference and never replaced, so changes to the caller's list show only after the
     * caller notifies this adapter.
     */
    private List<PayConfigListEntity.PayConfigListBean> payConfigList;
    private LayoutInflater layoutInflater;
    private Context context;

    public PayConfigListAdapter(Context context, List<PayConfigListEntity.PayConfigListBean> payConfigList) {
        this.context = context;
        this.payConfigList = payConfigList;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return payConfigList.size();
    }

    @Override
    public Object getItem(int position) {
        return payConfigList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // A new row is inflated only when no recycled view is offered; otherwise the holder
            // saved in the tag is reused.
            convertView = layoutInflater.inflate(R.layout.item_pay_config, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // No error image is set, so a failed icon load leaves whatever the recycled view last
        // displayed or an empty image.
        Glide.with(context).load(payConfigList.get(position).getIcon()).into(viewHolder.imgIcon);
        viewHolder.tvName.setText(payConfigList.get(position).getRemark());

        return convertView;
    }

    static
    class ViewHolder {
        @BindView(R.id.img_icon)
        ImageView imgIcon;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.ll_zfb)
        LinearLayout llZfb;

        /**
         * ButterKnife fills the three fields through PayConfigListAdapter$ViewHolder_ViewBinding,
         * so item_pay_config must contain all three ids.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
