/*
 * Lists incoming records in a RecyclerView, where each RecordBean.ListBean1 fills one
 * item_my_record row with its nickname, update time and amount. The holder looks up its three
 * TextViews once, when the row is inflated, and onBindViewHolder only sets their text. The list is
 * held as given, so changes to it appear after the adapter is notified, and a null list shows no
 * rows.
 */
package garnora.im.qykj.com.xinyuan.main3.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.main3.entity.RecordBean;

public class IncomingRecordAdapter extends RecyclerView.Adapter<IncomingRecordAdapter.RecordHolder> {
    private Context context;
    private List<RecordBean.ListBean1> list;

    public IncomingRecordAdapter(Context context, List<RecordBean.ListBean1> list) {
        this.context = context;
        this.list = list;
    }


    @NonNull
    @Override
    public RecordHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecordHolder(LayoutInflater.from(this.context).inflate(R.layout.item_my_record, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecordHolder recordHolder, int position) {
        // Each getter's value goes straight to setText, with no formatting or null handling here.
        recordHolder.name.setText(this.list.get(position).getNickname());
        recordHolder.time.setText(this.list.get(position).getUpdatetime());
        recordHolder.count.setText(this.list.get(position).getAmount());
    }

    @Override
    public int getItemCount() {
        return this.list == null ? 0 : this.list.size();
    }

    class RecordHolder extends RecyclerView.ViewHolder {
        TextView name, time, count;

        public RecordHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.item_record_name);
            time = itemView.findViewById(R.id.item_record_time);
            count = itemView.findViewById(R.id.item_record_count);

        }

    }
}
