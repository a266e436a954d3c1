/*
 * Binds SetZfbActivity's header, account, name, ID-number and switch views into its fields with
 * ButterKnife helpers and routes clicks on img_left, tv_titleName and tv_withdraw to
 * onViewClicked. Lookups fail at construction if a required view is missing or of another type,
 * and the three clickable views are kept so unbind can clear their listeners. unbind may run only
 * once; it nulls every bound field of the activity and then detaches the listeners.
 */
package garnora.im.qykj.com.xinyuan.main3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garnora.im.qykj.com.xinyuan.R;

public class SetZfbActivity_ViewBinding implements Unbinder {
  private SetZfbActivity target;

  private View view2131296810;

  private View view2131297879;

  private View view2131297862;

  @UiThread
  public SetZfbActivity_ViewBinding(SetZfbActivity target) {
    // Searching from the decor view requires the activity's content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetZfbActivity_ViewBinding(final SetZfbActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onViewClicked'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    // Held so unbind can remove this listener later.
    view2131296810 = view;
    // The debouncing listener passes the clicked view on, and onViewClicked switches on its id.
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
    // Views without a click handler are found and type-checked in one step and are not kept in
    // this class.
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.etTrueName = Utils.findRequiredViewAsType(source, R.id.et_true_name, "field 'etTrueName'", EditText.class);
    target.etIDCard = Utils.findRequiredViewAsType(source, R.id.et_IDCard, "field 'etIDCard'", EditText.class);
    target.llZfb = Utils.findRequiredViewAsType(source, R.id.ll_zfb, "field 'llZfb'", LinearLayout.class);
    target.setBase = Utils.findRequiredViewAsType(source, R.id.setBase, "field 'setBase'", Switch.class);
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "field 'tvWithdraw' and method 'onViewClicked'");
    target.tvWithdraw = Utils.castView(view, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
    view2131297879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetZfbActivity target = this.target;
    // Guards against a second unbind, which would otherwise try to clear listeners on views
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
    target.tvTitleName = null;
    target.tvAccount = null;
    target.etAccount = null;
    target.etTrueName = null;
    target.etIDCard = null;
    target.llZfb = null;
    target.setBase = null;
    target.tvWithdraw = null;

    // Detaching matters because each listener captures the activity, which the views would
    // otherwise keep reachable.
    view2131296810.setOnClickListener(null);
    view2131296810 = null;
    view2131297862.setOnClickListener(null);
    view2131297862 = null;
    view2131297879.setOnClickListener(null);
    view2131297879 = null;
  }
}
