/*
 * Reads the photo list once in onCreate and feeds it to an anonymous PagerAdapter. Each page is a
 * new ImageView that Glide fills from the bean's file URL. The ViewPager creates and removes pages
 * as the user swipes, so only the pages near the current one exist at any time.
 */
package garnora.im.qykj.com.xinyuan.main3.view;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.baseui.BaseFragmentActivity;
import garnora.im.qykj.com.xinyuan.network.entity.myfragment.PhoneListBean;

/**
 * Pages through the photos passed as a List of PhoneListBean in the "fileurl" extra.
 */
public class PreviewActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        // The extra must have been put in as a Serializable list. The cast is unchecked, so a
        // wrong element type shows up only when a page calls getFileurl.
        final List<PhoneListBean> photoList = (List<PhoneListBean>) getIntent().getSerializableExtra("fileurl");
        ((TextView) findViewById(R.id.tv_titleName)).setText("图片浏览");
        findViewById(R.id.img_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ViewPager viewPager = findViewById(R.id.activity_imagedetail_viewpager);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // The page count comes from the list captured at creation, so later changes to the
                // extra are not seen.
                return photoList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is its own ImageView, so comparing identity is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(PreviewActivity.this);
                // Glide.with(this activity) ties the load to the activity's lifecycle rather than
                // to the page, so removing a page does not cancel it.
                Glide.with(PreviewActivity.this).load(photoList.get(position).getFileurl()).into(imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removing the view from the container is the only cleanup a page needs.
                container.removeView((View) object);
            }
        });
    }
}
