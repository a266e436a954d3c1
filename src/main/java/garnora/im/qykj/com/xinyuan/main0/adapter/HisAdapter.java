/*
 * Binds each LocalHisEntity's name into an item_search_his row and forwards taps to an optional
 * listener. The adapter uses the caller's list directly, with no copy, so the caller edits that
 * list and notifies the adapter to change the rows. Each row's click handler reads the holder's
 * adapter position at click time instead of capturing the bound index.
 */
package garnora.im.qykj.com.xinyuan.main0.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.main0.entity.LocalHisEntity;

/**
 * Search history tags; a tap reports the tag's view and position.
 */
public class HisAdapter extends RecyclerView.Adapter<HisAdapter.HisHolder> {
    /**
     * The caller's list itself; getItemCount and binding follow its contents once the adapter is
     * notified.
     */
    private List<LocalHisEntity> list;
    private Context context;
    /**
     * Optional; while it is null, taps on rows are ignored.
     */
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View itemView, int position);
    }

    public HisAdapter(List<LocalHisEntity> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public HisHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HisHolder(LayoutInflater.from(context).inflate(R.layout.item_search_his, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final HisHolder holder, int position) {
        holder.name.setText(list.get(position).getName());
        // A new click listener is set on every bind, so a recycled row never keeps the handler of
        // its previous item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The position is read when the tap happens, so a row that moved since binding
                    // reports its current index; during a pending layout it can be
                    // RecyclerView.NO_POSITION (-1), which is passed on unchanged.
                    onItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class HisHolder extends RecyclerView.ViewHolder {
        TextView name;

        /**
         * The name view is looked up once per holder, so rebinding does not repeat the search.
         */
        HisHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.item_search_his_name);
        }
    }
}
