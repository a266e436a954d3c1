/*
 * Wires the five views of one Album1Adapter photo cell into its ViewHolder and releases them
 * again. The constructor looks up each view by id in the inflated cell and stores it in the
 * matching holder field. unbind then nulls those fields and the stored target, so it can run only
 * once per binding.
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

public class Album1Adapter$ViewHolder_ViewBinding implements Unbinder {
  private Album1Adapter.ViewHolder target;

  /**
   * Each lookup throws, naming the quoted field, if the cell has no view with that id or the view
   * has another type. A layout change therefore fails here, when the holder is created, rather
   * than later.
   */
  @UiThread
  public Album1Adapter$ViewHolder_ViewBinding(Album1Adapter.ViewHolder target, View source) {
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
    Album1Adapter.ViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind fail here instead of touching a
    // holder that is already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgClose = null;
    target.shapeImg = null;
    target.rlBase = null;
    target.shapeImgDefault = null;
    target.rlDefault = null;
  }
}
