/*
 * Connects FensiFragment's imgNoData field to the R.id.img_no_data view of the inflated root. The
 * constructor does the lookup through Utils.findRequiredViewAsType, and unbind clears both that
 * field and the stored target.
 */
package garnora.im.qykj.com.xinyuan.main3.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garnora.im.qykj.com.xinyuan.R;

public class FensiFragment_ViewBinding implements Unbinder {
  private FensiFragment target;

  @UiThread
  public FensiFragment_ViewBinding(FensiFragment target, View source) {
    this.target = target;

    target.imgNoData = Utils.findRequiredViewAsType(source, R.id.img_no_data, "field 'imgNoData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FensiFragment target = this.target;
    // Clearing target first makes a second unbind throw IllegalStateException instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgNoData = null;
  }
}
