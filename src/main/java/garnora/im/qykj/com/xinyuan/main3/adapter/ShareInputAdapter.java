/*
 * Lists share income in a RecyclerView, where each RecordBean.ListBean1 fills one item_share_input
 * row with a nickname and an income amount. The unit shown with the amount depends on the entry's
 * order channel. The holder finds its views once per inflated row, and onBindViewHolder only sets
 * their text.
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

public class ShareInputAdapter extends RecyclerView.Adapter<ShareInputAdapter.InputHolder> {
    private Context context;
    private List<RecordBean.ListBean1> list;

    public ShareInputAdapter(Context context, List<RecordBean.ListBean1> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public InputHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new InputHolder(LayoutInflater.from(this.context).inflate(R.layout.item_share_input, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull InputHolder inputHolder, int position) {
        RecordBean.ListBean1 listBean = list.get(position);
        inputHolder.name.setText(listBean.getNickname());
        // Channel "8" appends 花币 and channel "9" appends 元, both with a plus sign, for example
        // +20元. Any other channel leaves the income text unchanged, and a null channel throws when
        // equals is called on it.
        if (listBean.getOrderchannel().equals("8")) {
            inputHolder.income.setText("+" + listBean.getAmount()+"花币");
        }else if ( listBean.getOrderchannel().equals("9")){
            inputHolder.income.setText("+" + listBean.getAmount()+"元");
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows instead of throwing.
        return this.list == null ? 0 : this.list.size();
    }

    class InputHolder extends RecyclerView.ViewHolder {
        TextView name, type, income;

        public InputHolder(@NonNull View itemView) {
            super(itemView);
            this.name = itemView.findViewById(R.id.item_share_input_name);
            this.type = itemView.findViewById(R.id.item_share_input_type);
            this.income = itemView.findViewById(R.id.item_share_input_income);
        }

    }
}
