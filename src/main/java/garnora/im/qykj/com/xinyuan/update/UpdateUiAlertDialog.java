/*
 * Builds the whole update dialog in code: a title with the version, the message, and a
 * right-aligned row of buttons. The forced flag decides three things together: whether the back
 * key can close the dialog, whether the later button exists, and whether tapping update closes it.
 * Tapping update first reports onYes and then tries to open addr in another app.
 */
package garnora.im.qykj.com.xinyuan.update;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * App-update prompt. "Update" opens the download address addr; "later" reports onNo. With
 * forced == 1 there is no "later" button and the dialog cannot be cancelled.
 */
public class UpdateUiAlertDialog extends Dialog {

    public interface UpdateListener {
        void onNo();

        void onYes();
    }

    public UpdateUiAlertDialog(final Context context, String msg, String ver, final String addr, int forced, final UpdateListener listener) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Only the value 1 forces the update; every other value, including 0 and negatives, gives
        // an optional one.
        final boolean force = forced == 1;
        setCancelable(!force);
        // Touching outside never closes the dialog, forced or not.
        setCanceledOnTouchOutside(false);
        float dp = context.getResources().getDisplayMetrics().density;
        int pad = (int) (20 * dp);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(Color.WHITE);

        TextView title = new TextView(context);
        title.setText("发现新版本 " + ver);
        title.setTextSize(18);
        title.setTextColor(Color.BLACK);
        root.addView(title);

        TextView content = new TextView(context);
        content.setText(msg);
        content.setTextColor(Color.DKGRAY);
        content.setPadding(0, pad / 2, 0, pad);
        root.addView(content);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        if (!force) {
            TextView no = button(context, "以后再说", Color.LTGRAY, Color.BLACK, dp);
            no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog stays open after onNo unless the listener dismisses it.
                    listener.onNo();
                }
            });
            buttons.addView(no);
        }
        TextView yes = button(context, "立即更新", 0xFFFF5A7E, Color.WHITE, dp);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onYes runs before addr is opened, so it is reported even when opening fails.
                listener.onYes();
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(addr));
                    // NEW_TASK lets the start succeed when context is not an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // When forced, the dialog stays showing after the tap, and because it cannot be
                // cancelled it remains until code dismisses it.
                if (!force) {
                    dismiss();
                }
            }
        });
        buttons.addView(yes);
        root.addView(buttons);
        setContentView(root);
    }

    private static TextView button(Context context, String text, int bgColor, int textColor, float dp) {
        TextView b = new TextView(context);
        b.setText(text);
        b.setTextColor(textColor);
        b.setGravity(Gravity.CENTER);
        b.setPadding((int) (16 * dp), (int) (8 * dp), (int) (16 * dp), (int) (8 * dp));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(bgColor);
        bg.setCornerRadius(4 * dp);
        b.setBackground(bg);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Each button gets a 12 dp left margin that spaces it from whatever sits before it; at
        // density 2.0 that is 24 px.
        lp.leftMargin = (int) (12 * dp);
        b.setLayoutParams(lp);
        return b;
    }
}
