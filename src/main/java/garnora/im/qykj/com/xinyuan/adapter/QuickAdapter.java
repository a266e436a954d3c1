/*
 * A generic RecyclerView adapter: subclasses supply a layout id per view type and a convert method
 * that fills one holder from one item. The base class handles inflation and counting. Its holder,
 * VH, caches child views by id so that repeated lookups within a recycled row avoid searching the
 * view tree again.
 */
package garnora.im.qykj.com.xinyuan.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public abstract class QuickAdapter<T> extends RecyclerView.Adapter<QuickAdapter.VH> {
    private List<T> mDatas = new ArrayList<>();
    /**
     * Keeps the caller's list itself, so the list must be non-null and later changes need the
     * caller to notify the adapter.
     */
    public QuickAdapter(List<T> mDatas) {
        this.mDatas = mDatas;
    }

    @Override
    @NonNull
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type is passed through to getLayoutId, letting a subclass map each type to a
        // different layout.
        return VH.get(parent, getLayoutId(viewType));
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        convert(holder, mDatas.get(position), position);
    }

    public static class VH extends RecyclerView.ViewHolder {
        private SparseArray<View> mViews;
        private View mConvertView;

        private VH(View itemView) {
            super(itemView);
            mConvertView = itemView;
            mViews = new SparseArray<>();
        }

        public static VH get(ViewGroup parent, int layoutId) {
            // Inflating with the parent but without attaching gives the row its layout_*
            // parameters while leaving insertion to RecyclerView.
            View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
            return new VH(view);
        }

        /**
         * The first call for an id searches the row and caches the result, and later calls return
         * the cached view. The unchecked cast means a wrong type parameter only fails with a
         * ClassCastException where the caller assigns the result.
         */
        public <T extends View> T getView(int viewId) {
            View view = mViews.get(viewId);
            if (view == null) {
                view = mConvertView.findViewById(viewId);
                mViews.put(viewId, view);
            }
            return (T) view;
        }

        public void setText(int viewId, String text) {
            TextView tv = getView(viewId);
            tv.setText(text);
        }

    }

    /**
     * Called on every bind with the item and its position; it must set every view it uses, because
     * holders are reused.
     */
    public abstract void convert(VH holder, T item, int position);

    public abstract int getLayoutId(int viewType);

}
