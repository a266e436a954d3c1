/*
 * Lets the user record a video with the system camera app, uploads it while a progress ring shows,
 * and keeps the returned url for the next step. The record button checks the storage and camera
 * permissions, and recordVideo launches ACTION_VIDEO_CAPTURE. onActivityResult then turns the
 * result into a file path and calls upload, and a successful upload reply sets videourl. Submit
 * passes videourl to Login3RealAuthenticationActivity, or shows a toast while nothing has been
 * uploaded. RC_RECORD_VIDEO is used both as the permission request code and as the activity
 * request code.
 */
package garnora.im.qykj.com.xinyuan.login;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;

import okhttp3.MultipartBody;

import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.baseui.BaseFragmentActivity;
import garnora.im.qykj.com.xinyuan.login.upload.ProgressRequestBody;
import garnora.im.qykj.com.xinyuan.login.util.FileUtil;
import garnora.im.qykj.com.xinyuan.login.view.KbWithWordsCircleProgressBar;
import garnora.im.qykj.com.xinyuan.network.ApiEngine;
import garnora.im.qykj.com.xinyuan.network.BaseHttpObserver;
import garnora.im.qykj.com.xinyuan.network.ExceptionHandle;
import garnora.im.qykj.com.xinyuan.network.entity.login.LoginFilePostUrlResultEntity;
import garnora.im.qykj.com.xinyuan.tost.CustomToast1;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 视频认证（2）: records a video, uploads it and hands its url to the real-name step.
 */
public class Login2VideoActivity extends BaseFragmentActivity {

   /**
    * Static handle to the most recently created instance, assigned in onCreate.
    */
   public static Login2VideoActivity self;

   public static void start(Context context) {
      Intent starter = new Intent();
      starter.setClass(context, Login2VideoActivity.class);
      // If an instance is already in the task, every screen above it is finished, so the flow does
      // not stack a second copy.
      starter.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      context.startActivity(starter);
   }

   /**
    * Both the permission request and the capture request use this code; they are told apart by
    * which callback receives it.
    */
   private static final int RC_RECORD_VIDEO = 3;

   private ViewGroup mFlCircleProgress;
   private KbWithWordsCircleProgressBar kbWithWordsCircleProgressBar;
   private TextView login2_video_state;
   /**
    * Starts empty and is set only when an upload succeeds. Submit compares it with the empty
    * string, and each later successful upload overwrites it.
    */
   private String videourl = "";

   @Override
   protected void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.login_login2_root_activity);
      self = Login2VideoActivity.this;

      mFlCircleProgress = findViewById(R.id.fl_circle_progress);
      kbWithWordsCircleProgressBar = findViewById(R.id.circle_progress);
      login2_video_state = findViewById(R.id.login2_video_state);

      findViewById(R.id.top_left_1).setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            finish();
         }
      });
      findViewById(R.id.login2_video_button).setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            // Recording starts only when both READ_EXTERNAL_STORAGE and CAMERA are already
            // granted. Otherwise both are requested together, and onRequestPermissionsResult
            // continues.
            if (ContextCompat.checkSelfPermission(Login2VideoActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                  ContextCompat.checkSelfPermission(Login2VideoActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
               recordVideo();
            } else {
               ActivityCompat.requestPermissions(Login2VideoActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, RC_RECORD_VIDEO);
            }
         }
      });
      findViewById(R.id.submit_button).setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            if (videourl.equals("")) {
               CustomToast1.INSTANCE.showToast(Login2VideoActivity.this, "请录制认证视频");
            } else {
               Login3RealAuthenticationActivity.start(Login2VideoActivity.this, videourl);
            }
         }
      });
   }

   private void recordVideo() {
      // No output uri is supplied, so the camera app chooses where to save and returns the video's
      // location as the result's data uri.
      startActivityForResult(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), RC_RECORD_VIDEO);
   }

   @Override
   public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
      // Recording starts only when there are exactly two results and both are granted. A denial,
      // or an interrupted request that returns empty arrays, leaves the screen waiting for another
      // tap.
      if (requestCode == RC_RECORD_VIDEO && grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED
            && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
         recordVideo();
      }
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // A cancelled capture or a missing result does nothing, and any earlier videourl stays in
      // place.
      if (requestCode == RC_RECORD_VIDEO && resultCode == RESULT_OK && data != null) {
         // A null or empty path skips the upload without telling the user.
         String videoPath = FileUtil.getFilePathByUri(this, data.getData());
         if (!TextUtils.isEmpty(videoPath)) {
            upload(videoPath);
         }
      }
   }

   private void upload(String filepath) {
      // The ring is shown before the request and hidden in onError and in onNext, the two outcomes
      // handled below.
      mFlCircleProgress.setVisibility(View.VISIBLE);
      File file = new File(filepath);
      // Only the progress callback is used, to drive the ring; success and failure are taken from
      // the observer below instead.
      ProgressRequestBody requestBody = new ProgressRequestBody(file, "video/*", new ProgressRequestBody.UploadCallbacks() {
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
      // The multipart field is named file and carries the file's own name.
      MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
      // The request runs on a new thread and the result comes back on the main thread, where the
      // views are changed.
      ApiEngine.getInstance().getApiService().uploadfile(part, 1).subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseHttpObserver<LoginFilePostUrlResultEntity>(Login2VideoActivity.this) {
               @Override
               public void onError(ExceptionHandle.ResponeThrowable e) {
                  // This override only hides the ring; videourl keeps its previous value.
                  mFlCircleProgress.setVisibility(View.GONE);
               }

               @Override
               public void onNext(LoginFilePostUrlResultEntity data) {
                  mFlCircleProgress.setVisibility(View.GONE);
                  // As in BaseJson, code 0 means success. Any other code shows a toast and leaves
                  // the previous videourl unchanged.
                  if (data.getCode() == 0) {
                     videourl = data.getUrl();
                     login2_video_state.setText("视频已上传");
                  } else {
                     CustomToast1.INSTANCE.showToast(Login2VideoActivity.this, "上传视频失败");
                  }
               }
            });
   }
}
