/*
 * A plain Dialog whose only content is an indeterminate ProgressBar. The title feature has to be
 * requested before setContentView, and the transparent background removes the default dialog frame
 * around the spinner.
 */
package garnora.im.qykj.com.xinyuan.weight;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * Wait dialog: a spinning progress bar on a transparent window.
 */
public class ProgresDialog extends Dialog {

    public ProgresDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(new ProgressBar(context));
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
