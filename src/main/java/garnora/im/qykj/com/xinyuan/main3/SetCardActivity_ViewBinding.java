/*
 * Binds the views of SetCardActivity's layout into its fields with ButterKnife helpers and wires
 * three of them to the activity's onViewClicked. The constructor looks up each view under the
 * given root, failing if a required view is absent or of the wrong type, and keeps the three
 * clickable views so that unbind can detach their listeners. unbind may run only once; it clears
 * every bound field and listener so the binding no longer points at the activity or its views.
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

public class SetCardActivity_ViewBinding implements Unbinder {
  private SetCardActivity target;

  private View view2131296810;

  private View view2131297879;

  private View view2131297862;

  @UiThread
  public SetCardActivity_ViewBinding(SetCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetCardActivity_ViewBinding(final SetCardActivity target, View source) {
    this.target = target;

    View view;
    // The same found view serves both the field and the click handler, so it is looked up once and
    // then cast to the field's type.
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onViewClicked'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    // Kept only so unbind can remove the listener set below.
    view2131296810 = view;
    // Each of the three listeners passes the clicked view itself, so onViewClicked must tell them
    // apart by id.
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
    // Views with no click handler are found and type-checked in one call and are not kept in this
    // class.
    target.tvAccountCard = Utils.findRequiredViewAsType(source, R.id.tv_account_card, "field 'tvAccountCard'", TextView.class);
    target.etAccountCard = Utils.findRequiredViewAsType(source, R.id.et_account_card, "field 'etAccountCard'", EditText.class);
    target.etAccountCardOpen = Utils.findRequiredViewAsType(source, R.id.et_account_card_open, "field 'etAccountCardOpen'", EditText.class);
    target.etTrueNameCard = Utils.findRequiredViewAsType(source, R.id.et_true_name_card, "field 'etTrueNameCard'", EditText.class);
    target.etIDCardCard = Utils.findRequiredViewAsType(source, R.id.et_IDCard_card, "field 'etIDCardCard'", EditText.class);
    target.etAccountCardPhone = Utils.findRequiredViewAsType(source, R.id.et_account_card_phone, "field 'etAccountCardPhone'", EditText.class);
    target.llCard = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'llCard'", LinearLayout.class);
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
    SetCardActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call sees the binding as already spent.
    this.target = null;

    target.imgLeft = null;
    target.tvTitleName = null;
    target.tvAccountCard = null;
    target.etAccountCard = null;
    target.etAccountCardOpen = null;
    target.etTrueNameCard = null;
    target.etIDCardCard = null;
    target.etAccountCardPhone = null;
    target.llCard = null;
    target.setBase = null;
    target.tvWithdraw = null;

    // Listeners are detached because each anonymous listener holds the activity, and the views
    // would otherwise keep it reachable.
    view2131296810.setOnClickListener(null);
    view2131296810 = null;
    view2131297862.setOnClickListener(null);
    view2131297862 = null;
    view2131297879.setOnClickListener(null);
    view2131297879 = null;
  }
}
