/*
 * One click handler serves three views, chosen by id. The memory row opens
 * ReadSystemMemoryActivity, the logout row ends the session, and any other registered view, here
 * the back arrow, closes the screen.
 */
package garnora.im.qykj.com.xinyuan.main3.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import io.rong.imkit.RongIM;

import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.baseui.BaseFragmentActivity;
import garnora.im.qykj.com.xinyuan.login.Login0Activity;
import garnora.im.qykj.com.xinyuan.utils.SharedPreStorageMgr;

/**
 * Settings: the storage space screen, and logging out.
 */
public class MySettingActivity extends BaseFragmentActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_setting);
        ((TextView) findViewById(R.id.tv_titleName)).setText("设置");
        findViewById(R.id.img_left).setOnClickListener(this);
        findViewById(R.id.tv_setting_memory).setOnClickListener(this);
        findViewById(R.id.tv_setting_logout).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_setting_memory) {
            startActivity(new Intent(this, ReadSystemMemoryActivity.class));
        } else if (v.getId() == R.id.tv_setting_logout) {
            // Logout clears the stored account preferences first, so the token that other screens
            // read is gone before the login screen appears; the IM connection is closed next.
            SharedPreStorageMgr.getIntance().clear("yykjandroidaccount", this, null);
            RongIM.getInstance().disconnect();
            // NEW_TASK combined with CLEAR_TASK empties the back stack, so pressing Back on the
            // login screen cannot return to screens from the old session.
            startActivity(new Intent(this, Login0Activity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            finish();
        } else {
            finish();
        }
    }
}
