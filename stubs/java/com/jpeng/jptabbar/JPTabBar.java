// Stand-in for JPTabBar (not served): tabs built from the @Titles/@SeleIcons/@NorIcons fields of its activity; switches its ViewPager and shows badges.
package com.jpeng.jptabbar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jpeng.jptabbar.anno.NorIcons;
import com.jpeng.jptabbar.anno.SeleIcons;
import com.jpeng.jptabbar.anno.Titles;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;

public class JPTabBar extends LinearLayout {
    private static final int NORMAL_COLOR = Color.rgb(0x99, 0x99, 0x99);
    private static final int SELECTED_COLOR = Color.rgb(0xFF, 0x5A, 0x78);

    private int[] titles = new int[0];
    private int[] selectedIcons = new int[0];
    private int[] normalIcons = new int[0];
    private ImageView[] icons = new ImageView[0];
    private TextView[] labels = new TextView[0];
    private TextView[] badges = new TextView[0];
    private int selected = -1;
    private boolean useScrollAnimate;
    private ViewPager container;
    private OnTabSelectListener tabListener;
    private BadgeDismissListener dismissListener;

    public JPTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.WHITE);
        Context c = context;
        while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
        if (c instanceof Activity) {
            titles = read(c, Titles.class);
            selectedIcons = read(c, SeleIcons.class);
            normalIcons = read(c, NorIcons.class);
        }
        buildTabs();
    }

    private static int[] read(Context activity, Class<? extends Annotation> annotation) {
        for (Class<?> k = activity.getClass(); k != null; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                if (!f.isAnnotationPresent(annotation)) continue;
                try {
                    f.setAccessible(true);
                    return (int[]) f.get(activity);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return new int[0];
    }

    private void buildTabs() {
        int n = titles.length;
        icons = new ImageView[n];
        labels = new TextView[n];
        badges = new TextView[n];
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < n; i++) {
            final int index = i;
            FrameLayout tab = new FrameLayout(getContext());
            LinearLayout column = new LinearLayout(getContext());
            column.setOrientation(VERTICAL);
            column.setGravity(Gravity.CENTER);
            icons[i] = new ImageView(getContext());
            column.addView(icons[i], new LayoutParams((int) (24 * density), (int) (24 * density)));
            labels[i] = new TextView(getContext());
            labels[i].setText(titles[i]);
            labels[i].setTextSize(12);
            column.addView(labels[i]);
            tab.addView(column, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

            badges[i] = new TextView(getContext());
            badges[i].setTextColor(Color.WHITE);
            badges[i].setTextSize(10);
            badges[i].setGravity(Gravity.CENTER);
            badges[i].setMinWidth((int) (16 * density));
            badges[i].setPadding((int) (4 * density), 0, (int) (4 * density), 0);
            GradientDrawable dot = new GradientDrawable();
            dot.setColor(Color.RED);
            dot.setCornerRadius(8 * density);
            badges[i].setBackground(dot);
            badges[i].setVisibility(GONE);
            // A tap hides the badge and tells the dismiss listener, where JPTabBar dismisses a
            // badge by dragging it away.
            badges[i].setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideBadge(index);
                    if (dismissListener != null) dismissListener.onDismiss(index);
                }
            });
            FrameLayout.LayoutParams badgeParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, (int) (16 * density), Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            badgeParams.leftMargin = (int) (20 * density);
            badgeParams.topMargin = (int) (2 * density);
            tab.addView(badges[i], badgeParams);

            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelectTab(index);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        show(0);
    }

    private void show(int index) {
        if (index < 0 || index >= titles.length) return;
        selected = index;
        for (int i = 0; i < titles.length; i++) {
            int[] set = i == index ? selectedIcons : normalIcons;
            icons[i].setImageDrawable(i < set.length ? ContextCompat.getDrawable(getContext(), set[i]) : null);
            labels[i].setTextColor(i == index ? SELECTED_COLOR : NORMAL_COLOR);
        }
    }

    public void setSelectTab(int index) {
        if (index < 0 || index >= titles.length) return;
        show(index);
        if (container != null && container.getCurrentItem() != index) container.setCurrentItem(index, useScrollAnimate);
        if (tabListener != null) tabListener.onTabSelect(index);
    }

    public void setContainer(ViewPager pager) {
        container = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position != selected) setSelectTab(position);
            }
        });
    }

    public void setTabListener(OnTabSelectListener listener) {
        tabListener = listener;
    }

    public void setDismissListener(BadgeDismissListener listener) {
        dismissListener = listener;
    }

    public void setUseScrollAnimate(boolean useScrollAnimate) {
        this.useScrollAnimate = useScrollAnimate;
    }

    public void showBadge(int position, int count) {
        badges[position].setText(count > 99 ? "99+" : String.valueOf(count));
        badges[position].setVisibility(VISIBLE);
    }

    public void hideBadge(int position) {
        badges[position].setVisibility(GONE);
    }
}
