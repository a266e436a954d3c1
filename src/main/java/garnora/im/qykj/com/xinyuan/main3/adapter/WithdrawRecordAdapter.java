/*
 * Shows withdrawal records, each row holding a status label, a signed amount and a time string.
 * The record's type is a string code. "0" and "1" show the amount with a minus sign, and "2" shows
 * it with a plus sign. Each status has its own label colour: gray, green or red.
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
import garnora.im.qykj.com.xinyuan.main3.entity.RecordBean;

public class WithdrawRecordAdapter extends RecyclerView.Adapter<WithdrawRecordAdapter.RecordHolder>{

    private Context context;
    private List<RecordBean.ListBean> list;

    public WithdrawRecordAdapter(Context context, List<RecordBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecordHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecordHolder holder = new RecordHolder(LayoutInflater.from(context).inflate(R.layout.item_my_record, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecordHolder holder, final int position) {
        // When the type is null, the label and amount are skipped and only the time is set.
        // Matching uses String.equals, so only the exact codes "0", "1" and "2" are recognised; a
        // value such as "00" is not.
        if (list.get(position).getType() != null) {
            if (list.get(position).getType().equals("0")) {
                holder.name.setText("待打款");
                holder.name.setTextColor(Color.GRAY);
                // A pending withdrawal shows the amount with a leading minus, so 50 becomes "-50";
                // a successful one below is shown the same way.
                holder.count.setText("-" + list.get(position).getWithdrawalNumber());
            } else if (list.get(position).getType().equals("1")) {
                holder.name.setText("打款成功");
                holder.name.setTextColor(Color.GREEN);
                holder.count.setText("-" + list.get(position).getWithdrawalNumber());
            } else if (list.get(position).getType().equals("2")) {
                holder.name.setText("打款失败");
                holder.name.setTextColor(Color.RED);
                // A failed withdrawal is the only case with a plus sign, so 50 becomes "+50".
                holder.count.setText("+" + list.get(position).getWithdrawalNumber());
            }
        }
        // The time is shown exactly as the record holds it. Unlike WithdrawAdapter, it is not
        // passed through TimeUtil.
        holder.time.setText(list.get(position).getTime());
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class RecordHolder extends RecyclerView.ViewHolder{

        /**
         * Looked up once by id in the constructor and reused on every bind.
         */
        TextView name,time,count;

        public RecordHolder(@NonNull View view) {
            super(view);
            name = view.findViewById(R.id.item_record_name);
            time = view.findViewById(R.id.item_record_time);
            count = view.findViewById(R.id.item_record_count);

        }
    }

}
