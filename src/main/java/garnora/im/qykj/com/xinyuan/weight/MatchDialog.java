/*
 * A dialog fragment that collects a text entry and a choice among four radio buttons and hands
 * both to a listener. onViewCreated keeps the radio buttons and the text field and routes taps on
 * the close, match, top and bottom views to onClick. Only the match view reports: it passes the
 * trimmed text and the count from getCount, then dismisses. The other three views only dismiss.
 * setListener has to be called before show, since a match tap uses the listener directly.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import io.rong.callkit.net.BaseFragmentDialog;

import garnora.im.qykj.com.xinyuan.R;

public class MatchDialog extends BaseFragmentDialog implements View.OnClickListener{
    /**
     * Kept as fields because getCount reads them when the match view is tapped, after
     * onViewCreated has filled them.
     */
    private RadioButton rb1, rb2, rb3, rb4;
    private EditText content;
    private OnClickListener mOnClickListener;

    public interface OnClickListener {
        void onMatchClick(String con, int count);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rb1 = view.findViewById(R.id.dialog_match_rb1);
        rb2 = view.findViewById(R.id.dialog_match_rb2);
        rb3 = view.findViewById(R.id.dialog_match_rb3);
        rb4 = view.findViewById(R.id.dialog_match_rb4);
        content = view.findViewById(R.id.dialog_match_content);

        ImageView close = view.findViewById(R.id.dialog_match_close);
        ImageView match = view.findViewById(R.id.dialog_match_match);

        TextView top = view.findViewById(R.id.dialog_match_top);
        TextView bottom = view.findViewById(R.id.dialog_match_bottom);

        close.setOnClickListener(this);
        match.setOnClickListener(this);
        top.setOnClickListener(this);
        bottom.setOnClickListener(this);
    }

    @Override
    @Deprecated
    public void show(FragmentManager manager, String tag) {
        try {
            // Removing this instance before showing lets the same object be shown again;
            // exceptions are printed and swallowed, so a failed show leaves the dialog hidden and
            // reports nothing to the caller.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public MatchDialog show(FragmentActivity activity) {
        show(activity.getSupportFragmentManager(), "match");
        return this;
    }

    public MatchDialog show(Fragment fragment) {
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

    public MatchDialog setListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
        return this;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.dialog_match_close) {
            dismiss();
        } else if (view.getId() == R.id.dialog_match_match) {
            // Trimming means an input of "  hi " is reported as "hi" and blank input as an empty
            // string.
            mOnClickListener.onMatchClick(content.getText().toString().trim(), getCount());
            dismiss();
        } else if (view.getId() == R.id.dialog_match_top) {
            dismiss();
        } else if (view.getId() == R.id.dialog_match_bottom) {
            dismiss();
        }
    }

    /**
     * Maps the checked button to a count: rb1 gives 1, rb2 gives 3, rb3 gives 5, rb4 gives 10, and
     * 0 when none is checked. Buttons are tested in that order, so if several were checked the
     * first one wins.
     */
    private int getCount() {
        if (rb1.isChecked()) {
            return 1;
        } else if (rb2.isChecked()) {
            return 3;
        } else if (rb3.isChecked()) {
            return 5;
        } else if (rb4.isChecked()) {
            return 10;
        } else {
            return 0;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_match;
    }
}
