// Stand-in for Android-PullToRefresh (not served): a view with a loading header and footer; a pull past either calls the refresh listener.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {
    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

        boolean permitsStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean permitsEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T refreshableView;
    private final LoadingLayout headerLayout;
    private final LoadingLayout footerLayout;
    private final int touchSlop;
    private final int trigger;
    private Mode mode = Mode.PULL_FROM_START;
    private Mode currentMode = Mode.PULL_FROM_START;
    private OnRefreshListener2<T> listener;
    private boolean refreshing;
    private boolean scrollingWhileRefreshing;
    private Mode pulling;
    private float startY;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        trigger = (int) (60 * context.getResources().getDisplayMetrics().density);
        refreshableView = createRefreshableView(context, attrs);
        refreshableView.setId(View.generateViewId());
        headerLayout = new LoadingLayout(context, "下拉刷新", "松开刷新");
        footerLayout = new LoadingLayout(context, "上拉加载", "松开加载");
        addView(headerLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(footerLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public final T getRefreshableView() {
        return refreshableView;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        this.listener = listener;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public Mode getCurrentMode() {
        return currentMode;
    }

    public boolean isPullToRefreshEnabled() {
        return mode != Mode.DISABLED;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void setScrollingWhileRefreshingEnabled(boolean enabled) {
        scrollingWhileRefreshing = enabled;
    }

    public void setPullToRefreshOverScrollEnabled(boolean enabled) {
        refreshableView.setOverScrollMode(enabled ? OVER_SCROLL_ALWAYS : OVER_SCROLL_NEVER);
    }

    public ILoadingLayout getLoadingLayoutProxy() {
        return new ILoadingLayout() {
            @Override
            public void setLastUpdatedLabel(CharSequence label) {
                headerLayout.setLastUpdatedLabel(label);
                footerLayout.setLastUpdatedLabel(label);
            }
        };
    }

    /**
     * Sets the header and footer back to zero height at once, where the library scrolls them back
     * with an animation.
     */
    public void onRefreshComplete() {
        refreshing = false;
        headerLayout.show(0, false);
        footerLayout.show(0, false);
    }

    private Mode pullDirection(float dy) {
        if (refreshing || listener == null) return null;
        if (dy > touchSlop && mode.permitsStart() && !refreshableView.canScrollVertically(-1)) return Mode.PULL_FROM_START;
        if (dy < -touchSlop && mode.permitsEnd() && !refreshableView.canScrollVertically(1)) return Mode.PULL_FROM_END;
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (refreshing && !scrollingWhileRefreshing) return true;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            startY = ev.getY();
            pulling = null;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && pulling == null) {
            pulling = pullDirection(ev.getY() - startY);
            if (pulling != null) startY = ev.getY();
        }
        return pulling != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                pulling = null;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pulling == null) {
                    pulling = pullDirection(ev.getY() - startY);
                    if (pulling != null) startY = ev.getY();
                } else {
                    float dy = (ev.getY() - startY) / 2;
                    int distance = (int) Math.max(0, pulling == Mode.PULL_FROM_START ? dy : -dy);
                    (pulling == Mode.PULL_FROM_START ? headerLayout : footerLayout).show(distance, distance >= trigger);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                Mode pulled = pulling;
                pulling = null;
                if (pulled == null) return true;
                LoadingLayout layout = pulled == Mode.PULL_FROM_START ? headerLayout : footerLayout;
                if (layout.getLayoutParams().height < trigger || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                    layout.show(0, false);
                    return true;
                }
                refreshing = true;
                currentMode = pulled;
                layout.showRefreshing(trigger);
                if (pulled == Mode.PULL_FROM_START) listener.onPullDownToRefresh(this);
                else listener.onPullUpToRefresh(this);
                return true;
            default:
                return true;
        }
    }

    private static class LoadingLayout extends LinearLayout {
        private final String pullLabel;
        private final String releaseLabel;
        private final TextView label;
        private final TextView subLabel;

        LoadingLayout(Context context, String pullLabel, String releaseLabel) {
            super(context);
            this.pullLabel = pullLabel;
            this.releaseLabel = releaseLabel;
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER);
            label = new TextView(context);
            label.setTextColor(Color.DKGRAY);
            subLabel = new TextView(context);
            subLabel.setTextColor(Color.GRAY);
            subLabel.setVisibility(GONE);
            addView(label);
            addView(subLabel);
        }

        void setLastUpdatedLabel(CharSequence text) {
            subLabel.setText(text);
            subLabel.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
        }

        void show(int height, boolean armed) {
            label.setText(armed ? releaseLabel : pullLabel);
            getLayoutParams().height = height;
            requestLayout();
        }

        void showRefreshing(int height) {
            show(height, false);
            label.setText("正在载入...");
        }
    }
}
