/*
 * Wires the six views of one benefit-grid row into the holder's fields and later clears them. The
 * constructor must run before those fields are read, and unbind may be called only once per
 * binding.
 */
package garnora.im.qykj.com.xinyuan.vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.weight.ShapeImageView;

public class ToBeVipActivity$VipExtraAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ToBeVipActivity.VipExtraAdapter.ViewHolder target;

  /**
   * Each lookup searches source for the id and casts the view to the named type. A missing or
   * wrongly typed view fails here with the field name in the message, so the fields are never left
   * null.
   */
  @UiThread
  public ToBeVipActivity$VipExtraAdapter$ViewHolder_ViewBinding(
      ToBeVipActivity.VipExtraAdapter.ViewHolder target, View source) {
    this.target = target;

    target.shapeImg = Utils.findRequiredViewAsType(source, R.id.shapeImg, "field 'shapeImg'", ShapeImageView.class);
    target.giftName = Utils.findRequiredViewAsType(source, R.id.gift_name, "field 'giftName'", TextView.class);
    target.giftCount = Utils.findRequiredViewAsType(source, R.id.gift_count, "field 'giftCount'", TextView.class);
    target.vipMore = Utils.findRequiredViewAsType(source, R.id.vip_more, "field 'vipMore'", TextView.class);
    target.tvDiamondCount = Utils.findRequiredViewAsType(source, R.id.tv_diamond_count, "field 'tvDiamondCount'", TextView.class);
    target.diamondAndCount = Utils.findRequiredViewAsType(source, R.id.diamond_and_count, "field 'diamondAndCount'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToBeVipActivity.VipExtraAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, because the reference is cleared just
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shapeImg = null;
    target.giftName = null;
    target.giftCount = null;
    target.vipMore = null;
    target.tvDiamondCount = null;
    target.diamondAndCount = null;
  }
}
