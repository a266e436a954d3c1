/*
 * Butter Knife binding for AboutOtherActivity. The constructor looks up each required view under
 * the source view, assigns it to the activity's fields, and attaches debounced click listeners on
 * img_left and tv_titleName that both call onViewClicked. unbind clears those fields and
 * listeners.
 */
package garnora.im.qykj.com.xinyuan.main3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garnora.im.qykj.com.xinyuan.R;

public class AboutOtherActivity_ViewBinding implements Unbinder {
  private AboutOtherActivity target;

  private View imgLeftView;

  private View tvTitleNameView;

  @UiThread
  public AboutOtherActivity_ViewBinding(AboutOtherActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutOtherActivity_ViewBinding(final AboutOtherActivity target, View source) {
    this.target = target;

    View view;
    // Throws with a message naming the field and method if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onViewClicked'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    imgLeftView = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so finish is
    // not triggered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_titleName, "field 'tvTitleName' and method 'onViewClicked'");
    target.tvTitleName = Utils.castView(view, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    tvTitleNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tbTile = Utils.findRequiredViewAsType(source, R.id.tb_tile, "field 'tbTile'", TabLayout.class);
    target.vpContainer = Utils.findRequiredViewAsType(source, R.id.vp_container, "field 'vpContainer'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutOtherActivity target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
    target.tvTitleName = null;
    target.tbTile = null;
    target.vpContainer = null;

    // Removing the listeners drops their captured reference to the activity.
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
    tvTitleNameView.setOnClickListener(null);
    tvTitleNameView = null;
  }
}
