// Stand-in for SmartRefreshLayout 1.x (not served): a pull down at the top calls the refresh listener, a pull up at the end the load-more listener.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int IDLE = 0, REFRESHING = 1, LOADING = 2;

    private final int touchSlop;
    private final int trigger;
    private ClassicsHeader header;
    private ClassicsFooter footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private int state = IDLE;
    private int direction;
    private float startY;
    private int offset;
    private ValueAnimator animator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        trigger = (int) (60 * context.getResources().getDisplayMetrics().density);
        setRefreshHeader(new ClassicsHeader(context));
        setRefreshFooter(new ClassicsFooter(context));
    }

    public void setRefreshHeader(ClassicsHeader header) {
        if (this.header != null) removeView(this.header);
        this.header = header;
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, trigger, Gravity.TOP));
        applyOffset(offset);
    }

    public void setRefreshFooter(ClassicsFooter footer) {
        if (this.footer != null) removeView(this.footer);
        this.footer = footer;
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, trigger, Gravity.BOTTOM));
        applyOffset(offset);
    }

    /**
     * These setters and the finish methods return nothing here, while the library's return the
     * RefreshLayout so calls can be chained.
     */
    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
    }

    public void finishRefresh() {
        finishRefresh(true);
    }

    public void finishRefresh(boolean success) {
        if (state != REFRESHING) return;
        header.setState(success ? 3 : 4);
        settle();
    }

    public void finishLoadMore() {
        finishLoadMore(true);
    }

    public void finishLoadMore(boolean success) {
        if (state != LOADING) return;
        footer.setState(success ? 3 : 4);
        settle();
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) return child;
        }
        return null;
    }

    private void applyOffset(int value) {
        offset = value;
        View content = content();
        if (content != null) content.setTranslationY(value);
        if (header != null) header.setTranslationY(value - trigger);
        if (footer != null) footer.setTranslationY(value + trigger);
    }

    private void animateTo(int target) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofInt(offset, target).setDuration(250);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator a) {
                applyOffset((Integer) a.getAnimatedValue());
            }
        });
        animator.start();
    }

    private void settle() {
        state = IDLE;
        animateTo(0);
    }

    /** +1 for a pull down that may refresh, -1 for a pull up that may load more, 0 for neither. */
    private int pullDirection(float dy) {
        View content = content();
        if (content == null || state != IDLE) return 0;
        if (dy > touchSlop && refreshListener != null && !content.canScrollVertically(-1)) return 1;
        if (dy < -touchSlop && loadMoreListener != null && !content.canScrollVertically(1)) return -1;
        return 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            startY = ev.getY();
            direction = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && direction == 0) {
            direction = pullDirection(ev.getY() - startY);
            if (direction != 0) startY = ev.getY();
        }
        return direction != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                direction = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (direction == 0) {
                    direction = pullDirection(ev.getY() - startY);
                    if (direction != 0) startY = ev.getY();
                    return true;
                }
                int value = (int) ((ev.getY() - startY) / 2);
                applyOffset(direction > 0 ? Math.max(0, value) : Math.min(0, value));
                boolean armed = Math.abs(offset) >= trigger;
                if (direction > 0) header.setState(armed ? 1 : 0);
                else footer.setState(armed ? 1 : 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int pulled = direction;
                direction = 0;
                if (pulled == 0) return true;
                if (Math.abs(offset) < trigger || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                    animateTo(0);
                } else if (pulled > 0) {
                    state = REFRESHING;
                    header.setState(2);
                    animateTo(trigger);
                    refreshListener.onRefresh(this);
                } else {
                    state = LOADING;
                    footer.setState(2);
                    animateTo(-trigger);
                    loadMoreListener.onLoadMore(this);
                }
                return true;
            default:
                return true;
        }
    }
}
