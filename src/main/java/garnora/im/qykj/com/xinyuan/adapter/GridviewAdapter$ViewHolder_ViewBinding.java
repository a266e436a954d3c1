/*
 * Binds the ten views of one user card to a GridviewAdapter.ViewHolder and clears them again on
 * unbind. Only one bind and one unbind may happen per instance. ButterKnife.bind in the holder
 * finds this class by the holder's class name.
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

public class GridviewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GridviewAdapter.ViewHolder target;

  @UiThread
  public GridviewAdapter$ViewHolder_ViewBinding(GridviewAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of the wrong type throws, naming the field
    // in the message.
    target.shapeImg = Utils.findRequiredViewAsType(source, R.id.shapeImg, "field 'shapeImg'", ShapeImageView.class);
    target.tvShowNickName = Utils.findRequiredViewAsType(source, R.id.tv_show_nickName, "field 'tvShowNickName'", TextView.class);
    target.onlineState = Utils.findRequiredViewAsType(source, R.id.online_state, "field 'onlineState'", ImageView.class);
    target.tvShowOnlineState = Utils.findRequiredViewAsType(source, R.id.tv_show_online_state, "field 'tvShowOnlineState'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.ttvVideoPrice = Utils.findRequiredViewAsType(source, R.id.ttv_videoPrice, "field 'ttvVideoPrice'", TextView.class);
    target.tvVoicePrice = Utils.findRequiredViewAsType(source, R.id.tv_voicePrice, "field 'tvVoicePrice'", TextView.class);
    target.llShowAgeAndMore = Utils.findRequiredViewAsType(source, R.id.ll_show_ageAndMore, "field 'llShowAgeAndMore'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.imgGender = Utils.findRequiredViewAsType(source, R.id.img_gender, "field 'imgGender'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GridviewAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, so each binding must be unbound at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference first, then nulls the holder's fields so the views can
    // be released.
    this.target = null;

    target.shapeImg = null;
    target.tvShowNickName = null;
    target.onlineState = null;
    target.tvShowOnlineState = null;
    target.tvAge = null;
    target.ttvVideoPrice = null;
    target.tvVoicePrice = null;
    target.llShowAgeAndMore = null;
    target.llBottom = null;
    target.imgGender = null;
  }
}
