/*
 * Butter Knife binding for DiamondInvestActivity. It assigns the title image, title text, VIP
 * banner and pull-to-refresh grid to the activity's fields. It routes debounced clicks on img_left
 * and ll_to_be_vip to onViewClicked with the clicked view. unbind clears the fields and those two
 * listeners.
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

import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import garnora.im.qykj.com.xinyuan.R;

public class DiamondInvestActivity_ViewBinding implements Unbinder {
  private DiamondInvestActivity target;

  private View imgLeftView;

  private View llToBeVipView;

  @UiThread
  public DiamondInvestActivity_ViewBinding(DiamondInvestActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiamondInvestActivity_ViewBinding(final DiamondInvestActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onViewClicked'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    imgLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so that onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    // The title is only looked up; unlike the other two title-bar views, it gets no click
    // listener.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_to_be_vip, "field 'llToBeVip' and method 'onViewClicked'");
    target.llToBeVip = Utils.castView(view, R.id.ll_to_be_vip, "field 'llToBeVip'", LinearLayout.class);
    llToBeVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gvShowDiamondInvest = Utils.findRequiredViewAsType(source, R.id.gv_show_diamond_invest, "field 'gvShowDiamondInvest'", PullToRefreshGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiamondInvestActivity target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
    target.tvTitleName = null;
    target.llToBeVip = null;
    target.gvShowDiamondInvest = null;

    // Removing the listeners drops their captured reference to the activity.
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
    llToBeVipView.setOnClickListener(null);
    llToBeVipView = null;
  }
}
