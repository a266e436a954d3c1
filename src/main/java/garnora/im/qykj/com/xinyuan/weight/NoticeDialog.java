/*
 * A dialog fragment with a confirm view and two views that only dismiss it. Tapping the ok view
 * calls the listener's onClick and then dismisses. It is shown through the chainable show
 * overloads after setListener, which the ok tap relies on, and tapping outside cancels it without
 * calling the listener.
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
import android.widget.TextView;

import io.rong.callkit.net.BaseFragmentDialog;

import garnora.im.qykj.com.xinyuan.R;

public class NoticeDialog extends BaseFragmentDialog implements View.OnClickListener{
    private OnClickListener mOnClickListener;

    public interface OnClickListener {
        void onClick();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView ok = view.findViewById(R.id.dialog_notice_ok);
        TextView top = view.findViewById(R.id.dialog_notice_top);
        TextView bottom = view.findViewById(R.id.dialog_notice_bottom);

        ok.setOnClickListener(this);
        top.setOnClickListener(this);
        bottom.setOnClickListener(this);
    }

    @Override
    @Deprecated
    public void show(FragmentManager manager, String tag) {
        try {
            // Removes this instance first so it can be added again; exceptions, for example from
            // showing after the host saved its state, are printed and swallowed.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public NoticeDialog show(FragmentActivity activity) {
        // Adds the dialog under the tag "match", the same tag MatchDialog uses, so a lookup by
        // that tag may return either dialog.
        show(activity.getSupportFragmentManager(), "match");
        return this;
    }

    public NoticeDialog show(Fragment fragment) {
        // The fragment overload uses the child manager, which binds the dialog to that fragment.
        show(fragment.getChildFragmentManager(), "match");
        return this;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    public NoticeDialog setListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
        return this;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.dialog_notice_ok) {
            mOnClickListener.onClick();
            dismiss();
        } else if (view.getId() == R.id.dialog_notice_top) {
            dismiss();
        } else if (view.getId() == R.id.dialog_notice_bottom) {
            dismiss();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_notice;
    }

}
