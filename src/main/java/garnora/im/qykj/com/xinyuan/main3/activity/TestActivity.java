/*
 * Inflates activity_test and binds its title bar views and its pull-to-refresh grid. onCreate then
 * reads the grid's inner view, but sets no adapter or listener on it.
 */
package garnora.im.qykj.com.xinyuan.main3.activity;

import android.os.Bundle;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.baseui.BaseFragmentActivity;

public class TestActivity extends BaseFragmentActivity {
    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.tv_titleDone)
    TextView tvTitleDone;
    @BindView(R.id.top_root)
    RelativeLayout topRoot;
    @BindView(R.id.gv_show_photo)
    PullToRefreshGridView gvShowPhoto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        ButterKnife.bind(this);
        // Binding must come first, so that gvShowPhoto is non-null when its inner GridView is
        // requested.
        GridView refreshableView = gvShowPhoto.getRefreshableView();
    }
}
