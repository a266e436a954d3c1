/*
 * Connects the icon, name and container fields of a PayConfigListAdapter row holder to views in a
 * row by id, and releases them on unbind. A missing id or a wrong view type fails during
 * construction. unbind is allowed only once, because the cleared target is its marker.
 */
package garnora.im.qykj.com.xinyuan.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garnora.im.qykj.com.xinyuan.R;

public class PayConfigListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PayConfigListAdapter.ViewHolder target;

    @UiThread
    public PayConfigListAdapter$ViewHolder_ViewBinding(PayConfigListAdapter.ViewHolder target, View source) {
        this.target = target;

        // The quoted field name is what ButterKnife reports if the view is missing or of another
        // type.
        target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.llZfb = Utils.findRequiredViewAsType(source, R.id.ll_zfb, "field 'llZfb'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PayConfigListAdapter.ViewHolder target = this.target;
        // A repeated unbind throws here rather than clearing a holder twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgIcon = null;
        target.tvName = null;
        target.llZfb = null;
    }
}
