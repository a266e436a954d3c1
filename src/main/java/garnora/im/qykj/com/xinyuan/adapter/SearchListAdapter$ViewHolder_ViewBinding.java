/*
 * Ties each view field of SearchListAdapter.ViewHolder to the view with the matching id inside a
 * row, and clears those fields again when unbind is called. The constructor fills every field, and
 * unbind nulls the same fields in the same order.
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

public class SearchListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Stays set from construction until unbind. Its null value is how unbind detects a second call.
   */
  private SearchListAdapter.ViewHolder target;

  @UiThread
  public SearchListAdapter$ViewHolder_ViewBinding(SearchListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imgHeadSculpture = Utils.findRequiredViewAsType(source, R.id.img_headSculpture, "field 'imgHeadSculpture'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.imgSex = Utils.findRequiredViewAsType(source, R.id.img_sex, "field 'imgSex'", ImageView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.imgLevel = Utils.findRequiredViewAsType(source, R.id.img_level, "field 'imgLevel'", ImageView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    target.imgVideo = Utils.findRequiredViewAsType(source, R.id.img_video, "field 'imgVideo'", ImageView.class);
    target.imgVoice = Utils.findRequiredViewAsType(source, R.id.img_voice, "field 'imgVoice'", ImageView.class);
    target.llShowItemNormal = Utils.findRequiredViewAsType(source, R.id.ll_show_item_normal, "field 'llShowItemNormal'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is cleared before any view fields are nulled.
    // This way a second unbind throws at once instead of working on a holder that has already been
    // cleared.
    SearchListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views, so the holder no longer
    // keeps that layout alive.
    target.imgHeadSculpture = null;
    target.tvName = null;
    target.imgSex = null;
    target.tvAge = null;
    target.imgLevel = null;
    target.tvLevel = null;
    target.tvSign = null;
    target.imgVideo = null;
    target.imgVoice = null;
    target.llShowItemNormal = null;
  }
}
