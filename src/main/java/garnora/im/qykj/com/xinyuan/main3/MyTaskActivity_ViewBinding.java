/*
 * Connects MyTaskActivity's five bound view fields to views found by id, and routes clicks on four
 * of them to onViewClicked. The single-argument constructor searches the activity window's decor
 * view, so setContentView has to run before binding. unbind clears those fields and listeners, and
 * it can be called only once.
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
import garnora.im.qykj.com.xinyuan.component.YcRecyclerView;

public class MyTaskActivity_ViewBinding implements Unbinder {
  private MyTaskActivity target;

  private View imgLeftView;
  private View tvTitleNameView;
  private View tvSignView;
  private View llToBeVipView;

  @UiThread
  public MyTaskActivity_ViewBinding(MyTaskActivity target) {
    // Uses the window's decor view as the root, so every layout id set by setContentView can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTaskActivity_ViewBinding(final MyTaskActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is missing, and castView
    // checks that the view has the expected type.
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onViewClicked'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    imgLeftView = view;
    // The debouncing listener filters repeated rapid clicks before doClick forwards them.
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
    // This view has no click handler, so no reference to it is kept for unbind.
    target.rvShowSign = Utils.findRequiredViewAsType(source, R.id.rv_show_sign, "field 'rvShowSign'", YcRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tvSign' and method 'onViewClicked'");
    target.tvSign = Utils.castView(view, R.id.tv_sign, "field 'tvSign'", TextView.class);
    tvSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_toBeVip, "field 'llToBeVip' and method 'onViewClicked'");
    target.llToBeVip = Utils.castView(view, R.id.ll_toBeVip, "field 'llToBeVip'", LinearLayout.class);
    llToBeVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTaskActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
    target.tvTitleName = null;
    target.rvShowSign = null;
    target.tvSign = null;
    target.llToBeVip = null;

    // Removing each listener drops the reference that its anonymous class holds to the activity.
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
    tvTitleNameView.setOnClickListener(null);
    tvTitleNameView = null;
    tvSignView.setOnClickListener(null);
    tvSignView = null;
    llToBeVipView.setOnClickListener(null);
    llToBeVipView = null;
  }
}
