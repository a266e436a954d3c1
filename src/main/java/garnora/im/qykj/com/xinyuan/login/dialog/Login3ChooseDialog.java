/*
 * Builds its content in code: a white vertical column of three centred labels, with the window
 * docked to the bottom and stretched to full width. Every label uses the dialog itself as its
 * click listener, and onClick tells them apart by comparing the clicked view with the two stored
 * labels.
 */
package garnora.im.qykj.com.xinyuan.login.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Bottom picker for an ID photo: onChoose0 picks from the album, onChoose1 takes a photo; cancel
 * only closes it.
 */
public class Login3ChooseDialog extends Dialog implements View.OnClickListener {

    public interface onYesOnclickListener {
        void onChoose0();

        void onChoose1();
    }

    private onYesOnclickListener yesOnclickListener;
    private final TextView choose0;
    private final TextView choose1;

    public Login3ChooseDialog(Context context) {
        super(context);
        // requestWindowFeature must run before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        choose0 = item(root, "从相册选择");
        choose1 = item(root, "拍照");
        // The cancel label is not stored; any click on it falls through to dismiss in onClick.
        item(root, "取消");
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            // The window is pinned to the bottom edge, full width, with its height wrapping the
            // three labels.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private TextView item(LinearLayout root, String label) {
        // Converts 16 dp to pixels with the current density; at density 3.0 that gives 48 px of
        // padding on each side. setTextSize(16) is read as sp.
        int pad = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        TextView tv = new TextView(getContext());
        tv.setText(label);
        tv.setTextSize(16);
        tv.setTextColor(Color.BLACK);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(pad, pad, pad, pad);
        tv.setOnClickListener(this);
        root.addView(tv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return tv;
    }

    public void setYesOnclickListener(onYesOnclickListener yesOnclickListener) {
        this.yesOnclickListener = yesOnclickListener;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, taps on either choice fall to the else branch and just close the
        // dialog. With a listener set, the dialog stays open after onChoose0 or onChoose1, so the
        // listener must dismiss it if it should close.
        if (v == choose0 && yesOnclickListener != null) {
            yesOnclickListener.onChoose0();
        } else if (v == choose1 && yesOnclickListener != null) {
            yesOnclickListener.onChoose1();
        } else {
            dismiss();
        }
    }
}
