// Stand-in for SmartRefreshLayout 1.x (not served): the footer line that tells the state of a pull up.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Text only; the library's footer also shows an arrow and spinner.
 */
public class ClassicsFooter extends TextView {
    private static final String[] TEXTS = {"上拉加载更多", "释放立即加载", "正在加载...", "加载完成", "加载失败"};

    public ClassicsFooter(Context context) {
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
