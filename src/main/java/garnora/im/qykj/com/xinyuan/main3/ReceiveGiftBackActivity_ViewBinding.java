/*
 * Connects ReceiveGiftBackActivity's annotated fields and its onViewClicked method to views in the
 * activity's layout. The constructor looks up each required view by id under the given root and
 * assigns the fields. It also gives the back icon and the title debounced click listeners that
 * call onViewClicked, and keeps those two views so unbind can detach them later. unbind clears the
 * fields and listeners and may run only once.
 */
package garnora.im.qykj.com.xinyuan.main3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.component.YcGridView;

public class ReceiveGiftBackActivity_ViewBinding implements Unbinder {
  private ReceiveGiftBackActivity target;

  private View imgLeftView;
  private View tvTitleNameView;

  @UiThread
  public ReceiveGiftBackActivity_ViewBinding(ReceiveGiftBackActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set, as
    // ButterKnife.bind after setContentView ensures.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiveGiftBackActivity_ViewBinding(final ReceiveGiftBackActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the description string in its message when the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onViewClicked'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    imgLeftView = view;
    // The debouncing listener drops a click that arrives in the same frame as another, so a double
    // tap cannot call finish twice.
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
    target.dh_gift = Utils.findRequiredViewAsType(source, R.id.dh_gift, "field 'dh_gift'", LinearLayout.class);
    target.pullRefreshGridShowGift = Utils.findRequiredViewAsType(source, R.id.pull_refresh_grid_show_giftback, "field 'pullRefreshGridShowGift'", YcGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiveGiftBackActivity target = this.target;
    // target doubles as the bound flag: it is nulled below, so a second unbind throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
    target.tvTitleName = null;
    target.dh_gift = null;
    target.pullRefreshGridShowGift = null;

    // Detaching the listeners stops the anonymous classes from keeping the activity reachable
    // through the views.
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
    tvTitleNameView.setOnClickListener(null);
    tvTitleNameView = null;
  }
}
