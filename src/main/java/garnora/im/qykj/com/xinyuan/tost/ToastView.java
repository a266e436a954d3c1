/*
 * Builds a centered toast view in code: a rounded translucent panel with an icon over white text.
 * The toast is kept in a static field, so the next call or CancelToast can cancel it.
 */
package garnora.im.qykj.com.xinyuan.tost;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Centered toast with an icon above the text. Only one shows at a time; CancelToast hides it.
 */
public class ToastView {
    private static Toast toast;

    public static void ToastImg(Context context, String msg, int imgRes) {
        // Any toast still showing is cancelled first, so rapid calls replace each other instead of
        // queueing.
        CancelToast();
        Context app = context.getApplicationContext();
        float dp = app.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(app);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        // Sizes are dp converted with screen density. At density 3.0 the padding is 48 px, the
        // icon is 120 px square and the corners are 24 px.
        int pad = (int) (16 * dp);
        root.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC000000);
        bg.setCornerRadius(8 * dp);
        root.setBackground(bg);
        ImageView img = new ImageView(app);
        img.setImageResource(imgRes);
        root.addView(img, new LinearLayout.LayoutParams((int) (40 * dp), (int) (40 * dp)));
        TextView text = new TextView(app);
        text.setTextColor(Color.WHITE);
        text.setPadding(0, (int) (8 * dp), 0, 0);
        text.setText(msg);
        root.addView(text);
        toast = new Toast(app);
        toast.setView(root);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void CancelToast() {
        if (toast != null) {
            toast.cancel();
            // Clearing the field makes a second CancelToast do nothing.
            toast = null;
        }
    }
}
