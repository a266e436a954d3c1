/*
 * Connects a WithdrawGhzbActivity to its views. Each required view is found in the source view and
 * stored in the activity's fields, and six of them get a click listener that forwards to
 * onViewClicked. The one-argument constructor uses the window's decor view as the source, so it
 * must be called after setContentView. unbind clears the eight fields and the six listeners, and
 * may be called only once.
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

/**
 * Binds WithdrawGhzbActivity's views and routes its six clickable views to onViewClicked.
 */
public class WithdrawGhzbActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; a second unbind checks this and throws.
   */
  private WithdrawGhzbActivity target;

  /**
   * These views are kept solely so unbind can remove their click listeners.
   */
  private View imgLeftView;
  private View tvTitleNameView;
  private View llZfbView;
  private View tvShowZfbStateView;
  private View llCardView;
  private View tvShowCardStateView;

  @UiThread
  public WithdrawGhzbActivity_ViewBinding(WithdrawGhzbActivity target) {
    // The decor view contains the whole content layout, so every id below can be found once the
    // layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawGhzbActivity_ViewBinding(final WithdrawGhzbActivity target, View source) {
    this.target = target;

    View view;
    // The back arrow and the title text both forward to the same handler, so onViewClicked must
    // branch on the view id.
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onViewClicked'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    imgLeftView = view;
    // Each listener captures the final target and passes the clicked view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_titleName, "field 'tvTitleName' and method 'onViewClicked'");
    target.tvTitleName = Utils.castView(view, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    tvTitleNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zfb, "field 'llZfb' and method 'onViewClicked'");
    target.llZfb = Utils.castView(view, R.id.ll_zfb, "field 'llZfb'", LinearLayout.class);
    llZfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_show_zfb_state, "field 'tvShowZfbState' and method 'onViewClicked'");
    target.tvShowZfbState = Utils.castView(view, R.id.tv_show_zfb_state, "field 'tvShowZfbState'", TextView.class);
    tvShowZfbStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // imgSetZfb and imgSetCard are bound without listeners, so they are not among the six views
    // that unbind detaches.
    target.imgSetZfb = Utils.findRequiredViewAsType(source, R.id.img_set_zfb, "field 'imgSetZfb'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_card, "field 'llCard' and method 'onViewClicked'");
    target.llCard = Utils.castView(view, R.id.ll_card, "field 'llCard'", LinearLayout.class);
    llCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_show_card_state, "field 'tvShowCardState' and method 'onViewClicked'");
    target.tvShowCardState = Utils.castView(view, R.id.tv_show_card_state, "field 'tvShowCardState'", TextView.class);
    tvShowCardStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.imgSetCard = Utils.findRequiredViewAsType(source, R.id.img_set_card, "field 'imgSetCard'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawGhzbActivity target = this.target;
    // Reading into a local and nulling the field up front makes a repeated unbind fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
    target.tvTitleName = null;
    target.llZfb = null;
    target.tvShowZfbState = null;
    target.imgSetZfb = null;
    target.llCard = null;
    target.tvShowCardState = null;
    target.imgSetCard = null;

    // Clearing the listeners releases the captured activity reference that each view holds.
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
    tvTitleNameView.setOnClickListener(null);
    tvTitleNameView = null;
    llZfbView.setOnClickListener(null);
    llZfbView = null;
    tvShowZfbStateView.setOnClickListener(null);
    tvShowZfbStateView = null;
    llCardView.setOnClickListener(null);
    llCardView = null;
    tvShowCardStateView.setOnClickListener(null);
    tvShowCardStateView = null;
  }
}
