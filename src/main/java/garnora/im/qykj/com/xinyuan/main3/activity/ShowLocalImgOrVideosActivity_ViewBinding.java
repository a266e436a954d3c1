/*
 * Connects ShowLocalImgOrVideosActivity's six view fields to its layout. It gives img_left and
 * tv_titleDone debouncing click listeners that both forward to the activity's single onClick,
 * which tells them apart by id. The two clickable views are kept in fields so that unbind can
 * remove their listeners after it nulls every view field.
 */
package garnora.im.qykj.com.xinyuan.main3.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.component.YcGridView;

public class ShowLocalImgOrVideosActivity_ViewBinding implements Unbinder {
  private ShowLocalImgOrVideosActivity target;

  private View view2131296810;

  private View view2131297861;

  @UiThread
  public ShowLocalImgOrVideosActivity_ViewBinding(ShowLocalImgOrVideosActivity target) {
    // Without an explicit root, every id is looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowLocalImgOrVideosActivity_ViewBinding(final ShowLocalImgOrVideosActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup. It throws, with this description in the message, if the layout has no
    // img_left.
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onClick'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    view2131296810 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    target.topRoot = Utils.findRequiredViewAsType(source, R.id.top_root, "field 'topRoot'", RelativeLayout.class);
    // gvShowPhoto is bound and checked for type here, but the activity shows its items in
    // gvShowDiamondInvest.
    target.gvShowPhoto = Utils.findRequiredViewAsType(source, R.id.gv_show_photo, "field 'gvShowPhoto'", YcGridView.class);
    view = Utils.findRequiredView(source, R.id.tv_titleDone, "field 'tvTitleDone' and method 'onClick'");
    target.tvTitleDone = Utils.castView(view, R.id.tv_titleDone, "field 'tvTitleDone'", TextView.class);
    view2131297861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The pull-to-refresh wrapper. The activity reads its inner grid through getRefreshableView
    // after binding.
    target.gvShowDiamondInvest = Utils.findRequiredViewAsType(source, R.id.gv_show_diamond_invest, "field 'gvShowDiamondInvest'", PullToRefreshGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowLocalImgOrVideosActivity target = this.target;
    // unbind may run only once. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
    target.tvTitleName = null;
    target.topRoot = null;
    target.gvShowPhoto = null;
    target.tvTitleDone = null;
    target.gvShowDiamondInvest = null;

    // Both stored click views drop their listeners, so neither keeps a reference to the activity.
    view2131296810.setOnClickListener(null);
    view2131296810 = null;
    view2131297861.setOnClickListener(null);
    view2131297861 = null;
  }
}
