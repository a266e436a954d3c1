/*
 * Wires the six views of one Album2Adapter cell, including the videoTime text, into its ViewHolder
 * and clears them again. The constructor fills each holder field from the cell by id. unbind nulls
 * those fields and the stored target, so each binding can be released once.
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

public class Album2Adapter$ViewHolder_ViewBinding implements Unbinder {
  private Album2Adapter.ViewHolder target;

  /**
   * Each required lookup throws, naming the quoted field, when the cell lacks that id or the view
   * found has another type.
   */
  @UiThread
  public Album2Adapter$ViewHolder_ViewBinding(Album2Adapter.ViewHolder target, View source) {
    this.target = target;

    target.imgClose = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'imgClose'", ImageView.class);
    target.shapeImg = Utils.findRequiredViewAsType(source, R.id.shapeImg, "field 'shapeImg'", ShapeImageView.class);
    target.rlBase = Utils.findRequiredViewAsType(source, R.id.rl_base, "field 'rlBase'", RelativeLayout.class);
    target.shapeImgDefault = Utils.findRequiredViewAsType(source, R.id.shapeImg_default, "field 'shapeImgDefault'", ShapeImageView.class);
    target.rlDefault = Utils.findRequiredViewAsType(source, R.id.rl_default, "field 'rlDefault'", RelativeLayout.class);
    target.videoTime = Utils.findRequiredViewAsType(source, R.id.video_time, "field 'videoTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Album2Adapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a repeat call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgClose = null;
    target.shapeImg = null;
    target.rlBase = null;
    target.shapeImgDefault = null;
    target.rlDefault = null;
    target.videoTime = null;
  }
}
