/*
 * Connects MyWalletActivity's view fields to views found by id under a root view, and later
 * detaches them. The constructor looks up each id, failing when a required view is missing or has
 * the wrong type, assigns the field, and for three clickable ids installs a listener that forwards
 * to onViewClicked. unbind may run only once: it clears target, nulls every bound field and
 * removes the three listeners, and a second call throws.
 */
package garnora.im.qykj.com.xinyuan.main3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import garnora.im.qykj.com.xinyuan.R;

public class MyWalletActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: non-null until unbind runs, and a null value makes a second unbind
   * throw.
   */
  private MyWalletActivity target;

  /**
   * Kept so unbind can remove the click listeners these three views received.
   */
  private View imgLeftView;
  private View titleNameView;
  private View llDidiView;

  @UiThread
  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    // With no root given, the activity's decor view is searched, so the views must already be in
    // the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
    this.target = target;

    View view;
    // The description text goes into the error thrown when the id is not found under the root.
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onViewClicked'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    imgLeftView = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks before passing the view on
    // to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_titleName, "field 'tvTitleName' and method 'onViewClicked'");
    target.tvTitleName = Utils.castView(view, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    titleNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_didi, "field 'llDidi' and method 'onViewClicked'");
    target.llDidi = Utils.castView(view, R.id.ll_didi, "field 'llDidi'", LinearLayout.class);
    llDidiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These fields get no listener; each lookup only finds the view and checks that it has the
    // expected type.
    target.rbIncome = Utils.findRequiredViewAsType(source, R.id.rb_income, "field 'rbIncome'", RadioButton.class);
    target.rbCost = Utils.findRequiredViewAsType(source, R.id.rb_cost, "field 'rbCost'", RadioButton.class);
    target.tvWhatToDo = Utils.findRequiredViewAsType(source, R.id.tv_what_to_do, "field 'tvWhatToDo'", TextView.class);
    target.tvShowOwnDiamond = Utils.findRequiredViewAsType(source, R.id.tv_show_own_diamond, "field 'tvShowOwnDiamond'", TextView.class);
    target.rgGroup = Utils.findRequiredViewAsType(source, R.id.rg_group, "field 'rgGroup'", RadioGroup.class);
    target.tvShowCount = Utils.findRequiredViewAsType(source, R.id.tv_show_count, "field 'tvShowCount'", TextView.class);
    target.tvShowCountMonth = Utils.findRequiredViewAsType(source, R.id.tv_show_count_month, "field 'tvShowCountMonth'", TextView.class);
    target.llFemaleIncome = Utils.findRequiredViewAsType(source, R.id.ll_female_income, "field 'llFemaleIncome'", LinearLayout.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.activity_wallet_swipe, "field 'swipe'", SmartRefreshLayout.class);
    target.record = Utils.findRequiredViewAsType(source, R.id.activity_wallet_record, "field 'record'", RecyclerView.class);
    target.invite_income = Utils.findRequiredViewAsType(source, R.id.activity_mywallet_invite_income, "field 'invite_income'", TextView.class);
    target.invite_income2 = Utils.findRequiredViewAsType(source, R.id.activity_mywallet_invite_income2, "field 'invite_income2'", TextView.class);
    target.invite_withdraw = Utils.findRequiredViewAsType(source, R.id.activity_mywallet_invite_withdraw, "field 'invite_withdraw'", LinearLayout.class);
    target.invite_withdraw2 = Utils.findRequiredViewAsType(source, R.id.activity_mywallet_invite_withdraw2, "field 'invite_withdraw2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call hits the guard above.
    this.target = null;

    target.imgLeft = null;
    target.tvTitleName = null;
    target.llDidi = null;
    target.rbIncome = null;
    target.rbCost = null;
    target.tvWhatToDo = null;
    target.tvShowOwnDiamond = null;
    target.rgGroup = null;
    target.tvShowCount = null;
    target.tvShowCountMonth = null;
    target.llFemaleIncome = null;
    target.swipe = null;
    target.record = null;
    target.invite_income = null;
    target.invite_income2 = null;
    target.invite_withdraw = null;
    target.invite_withdraw2 = null;

    // Removing the listeners drops the references they hold to the activity through target.
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
    titleNameView.setOnClickListener(null);
    titleNameView = null;
    llDidiView.setOnClickListener(null);
    llDidiView = null;
  }
}
