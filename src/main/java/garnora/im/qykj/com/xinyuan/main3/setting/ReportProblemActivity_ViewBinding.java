/*
 * A Butter Knife binder. The constructor looks up each required view in the source view and
 * assigns it to the target activity's fields, and unbind clears those fields again. The
 * one-argument constructor uses the window's decor view as the source, so it has to run after
 * setContentView, or the lookups fail. The two clickable views are kept in fields of their own so
 * that unbind can remove their listeners.
 */
package garnora.im.qykj.com.xinyuan.main3.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.component.YcGridView;

/**
 * Binds ReportProblemActivity's views; the back arrow and the submit text call onViewClicked.
 */
public class ReportProblemActivity_ViewBinding implements Unbinder {
  private ReportProblemActivity target;

  private View imgLeftView;
  private View saveAndUploadView;

  @UiThread
  public ReportProblemActivity_ViewBinding(ReportProblemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportProblemActivity_ViewBinding(final ReportProblemActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the source, and the description string
    // names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onViewClicked'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    imgLeftView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the next
    // main-thread pass, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    target.etInputProblem = Utils.findRequiredViewAsType(source, R.id.et_input_problem, "field 'etInputProblem'", EditText.class);
    target.gvShowPhoto = Utils.findRequiredViewAsType(source, R.id.gv_show_photo, "field 'gvShowPhoto'", YcGridView.class);
    // The submit text shares onViewClicked with the back arrow; the activity tells them apart by
    // the clicked view's id.
    view = Utils.findRequiredView(source, R.id.tv_save_and_upload, "field 'tv_save_and_upload' and method 'onViewClicked'");
    target.tv_save_and_upload = Utils.castView(view, R.id.tv_save_and_upload, "field 'tv_save_and_upload'", TextView.class);
    saveAndUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportProblemActivity target = this.target;
    // A second unbind fails fast, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting the fields and listeners to null drops every reference between the binder and the
    // activity's views, so neither keeps the other reachable after unbinding.
    this.target = null;

    target.imgLeft = null;
    target.tvTitleName = null;
    target.etInputProblem = null;
    target.gvShowPhoto = null;
    target.tv_save_and_upload = null;

    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
    saveAndUploadView.setOnClickListener(null);
    saveAndUploadView = null;
  }
}
