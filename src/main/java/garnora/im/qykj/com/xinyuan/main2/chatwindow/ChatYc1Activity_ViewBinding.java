/*
 * Wires ChatYc1Activity's annotated view fields and its click handler to the laid-out views. The
 * constructor looks up each required view by id, casts it into the activity's field and, for five
 * of them, installs a debouncing listener that forwards to onViewClicked. Those five views are
 * also kept here so unbind can detach their listeners; unbind then clears every field and may run
 * only once.
 */
package garnora.im.qykj.com.xinyuan.main2.chatwindow;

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

public class ChatYc1Activity_ViewBinding implements Unbinder {
    /**
     * The bound activity; set to null by unbind, which is how a second unbind is detected.
     */
    private ChatYc1Activity target;

    /**
     * The five clickable views are held so unbind can remove their listeners after the activity's
     * fields are cleared.
     */
    private View topLeft1View;
    private View tvMainNickNameView;
    private View topRight0View;
    private View tipsWarningCloseView;
    private View imgFlowView;

    @UiThread
    public ChatYc1Activity_ViewBinding(ChatYc1Activity target) {
        // Searches the whole window's decor view, so it must run after setContentView has inflated
        // the layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChatYc1Activity_ViewBinding(final ChatYc1Activity target, View source) {
        this.target = target;

        View view;
        // Fails with an exception naming the field and method when the layout lacks this id.
        view = Utils.findRequiredView(source, R.id.top_left_1, "field 'topLeft1' and method 'onViewClicked'");
        target.topLeft1 = Utils.castView(view, R.id.top_left_1, "field 'topLeft1'", ImageView.class);
        topLeft1View = view;
        // The debouncing listener lets one tap reach onViewClicked once, even when repeat clicks
        // arrive in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_MainNickName, "field 'tvMainNickName' and method 'onViewClicked'");
        target.tvMainNickName = Utils.castView(view, R.id.tv_MainNickName, "field 'tvMainNickName'", TextView.class);
        tvMainNickNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.top_right_0, "field 'topRight0' and method 'onViewClicked'");
        target.topRight0 = Utils.castView(view, R.id.top_right_0, "field 'topRight0'", ImageView.class);
        topRight0View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tips_warning_close, "field 'tipsWarningClose' and method 'onViewClicked'");
        target.tipsWarningClose = Utils.castView(view, R.id.tips_warning_close, "field 'tipsWarningClose'", ImageView.class);
        tipsWarningCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_flow, "field 'imgFlow' and method 'onViewClicked'");
        target.imgFlow = Utils.castView(view, R.id.img_flow, "field 'imgFlow'", ImageView.class);
        imgFlowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These two views are bound as fields only and get no click listener.
        target.topRoot = Utils.findRequiredViewAsType(source, R.id.top_root, "field 'topRoot'", RelativeLayout.class);
        target.tipsWarningRoot = Utils.findRequiredViewAsType(source, R.id.tips_warning_root, "field 'tipsWarningRoot'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ChatYc1Activity target = this.target;
        // A second call finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topLeft1 = null;
        target.tvMainNickName = null;
        target.topRight0 = null;
        target.tipsWarningClose = null;
        target.imgFlow = null;
        target.topRoot = null;
        target.tipsWarningRoot = null;

        // Listeners are removed so the views no longer route clicks to the activity.
        topLeft1View.setOnClickListener(null);
        topLeft1View = null;
        tvMainNickNameView.setOnClickListener(null);
        tvMainNickNameView = null;
        topRight0View.setOnClickListener(null);
        topRight0View = null;
        tipsWarningCloseView.setOnClickListener(null);
        tipsWarningCloseView = null;
        imgFlowView.setOnClickListener(null);
        imgFlowView = null;
    }
}
