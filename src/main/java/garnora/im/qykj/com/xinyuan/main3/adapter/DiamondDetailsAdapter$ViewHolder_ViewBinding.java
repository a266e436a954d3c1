/*
 * Connects a DiamondDetailsAdapter.ViewHolder to its row layout. The constructor looks up three
 * TextViews by id in the given view and stores them in the holder's fields, and unbind clears
 * those fields again. Each instance serves one holder and can be unbound only once.
 */
package garnora.im.qykj.com.xinyuan.main3.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garnora.im.qykj.com.xinyuan.R;

public class DiamondDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DiamondDetailsAdapter.ViewHolder target;

  @UiThread
  public DiamondDetailsAdapter$ViewHolder_ViewBinding(DiamondDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvIncomeType = Utils.findRequiredViewAsType(source, R.id.tv_income_type, "field 'tvIncomeType'", TextView.class);
    target.tvIncomeTypeTime = Utils.findRequiredViewAsType(source, R.id.tv_income_type_time, "field 'tvIncomeTypeTime'", TextView.class);
    target.tvDetailNumber = Utils.findRequiredViewAsType(source, R.id.tv_detail_number, "field 'tvDetailNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiamondDetailsAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIncomeType = null;
    target.tvIncomeTypeTime = null;
    target.tvDetailNumber = null;
  }
}
