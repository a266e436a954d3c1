/*
 * Lists invited users in a RecyclerView, filling each item_my_invite row from a
 * MyInviteBean.ListBean with an avatar, a nickname and a binding time. Avatars load through Glide
 * into a ShapeImageView, and the text fields are set directly from the entry.
 */
package garnora.im.qykj.com.xinyuan.main3.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;
import java.util.Objects;

import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.main3.entity.MyInviteBean;
import garnora.im.qykj.com.xinyuan.weight.ShapeImageView;

public class MyInviteAdapter extends RecyclerView.Adapter<MyInviteAdapter.MyInviteHolder> {
    private Context context;
    private List<MyInviteBean.ListBean> list;

    public MyInviteAdapter(Context context, List<MyInviteBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }


    @NonNull
    @Override
    public MyInviteHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyInviteHolder(LayoutInflater.from(this.context).inflate(R.layout.item_my_invite, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyInviteHolder myInviteHolder, int position) {

        // The default header image shows while the avatar loads, and it also takes the avatar's
        // place if loading fails.
        Glide.with(context).load(list.get(position).getAvatar()).placeholder(R.mipmap.icon_register_default_header)
                .error( R.mipmap.icon_register_default_header)
                .into(myInviteHolder.header);
        // Objects.requireNonNull makes a missing nickname or creation time throw a
        // NullPointerException during binding instead of showing empty text.
        myInviteHolder.name.setText(Objects.requireNonNull(this.list.get(position).getNickname()));
        // The creation time is shown after a fixed label prefix.
        myInviteHolder.time.setText("绑定时间："+ Objects.requireNonNull(this.list.get(position).getCreatetime()));

    }

    @Override
    public int getItemCount() {
        return this.list == null ? 0 : this.list.size();
    }

    class MyInviteHolder extends RecyclerView.ViewHolder {
        TextView  name, time, ischarge;
        ShapeImageView header;

        /**
         * The views are looked up once per inflated row and reused each time the row is bound.
         */
        public MyInviteHolder(@NonNull View itemView) {
            super(itemView);
            this.header = itemView.findViewById(R.id.item_my_invite_header);
            this.name = itemView.findViewById(R.id.item_my_invite_name);
            this.time = itemView.findViewById(R.id.item_my_invite_time);
        }

    }

}
