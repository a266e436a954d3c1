/*
 * Binds the five views of one gift row to a GiftBaseAdapter.ViewHolder and clears them again on
 * unbind. ButterKnife.bind in the holder finds this class by the holder's class name, so renaming
 * either one breaks the lookup.
 */
package garnora.im.qykj.com.xinyuan.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.weight.ShapeImageView;

public class GiftBaseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GiftBaseAdapter.ViewHolder target;

  @UiThread
  public GiftBaseAdapter$ViewHolder_ViewBinding(GiftBaseAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view has a different
    // type; the quoted field name goes into that error message.
    target.shapeImg = Utils.findRequiredViewAsType(source, R.id.shapeImg, "field 'shapeImg'", ShapeImageView.class);
    target.giftName = Utils.findRequiredViewAsType(source, R.id.gift_name, "field 'giftName'", TextView.class);
    target.giftCount = Utils.findRequiredViewAsType(source, R.id.gift_count, "field 'giftCount'", TextView.class);
    target.tvDiamondCount = Utils.findRequiredViewAsType(source, R.id.tv_diamond_count, "field 'tvDiamondCount'", TextView.class);
    target.diamondAndCount = Utils.findRequiredViewAsType(source, R.id.diamond_and_count, "field 'diamondAndCount'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftBaseAdapter.ViewHolder target = this.target;
    // A second unbind on the same binding fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shapeImg = null;
    target.giftName = null;
    target.giftCount = null;
    target.tvDiamondCount = null;
    target.diamondAndCount = null;
  }
}
