/*
 * Binds the video screen's views. The constructor finds five required views under a root, stores
 * them in the activity's fields, and gives two of them a click listener that forwards to the
 * activity's onClick. Those two views are kept here so that unbind, which may run only once, can
 * remove their listeners and clear the fields.
 */
package garnora.im.qykj.com.xinyuan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import org.salient.artplayer.VideoView;

public class VideoActivity_ViewBinding implements Unbinder {
  private VideoActivity target;

  /**
   * This field and the next keep the two clickable views so unbind can clear their listeners.
   */
  private View view2131296810;

  private View view2131297862;

  @UiThread
  public VideoActivity_ViewBinding(VideoActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoActivity_ViewBinding(final VideoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onClick'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    view2131296810 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both listeners call the same onClick, so it must tell imgLeft and tvTitleName apart by
        // the view it receives.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_titleName, "field 'tvTitleName' and method 'onClick'");
    target.tvTitleName = Utils.castView(view, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    view2131297862 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.topRoot = Utils.findRequiredViewAsType(source, R.id.top_root, "field 'topRoot'", RelativeLayout.class);
    // Player views from two different libraries are bound here. Both must exist in the layout with
    // the stated classes, or the constructor throws.
    target.player = Utils.findRequiredViewAsType(source, R.id.player, "field 'player'", JCVideoPlayerStandard.class);
    target.VideoParticularsPlay = Utils.findRequiredViewAsType(source, R.id.Video_particulars_play, "field 'VideoParticularsPlay'", VideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoActivity target = this.target;
    // A repeated unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
    target.tvTitleName = null;
    target.topRoot = null;
    target.player = null;
    target.VideoParticularsPlay = null;

    // Removing each listener drops the activity reference captured by its target.
    view2131296810.setOnClickListener(null);
    view2131296810 = null;
    view2131297862.setOnClickListener(null);
    view2131297862 = null;
  }
}
