package garnora.im.qykj.com.xinyuan.utils;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * Vertical list layout of the conversation list.
 */
public class MyLinearLayoutManager extends LinearLayoutManager {
    /**
     * Adds nothing to LinearLayoutManager; the one-argument constructor keeps its default
     * vertical, top-to-bottom orientation.
     */
    public MyLinearLayoutManager(Context context) {
        super(context);
    }
}
