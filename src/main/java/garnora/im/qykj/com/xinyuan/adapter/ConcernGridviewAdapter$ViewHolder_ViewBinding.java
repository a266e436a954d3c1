/*
 * Connects a ConcernGridviewAdapter.ViewHolder to the ten views of one grid cell, and later lets
 * them go. The constructor looks up each view by its id under the cell's root view and stores it
 * in the matching holder field. unbind then sets all of those fields to null. Binding must happen
 * before unbinding, and each binding can be unbound only once.
 */
package garnora.im.qykj.com.xinyuan.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.weight.ShapeImageView;

public class ConcernGridviewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets this to null, which is how a second unbind call is
   * detected.
   */
  private ConcernGridviewAdapter.ViewHolder target;

  @UiThread
  public ConcernGridviewAdapter$ViewHolder_ViewBinding(ConcernGridviewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the id is missing under source or the view
    // is not of the stated class. So the cell layout must contain every id below with a compatible
    // view type; the quoted field name only labels that error.
    target.shapeImg = Utils.findRequiredViewAsType(source, R.id.shapeImg, "field 'shapeImg'", ShapeImageView.class);
    target.tvShowNickName = Utils.findRequiredViewAsType(source, R.id.tv_show_nickName, "field 'tvShowNickName'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.ttvVideoPrice = Utils.findRequiredViewAsType(source, R.id.ttv_videoPrice, "field 'ttvVideoPrice'", TextView.class);
    target.tvVoicePrice = Utils.findRequiredViewAsType(source, R.id.tv_voicePrice, "field 'tvVoicePrice'", TextView.class);
    target.llShowAgeAndMore = Utils.findRequiredViewAsType(source, R.id.ll_show_ageAndMore, "field 'llShowAgeAndMore'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.imgGender = Utils.findRequiredViewAsType(source, R.id.img_gender, "field 'imgGender'", ImageView.class);
    target.onlineState = Utils.findRequiredViewAsType(source, R.id.online_state, "field 'onlineState'", ImageView.class);
    target.tvShowOnlineState = Utils.findRequiredViewAsType(source, R.id.tv_show_online_state, "field 'tvShowOnlineState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConcernGridviewAdapter.ViewHolder target = this.target;
    // A repeated call finds target already null and throws here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shapeImg = null;
    target.tvShowNickName = null;
    target.tvAge = null;
    target.ttvVideoPrice = null;
    target.tvVoicePrice = null;
    target.llShowAgeAndMore = null;
    target.llBottom = null;
    target.imgGender = null;
    target.onlineState = null;
    target.tvShowOnlineState = null;
  }
}
