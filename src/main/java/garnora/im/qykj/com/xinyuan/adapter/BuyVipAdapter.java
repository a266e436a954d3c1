/*
 * BaseAdapter over a product list that it holds by reference, drawing each row from item_product.
 * getView fills the title and price. The single isForever flag both disables every row, through
 * areAllItemsEnabled and isEnabled, and sets its alpha. Subclasses change only the title, through
 * getTitle.
 */
package garnora.im.qykj.com.xinyuan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.network.entity.main3.ProductListEntity;

/**
 * Grid of VIP products (name and price). While isForever is set the user already holds the VIP
 * for good: the products are dimmed and cannot be picked.
 */
public class BuyVipAdapter extends BaseAdapter {
    private Context context;
    private List<ProductListEntity.ProductListBean> data;
    /**
     * There is one flag for all rows; no product has its own enabled state.
     */
    private boolean isForever;

    public BuyVipAdapter(Context context, List<ProductListEntity.ProductListBean> data, boolean isForever) {
        this.context = context;
        this.data = data;
        this.isForever = isForever;
    }

    /**
     * Call notifyDataSetChanged afterwards to redraw.
     */
    public void setData(boolean isForever) {
        this.isForever = isForever;
    }

    @Override
    public int getCount() {
        // The list is not copied, so the caller's later changes appear after the next
        // notifyDataSetChanged.
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean areAllItemsEnabled() {
        // This must agree with isEnabled. When it returns false the list asks isEnabled row by
        // row, which gives the same answer for every row.
        return !isForever;
    }

    @Override
    public boolean isEnabled(int position) {
        return !isForever;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Passing parent with false takes the layout params from the parent without attaching
            // the row. Recycled rows skip this inflate, so every value below must be set on each
            // call.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_product, parent, false);
        }
        ProductListEntity.ProductListBean bean = data.get(position);
        ((TextView) convertView.findViewById(R.id.item_product_title)).setText(getTitle(bean));
        ((TextView) convertView.findViewById(R.id.item_product_price)).setText("¥" + bean.getPrice());
        // Alpha is set in both cases; otherwise a recycled row would stay dimmed after isForever
        // is cleared.
        convertView.setAlpha(isForever ? 0.5f : 1f);
        return convertView;
    }

    protected String getTitle(ProductListEntity.ProductListBean bean) {
        // Concatenating with an empty string turns a null name into the text "null" instead of
        // throwing.
        return "" + bean.getName();
    }
}
