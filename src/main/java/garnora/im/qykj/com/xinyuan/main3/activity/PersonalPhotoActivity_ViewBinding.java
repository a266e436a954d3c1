/*
 * Binds PersonalPhotoActivity's injected view fields to views from the layout and forwards clicks
 * on the back arrow and done text to its onClick. The constructor fills fields and listeners;
 * unbind reverses this once and rejects a second call.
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

import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.component.YcGridView;

public class PersonalPhotoActivity_ViewBinding implements Unbinder {
  private PersonalPhotoActivity target;

  /**
   * Kept so unbind can detach the click listeners after the target's fields are cleared.
   */
  private View imgLeftView;
  private View tvTitleDoneView;

  @UiThread
  public PersonalPhotoActivity_ViewBinding(PersonalPhotoActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before
    // binding, as onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalPhotoActivity_ViewBinding(final PersonalPhotoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the id is missing from the layout, so
    // a layout change fails at bind time.
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onClick'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    imgLeftView = view;
    // DebouncingOnClickListener from ButterKnife drops a click that follows another too quickly,
    // so rapid taps on back or done are not repeated.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    target.topRoot = Utils.findRequiredViewAsType(source, R.id.top_root, "field 'topRoot'", RelativeLayout.class);
    target.gvShowPhoto = Utils.findRequiredViewAsType(source, R.id.gv_show_photo, "field 'gvShowPhoto'", YcGridView.class);
    view = Utils.findRequiredView(source, R.id.tv_titleDone, "field 'tvTitleDone' and method 'onClick'");
    target.tvTitleDone = Utils.castView(view, R.id.tv_titleDone, "field 'tvTitleDone'", TextView.class);
    tvTitleDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalPhotoActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
    target.tvTitleName = null;
    target.topRoot = null;
    target.gvShowPhoto = null;
    target.tvTitleDone = null;

    // Removing the listeners stops clicks after unbind from reaching an activity whose fields are
    // already null.
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
    tvTitleDoneView.setOnClickListener(null);
    tvTitleDoneView = null;
  }
}
