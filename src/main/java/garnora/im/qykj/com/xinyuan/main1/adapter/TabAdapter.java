/*
 * Shows a row of tabs whose selected state lives in each TabBean's status flag. Binding styles a
 * tab as selected or not from that flag. A tap makes the tapped tab the only selected one, reports
 * its content text to the listener, then redraws all tabs so the old selection loses its style.
 */
package garnora.im.qykj.com.xinyuan.main1.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.network.entity.trends.TabBean;

public class TabAdapter extends RecyclerView.Adapter<TabAdapter.TabViewHolder> {

    /**
     * Must be set before any tab is tapped, because the click handler calls it without a guard.
     */
    private OnTabSelectListener onTabSelectListener;
    private Context context;
    /**
     * Must not be null, because getItemCount reads its size directly.
     */
    private List<TabBean> list;

    public TabAdapter(Context context, List<TabBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public TabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TabViewHolder(LayoutInflater.from(context).inflate(R.layout.item_tab, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TabViewHolder holder, final int position) {
        holder.txt.setText(list.get(position).getContent());

        // Selected tabs get larger 18sp text and a background image; the others get 14sp text on
        // the white color resource.
        if (list.get(position).isStatus()) {
            holder.txt.setTextColor(Color.rgb(0xf4, 0x7b, 0x8f));
            holder.txt.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
            holder.txt.setBackgroundResource(R.mipmap.icon_tab_selected);
        } else {
            holder.txt.setTextColor(Color.rgb(0x7f, 0x7f, 0x7f));
            holder.txt.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            holder.txt.setBackgroundResource(R.color.colorWhite);
        }

        holder.txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Every flag is rewritten so exactly one tab ends up selected, whatever the
                // previous state; with tabs [A, B, C] and a tap on B, the flags become false,
                // true, false.
                for (int i = 0; i < list.size(); i++) {
                    if(i==position)
                        list.get(i).setStatus(true);
                    else
                        list.get(i).setStatus(false);
                }

                onTabSelectListener.onTabSelect(list.get(position).getContent());

                // A full redraw is needed because both the old and the new tab change style.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class TabViewHolder extends RecyclerView.ViewHolder {
        TextView txt;

        public TabViewHolder(@NonNull View itemView) {
            super(itemView);
            txt = itemView.findViewById(R.id.item_tab_text);
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener onTabSelectListener) {
        this.onTabSelectListener = onTabSelectListener;
    }

    public interface OnTabSelectListener {
        public void onTabSelect(String msg);

    }
}
