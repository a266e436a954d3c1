// Stand-in for hongyang flowlayout (not served): makes one tag view per data item.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

/**
 * No notifyDataChanged or selection methods here.
 */
public abstract class TagAdapter<T> {
    private final List<T> datas;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    int getCount() {
        return datas == null ? 0 : datas.size();
    }

    T getItem(int position) {
        return datas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
