/*
 * Assigns each ButterKnife-annotated view field of NearFragment from the inflated view, and clears
 * them all again on unbind. The constructor fails when a required view is missing or has the wrong
 * type, naming the field in the message. A second unbind throws.
 */
package garnora.im.qykj.com.xinyuan.main0.near;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import garnora.im.qykj.com.xinyuan.R;

public class NearFragment_ViewBinding implements Unbinder {
  private NearFragment target;

  /**
   * Each lookup pairs a layout id with the declared field type. A mismatch or a missing view fails
   * with the quoted field name in the message.
   */
  @UiThread
  public NearFragment_ViewBinding(NearFragment target, View source) {
    this.target = target;

    target.topLeft1 = Utils.findRequiredViewAsType(source, R.id.top_left_1, "field 'topLeft1'", ImageView.class);
    target.pullRefreshList = Utils.findRequiredViewAsType(source, R.id.pull_refresh_list, "field 'pullRefreshList'", PullToRefreshListView.class);
    target.topRoot = Utils.findRequiredViewAsType(source, R.id.top_root, "field 'topRoot'", LinearLayout.class);
    target.imvFirst = Utils.findRequiredViewAsType(source, R.id.imv_first, "field 'imvFirst'", ImageView.class);
    target.imv2 = Utils.findRequiredViewAsType(source, R.id.imv_2, "field 'imv2'", ImageView.class);
    target.imv3 = Utils.findRequiredViewAsType(source, R.id.imv_3, "field 'imv3'", ImageView.class);
    target.imv4 = Utils.findRequiredViewAsType(source, R.id.imv_4, "field 'imv4'", ImageView.class);
    target.imv5 = Utils.findRequiredViewAsType(source, R.id.imv_5, "field 'imv5'", ImageView.class);
    target.llShowMsgNear = Utils.findRequiredViewAsType(source, R.id.ll_show_msg_near, "field 'llShowMsgNear'", LinearLayout.class);
    target.tvToBeVip = Utils.findRequiredViewAsType(source, R.id.tv_toBeVip, "field 'tvToBeVip'", RelativeLayout.class);
    target.llShowMaleNotVip = Utils.findRequiredViewAsType(source, R.id.ll_show_male_not_vip, "field 'llShowMaleNotVip'", RelativeLayout.class);
    target.tvNearUserCount = Utils.findRequiredViewAsType(source, R.id.tv_near_user_count, "field 'tvNearUserCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before the fields makes a second unbind see null and throw instead of
    // running again.
    NearFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLeft1 = null;
    target.pullRefreshList = null;
    target.topRoot = null;
    target.imvFirst = null;
    target.imv2 = null;
    target.imv3 = null;
    target.imv4 = null;
    target.imv5 = null;
    target.llShowMsgNear = null;
    target.tvToBeVip = null;
    target.llShowMaleNotVip = null;
    target.tvNearUserCount = null;
  }
}
