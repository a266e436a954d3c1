/*
 * Connects the chat activity's layout views to its fields and sends clicks on the back arrow,
 * nickname, more button, warning-close button and follow icon to onViewClicked. The one-argument
 * constructor searches the activity's decor view, so it must run after setContentView. unbind
 * later releases every field and listener reference.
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

/*会话界面的视图绑定*/
public class ChatYcActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, which marks this binding as cleared.
     */
    private ChatYcActivity target;

    /**
     * Each clickable view is kept here so that unbind can remove its listener after the activity's
     * fields are already null.
     */
    private View topLeft1View;
    private View tvMainNickNameView;
    private View topRight0View;
    private View tipsWarningCloseView;
    private View imgFlowView;

    @UiThread
    public ChatYcActivity_ViewBinding(ChatYcActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChatYcActivity_ViewBinding(final ChatYcActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description if the layout lacks the id, so renaming an
        // id breaks binding when the screen opens.
        view = Utils.findRequiredView(source, R.id.top_left_1, "field 'topLeft1' and method 'onViewClicked'");
        target.topLeft1 = Utils.castView(view, R.id.top_left_1, "field 'topLeft1'", ImageView.class);
        topLeft1View = view;
        // The debouncing listener ignores rapid repeated taps before forwarding the tapped view,
        // which onViewClicked uses to pick its branch by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_MainNickName, "field 'tvMainNickName' and method 'onViewClicked'");
        target.tvMainNickName = Utils.castView(view, R.id.tv_MainNickName, "field 'tvMainNickName'", TextView.class);
        tvMainNickNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.top_right_0, "field 'topRight0' and method 'onViewClicked'");
        target.topRight0 = Utils.castView(view, R.id.top_right_0, "field 'topRight0'", ImageView.class);
        topRight0View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tips_warning_close, "field 'tipsWarningClose' and method 'onViewClicked'");
        target.tipsWarningClose = Utils.castView(view, R.id.tips_warning_close, "field 'tipsWarningClose'", ImageView.class);
        tipsWarningCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_flow, "field 'imgFlow' and method 'onViewClicked'");
        target.imgFlow = Utils.castView(view, R.id.img_flow, "field 'imgFlow'", ImageView.class);
        imgFlowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // These two layouts are bound without click handling.
        target.topRoot = Utils.findRequiredViewAsType(source, R.id.top_root, "field 'topRoot'", RelativeLayout.class);
        target.tipsWarningRoot = Utils.findRequiredViewAsType(source, R.id.tips_warning_root, "field 'tipsWarningRoot'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatYcActivity target = this.target;
        // A second call fails at once instead of trying to clear views that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topLeft1 = null;
        target.tvMainNickName = null;
        target.topRight0 = null;
        target.tipsWarningClose = null;
        target.imgFlow = null;
        target.topRoot = null;
        target.tipsWarningRoot = null;

        // Removing the listeners stops the views from keeping a reference back to the activity
        // through the anonymous click handlers.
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
