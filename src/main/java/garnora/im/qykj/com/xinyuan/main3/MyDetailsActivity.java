/*
 * Edits a profile passed in as the UserBean extra "userInfo", filling the screen from that bean.
 * Tapping the avatar first asks for read-storage permission, then picks a gallery image, uploads
 * it and keeps the returned URL in avatar. Saving checks the nickname, writes the fields into the
 * same bean and posts it with the stored token. The screen closes only when the response code is
 * 0.
 */
package garnora.im.qykj.com.xinyuan.main3;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.baseui.BaseFragmentActivity;
import garnora.im.qykj.com.xinyuan.login.util.FileUtil;
import garnora.im.qykj.com.xinyuan.main3.entity.BaseEntity;
import garnora.im.qykj.com.xinyuan.network.ApiEngine;
import garnora.im.qykj.com.xinyuan.network.BaseHttpObserver;
import garnora.im.qykj.com.xinyuan.network.ExceptionHandle;
import garnora.im.qykj.com.xinyuan.network.entity.login.LoginFilePostUrlResultEntity;
import garnora.im.qykj.com.xinyuan.network.entity.myfragment.UserBean;
import garnora.im.qykj.com.xinyuan.utils.SharedPreStorageMgr;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Edits my avatar, nickname and slogan, starting from the "userInfo" extra, and saves them.
 */
public class MyDetailsActivity extends BaseFragmentActivity implements View.OnClickListener {
    /**
     * Shared request code for the storage permission request and the image picker.
     */
    private static final int RC_CHOOSE_AVATAR = 1;

    /**
     * The "userInfo" extra must be present, since onCreate reads from it at once; save writes the
     * edited fields back into this same object.
     */
    private UserBean user;
    private ImageView imgAvatar;
    private EditText etNickname;
    private EditText etSlogan;
    /**
     * Avatar URL sent on save: the original one until an upload returns code 0.
     */
    private String avatar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_details);
        user = (UserBean) getIntent().getSerializableExtra("userInfo");
        ((TextView) findViewById(R.id.tv_titleName)).setText("编辑资料");
        imgAvatar = findViewById(R.id.img_my_avatar);
        etNickname = findViewById(R.id.et_my_nickname);
        etSlogan = findViewById(R.id.et_my_slogan);
        findViewById(R.id.img_left).setOnClickListener(this);
        findViewById(R.id.tv_save).setOnClickListener(this);
        imgAvatar.setOnClickListener(this);

        avatar = user.getAvatar();
        // A missing or failing avatar URL falls back to the default header image.
        Glide.with(this).load(avatar).error(R.mipmap.icon_register_default_header).into(imgAvatar);
        etNickname.setText(user.getNickname());
        etSlogan.setText(user.getSlogan());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_my_avatar) {
            // Without read permission the tap only asks for it and returns; the picker opens on a
            // later tap once permission is granted.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, RC_CHOOSE_AVATAR);
                return;
            }
            Intent intent = new Intent(Intent.ACTION_PICK, null);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent, RC_CHOOSE_AVATAR);
        } else if (v.getId() == R.id.tv_save) {
            save();
        } else {
            // Any other registered view, here only img_left, closes the screen without saving.
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data intent, as from a cancelled pick, is ignored.
        if (requestCode == RC_CHOOSE_AVATAR && data != null) {
            String path = FileUtil.getFilePathByUri(this, data.getData());
            // Uploads only when FileUtil resolves the picked Uri to a non-empty file path.
            if (!TextUtils.isEmpty(path)) {
                uploadAvatar(new File(path));
            }
        }
    }

    private void uploadAvatar(File file) {
        showProgress("上传头像...");
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file));
        // The call runs on a new thread and its result is delivered on the main thread, where the
        // views are updated.
        ApiEngine.getInstance().getApiService().uploadfile(part, 1)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<LoginFilePostUrlResultEntity>(this) {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        dismissProgress();
                    }

                    @Override
                    public void onNext(LoginFilePostUrlResultEntity data) {
                        dismissProgress();
                        // Code 0 means the upload succeeded, and its URL becomes the avatar to
                        // save; otherwise the previous avatar stays.
                        if (data.getCode() == 0) {
                            avatar = data.getUrl();
                            Glide.with(MyDetailsActivity.this).load(avatar).into(imgAvatar);
                        } else {
                            Toast.makeText(MyDetailsActivity.this, "上传头像失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private void save() {
        // The trimmed nickname must be non-empty; the slogan may be blank.
        String nickname = etNickname.getText().toString().trim();
        if (nickname.isEmpty()) {
            Toast.makeText(this, "请输入昵称", Toast.LENGTH_SHORT).show();
            return;
        }
        // The bean is changed before the request, so it holds the edits even if saving fails.
        user.setNickname(nickname);
        user.setSlogan(etSlogan.getText().toString().trim());
        user.setAvatar(avatar);
        showProgress("保存中...");
        // The token is read from shared preferences and sent with the bean to updateMyDetails.
        String token = SharedPreStorageMgr.getIntance().getStringValue("yykjandroidaccount", this, "yykjandroidaccount_token");
        ApiEngine.getInstance().getApiService().updateMyDetails(user, token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<BaseEntity>(this) {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        dismissProgress();
                    }

                    @Override
                    public void onNext(BaseEntity result) {
                        dismissProgress();
                        // Only code 0 closes the screen. Any other code shows the server message,
                        // and a null message is shown as the text null.
                        if (result.getCode() == 0) {
                            Toast.makeText(MyDetailsActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            Toast.makeText(MyDetailsActivity.this, "" + result.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
