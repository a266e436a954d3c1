/*
 * Connects TestActivity's five view fields to the views in its layout through required,
 * type-checked lookups by id. No click listeners are set, so unbind only clears the target
 * reference and nulls each field. A second unbind throws.
 */
package garnora.im.qykj.com.xinyuan.main3.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import garnora.im.qykj.com.xinyuan.R;

public class TestActivity_ViewBinding implements Unbinder {
  private TestActivity target;

  @UiThread
  public TestActivity_ViewBinding(TestActivity target) {
    // Without a root view, lookups search the window's decor view, which covers the whole layout
    // set in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestActivity_ViewBinding(TestActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error that names the field if the id is missing or its view has a
    // different type.
    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'imgLeft'", ImageView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    target.tvTitleDone = Utils.findRequiredViewAsType(source, R.id.tv_titleDone, "field 'tvTitleDone'", TextView.class);
    target.topRoot = Utils.findRequiredViewAsType(source, R.id.top_root, "field 'topRoot'", RelativeLayout.class);
    // Bound as the pull-to-refresh wrapper, not as its inner grid.
    target.gvShowPhoto = Utils.findRequiredViewAsType(source, R.id.gv_show_photo, "field 'gvShowPhoto'", PullToRefreshGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestActivity target = this.target;
    // target is cleared before the fields are nulled, which makes any later unbind fail at this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
    target.tvTitleName = null;
    target.tvTitleDone = null;
    target.topRoot = null;
    target.gvShowPhoto = null;
  }
}
