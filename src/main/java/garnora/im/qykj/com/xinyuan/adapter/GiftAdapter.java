/*
 * Lists a user's gifts, one cell per record, with the gift's picture, name and count. It behaves
 * the same way as Gift5Adapter. getView inflates adapter_item_gift_view for new cells, reuses the
 * tagged holder for recycled ones, and rewrites every field from the record at that position each
 * time.
 */
package garnora.im.qykj.com.xinyuan.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.List;

import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.network.entity.main0.UserGiftEntity;
import garnora.im.qykj.com.xinyuan.weight.ShapeImageView;

public class GiftAdapter extends ArrayAdapter<UserGiftEntity.ListBean> {
    private Context context;
    private List<UserGiftEntity.ListBean> datas;

    public GiftAdapter(@NonNull Context context, int resource, @NonNull List<UserGiftEntity.ListBean> objects) {
        // ArrayAdapter receives this resource id, while getView inflates its own fixed layout
        // instead.
        super(context, resource, objects);
        this.context = context;
        this.datas = objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_item_gift_view, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A null gift name appears as the text "null" because of the concatenation.
        holder.giftName.setText(datas.get(position).getGiftName() + "");
        // For a count of 5 the label reads " x 5".
        holder.giftCount.setText(" x " + datas.get(position).getGiftCount());
        String giftUrl = datas.get(position).getGiftUrl();
        // Glide falls back to default_image when the gift URL cannot be loaded.
        Glide.with(context).load(giftUrl).error(context.getResources().getDrawable(R.drawable.default_image)).into(holder.shapeImg);
        return convertView;
    }

    /**
     * ButterKnife.bind finds GiftAdapter$ViewHolder_ViewBinding by class name to fill these
     * fields.
     */
    static class ViewHolder {
        @BindView(R.id.shapeImg)
        ShapeImageView shapeImg;
        @BindView(R.id.gift_name)
        TextView giftName;
        @BindView(R.id.gift_count)
        TextView giftCount;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
