/*
 * Sets ConcernFragment's two annotated view fields from the inflated layout, and clears them again
 * on unbind; the fragment keeps it as its Unbinder.
 */
package garnora.im.qykj.com.xinyuan.main0.concern;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import garnora.im.qykj.com.xinyuan.R;

public class ConcernFragment_ViewBinding implements Unbinder {
  private ConcernFragment target;

  @UiThread
  public ConcernFragment_ViewBinding(ConcernFragment target, View source) {
    this.target = target;

    // Each lookup needs the view to exist in source with the given type, otherwise it throws with
    // the quoted field name.
    target.smlMain = Utils.findRequiredViewAsType(source, R.id.sml_main, "field 'smlMain'", SmartRefreshLayout.class);
    target.imgNoFollow = Utils.findRequiredViewAsType(source, R.id.img_no_follow, "field 'imgNoFollow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConcernFragment target = this.target;
    // target is nulled on the first unbind, so a second call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smlMain = null;
    target.imgNoFollow = null;
  }
}
