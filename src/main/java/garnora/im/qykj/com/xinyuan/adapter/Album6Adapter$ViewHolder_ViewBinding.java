/*
 * Wires the eight views of one Album6Adapter cell, including the play icon, the time text and the
 * hide layout, into its ViewHolder and clears them again. The constructor fills each holder field
 * by id from the cell. unbind nulls every field and the stored target, so a binding can be
 * released only once.
 */
package garnora.im.qykj.com.xinyuan.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.weight.ShapeImageView;

public class Album6Adapter$ViewHolder_ViewBinding implements Unbinder {
  private Album6Adapter.ViewHolder target;

  /**
   * Each required lookup throws, naming the quoted field, when the cell has no view with that id
   * or the view is not of the expected type. A missing hide or ic_play view in the layout
   * therefore fails at holder creation.
   */
  @UiThread
  public Album6Adapter$ViewHolder_ViewBinding(Album6Adapter.ViewHolder target, View source) {
    this.target = target;

    target.shapeImg = Utils.findRequiredViewAsType(source, R.id.shapeImg, "field 'shapeImg'", ShapeImageView.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'imgClose'", ImageView.class);
    target.icPlay = Utils.findRequiredViewAsType(source, R.id.ic_play, "field 'icPlay'", ImageView.class);
    target.videoTime = Utils.findRequiredViewAsType(source, R.id.video_time, "field 'videoTime'", TextView.class);
    target.rlBase = Utils.findRequiredViewAsType(source, R.id.rl_base, "field 'rlBase'", RelativeLayout.class);
    target.shapeImgDefault = Utils.findRequiredViewAsType(source, R.id.shapeImg_default, "field 'shapeImgDefault'", ShapeImageView.class);
    target.rlDefault = Utils.findRequiredViewAsType(source, R.id.rl_default, "field 'rlDefault'", RelativeLayout.class);
    target.hide = Utils.findRequiredViewAsType(source, R.id.hide, "field 'hide'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Album6Adapter.ViewHolder target = this.target;
    // A null target shows unbind already ran, so a repeat call throws here rather than clearing a
    // released holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shapeImg = null;
    target.imgClose = null;
    target.icPlay = null;
    target.videoTime = null;
    target.rlBase = null;
    target.shapeImgDefault = null;
    target.rlDefault = null;
    target.hide = null;
  }
}
