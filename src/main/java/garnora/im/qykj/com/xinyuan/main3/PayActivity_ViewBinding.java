/*
 * Connects PayActivity's three fields to views found in its layout and forwards back-icon clicks
 * to onViewClicked. The one-argument constructor searches the window's decor view, and each lookup
 * throws if its id is missing or has the wrong type. unbind clears the fields and the click
 * listener; it may run only once, and a second call throws IllegalStateException.
 */
package garnora.im.qykj.com.xinyuan.main3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garnora.im.qykj.com.xinyuan.R;

public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  /**
   * Keeps the clickable back view so unbind can detach its listener after the fields are nulled.
   */
  private View view7f09022a;

  @UiThread
  public PayActivity_ViewBinding(PayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onViewClicked'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    view7f09022a = view;
    // DebouncingOnClickListener ignores clicks that come too close after the previous one, so a
    // double tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    target.lvShowPayConfig = Utils.findRequiredViewAsType(source, R.id.lv_show_pay_config, "field 'lvShowPayConfig'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
    target.tvTitleName = null;
    target.lvShowPayConfig = null;

    view7f09022a.setOnClickListener(null);
    view7f09022a = null;
  }
}
