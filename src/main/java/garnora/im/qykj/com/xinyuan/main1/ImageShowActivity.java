/*
 * Shows a swipeable full-screen gallery of the image URLs passed in the "fileurl" extra. addImgs
 * makes one Glide-loaded ImageView per URL, puts them in a pager adapter and registers a listener
 * that moves the dot indicator. addDots then builds one dot per view. The back icon and the title
 * both close the screen.
 */
package garnora.im.qykj.com.xinyuan.main1;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.baseui.BaseFragmentActivity;

public class ImageShowActivity extends BaseFragmentActivity {
    @BindView(R.id.img_left)
    ImageView back;
    @BindView(R.id.tv_titleName)
    TextView title;
    @BindView(R.id.activity_imagedetail_viewpager)
    ViewPager viewPager;
    @BindView(R.id.activity_imagedetail_dots)
    LinearLayout dots;
    private List<String> photoList;
    private List<ImageView> imageViews;
    private ImageView[] dotpoints;
    private ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        ButterKnife.bind(this);
        // Expects a List<String> under "fileurl". The cast is unchecked.
        photoList = (List<String>) getIntent().getSerializableExtra("fileurl");
        addImgs(photoList);
        // Must follow addImgs, because it sizes its dots from imageViews, which addImgs creates.
        addDots();
        title.setText("图片浏览");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void addImgs(List<String> phonelist) {
        imageViews = new ArrayList<>();
        for (int i = 0; i < phonelist.size(); i++) {
            imageView = new ImageView(this);
            // Spaces are stripped from each URL before loading, so "a b.jpg" is requested as
            // "ab.jpg".
            Glide.with(this)
                    .load(phonelist.get(i).replace(" ",""))  //去掉url中的空格
                    .into(imageView);
            imageViews.add(imageView);
        }
        IvAdapter adapter = new IvAdapter(imageViews);
        viewPager.setAdapter(adapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Marks the selected dot full and every other dot empty. With 3 dots and position
                // 1, dot 1 is full and dots 0 and 2 are empty.
                for (int i = 0, length = dotpoints.length; i < length; i++) {
                    dotpoints[position].setBackgroundResource(R.drawable.shape_dot_full);
                    if (position != i) {
                        dotpoints[i].setBackgroundResource(R.drawable.shape_dot_empty);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void addDots() {
        dotpoints = new ImageView[imageViews.size()];
        int size = imageViews.size();
        for (int i = 0; i < size; i++) {
            ImageView imgdot = new ImageView(this);
            // Each dot is 20 by 20 pixels with 10-pixel side margins. Only the first starts full,
            // matching the pager's initial page 0.
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(20, 20);
            param.setMargins(10, 0, 10, 0);
            imgdot.setLayoutParams(param);
            dotpoints[i] = imgdot;
            if (i == 0) {
                imgdot.setBackgroundResource(R.drawable.shape_dot_full);
            } else {
                imgdot.setBackgroundResource(R.drawable.shape_dot_empty);
            }
            dots.addView(dotpoints[i]);
        }
    }

    /**
     * Keeps every prebuilt ImageView in memory. instantiateItem adds the view for a position,
     * destroyItem removes it, and the view itself serves as the page key, so identity comparison
     * is enough.
     */
    class IvAdapter extends PagerAdapter {
        List<ImageView> imageViews = new ArrayList<>();

        public IvAdapter(List<ImageView> imageViews) {
            this.imageViews = imageViews;
        }

        @Override
        public int getCount() {
            return imageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(imageViews.get(position));
            return imageViews.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(imageViews.get(position));
        }
    }
}
