/*
 * Enum singleton holding the last toast it showed, centered on screen.
 */
package garnora.im.qykj.com.xinyuan.tost;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Single toast for short prompts: a new message replaces the one still showing.
 */
public enum CustomToast1 {
    INSTANCE;

    private Toast toast;

    public void showToast(Context context, String msg) {
        if (toast != null) {
            toast.cancel();
        }
        // The application context is used, so the stored toast does not keep an Activity alive.
        toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
