/*
 * Shows a share sheet with four targets and reports the tapped one to a caller-set listener as one
 * of the SHARE_ constants. Callers chain setListener and a show overload. onViewCreated routes
 * every view's clicks to onClick, which maps the view id to its constant, calls the listener and
 * then dismisses. The top view, the cancel button and a tap outside the dialog all close it
 * without calling the listener.
 */
package garnora.im.qykj.com.xinyuan.weight;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.rong.callkit.net.BaseFragmentDialog;

import garnora.im.qykj.com.xinyuan.R;

public class ShareDialog extends BaseFragmentDialog implements View.OnClickListener {
    private TextView cancel;
    /**
     * Option rows whose clicks carry a share target; cancel only dismisses.
     */
    private LinearLayout wx, friend, code, copy;

    private OnClickListener mOnClickListener;

    /**
     * These four strings are the only values onClick passes to the listener, so listeners should
     * compare against these constants.
     */
    public static final String SHARE_TO_WX = "wx";
    public static final String SHARE_TO_FRIEND = "friend";
    public static final String SHARE_COPY_URL = "copy";
    public static final String SHARE_SAVE_QR_CODE = "code";


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_share;
    }



    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Like cancel, the top view only dismisses, so it is kept local.
        TextView top = view.findViewById(R.id.dialog_share_top);
        cancel = view.findViewById(R.id.dialog_share_cancel);
        wx = view.findViewById(R.id.dialog_share_wx);
        friend = view.findViewById(R.id.dialog_share_friend);
        code = view.findViewById(R.id.dialog_share_savecode);
        copy = view.findViewById(R.id.dialog_share_copyurl);

        top.setOnClickListener(this);
        cancel.setOnClickListener(this);
        wx.setOnClickListener(this);
        friend.setOnClickListener(this);
        code.setOnClickListener(this);
        copy.setOnClickListener(this);
    }

    @Deprecated
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Queues removal of this instance ahead of the add that super.show queues, so an
            // instance still attached from a previous show is not added twice; any exception is
            // printed and swallowed, and the sheet then stays hidden.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ShareDialog show(FragmentActivity activity) {
        show(activity.getSupportFragmentManager(), "match");
        return this;
    }
    public ShareDialog show(Fragment fragment) {
        // Attaches the sheet to the fragment's child manager, so it belongs to that fragment
        // instead of the activity.
        show(fragment.getChildFragmentManager(), "match");
        return this;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(true);  //设置点击外围消失
        return dialog;
    }


    /**
     * Returns this so it chains with show; it has to be set before any option row is tapped,
     * because onClick calls mOnClickListener directly.
     */
    public ShareDialog setListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
        return this;
    }

    @Override
    public void onClick(View v) {
        // Of the six views, only the four option rows report to the listener, each before
        // dismissing. For example, tapping dialog_share_savecode calls onClick("code") and then
        // closes the sheet.
        if (v.getId() == R.id.dialog_share_top) {
            dismiss();
        } else if (v.getId() == R.id.dialog_share_cancel) {
            dismiss();
        } else if (v.getId() == R.id.dialog_share_wx) {
            mOnClickListener.onClick(SHARE_TO_WX);
            dismiss();
        } else if (v.getId() == R.id.dialog_share_friend) {
            mOnClickListener.onClick(SHARE_TO_FRIEND);
            dismiss();
        } else if (v.getId() == R.id.dialog_share_copyurl) {
            mOnClickListener.onClick(SHARE_COPY_URL);
            dismiss();
        } else if (v.getId() == R.id.dialog_share_savecode) {
            mOnClickListener.onClick(SHARE_SAVE_QR_CODE);
            dismiss();
        }
    }


    public interface OnClickListener {
        void onClick(String shareTo);
    }
}
