/*
 * Wires a SearchActivity to its layout. The constructor looks up ten views by id and stores each
 * in a field of the activity. Five of them get a click listener that forwards to the activity's
 * onViewClicked, which has to tell them apart by the clicked view. Those five are also kept here
 * so that unbind can detach their listeners and drop every reference to the activity's views. A
 * binding is used once: unbind clears the target, and a second call throws.
 */
package garnora.im.qykj.com.xinyuan.main0;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.component.YcRecyclerView2;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private SearchActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the other four view fields below
   * serve the same role.
   */
  private View view2131296810;

  private View view2131297862;

  private View view2131296793;

  private View view2131296991;

  private View view2131296823;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // With no explicit root, views are searched from the window's decor view, so the activity's
    // content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // Throws instead of returning null when the id is absent, naming the field and method in the
    // message; castView then fails the same way if the view is not the declared type.
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onViewClicked'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    view2131296810 = view;
    // The debouncing listener drops a click that arrives while another is still being handled, so
    // a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_titleName, "field 'tvTitleName' and method 'onViewClicked'");
    target.tvTitleName = Utils.castView(view, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    view2131297862 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without click handling are looked up and cast in one step and are not kept in this
    // class.
    target.etInputSearch = Utils.findRequiredViewAsType(source, R.id.et_input_search, "field 'etInputSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_clear, "field 'imgClear' and method 'onViewClicked'");
    target.imgClear = Utils.castView(view, R.id.img_clear, "field 'imgClear'", ImageView.class);
    view2131296793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clear_his, "field 'llClearHis' and method 'onViewClicked'");
    target.llClearHis = Utils.castView(view, R.id.ll_clear_his, "field 'llClearHis'", LinearLayout.class);
    view2131296991 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvShowSearchHis = Utils.findRequiredViewAsType(source, R.id.rv_show_search_his, "field 'rvShowSearchHis'", YcRecyclerView2.class);
    target.llHis = Utils.findRequiredViewAsType(source, R.id.ll_his, "field 'llHis'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_search, "field 'imgSearch' and method 'onViewClicked'");
    target.imgSearch = Utils.castView(view, R.id.img_search, "field 'imgSearch'", ImageView.class);
    view2131296823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvShowSearchResult = Utils.findRequiredViewAsType(source, R.id.rv_show_search_result, "field 'rvShowSearchResult'", PullToRefreshListView.class);
    target.imgSearchNoUser = Utils.findRequiredViewAsType(source, R.id.img_search_no_user, "field 'imgSearchNoUser'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // Reading and clearing the target before any other work makes a second unbind fail at once
    // rather than act on stale views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
    target.tvTitleName = null;
    target.etInputSearch = null;
    target.imgClear = null;
    target.llClearHis = null;
    target.rvShowSearchHis = null;
    target.llHis = null;
    target.imgSearch = null;
    target.rvShowSearchResult = null;
    target.imgSearchNoUser = null;

    // Removing the listeners stops later clicks from calling into the activity after it is
    // unbound.
    view2131296810.setOnClickListener(null);
    view2131296810 = null;
    view2131297862.setOnClickListener(null);
    view2131297862 = null;
    view2131296793.setOnClickListener(null);
    view2131296793 = null;
    view2131296991.setOnClickListener(null);
    view2131296991 = null;
    view2131296823.setOnClickListener(null);
    view2131296823 = null;
  }
}
