/*
 * Shows a screen whose title bar gets a fixed text, with the save button and service icon hidden.
 */
package garnora.im.qykj.com.xinyuan.main3;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.baseui.BaseFragmentActivity;

public class BeautySetActivity extends BaseFragmentActivity {

    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.img_ForService)
    ImageView imgForService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beauty_set);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);

        initTitle();
    }

    private void initTitle() {
        tvTitleName.setText("我的任务");
        tvSave.setVisibility(View.GONE);
        imgForService.setVisibility(View.GONE);
    }
}
