/*
 * Shows menu entries in a RecyclerView and forwards taps to an OnClickListener set from outside.
 * Each MyFragmentBean supplies an image resource and a text for one item_my_fragment row.
 * onBindViewHolder fills the row and attaches a click handler that reports the row's position, so
 * the owner decides what each entry does.
 */
package garnora.im.qykj.com.xinyuan.main3.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.main3.entity.MyFragmentBean;

public class MyFragmentAdapter extends RecyclerView.Adapter<MyFragmentAdapter.MyFragmentHolder> {
    private Context context;
    private List<MyFragmentBean> list;
    /**
     * This stays null until setOnClickListener is called. The row click handler calls it without a
     * check, so it must be set before the user can tap a row.
     */
    private OnClickListener onClickListener;

    public MyFragmentAdapter(Context context, List<MyFragmentBean> list) {
        this.context = context;
        this.list = list;
    }


    @NonNull
    @Override
    public MyFragmentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyFragmentHolder(LayoutInflater.from(this.context).inflate(R.layout.item_my_fragment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyFragmentHolder myFragmentHolder, final int position1) {
        myFragmentHolder.image.setImageResource(this.list.get(position1).getRes());
        myFragmentHolder.text.setText(this.list.get(position1).getText());
        // Each bind of a recycled row replaces the previous handler, so a tap reports the position
        // from the latest bind.
        myFragmentHolder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.onClick(position1);
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.list == null ? 0 : this.list.size();
    }

    class MyFragmentHolder extends RecyclerView.ViewHolder {
        View view;
        ImageView image;
        TextView text;

        public MyFragmentHolder(@NonNull View itemView) {
            super(itemView);
            this.view = itemView;
          this.  image = itemView.findViewById(R.id.item_my_fragment_image);
           this. text = itemView.findViewById(R.id.item_my_fragment_text);
        }

    }



    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick(int position);
    }
}
