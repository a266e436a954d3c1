/*
 * Binds the activity's left image view from a view tree when constructed and clears it on unbind,
 * and a second unbind throws.
 */
package garnora.im.qykj.com.xinyuan.main3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garnora.im.qykj.com.xinyuan.R;

public class SudokuTurnTableActivity_ViewBinding implements Unbinder {
  private SudokuTurnTableActivity target;

  @UiThread
  public SudokuTurnTableActivity_ViewBinding(SudokuTurnTableActivity target) {
    // Uses the window's decor view as the root in which the image is looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SudokuTurnTableActivity_ViewBinding(SudokuTurnTableActivity target, View source) {
    this.target = target;

    // The lookup requires the view to exist and be an ImageView.
    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'imgLeft'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SudokuTurnTableActivity target = this.target;
    // Clearing target first makes any repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
  }
}
