/*
 * Wires ReadSystemMemoryActivity's annotated fields and click method to views. The constructor
 * looks up each view by id, casts it into the activity's field and attaches click listeners, and
 * unbind reverses all of this. The back icon and the title both route to the same onViewClicked.
 */
package garnora.im.qykj.com.xinyuan.main3.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garnora.im.qykj.com.xinyuan.R;

public class ReadSystemMemoryActivity_ViewBinding implements Unbinder {
  private ReadSystemMemoryActivity target;

  private View viewImgLeft;
  private View viewTitleName;

  @UiThread
  public ReadSystemMemoryActivity_ViewBinding(ReadSystemMemoryActivity target) {
    // With only the activity given, its window's decor view is used as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReadSystemMemoryActivity_ViewBinding(final ReadSystemMemoryActivity target, View source) {
    this.target = target;

    View view;
    // Lookups are required: a missing id throws with a message naming the field and method,
    // instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onViewClicked'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    viewImgLeft = view;
    // The debounced listener ignores further taps until its re-enable, posted to the main thread,
    // has run, so a quick double tap calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_titleName, "field 'tvTitleName' and method 'onViewClicked'");
    target.tvTitleName = Utils.castView(view, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    viewTitleName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvShowMemory = Utils.findRequiredViewAsType(source, R.id.tv_show_memory, "field 'tvShowMemory'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadSystemMemoryActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
    target.tvTitleName = null;
    target.tvShowMemory = null;

    viewImgLeft.setOnClickListener(null);
    viewImgLeft = null;
    viewTitleName.setOnClickListener(null);
    viewTitleName = null;
  }
}
