/*
 * Wires the person details screen to its layout. The constructor looks up each required view under
 * a root view, casts it, and stores it in the matching field of the activity. For ten of those
 * views it also registers a click listener that forwards to the activity's onViewClicked. Those
 * ten views are kept in this object's own fields so that unbind can later strip their listeners.
 * Bind once, then call unbind once. The target field is the only state, and it becomes null once
 * unbind has run.
 */
package garnora.im.qykj.com.xinyuan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.stx.xhb.xbanner.XBanner;
import com.zhy.view.flowlayout.TagFlowLayout;

import garnora.im.qykj.com.xinyuan.component.YcGridView;

public class PersonDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. It is set in the constructor and set back to null by
   * unbind, which treats null as its already-cleared marker.
   */
  private PersonDetailsActivity target;

  /**
   * This field and the nine below keep the clickable views found in the constructor, so unbind can
   * detach their listeners without searching the layout again.
   */
  private View view2131296791;

  private View view2131296812;

  private View view2131296813;

  private View view2131296834;

  private View view2131297049;

  private View view2131296799;

  private View view2131297554;

  private View view2131297607;

  private View view2131296989;

  private View view2131297036;

  @UiThread
  public PersonDetailsActivity_ViewBinding(PersonDetailsActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set;
    // otherwise the required lookups fail and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonDetailsActivity_ViewBinding(final PersonDetailsActivity target, View source) {
    // The click listeners below capture the final target parameter, not this field. Clearing the
    // field in unbind therefore does not stop them, which is why unbind also removes each
    // listener.
    this.target = target;

    // Scratch reference, reused for each view that needs both a field and a listener.
    View view;
    // A required lookup throws if no view with that id exists or if the view is not of the given
    // class. The quoted text only names the field in that error.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    // Found as a plain View first, so the same instance can be cast into the field, remembered
    // below and given a listener.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131296791 = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // debounced, and passes the rest on to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All ten listeners call the same onViewClicked with the clicked view, so that method has
        // to tell the sources apart by the view it receives.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_more, "field 'imgMore' and method 'onViewClicked'");
    target.imgMore = Utils.castView(view, R.id.img_more, "field 'imgMore'", ImageView.class);
    view2131296812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here to the next clickable view, the lookups only fill fields. These views get no
    // listener and are not kept here, so unbind only nulls them in the activity.
    target.iszx = Utils.findRequiredViewAsType(source, R.id.iszx, "field 'iszx'", ImageView.class);
    target.islx = Utils.findRequiredViewAsType(source, R.id.islx, "field 'islx'", ImageView.class);
    target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.tv_person_name, "field 'tvPersonName'", TextView.class);
    target.imgShowIsVip = Utils.findRequiredViewAsType(source, R.id.img_show_isVip, "field 'imgShowIsVip'", ImageView.class);
    target.superVip = Utils.findRequiredViewAsType(source, R.id.superVip, "field 'superVip'", ImageView.class);
    target.imgSex = Utils.findRequiredViewAsType(source, R.id.img_sex, "field 'imgSex'", ImageView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvPersonSlogan = Utils.findRequiredViewAsType(source, R.id.tv_person_slogan, "field 'tvPersonSlogan'", TextView.class);
    target.imgShowGender = Utils.findRequiredViewAsType(source, R.id.img_show_gender, "field 'imgShowGender'", ImageView.class);
    target.tvShowPersonAge = Utils.findRequiredViewAsType(source, R.id.tv_show_person_age, "field 'tvShowPersonAge'", TextView.class);
    target.tvShowMGender = Utils.findRequiredViewAsType(source, R.id.tv_show_m_gender, "field 'tvShowMGender'", TextView.class);
    target.tvShowPersonWealth = Utils.findRequiredViewAsType(source, R.id.tv_show_person_wealth, "field 'tvShowPersonWealth'", TextView.class);
    target.tvShowFollowCountTitle = Utils.findRequiredViewAsType(source, R.id.tv_show_followCount_title, "field 'tvShowFollowCountTitle'", TextView.class);
    target.tvShowID = Utils.findRequiredViewAsType(source, R.id.tv_show_ID, "field 'tvShowID'", TextView.class);
    target.tvShowCity = Utils.findRequiredViewAsType(source, R.id.tv_show_city, "field 'tvShowCity'", TextView.class);
    target.tvShowWeight = Utils.findRequiredViewAsType(source, R.id.tv_show_weight, "field 'tvShowWeight'", TextView.class);
    target.tvShowConstellation = Utils.findRequiredViewAsType(source, R.id.tv_show_constellation, "field 'tvShowConstellation'", TextView.class);
    target.tvShowHeight = Utils.findRequiredViewAsType(source, R.id.tv_show_height, "field 'tvShowHeight'", TextView.class);
    // imgMsg, imgVoice, llVideo and imgGender follow the same find, cast, remember and listen
    // sequence as imgBack and imgMore.
    view = Utils.findRequiredView(source, R.id.img_msg, "field 'imgMsg' and method 'onViewClicked'");
    target.imgMsg = Utils.castView(view, R.id.img_msg, "field 'imgMsg'", ImageView.class);
    view2131296813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_voice, "field 'imgVoice' and method 'onViewClicked'");
    target.imgVoice = Utils.castView(view, R.id.img_voice, "field 'imgVoice'", ImageView.class);
    view2131296834 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_video, "field 'llVideo' and method 'onViewClicked'");
    target.llVideo = Utils.castView(view, R.id.ll_video, "field 'llVideo'", LinearLayout.class);
    view2131297049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_gender, "field 'imgGender' and method 'onViewClicked'");
    target.imgGender = Utils.castView(view, R.id.img_gender, "field 'imgGender'", ImageView.class);
    view2131296799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The price text views and the layouts around them are display-only here; nothing in this
    // binding changes their content or visibility.
    target.tvShowOnePrice = Utils.findRequiredViewAsType(source, R.id.tv_show_one_price, "field 'tvShowOnePrice'", TextView.class);
    target.tvShowTwoPrice = Utils.findRequiredViewAsType(source, R.id.tv_show_two_price, "field 'tvShowTwoPrice'", TextView.class);
    target.tvShowThreePrice = Utils.findRequiredViewAsType(source, R.id.tv_show_three_price, "field 'tvShowThreePrice'", TextView.class);
    target.llShowFemalePrice = Utils.findRequiredViewAsType(source, R.id.ll_show_female_price, "field 'llShowFemalePrice'", LinearLayout.class);
    target.llShowFemaleGift = Utils.findRequiredViewAsType(source, R.id.ll_show_female_gift, "field 'llShowFemaleGift'", LinearLayout.class);
    target.imgGift = Utils.findRequiredViewAsType(source, R.id.img_gift, "field 'imgGift'", ImageView.class);
    // rlShowGift and showWx are both bound as RelativeLayout. If the layout declares another view
    // type under those ids, castView throws at bind time.
    view = Utils.findRequiredView(source, R.id.rl_show_gift, "field 'rlShowGift' and method 'onViewClicked'");
    target.rlShowGift = Utils.castView(view, R.id.rl_show_gift, "field 'rlShowGift'", RelativeLayout.class);
    view2131297554 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_wx, "field 'showWx' and method 'onViewClicked'");
    target.showWx = Utils.castView(view, R.id.show_wx, "field 'showWx'", RelativeLayout.class);
    view2131297607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgWx = Utils.findRequiredViewAsType(source, R.id.img_wx, "field 'imgWx'", ImageView.class);
    target.llShowMaterial = Utils.findRequiredViewAsType(source, R.id.ll_show_material, "field 'llShowMaterial'", LinearLayout.class);
    target.tvShowMeasurements = Utils.findRequiredViewAsType(source, R.id.tv_show_Measurements, "field 'tvShowMeasurements'", TextView.class);
    target.llMeasurements = Utils.findRequiredViewAsType(source, R.id.ll_show_Measurements, "field 'llMeasurements'", LinearLayout.class);
    // Both grids are bound as the custom YcGridView type, so the layout must declare that class or
    // a subclass of it under these ids.
    target.pullRefreshGridShowPhoto = Utils.findRequiredViewAsType(source, R.id.pull_refresh_grid_show_photo, "field 'pullRefreshGridShowPhoto'", YcGridView.class);
    target.pullRefreshGridGift = Utils.findRequiredViewAsType(source, R.id.pull_refresh_grid_gift, "field 'pullRefreshGridGift'", YcGridView.class);
    // llBottom is cast to RelativeLayout. The cast, not the field's prefix, decides what the
    // layout must hold under this id.
    view = Utils.findRequiredView(source, R.id.ll_bottom, "field 'llBottom' and method 'onViewClicked'");
    target.llBottom = Utils.castView(view, R.id.ll_bottom, "field 'llBottom'", RelativeLayout.class);
    view2131296989 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ll_trends and the trends_ fields below have names that differ from their ids. For example,
    // R.id.ll_show_trends fills ll_trends, so renaming either side means editing the mapping here.
    target.ll_trends = Utils.findRequiredViewAsType(source, R.id.ll_show_trends, "field 'll_trends'", LinearLayout.class);
    // trends_more is the last clickable view bound. Its listener is also the last one removed in
    // unbind.
    view = Utils.findRequiredView(source, R.id.ll_show_trends_more, "field 'trends_more' and method 'onViewClicked'");
    target.trends_more = Utils.castView(view, R.id.ll_show_trends_more, "field 'trends_more'", RelativeLayout.class);
    view2131297036 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.trends_header = Utils.findRequiredViewAsType(source, R.id.ll_show_trends_header, "field 'trends_header'", ImageView.class);
    target.trends_name = Utils.findRequiredViewAsType(source, R.id.ll_show_trends_name, "field 'trends_name'", TextView.class);
    target.trends_sex = Utils.findRequiredViewAsType(source, R.id.ll_show_trends_sex, "field 'trends_sex'", ImageView.class);
    target.trends_age = Utils.findRequiredViewAsType(source, R.id.ll_show_trends_age, "field 'trends_age'", TextView.class);
    target.trends_content = Utils.findRequiredViewAsType(source, R.id.ll_show_trends_text, "field 'trends_content'", TextView.class);
    // Only the TagFlowLayout reference is stored; no adapter or listener is attached to it in this
    // binding.
    target.trends_tfl = Utils.findRequiredViewAsType(source, R.id.ll_show_trends_images, "field 'trends_tfl'", TagFlowLayout.class);
    target.trends_time = Utils.findRequiredViewAsType(source, R.id.ll_show_trends_time, "field 'trends_time'", TextView.class);
    target.trends_iv_zan = Utils.findRequiredViewAsType(source, R.id.ll_show_trends_iv_zan, "field 'trends_iv_zan'", ImageView.class);
    // No listeners are set after the one on trends_more, so the ten remembered views are complete
    // once the constructor returns.
    target.trends_tv_zancount = Utils.findRequiredViewAsType(source, R.id.ll_show_trends_tv_zancount, "field 'trends_tv_zancount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared at once, while the local is still used to null
    // the activity's fields.
    PersonDetailsActivity target = this.target;
    // A second unbind throws here instead of touching the activity again, because the first call
    // already set the field to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block the activity's view fields read as null, so any activity code that runs
    // later must not rely on them.
    target.banner = null;
    target.imgBack = null;
    target.imgMore = null;
    target.iszx = null;
    target.islx = null;
    target.tvPersonName = null;
    target.imgShowIsVip = null;
    target.superVip = null;
    target.imgSex = null;
    target.tvLevel = null;
    target.tvPersonSlogan = null;
    target.imgShowGender = null;
    target.tvShowPersonAge = null;
    target.tvShowMGender = null;
    target.tvShowPersonWealth = null;
    target.tvShowFollowCountTitle = null;
    target.tvShowID = null;
    target.tvShowCity = null;
    target.tvShowWeight = null;
    target.tvShowConstellation = null;
    target.tvShowHeight = null;
    target.imgMsg = null;
    target.imgVoice = null;
    target.llVideo = null;
    target.imgGender = null;
    target.tvShowOnePrice = null;
    target.tvShowTwoPrice = null;
    target.tvShowThreePrice = null;
    target.llShowFemalePrice = null;
    target.llShowFemaleGift = null;
    target.imgGift = null;
    target.rlShowGift = null;
    target.showWx = null;
    target.imgWx = null;
    target.llShowMaterial = null;
    target.tvShowMeasurements = null;
    target.llMeasurements = null;
    target.pullRefreshGridShowPhoto = null;
    target.pullRefreshGridGift = null;
    target.llBottom = null;
    target.ll_trends = null;
    target.trends_more = null;
    target.trends_header = null;
    target.trends_name = null;
    target.trends_sex = null;
    target.trends_age = null;
    target.trends_content = null;
    target.trends_tfl = null;
    target.trends_time = null;
    target.trends_iv_zan = null;
    target.trends_tv_zancount = null;

    // Each listener holds the activity through its captured target, so removing it breaks the link
    // from the view back to the activity. Nulling the field then stops this binding from holding
    // the view as well.
    view2131296791.setOnClickListener(null);
    view2131296791 = null;
    view2131296812.setOnClickListener(null);
    view2131296812 = null;
    view2131296813.setOnClickListener(null);
    view2131296813 = null;
    view2131296834.setOnClickListener(null);
    view2131296834 = null;
    view2131297049.setOnClickListener(null);
    view2131297049 = null;
    view2131296799.setOnClickListener(null);
    view2131296799 = null;
    view2131297554.setOnClickListener(null);
    view2131297554 = null;
    view2131297607.setOnClickListener(null);
    view2131297607 = null;
    view2131296989.setOnClickListener(null);
    view2131296989 = null;
    view2131297036.setOnClickListener(null);
    view2131297036 = null;
  }
}
