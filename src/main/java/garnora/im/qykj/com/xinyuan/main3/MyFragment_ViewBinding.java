/*
 * Wires a MyFragment to its layout. The constructor looks up each required view in the given
 * source view, stores it in the fragment's fields, and attaches a click listener that forwards to
 * the fragment's onViewClicked. Views that get a listener are also kept in this object's own
 * fields so that unbind can detach those listeners later. The constructor must run after the
 * source view is inflated, and unbind may run only once; afterwards the fragment's view fields are
 * null again.
 */
package garnora.im.qykj.com.xinyuan.main3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.weight.ShapeImageView;

/**
 * Binds MyFragment's views in the fragment's root view and routes its seven clickable views to
 * onViewClicked.
 */
public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. It becomes null after unbind, which is how a second unbind
   * is detected.
   */
  private MyFragment target;

  /**
   * Each of these holds a view that got a click listener, kept only so unbind can clear that
   * listener. The fragment itself has fields for all of them except fragmentMyTopView.
   */
  private View imgEditMyView;
  private View topRight0View;
  private View llFensiView;
  private View llFollowView;
  private View llPersonIdView;
  private View llVisitorView;
  private View fragmentMyTopView;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    // Reused for every view that needs both a typed field and a listener: it is first found
    // untyped, then cast into the fragment's field, then kept in the matching field of this
    // object.
    View view;
    target.shapeImg = Utils.findRequiredViewAsType(source, R.id.shapeImg, "field 'shapeImg'", ShapeImageView.class);
    view = Utils.findRequiredView(source, R.id.img_edit_my, "field 'imgEditMy' and method 'onViewClicked'");
    target.imgEditMy = Utils.castView(view, R.id.img_edit_my, "field 'imgEditMy'", ImageView.class);
    imgEditMyView = view;
    // The listener is an anonymous class that captures the final target parameter, so every click
    // calls onViewClicked on this fragment with the clicked view. The fragment has to tell the
    // seven sources apart by view id. DebouncingOnClickListener drops rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.imgShowGender = Utils.findRequiredViewAsType(source, R.id.img_show_gender, "field 'imgShowGender'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.top_right_0, "field 'topRight0' and method 'onViewClicked'");
    target.topRight0 = Utils.castView(view, R.id.top_right_0, "field 'topRight0'", Button.class);
    topRight0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvPersonSlogan = Utils.findRequiredViewAsType(source, R.id.tv_person_slogan, "field 'tvPersonSlogan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_fensi, "field 'llFensi' and method 'onViewClicked'");
    target.llFensi = Utils.castView(view, R.id.ll_fensi, "field 'llFensi'", LinearLayout.class);
    llFensiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_follow, "field 'llFollow' and method 'onViewClicked'");
    target.llFollow = Utils.castView(view, R.id.ll_follow, "field 'llFollow'", LinearLayout.class);
    llFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_personId, "field 'llPersonId' and method 'onViewClicked'");
    target.llPersonId = Utils.castView(view, R.id.ll_personId, "field 'llPersonId'", LinearLayout.class);
    llPersonIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_visitor, "field 'llVisitor' and method 'onViewClicked'");
    target.llVisitor = Utils.castView(view, R.id.ll_visitor, "field 'llVisitor'", LinearLayout.class);
    llVisitorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvShowFollowCount = Utils.findRequiredViewAsType(source, R.id.tv_show_followCount, "field 'tvShowFollowCount'", TextView.class);
    target.tvShowToCount = Utils.findRequiredViewAsType(source, R.id.tv_show_toCount, "field 'tvShowToCount'", TextView.class);
    target.tvShowAccessCount = Utils.findRequiredViewAsType(source, R.id.tv_show_accessCount, "field 'tvShowAccessCount'", TextView.class);
    target.tvShowID = Utils.findRequiredViewAsType(source, R.id.tv_show_ID, "field 'tvShowID'", TextView.class);
    // The two RecyclerViews are bound only as fields. This class sets no adapter or layout manager
    // on them.
    target.rv_servicelist = Utils.findRequiredViewAsType(source, R.id.fragment_my_servicelist, "field 'rv_servicelist'", RecyclerView.class);
    target.rv_supportlist = Utils.findRequiredViewAsType(source, R.id.fragment_my_supportlist, "field 'rv_supportlist'", RecyclerView.class);
    // fragment_my_top has no field in the fragment. It is looked up only to receive clicks, so the
    // only reference to it is fragmentMyTopView.
    view = Utils.findRequiredView(source, R.id.fragment_my_top, "method 'onViewClicked'");
    fragmentMyTopView = view;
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
    // The field is copied to a local and nulled first, so any later unbind sees null and throws
    // instead of clearing twice.
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, code in the fragment must not touch these fields until a new binding is created,
    // or it will hit null.
    target.shapeImg = null;
    target.imgEditMy = null;
    target.imgShowGender = null;
    target.topRight0 = null;
    target.tvPersonSlogan = null;
    target.llFensi = null;
    target.llFollow = null;
    target.llPersonId = null;
    target.llVisitor = null;
    target.tvLevel = null;
    target.tvShowFollowCount = null;
    target.tvShowToCount = null;
    target.tvShowAccessCount = null;
    target.tvShowID = null;
    target.rv_servicelist = null;
    target.rv_supportlist = null;

    // Each listener holds the captured fragment reference, so removing the listeners drops those
    // references before the views themselves are forgotten.
    imgEditMyView.setOnClickListener(null);
    imgEditMyView = null;
    topRight0View.setOnClickListener(null);
    topRight0View = null;
    llFensiView.setOnClickListener(null);
    llFensiView = null;
    llFollowView.setOnClickListener(null);
    llFollowView = null;
    llPersonIdView.setOnClickListener(null);
    llPersonIdView = null;
    llVisitorView.setOnClickListener(null);
    llVisitorView = null;
    fragmentMyTopView.setOnClickListener(null);
    fragmentMyTopView = null;
  }
}
