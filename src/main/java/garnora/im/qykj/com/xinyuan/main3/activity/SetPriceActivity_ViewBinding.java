/*
 * Connects SetPriceActivity's view fields to the views in its layout. The img_left view is looked
 * up first, because it also gets a debouncing click listener that forwards to the activity's
 * onClick. unbind reverses both the fields and the listener, and it may run only once.
 */
package garnora.im.qykj.com.xinyuan.main3.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garnora.im.qykj.com.xinyuan.R;

public class SetPriceActivity_ViewBinding implements Unbinder {
  private SetPriceActivity target;

  private View view2131296810;

  @UiThread
  public SetPriceActivity_ViewBinding(SetPriceActivity target) {
    // When no root view is given, the window's decor view is used, so every id is searched in the
    // activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPriceActivity_ViewBinding(final SetPriceActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup. ButterKnife throws if the id is missing, and the description text appears
    // in that error.
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onClick'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    // The view is kept so that unbind can remove its click listener later.
    view2131296810 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.tvWithdraw = Utils.findRequiredViewAsType(source, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
    target.tvMax = Utils.findRequiredViewAsType(source, R.id.tv_max, "field 'tvMax'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPriceActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
    target.tvTitleName = null;
    target.etPrice = null;
    target.tvWithdraw = null;
    target.tvMax = null;

    // Removing the listener keeps the view from holding a reference to the activity after unbind.
    view2131296810.setOnClickListener(null);
    view2131296810 = null;
  }
}
