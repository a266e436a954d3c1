/*
 * Connects ReceiveGiftActivity's four fields to views in its layout and forwards clicks on the
 * back icon and the title to the no-argument onViewClicked. The one-argument constructor searches
 * the window's decor view, and each lookup throws if its id is missing or has the wrong type.
 * unbind nulls the fields, removes both click listeners and clears the held views; after it runs,
 * a second call throws IllegalStateException.
 */
package garnora.im.qykj.com.xinyuan.main3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.component.YcGridView;

public class ReceiveGiftActivity_ViewBinding implements Unbinder {
  private ReceiveGiftActivity target;

  /**
   * Back icon kept so unbind can remove its listener.
   */
  private View view7f09022a;

  /**
   * Title view kept for the same reason; it is clickable as well as displayed.
   */
  private View view7f090646;

  @UiThread
  public ReceiveGiftActivity_ViewBinding(ReceiveGiftActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiveGiftActivity_ViewBinding(final ReceiveGiftActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onViewClicked'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    view7f09022a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_titleName, "field 'tvTitleName' and method 'onViewClicked'");
    target.tvTitleName = Utils.castView(view, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    view7f090646 = view;
    // Debounced like the back icon, and calls onViewClicked without passing the view, so both
    // clicks behave the same.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The switch and the grid are bound without listeners; the activity attaches the switch
    // listener itself in swGifts.
    target.swGift = Utils.findRequiredViewAsType(source, R.id.sw_gift, "field 'swGift'", Switch.class);
    target.pullRefreshGridShowGift = Utils.findRequiredViewAsType(source, R.id.pull_refresh_grid_show_gift, "field 'pullRefreshGridShowGift'", YcGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiveGiftActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
    target.tvTitleName = null;
    target.swGift = null;
    target.pullRefreshGridShowGift = null;

    // Listeners are removed before the held views are cleared, so neither view keeps a reference
    // to the activity.
    view7f09022a.setOnClickListener(null);
    view7f09022a = null;
    view7f090646.setOnClickListener(null);
    view7f090646 = null;
  }
}
