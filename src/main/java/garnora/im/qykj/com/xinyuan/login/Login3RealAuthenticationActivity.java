/*
 * Collects a real-name verification: the user types an ID name and number, supplies a front and a
 * back photo from the gallery or the camera, and submits them with a video URL passed in by the
 * launcher. Tapping a photo slot records which slot is meant in direction and opens a chooser
 * dialog. The choice goes through a permission check and then an activity result, and upload posts
 * the image and stores the returned URL for that slot. Submit proceeds only once both text fields
 * and both URLs are non-empty, and a successful post opens Login4AuditActivity; back navigation
 * returns to Login2VideoActivity.
 */
package garnora.im.qykj.com.xinyuan.login;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

import java.io.File;

import okhttp3.MultipartBody;

import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.baseui.BaseFragmentActivity;
import garnora.im.qykj.com.xinyuan.login.dialog.Login3ChooseDialog;
import garnora.im.qykj.com.xinyuan.login.upload.ProgressRequestBody;
import garnora.im.qykj.com.xinyuan.login.util.FileProvider7;
import garnora.im.qykj.com.xinyuan.login.util.FileUtil;
import garnora.im.qykj.com.xinyuan.login.view.KbWithWordsCircleProgressBar;
import garnora.im.qykj.com.xinyuan.network.ApiEngine;
import garnora.im.qykj.com.xinyuan.network.BaseHttpObserver;
import garnora.im.qykj.com.xinyuan.network.ExceptionHandle;
import garnora.im.qykj.com.xinyuan.network.entity.login.Login3VideoPostEntity;
import garnora.im.qykj.com.xinyuan.network.entity.login.Login3VideoPostResultEntity;
import garnora.im.qykj.com.xinyuan.network.entity.login.LoginFilePostUrlResultEntity;
import garnora.im.qykj.com.xinyuan.tost.CustomToast1;
import garnora.im.qykj.com.xinyuan.tost.ToastView;
import garnora.im.qykj.com.xinyuan.utils.SharedPreStorageMgr;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/***********************************************************
 * ━━━━━━神兽出没━━━━━━
 * ┏┓　　　┏┓
 * ┏┛┻━━━┛┻┓
 * ┃　　　　　　　┃
 * ┃　　　━　　　┃
 * ┃　┳┛　┗┳　┃
 * ┃　　　　　　　┃
 * ┃　　　┻　　　┃
 * ┃　　　　　　　┃
 * ┗━┓　　　┏━┛
 * ┃　　　┃                  神兽保佑
 * ┃　　　┃                  永无BUG！
 * ┃　　　┗━━━┓
 * ┃　　　　　　　┣┓
 * ┃　　　　　　　┏┛
 * ┗┓┓┏━┳┓┏┛
 * ┃┫┫　┃┫┫
 * ┗┻┛　┗┻┛
 * ━━━━━━感觉萌萌哒━━━━━━
 *
 * 实名制认证（3）
 **********************************************************/
public class Login3RealAuthenticationActivity extends BaseFragmentActivity {

   public static String TAG = "Login3RealAuthenticationActivity";

   /**
    * Holds the most recently created instance so Login4AuditActivity can finish this screen when
    * the user leaves the audit page; it is set in onCreate and never cleared here.
    */
   public static Login3RealAuthenticationActivity self;

   /**
    * The video URL travels as the "videourl" extra and is read back in onCreate;
    * FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing instance of this screen in
    * the task.
    */
   public static void start(Context context, String videourl) {
      Intent starter = new Intent();
      starter.setClass(context, Login3RealAuthenticationActivity.class);
      starter.putExtra("videourl", videourl);
      starter.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      context.startActivity(starter);
   }

   private Button submit_button;
   private ImageView list2_picture_root_0, list2_picture_root_1;
   /**
    * Overlay around the circular progress bar; it is hidden at start and shown only while an image
    * upload is in flight.
    */
   private ViewGroup mFlCircleProgress;
   private KbWithWordsCircleProgressBar kbWithWordsCircleProgressBar;

   private EditText login3_name_input, login3_card_input;

   // 记录上传后的照片Url
   private String mPicPath0_url = "", mPicPath1_url = "", videourl = "";

   @Override
   protected void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.login_login3_root_activity);

      self = Login3RealAuthenticationActivity.this;

      // getStringExtra yields null when the launcher put no "videourl", so videourl can be null at
      // submit time; the empty default survives only when getIntent returns null.
      Intent intent = getIntent();
      if (intent != null) {
         videourl = intent.getStringExtra("videourl");
      }

      // Views must be bound first, because initlistenter dereferences them when it attaches
      // listeners.
      initview();
      initlistenter();
   }

   /**
    * 初始化布局
    */
   private void initview() {
      submit_button = findViewById(R.id.submit_button);
      list2_picture_root_0 = findViewById(R.id.list2_picture_root_0);
      list2_picture_root_1 = findViewById(R.id.list2_picture_root_1);

      mFlCircleProgress = findViewById(R.id.fl_circle_progress);
      mFlCircleProgress.setVisibility(View.GONE);
      kbWithWordsCircleProgressBar = findViewById(R.id.circle_progress);

      login3_name_input = findViewById(R.id.login3_name_input);
      login3_card_input = findViewById(R.id.login3_card_input);
   }

   /**
    * Created once per activity instance and shared by both photo slots.
    */
   private Login3ChooseDialog login3ChooseDialog;

   private void initlistenter() {
      if (login3ChooseDialog == null) {
         login3ChooseDialog = new Login3ChooseDialog(this);
         login3ChooseDialog.setYesOnclickListener(new Login3ChooseDialog.onYesOnclickListener() {
            @Override
            public void onChoose0() {
               login3ChooseDialog.dismiss();
               toApplyChoosePhoto();
            }

            @Override
            public void onChoose1() {
               login3ChooseDialog.dismiss();
               toApplyTakePhoto();
            }
         });
      }
      list2_picture_root_0.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            // direction must be set before the dialog opens, because onActivityResult reads it
            // later to decide which slot receives the image.
            direction = POSITIVE;
            // The isShowing check stops a second show call when a slot is tapped while the dialog
            // is already up.
            if (login3ChooseDialog != null && !login3ChooseDialog.isShowing()) {
               login3ChooseDialog.show();
            }
         }
      });
      list2_picture_root_1.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            direction = OPPITIVE;
            if (login3ChooseDialog != null && !login3ChooseDialog.isShowing()) {
               login3ChooseDialog.show();
            }
         }
      });
      submit_button.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            // Checks run in the order name, ID number, front URL, back URL, and only the first
            // failure is toasted, with both photo checks sharing one message. The URLs are filled
            // only after a successful upload, so an image that is still uploading counts as
            // missing.
            if (login3_name_input.getText().toString().trim().equals("")) {
               CustomToast1.INSTANCE.showToast(Login3RealAuthenticationActivity.this, "请输入身份证姓名");
            } else if (login3_card_input.getText().toString().trim().equals("")) {
               CustomToast1.INSTANCE.showToast(Login3RealAuthenticationActivity.this, "请输入身份证号码");
            } else if (mPicPath0_url.equals("")) {
               CustomToast1.INSTANCE.showToast(Login3RealAuthenticationActivity.this, "请添加照片");
            } else if (mPicPath1_url.equals("")) {
               CustomToast1.INSTANCE.showToast(Login3RealAuthenticationActivity.this, "请添加照片");
            } else {
               // The inputs are trimmed again here, so the request carries the same text that
               // passed validation.
               uploadRegist(login3_name_input.getText().toString().trim(),
                     login3_card_input.getText().toString().trim(),
                     mPicPath0_url + "",
                     mPicPath1_url + "",
                     videourl);
            }
         }
      });

      ((ImageView) findViewById(R.id.top_left_1)).setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            // Leaving by the arrow restarts Login2VideoActivity before finishing, the same as the
            // back key below.
            Login2VideoActivity.start(Login3RealAuthenticationActivity.this);

            finish();
         }
      });
   }

   /**
    * 按钮退出
    */
   @Override
   public void onBackPressed() {
      // Replaces the default back handling, so the user lands on Login2VideoActivity instead of
      // simply popping to whatever activity lies below.
      Login2VideoActivity.start(Login3RealAuthenticationActivity.this);

      finish();
   }

   /**
    * 上传文件
    *
    * @param filepath
    * @param isFirst
    */
   public void upload(String filepath, boolean isFirst) {
      // isFirst true writes the result to the front slot (mPicPath0_url and list2_picture_root_0)
      // and false writes it to the back slot. The overlay is shown before the request is built and
      // hidden on a server error, on a response with any code, or on an exception thrown during
      // setup.
      try {
         mFlCircleProgress.setVisibility(View.VISIBLE);

         File file = new File(filepath);

         // ProgressRequestBody reports a percentage as the body is written, and that percentage
         // drives the circular bar.
         ProgressRequestBody requestBody = new ProgressRequestBody(file, "image/*", new ProgressRequestBody.UploadCallbacks() {
            @Override
            public void onProgressUpdate(int percentage) {
               kbWithWordsCircleProgressBar.setProgress(percentage);
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFinish() {

            }

         });

         // The multipart field name is "file", and the local file name is sent with it.
         MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);

         // The request runs on a new thread and results arrive on the main thread, which the
         // callbacks need because they touch views. The second argument to uploadfile is a fixed
         // 1.
         ApiEngine.getInstance().getApiService().uploadfile(part, 1).subscribeOn(Schedulers.newThread())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new BaseHttpObserver<LoginFilePostUrlResultEntity>(Login3RealAuthenticationActivity.this) {
                  @Override
                  public void onError(ExceptionHandle.ResponeThrowable e) {
                     mFlCircleProgress.setVisibility(View.GONE);
                  }

                  @Override
                  public void onNext(LoginFilePostUrlResultEntity data) {
                     mFlCircleProgress.setVisibility(View.GONE);

                     // Only code 0 counts as success. The returned URL then replaces the slot's
                     // previous URL, so re-uploading a slot overwrites the earlier picture, and
                     // Glide shows the remote image in the tapped view. Any other code leaves the
                     // slot unchanged.
                     if (data.getCode() == 0) {
                        if (isFirst) {
                           mPicPath0_url = data.getUrl();
                           Glide.with(Login3RealAuthenticationActivity.this).load(mPicPath0_url).into(list2_picture_root_0);
                        } else {
                           mPicPath1_url = data.getUrl();
                           Glide.with(Login3RealAuthenticationActivity.this).load(mPicPath1_url).into(list2_picture_root_1);
                        }
                     } else {
                        ToastUtils.showShort("上传图片失败");
                     }
                  }

                  @Override
                  public void onCompleted() {

                  }
               });
      } catch (Exception e) {
         e.printStackTrace();
         // Hiding the overlay here keeps it from staying visible after a setup failure such as an
         // unreadable file.
         mFlCircleProgress.setVisibility(View.GONE);
      }
   }

   // 权限申请
   public static final int RC_TAKE_PHOTO = 1;
   /**
    * Each code is shared by the permission request and startActivityForResult, so one value
    * identifies both the permission reply and the returned image for each action.
    */
   public static final int RC_CHOOSE_PHOTO = 2;

   /**
    * The gallery path needs READ_EXTERNAL_STORAGE and CAMERA. If both are granted it opens the
    * picker at once; otherwise it asks for both, and onRequestPermissionsResult continues.
    */
   public void toApplyChoosePhoto() {
      if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
         choosePhoto();
      } else {
         // 同时申请 READ_EXTERNAL_STORAGE 权限和 CAMERA 权限
         ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, RC_CHOOSE_PHOTO);
      }
   }

   /**
    * The camera path also needs WRITE_EXTERNAL_STORAGE, because takePhoto creates a folder and a
    * file in external storage.
    */
   public void toApplyTakePhoto() {
      if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
         takePhoto();
      } else {
         // 同时申请内存卡读写权限和 CAMERA 权限
         ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
               Manifest.permission.CAMERA}, RC_TAKE_PHOTO);
      }
   }

   @Override
   public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
      // The flow continues only when the result count equals the number of permissions asked for
      // (three for the camera, two for the gallery) and every one is granted. A denial or an empty
      // result ends the flow with no message, and the user must tap the slot again.
      switch (requestCode) {
         case RC_TAKE_PHOTO:
            // 拍照返回，要申请内存卡权限和照相权限
            if (grantResults.length == 3 && grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                  grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
               takePhoto();
            }
            break;
         case RC_CHOOSE_PHOTO:
            // 选择照片返回，要申请内存卡权限和照相权限
            if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                  grantResults[1] == PackageManager.PERMISSION_GRANTED) {
               choosePhoto();
            }
            break;
         default:
      }
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
      super.onActivityResult(requestCode, resultCode, data);

      // The gallery branch tests only that data is non-null and that FileUtil resolves its URI to
      // a non-empty path.
      if (requestCode == RC_CHOOSE_PHOTO) {
         if (data != null) {
            String imagePath = FileUtil.getFilePathByUri(Login3RealAuthenticationActivity.this, data.getData());
            if (!TextUtils.isEmpty(imagePath)) {
               if (direction == POSITIVE) {
                  upload(imagePath, true);
               } else if (direction == OPPITIVE) {
                  upload(imagePath, false);
               }
            }
         }
      } else if (requestCode == RC_TAKE_PHOTO) {
         // The camera writes to the file chosen in takePhoto, so that saved path is uploaded, and
         // the RESULT_OK check filters out a cancelled capture.
         if (resultCode == RESULT_OK && !TextUtils.isEmpty(mTempPhotoPath)) {
            if (direction == POSITIVE) {
               upload(mTempPhotoPath, true);
            } else if (direction == OPPITIVE) {
               upload(mTempPhotoPath, false);
            }
         }
      }
   }

   /***
    * 选择相册一张图片
    */
   private void choosePhoto() {
      // 直接从相册获取
      Intent intent = new Intent(Intent.ACTION_PICK, null);
      // Limits the picker to images in shared external media.
      intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
      startActivityForResult(intent, RC_CHOOSE_PHOTO);
   }

   // ***************************拍照部分*************************** //

   // 记录拍照的 Uri
   private Uri imageUri;
   // 记录拍照的照片位置
   private String mTempPhotoPath;

   /***
    * 拍照
    */
   private void takePhoto() {
      // 跳转到调用系统相机
      Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
      // 创建拍照存储的图片文件
      File photoFile = new File(Environment.getExternalStorageDirectory() + File.separator + "Pictures" + File.separator);
      // mkdirs also creates any missing parent folders.
      if (!photoFile.exists()) {
         photoFile.mkdirs();// 创建文件夹
      }
      // The file name is fixed, so each capture reuses and overwrites the same file.
      photoFile = new File(photoFile, "garnora_photo.png");

      // 记录照片路径，保存到成员变量中
      mTempPhotoPath = photoFile.getAbsolutePath();
      // 获取Uri对象
      imageUri = FileProvider7.getUriForFile(Login3RealAuthenticationActivity.this, photoFile);
      //设置输出路径
      takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);

      //启动相机程序
      startActivityForResult(takePhotoIntent, RC_TAKE_PHOTO);
   }

   // 拍照方向参数
   private int direction = POSITIVE;

   /**
    * The two slot markers are only compared for equality, and their values carry no other meaning
    * in this class.
    */
   private static final int POSITIVE = 256, OPPITIVE = 273;

   /**
    * 直接提交资料登录
    *
    * @param phone      身份证姓名
    * @param password   身份证号码
    * @param yzm        正面照片地址
    * @param anzp       反面照片地址
    * @param check_code 视频地址
    */

   private void uploadRegist(String phone, String password, String yzm, String anzp, String check_code) {
      // The progress dialog opened here is dismissed in both onError and onNext.
      showProgress("上传信息...");

      // phone is stored as the name, password as the ID number, yzm and anzp as the front and back
      // photo URLs, and check_code as the video URL.
      final Login3VideoPostEntity login3VideoPostEntity = new Login3VideoPostEntity();
      login3VideoPostEntity.setName(phone);
      login3VideoPostEntity.setIdCard(password);
      login3VideoPostEntity.setIdz(yzm);
      login3VideoPostEntity.setIdf(anzp);
      login3VideoPostEntity.setVideo(check_code);

      // The token is read from the "yykjandroidaccount" preferences. If getStringValue returns
      // null, appending "" sends the text "null".
      String user_token = SharedPreStorageMgr.getIntance().getStringValue(
            "yykjandroidaccount", Login3RealAuthenticationActivity.this, "yykjandroidaccount_token");

      ApiEngine.getInstance().getApiService().getRegisterLogin(login3VideoPostEntity, user_token + "").subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseHttpObserver<Login3VideoPostResultEntity>(
            Login3RealAuthenticationActivity.this) {
         @Override
         public void onError(ExceptionHandle.ResponeThrowable e) {
            dismissProgress();
         }

         @Override
         public void onNext(Login3VideoPostResultEntity data) {
            dismissProgress();

            // Code 0 moves to the audit screen with state "0", code 500 shows the server's
            // message, and any other code shows a generic failure toast. This screen stays open in
            // every case.
            if (data.getCode() == 0) {
               Login4AuditActivity.start(Login3RealAuthenticationActivity.this, "0");
            } else if (data.getCode() == 500) {
               ToastView.ToastImg(Login3RealAuthenticationActivity.this, data.getMsg() + "", R.mipmap.img_error);
            } else {
               ToastView.ToastImg(Login3RealAuthenticationActivity.this, "提交审核信息失败", R.mipmap.img_error);
            }
         }

         @Override
         public void onCompleted() {

         }
      });
   }

   @Override
   public void finish() {
      // Only delegates to the base class, so finishing behaves as in BaseFragmentActivity.
      super.finish();
   }
}
