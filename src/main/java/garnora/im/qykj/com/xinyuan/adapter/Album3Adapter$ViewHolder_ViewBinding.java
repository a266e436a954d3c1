/*
 * Wires the five views of one Album3Adapter cell into its ViewHolder and releases them again. The
 * constructor looks up each view by id in the cell and stores it in the matching field. unbind
 * nulls the fields and the target, so it may be called only once per binding.
 */
package garnora.im.qykj.com.xinyuan.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.weight.ShapeImageView;

public class Album3Adapter$ViewHolder_ViewBinding implements Unbinder {
  private Album3Adapter.ViewHolder target;

  /**
   * Each lookup throws, naming the quoted field, if the id is missing from the cell or the view
   * has a different type.
   */
  @UiThread
  public Album3Adapter$ViewHolder_ViewBinding(Album3Adapter.ViewHolder target, View source) {
    this.target = target;

    target.imgClose = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'imgClose'", ImageView.class);
    target.shapeImg = Utils.findRequiredViewAsType(source, R.id.shapeImg, "field 'shapeImg'", ShapeImageView.class);
    target.rlBase = Utils.findRequiredViewAsType(source, R.id.rl_base, "field 'rlBase'", RelativeLayout.class);
    target.shapeImgDefault = Utils.findRequiredViewAsType(source, R.id.shapeImg_default, "field 'shapeImgDefault'", ShapeImageView.class);
    target.rlDefault = Utils.findRequiredViewAsType(source, R.id.rl_default, "field 'rlDefault'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Album3Adapter.ViewHolder target = this.target;
    // Because target is cleared before the fields, calling unbind a second time fails here rather
    // than on a released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgClose = null;
    target.shapeImg = null;
    target.rlBase = null;
    target.shapeImgDefault = null;
    target.rlDefault = null;
  }
}
