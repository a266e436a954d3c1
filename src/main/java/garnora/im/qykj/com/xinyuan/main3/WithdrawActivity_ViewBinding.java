/*
 * Connects WithdrawActivity's annotated fields and click handler to its layout. The constructor
 * looks up each view by id, casts it to the field's type and stores it in the activity. The six
 * views named in the activity's @OnClick also get a DebouncingOnClickListener that forwards to
 * onViewClicked, and references to them are kept here. unbind may run only once: it clears the
 * activity's fields, detaches those six listeners and drops every reference so the views and
 * activity can be released.
 */
package garnora.im.qykj.com.xinyuan.main3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garnora.im.qykj.com.xinyuan.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which marks the binding as released.
   */
  private WithdrawActivity target;

  /**
   * Kept only so unbind can remove the click listeners set below.
   */
  private View imgLeftView;
  private View llZfbView;
  private View llCardView;
  private View imgSetZfbView;
  private View imgSetCardView;
  private View tvAllDiamondView;

  @UiThread
  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method if the id is absent. A
    // layout change therefore surfaces at binding time instead of as a later null.
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onViewClicked'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    imgLeftView = view;
    // The debouncing listener ignores clicks that come in quick succession until it re-enables
    // itself on the main thread, so a double tap does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler need only a typed lookup; they get no listener and no saved
    // reference.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    target.etInputDiamondCount = Utils.findRequiredViewAsType(source, R.id.et_input_diamond_count, "field 'etInputDiamondCount'", EditText.class);
    target.tvShowMoney = Utils.findRequiredViewAsType(source, R.id.tv_show_money, "field 'tvShowMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_zfb, "field 'llZfb' and method 'onViewClicked'");
    target.llZfb = Utils.castView(view, R.id.ll_zfb, "field 'llZfb'", LinearLayout.class);
    llZfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_card, "field 'llCard' and method 'onViewClicked'");
    target.llCard = Utils.castView(view, R.id.ll_card, "field 'llCard'", LinearLayout.class);
    llCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_set_zfb, "field 'imgSetZfb' and method 'onViewClicked'");
    target.imgSetZfb = Utils.castView(view, R.id.img_set_zfb, "field 'imgSetZfb'", ImageView.class);
    imgSetZfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_set_card, "field 'imgSetCard' and method 'onViewClicked'");
    target.imgSetCard = Utils.castView(view, R.id.img_set_card, "field 'imgSetCard'", ImageView.class);
    imgSetCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_diamond, "field 'tvAllDiamond' and method 'onViewClicked'");
    target.tvAllDiamond = Utils.castView(view, R.id.tv_all_diamond, "field 'tvAllDiamond'", TextView.class);
    tvAllDiamondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These labels are bound without listeners; tv001 to tv004 receive the rate breakdown from the
    // activity's updateShow.
    target.tvShowZfbAccount = Utils.findRequiredViewAsType(source, R.id.tv_show_zfb_account, "field 'tvShowZfbAccount'", TextView.class);
    target.tvShowCardAccount = Utils.findRequiredViewAsType(source, R.id.tv_show_card_account, "field 'tvShowCardAccount'", TextView.class);
    target.tv001 = Utils.findRequiredViewAsType(source, R.id.tv001, "field 'tv001'", TextView.class);
    target.tv002 = Utils.findRequiredViewAsType(source, R.id.tv002, "field 'tv002'", TextView.class);
    target.tv003 = Utils.findRequiredViewAsType(source, R.id.tv003, "field 'tv003'", TextView.class);
    target.tv004 = Utils.findRequiredViewAsType(source, R.id.tv004, "field 'tv004'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawActivity target = this.target;
    // Rejects a second unbind, which would otherwise reach the view references that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so the guard above rejects any later call.
    this.target = null;

    target.imgLeft = null;
    target.tvTitleName = null;
    target.etInputDiamondCount = null;
    target.tvShowMoney = null;
    target.llZfb = null;
    target.llCard = null;
    target.imgSetZfb = null;
    target.imgSetCard = null;
    target.tvAllDiamond = null;
    target.tvShowZfbAccount = null;
    target.tvShowCardAccount = null;
    target.tv001 = null;
    target.tv002 = null;
    target.tv003 = null;
    target.tv004 = null;

    // Removing the listeners stops a late click from calling onViewClicked on an activity whose
    // fields are now null.
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
    llZfbView.setOnClickListener(null);
    llZfbView = null;
    llCardView.setOnClickListener(null);
    llCardView = null;
    imgSetZfbView.setOnClickListener(null);
    imgSetZfbView = null;
    imgSetCardView.setOnClickListener(null);
    imgSetCardView = null;
    tvAllDiamondView.setOnClickListener(null);
    tvAllDiamondView = null;
  }
}
