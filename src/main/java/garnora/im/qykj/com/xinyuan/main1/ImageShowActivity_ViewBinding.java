/*
 * Binds ImageShowActivity's back icon, title, pager and dot container into its fields by id, and
 * unbind sets them back to null.
 */
package garnora.im.qykj.com.xinyuan.main1;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garnora.im.qykj.com.xinyuan.R;

public class ImageShowActivity_ViewBinding implements Unbinder {
    private ImageShowActivity target;

    @UiThread
    public ImageShowActivity_ViewBinding(ImageShowActivity target) {
        // Uses the window's decor view as the root, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ImageShowActivity_ViewBinding(ImageShowActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type.
        target.back = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'back'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'title'", TextView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.activity_imagedetail_viewpager, "field 'viewPager'", ViewPager.class);
        target.dots = Utils.findRequiredViewAsType(source, R.id.activity_imagedetail_dots, "field 'dots'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ImageShowActivity target = this.target;
        // A second unbind call fails here because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.title = null;
        target.viewPager = null;
        target.dots = null;
    }
}
