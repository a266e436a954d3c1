/*
 * Binds AddTrendsActivity's views. It looks up the text field and the photo grid into the
 * activity's fields and sends clicks on the back and save views to onViewClicked through
 * debouncing listeners. unbind undoes all of this.
 */
package garnora.im.qykj.com.xinyuan.main1;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.component.YcGridView;

public class AddTrendsActivity_ViewBinding implements Unbinder {
    private AddTrendsActivity target;

    private View view2131296315;
    private View view2131297808;

    @UiThread
    public AddTrendsActivity_ViewBinding(AddTrendsActivity target) {
        // Uses the window's decor view as the root, so the activity must call setContentView
        // before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddTrendsActivity_ViewBinding(final AddTrendsActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view has another type. The quoted text names the
        // field in that error message.
        target.etInputProblem = Utils.findRequiredViewAsType(source, R.id.et_input_problem, "field 'etInputProblem'", EditText.class);
        target.gvShowPhoto = Utils.findRequiredViewAsType(source, R.id.gv_show_photo, "field 'gvShowPhoto'", YcGridView.class);
        view = Utils.findRequiredView(source, R.id.activity_add_trends_back, "method 'onViewClicked'");
        view2131296315 = view;
        // The debouncing listener drops repeat clicks that come in quick succession, so a double
        // tap on save does not start two publishes.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save_and_upload, "method 'onViewClicked'");
        view2131297808 = view;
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
        AddTrendsActivity target = this.target;
        // Clearing target first makes a second unbind call fail with this exception instead of
        // touching null views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etInputProblem = null;
        target.gvShowPhoto = null;

        // Removing the listeners drops their references to the activity once it is unbound.
        view2131296315.setOnClickListener(null);
        view2131296315 = null;
        view2131297808.setOnClickListener(null);
        view2131297808 = null;
    }
}
