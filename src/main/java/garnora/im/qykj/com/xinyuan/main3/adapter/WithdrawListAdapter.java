/*
 * Lists withdrawal amount options as tappable cells and reports each tap, by position, to a
 * listener set from outside. A cell shows the entry's content with "元" appended. It gets the
 * selected background when the entry's select flag is true, and white otherwise. The adapter never
 * changes the select flags itself, so only the listener's handling of the reported position can
 * change which cell looks selected.
 */
package garnora.im.qykj.com.xinyuan.main3.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.main3.entity.WithdrawListBean;

public class WithdrawListAdapter extends RecyclerView.Adapter<WithdrawListAdapter.WithdrawListHolder> {

    private Context context;
    private List<WithdrawListBean.ListBean> list;
    /**
     * Set through setOnClickListener. It must be set before any cell is tapped, because onClick
     * calls it without a null check.
     */
    private OnClickListener onClickListener;

    public WithdrawListAdapter(Context context, List<WithdrawListBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public WithdrawListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        WithdrawListHolder holder = new WithdrawListHolder(LayoutInflater.from(context).inflate(R.layout.item_withdraw_list, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull WithdrawListHolder holder, final int position) {
        holder.count.setText(list.get(position).getContent() + "元");
        // Both branches set a background so that a recycled cell does not keep the previous row's
        // highlight.
        if (list.get(position).isSelect()) {
            holder.count.setBackgroundResource(R.drawable.shape_bg_withdraw_selected);
        } else {
            holder.count.setBackgroundColor(Color.WHITE);
        }

        // A new listener is attached on every bind. It captures the position passed to that bind,
        // so a tap reports the index from the cell's most recent bind.
        holder.count.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.onClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class WithdrawListHolder extends RecyclerView.ViewHolder {

        private TextView count;

        public WithdrawListHolder(@NonNull View view) {
            super(view);
            count = view.findViewById(R.id.item_withdraw_list_count);
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Receives the adapter position of the tapped cell.
     */
    public interface OnClickListener {
        void onClick(int position);
    }
}
