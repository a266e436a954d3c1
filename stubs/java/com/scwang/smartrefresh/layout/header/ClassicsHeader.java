// Stand-in for SmartRefreshLayout 1.x (not served): the header line that tells the state of a pull down.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Text only; the library's header also shows an arrow, spinner and update time.
 */
public class ClassicsHeader extends TextView {
    private static final String[] TEXTS = {"下拉可以刷新", "释放立即刷新", "正在刷新...", "刷新完成", "刷新失败"};

    public ClassicsHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(Color.DKGRAY);
        setHeight((int) (60 * context.getResources().getDisplayMetrics().density));
        setState(0);
    }

    /** 0 pulling, 1 past the trigger, 2 running, 3 finished, 4 failed. */
    public void setState(int state) {
        setText(TEXTS[state]);
    }
}
