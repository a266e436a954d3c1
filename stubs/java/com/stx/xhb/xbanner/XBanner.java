// Stand-in for XBanner (not served): a ViewPager of pages inflated from one layout per model, filled by the loader, with auto-play and item clicks.
package com.stx.xhb.xbanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.stx.xhb.xbanner.transformers.Transformer;

import java.util.Collections;
import java.util.List;

public class XBanner extends FrameLayout {
    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }

    private static final long AUTO_PLAY_INTERVAL = 5000;

    private final ViewPager viewPager;
    private final Runnable playNext = new Runnable() {
        @Override
        public void run() {
            int count = models.size();
            if (count > 1) viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count, true);
            schedule();
        }
    };
    private List<?> models = Collections.emptyList();
    private int layoutResId;
    private XBannerAdapter loader;
    private OnItemClickListener clickListener;
    private boolean autoPlay = true;

    /**
     * The attributes are passed on but never read, so XBanner's xml settings, such as indicator
     * points and auto-play time, have no effect in this stub.
     */
    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setPageTransformer(Transformer transformer) {
        // The transformer argument is ignored and any page transformer is cleared, unlike XBanner,
        // which applies the chosen effect.
        viewPager.setPageTransformer(false, null);
    }

    public void setAutoPlayAble(boolean autoPlay) {
        this.autoPlay = autoPlay;
        schedule();
    }

    public void setIsClipChildrenMode(boolean clipChildrenMode) {
        float density = getResources().getDisplayMetrics().density;
        int side = clipChildrenMode ? (int) (30 * density) : 0;
        LayoutParams lp = (LayoutParams) viewPager.getLayoutParams();
        lp.leftMargin = side;
        lp.rightMargin = side;
        viewPager.setLayoutParams(lp);
        viewPager.setPageMargin(clipChildrenMode ? (int) (10 * density) : 0);
        setClipChildren(!clipChildrenMode);
    }

    public void setBannerData(int layoutResId, List<?> models) {
        this.layoutResId = layoutResId;
        this.models = models;
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return XBanner.this.models.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                final Object model = XBanner.this.models.get(position);
                final View page = LayoutInflater.from(getContext()).inflate(XBanner.this.layoutResId, container, false);
                container.addView(page);
                if (loader != null) loader.loadBanner(XBanner.this, model, page, position);
                page.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickListener != null) clickListener.onItemClick(XBanner.this, model, page, position);
                    }
                });
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        schedule();
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public void loadImage(XBannerAdapter loader) {
        this.loader = loader;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        clickListener = listener;
    }

    private void schedule() {
        removeCallbacks(playNext);
        if (autoPlay && models.size() > 1 && isAttachedToWindow()) postDelayed(playNext, AUTO_PLAY_INTERVAL);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(playNext);
        super.onDetachedFromWindow();
    }
}
