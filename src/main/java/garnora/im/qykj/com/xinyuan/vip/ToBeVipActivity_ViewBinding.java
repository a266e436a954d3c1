/*
 * Binds the views of a ToBeVipActivity to its fields with Butter Knife's runtime helpers and
 * attaches click handlers to four of them. The constructor finds each required view under a root,
 * casts it to the field's type and stores it on the activity. Taps on img_left and tv_titleName go
 * to onViewClicked, and taps on left and right go to onClick. Those four views are also kept here
 * so that unbind can clear every activity field and then detach their listeners; unbind works once
 * per binding.
 */
package garnora.im.qykj.com.xinyuan.vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garnora.im.qykj.com.xinyuan.R;

public class ToBeVipActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private ToBeVipActivity target;

  /**
   * Clickable views are held only so unbind can remove their listeners; the other bound views need
   * no such handle.
   */
  private View view2131296810;

  private View view2131297862;

  private View view2131296957;

  private View view2131297540;

  @UiThread
  public ToBeVipActivity_ViewBinding(ToBeVipActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToBeVipActivity_ViewBinding(final ToBeVipActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting the description string, if the id is
    // absent, so a layout missing any of these views fails during binding rather than on first
    // use.
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onViewClicked'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    view2131296810 = view;
    // Butter Knife's debouncing listener drops further clicks until the main thread runs its
    // re-enable step, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_titleName, "field 'tvTitleName' and method 'onViewClicked'");
    target.tvTitleName = Utils.castView(view, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    view2131297862 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgHeadSculpture = Utils.findRequiredViewAsType(source, R.id.img_headSculpture, "field 'imgHeadSculpture'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tv_vipState = Utils.findRequiredViewAsType(source, R.id.tv_vip_state, "field 'tv_vipState'", TextView.class);
    target.tvIsVip = Utils.findRequiredViewAsType(source, R.id.tv_IsVip, "field 'tvIsVip'", ImageView.class);
    target.gvVip = Utils.findRequiredViewAsType(source, R.id.gv_vip, "field 'gvVip'", GridView.class);
    target.gvShowVip = Utils.findRequiredViewAsType(source, R.id.gv_show_vip, "field 'gvShowVip'", GridView.class);
    target.topRoot = Utils.findRequiredViewAsType(source, R.id.top_root, "field 'topRoot'", RelativeLayout.class);
    // left and right share the activity's onClick handler, which has to tell them apart by the
    // view it receives.
    view = Utils.findRequiredView(source, R.id.left, "field 'left' and method 'onClick'");
    target.left = Utils.castView(view, R.id.left, "field 'left'", TextView.class);
    view2131296957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'onClick'");
    target.right = Utils.castView(view, R.id.right, "field 'right'", TextView.class);
    view2131297540 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.gvShowVipSupper = Utils.findRequiredViewAsType(source, R.id.gv_show_vip_supper, "field 'gvShowVipSupper'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToBeVipActivity target = this.target;
    // A second call finds target already null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
    target.tvTitleName = null;
    target.imgHeadSculpture = null;
    target.tvName = null;
    target.tv_vipState = null;
    target.tvIsVip = null;
    target.gvVip = null;
    target.gvShowVip = null;
    target.topRoot = null;
    target.left = null;
    target.right = null;
    target.gvShowVipSupper = null;

    // The anonymous listeners capture the activity, so removing them before dropping the handles
    // cuts the link from these views back to it.
    view2131296810.setOnClickListener(null);
    view2131296810 = null;
    view2131297862.setOnClickListener(null);
    view2131297862 = null;
    view2131296957.setOnClickListener(null);
    view2131296957 = null;
    view2131297540.setOnClickListener(null);
    view2131297540 = null;
  }
}
