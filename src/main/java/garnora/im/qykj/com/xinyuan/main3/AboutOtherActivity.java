/*
 * Shows three tabbed fragment pages in a ViewPager driven by a TabLayout. onCreate reads the
 * intent's "userInfo" and "position" extras, then installs the tab-styling listener, then builds
 * the fragments and the adapter. Finally it jumps to the requested tab. The listener swaps a text
 * style between the selected and unselected tabs. Both the back image and the title view close the
 * screen.
 */
package garnora.im.qykj.com.xinyuan.main3;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.baseui.BaseFragmentActivity;
import garnora.im.qykj.com.xinyuan.main3.fragment.FensiFragment;
import garnora.im.qykj.com.xinyuan.main3.fragment.FollowFragment;
import garnora.im.qykj.com.xinyuan.main3.fragment.VisitorsFragment;
import garnora.im.qykj.com.xinyuan.network.entity.myfragment.UserBean;

public class AboutOtherActivity extends BaseFragmentActivity {

    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.tb_tile)
    TabLayout tbTile;
    @BindView(R.id.vp_container)
    ViewPager vpContainer;

    /**
     * The titles are indexed by the same position as the fragments list in initFragment, so the
     * two must keep the same order and length.
     */
    private String[] titles={"关注","粉丝","访客"};

    private List<Fragment> fragments;

    private UserBean userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_other);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        userInfo = (UserBean) intent.getSerializableExtra("userInfo");
        // The extra is 1-based, and 0 (also the default when it is absent) keeps the pager's first
        // tab; for example, 3 selects tab index 2.
        int position = intent.getIntExtra("position", 0);
        initTitle();
        // The listener is registered before setupWithViewPager fills the tabs, so the initial
        // selection made during that setup also gets the selected style.
        initTab();
        initFragment();

        if (position!=0){
            setPosition(position);
        }


    }

    private void setPosition(int position) {
        // Converts the 1-based position to a tab index, so the valid values here are 1 to 3.
        tbTile.getTabAt(position-1).select();
    }

    private void initTitle() {
        tvTitleName.setText("");
    }

    private void initFragment() {
        fragments = new ArrayList<>();
        fragments.add(new FollowFragment());
        fragments.add(new FensiFragment());
        fragments.add(new VisitorsFragment());

        AboutOtherActivity.MyAdapter adapter = new AboutOtherActivity.MyAdapter(getSupportFragmentManager());
        vpContainer.setAdapter(adapter);
        tbTile.setupWithViewPager(vpContainer);
    }

    private void initTab() {
        tbTile.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    // The custom view is attached lazily on the first select or unselect, so
                    // getCustomView below is never null; the layout must contain a view with
                    // android.R.id.text1.
                    tab.setCustomView(R.layout.main0_home_root_tablayout_txtstyle);//避免出现空指针
                }
                TextView tabTextView = tab.getCustomView().findViewById(android.R.id.text1);
                // The selected tab gets TabLayoutTextSize, while onTabUnselected restores
                // TabLayoutTextSize_two.
                tabTextView.setTextAppearance(AboutOtherActivity.this, R.style.TabLayoutTextSize);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.main0_home_root_tablayout_txtstyle);//避免出现空指针
                }
                TextView tabTextView = tab.getCustomView().findViewById(android.R.id.text1);
                tabTextView.setTextAppearance(AboutOtherActivity.this, R.style.TabLayoutTextSize_two);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Bound through the generated view binding to both the back image and the title.
     */
    @OnClick({R.id.img_left, R.id.tv_titleName})
    public void onViewClicked() {
        finish();
    }

    /**
     * Serves the outer fragments list and titles array directly, so initFragment must fill the
     * list before this adapter is attached.
     */
    private class MyAdapter extends FragmentPagerAdapter {
        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes the ViewPager treat every page as changed on
            // notifyDataSetChanged, so the pages are destroyed and rebuilt instead of reused.
            return POSITION_NONE;
        }
    }

}
