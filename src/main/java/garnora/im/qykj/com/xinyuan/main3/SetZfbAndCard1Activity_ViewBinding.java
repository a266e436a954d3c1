/*
 * Wires the activity's annotated fields and click handler to the views of its content layout, and
 * clears them again on unbind. The one-argument constructor uses the window's decor view as the
 * root for the search. The two-argument constructor looks up each id, checks it against the
 * field's type, and keeps the two clickable views so their listeners can be removed later. Both
 * clicks go through DebouncingOnClickListener to onViewClicked, and unbind nulls every field and
 * listener.
 */
package garnora.im.qykj.com.xinyuan.main3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garnora.im.qykj.com.xinyuan.R;

public class SetZfbAndCard1Activity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled in unbind. A null value here is how a second unbind is
   * detected.
   */
  private SetZfbAndCard1Activity target;

  /**
   * Kept only so unbind can remove the img_left click listener.
   */
  private View view2131296810;

  /**
   * Kept only so unbind can remove the tv_withdraw click listener.
   */
  private View view2131297879;

  @UiThread
  public SetZfbAndCard1Activity_ViewBinding(SetZfbAndCard1Activity target) {
    // Must run after setContentView. Before that, the decor view holds none of these ids and each
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetZfbAndCard1Activity_ViewBinding(final SetZfbAndCard1Activity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the exception message if the id is missing or has the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onViewClicked'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    view2131296810 = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookups that check the type and attach no listener.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.etTrueName = Utils.findRequiredViewAsType(source, R.id.et_true_name, "field 'etTrueName'", EditText.class);
    target.etIDCard = Utils.findRequiredViewAsType(source, R.id.et_IDCard, "field 'etIDCard'", EditText.class);
    target.llZfb = Utils.findRequiredViewAsType(source, R.id.ll_zfb, "field 'llZfb'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "field 'tvWithdraw' and method 'onViewClicked'");
    target.tvWithdraw = Utils.castView(view, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
    view2131297879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAccountCard = Utils.findRequiredViewAsType(source, R.id.tv_account_card, "field 'tvAccountCard'", TextView.class);
    target.etAccountCard = Utils.findRequiredViewAsType(source, R.id.et_account_card, "field 'etAccountCard'", EditText.class);
    target.etAccountCardOpen = Utils.findRequiredViewAsType(source, R.id.et_account_card_open, "field 'etAccountCardOpen'", EditText.class);
    target.etTrueNameCard = Utils.findRequiredViewAsType(source, R.id.et_true_name_card, "field 'etTrueNameCard'", EditText.class);
    target.etIDCardCard = Utils.findRequiredViewAsType(source, R.id.et_IDCard_card, "field 'etIDCardCard'", EditText.class);
    target.etAccountCardPhone = Utils.findRequiredViewAsType(source, R.id.et_account_card_phone, "field 'etAccountCardPhone'", EditText.class);
    target.llCard = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'llCard'", LinearLayout.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    target.withdrawlist = Utils.findRequiredViewAsType(source, R.id.rv_withdraw, "field 'withdrawlist'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetZfbAndCard1Activity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
    target.tvTitleName = null;
    target.tvAccount = null;
    target.etAccount = null;
    target.etTrueName = null;
    target.etIDCard = null;
    target.llZfb = null;
    target.tvWithdraw = null;
    target.tvAccountCard = null;
    target.etAccountCard = null;
    target.etAccountCardOpen = null;
    target.etTrueNameCard = null;
    target.etIDCardCard = null;
    target.etAccountCardPhone = null;
    target.llCard = null;
    target.tvNotice = null;
    target.withdrawlist = null;

    // Listeners are removed through the stored views, because the matching activity fields were
    // already nulled above.
    view2131296810.setOnClickListener(null);
    view2131296810 = null;
    view2131297879.setOnClickListener(null);
    view2131297879 = null;
  }
}
