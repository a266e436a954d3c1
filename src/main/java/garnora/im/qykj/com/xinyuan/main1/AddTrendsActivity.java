/*
 * Lets the user write a text post, attach up to three images or one video chosen in
 * ShowLocalImgOrVideosActivity, and publish it. The chosen items live in phoneList. The grid
 * adapter shows that list, and tapping a grid cell either opens the picker or asks to delete an
 * item. Publishing has two steps. upLoadImgs sends each item whose id is 0 as a multipart file
 * part, then uploadImgInfo posts the text with the returned URLs and a type taken from
 * currentDtype. The token read in onCreate goes to both requests, and a successful post closes the
 * screen and shows a toast through handlera.
 */
package garnora.im.qykj.com.xinyuan.main1;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.adapter.Album1Adapter;
import garnora.im.qykj.com.xinyuan.baseui.BaseFragmentActivity;
import garnora.im.qykj.com.xinyuan.common.BaseJson;
import garnora.im.qykj.com.xinyuan.component.YcGridView;
import garnora.im.qykj.com.xinyuan.login.upload.ProgressRequestBody;
import garnora.im.qykj.com.xinyuan.main3.activity.ShowLocalImgOrVideosActivity;
import garnora.im.qykj.com.xinyuan.network.ApiEngine;
import garnora.im.qykj.com.xinyuan.network.BaseHttpObserver;
import garnora.im.qykj.com.xinyuan.network.ExceptionHandle;
import garnora.im.qykj.com.xinyuan.network.entity.main3.uploadFileUrlEntity;
import garnora.im.qykj.com.xinyuan.network.entity.myfragment.PhoneListBean;
import garnora.im.qykj.com.xinyuan.network.entity.trends.AddTrendsRequestBean;
import garnora.im.qykj.com.xinyuan.utils.Material;
import garnora.im.qykj.com.xinyuan.utils.MaterialUtils;
import io.rong.callkit.net.PopWindowUtils;
import garnora.im.qykj.com.xinyuan.utils.SharedPreStorageMgr;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.lzy.imagepicker.ImagePicker;

public class AddTrendsActivity extends BaseFragmentActivity {
    @BindView(R.id.et_input_problem)
    EditText etInputProblem;
    @BindView(R.id.gv_show_photo)
    YcGridView gvShowPhoto;
    private int maxImgCount = 3;
    private Album1Adapter albumAdapter;
    /**
     * Handed to the adapter at construction and afterwards only edited in place, then refreshed
     * with notifyDataSetChanged.
     */
    List<PhoneListBean> phoneList = new ArrayList<PhoneListBean>();
    /**
     * Assigned in onCreate before checkCurrentPermission, which passes it to MaterialUtils, so
     * that order must stay.
     */
    private AddTrendsActivity context;
    private String token;
    /**
     * Filled on the save click and read later by uploadImgInfo, which runs only after any file
     * upload has returned.
     */
    private String inputContent = "";
    private static final int REQUEST_CODE_SELECT = 1;
    private static final int REQUEST_CODE_SELECT_NINE = 9;

    private static final int JUST_ONE_SELECT = 1;
    private List<Material> allLocalPhotos = new ArrayList<>();
    private List<Material> allLocalVideos = new ArrayList<>();
    /**
     * Set when the picker is launched (1 for photos, 2 for video), and sent only when the upload
     * returned URLs; otherwise the post goes out as "0".
     */
    private int currentDtype = 0;//0是 纯文本，1是包含图片的，2是包含视频的内容
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_trends);
        ButterKnife.bind(this);
        initView();
        // The token comes from shared preferences and is passed to the file upload and to the post
        // request.
        token = SharedPreStorageMgr.getIntance().getStringValue("yykjandroidaccount", this, "yykjandroidaccount_token");
        context = this;
        checkCurrentPermission();


    }

    /**
     * If the camera permission is missing, it only asks for it with request code 100. Otherwise it
     * loads the device's photo and video lists into allLocalPhotos and allLocalVideos.
     */
    private void checkCurrentPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                    100);
        } else {
            //权限开启获取数据
            allLocalPhotos = MaterialUtils.getAllLocalPhotos(context,1);
            allLocalVideos = MaterialUtils.getAllLocalVideos(context,2);
        }
    }

    private void initView() {
        albumAdapter = new Album1Adapter(this, phoneList);
        gvShowPhoto.setAdapter(albumAdapter);
        gvShowPhoto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap on the grid's last child opens the picker while phoneList holds fewer than
                // 3 entries. Any other tap, or a tap on the last child once 3 are held, asks to
                // delete the entry at that position.
                if (position == parent.getChildCount() - 1) {
                    if (phoneList.size() < 3) {
                        chooseImages();
                    } else {
                        deletePic(position);
                    }
                } else {
                    deletePic(position);
                }
            }
        });
    }

    //删除图片
    private void deletePic(int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(AddTrendsActivity.this);
        View view1 = LayoutInflater.from(this).inflate(R.layout.item_delete_photo, null);
        builder.setView(view1);
        TextView sure = view1.findViewById(R.id.tv_sure);
        TextView cancel = view1.findViewById(R.id.tv_cancel);
        // The dialog is created before the listeners are set so both handlers can dismiss it. The
        // captured position is removed from phoneList only when the user confirms.
        AlertDialog dialog = builder.create();
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phoneList.remove(position);
                albumAdapter.notifyDataSetChanged();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Reloads the media lists only for request code 1 and only if every result is granted. An
        // empty grantResults array leaves the flag true.
        if (requestCode == 1) {
            boolean allPermissionGrand = true;
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    allPermissionGrand = false;
                    break;
                }
            }
            if (allPermissionGrand) {
                allLocalPhotos = MaterialUtils.getAllLocalPhotos(context,1);
                allLocalVideos = MaterialUtils.getAllLocalVideos(context,2);
            }
        }
    }

    /**
     * If the permission is missing, this tap only requests it and the picker stays closed, so the
     * user has to tap again after granting.
     */
    private void chooseImages() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                    100);
        } else {
            //权限开启调用项目现有的图片选择框架
            selectPicOrVideo();
        }
    }

    private void selectPicOrVideo() {
        // A bottom popup with three choices. Photo and video both start the same activity with
        // request 8 and differ only in the "type" and "count" extras.
        final PopupWindow popupWindow = PopWindowUtils.showBottom(this,R.layout.layout_chose_img_video);
        popupWindow.getContentView().findViewById(R.id.tv_ph).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AddTrendsActivity.this,ShowLocalImgOrVideosActivity.class);
                intent.putExtra("type","图片");
                intent.putExtra("count",3); //最多选择3张图片
                AddTrendsActivity.this.startActivityForResult(intent,8);
                // Set at launch, before any result returns, so it reflects the last option tapped
                // even if the picker is backed out of.
                currentDtype = 1;
                popupWindow.dismiss();
                Toast.makeText(AddTrendsActivity.this,"开始选择照片",Toast.LENGTH_SHORT).show();
            }
        });

        popupWindow.getContentView().findViewById(R.id.tv_video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AddTrendsActivity.this,ShowLocalImgOrVideosActivity.class);
                intent.putExtra("type","视频");
                intent.putExtra("count",1); //最多选择1个视频
                AddTrendsActivity.this.startActivityForResult(intent,8);
                currentDtype = 2;
                popupWindow.dismiss();
            }
        });

        popupWindow.getContentView().findViewById(R.id.tv_cancal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Two result paths. The picker's items with request 9 append ImageItem paths to phoneList.
        // Result 1 with request 8 replaces phoneList with the picker's list.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS){
            if (requestCode == REQUEST_CODE_SELECT_NINE) {
                // Each returned ImageItem path is appended as a new PhoneListBean, so earlier
                // entries are kept.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    for (int i = 0; i < images.size(); i++) {
                        PhoneListBean phoneListBean = new PhoneListBean();
                        phoneListBean.setFileurl(images.get(i).path);
                        phoneList.add(phoneListBean);
                    }
                    albumAdapter.setData(phoneList);
                    albumAdapter.notifyDataSetChanged();
                }
            }
        }else if (resultCode == 1) {//为了取值，需要指定请求码
            if (requestCode == 8){
                // The list under "data" replaces phoneList entirely, so picking again drops
                // earlier choices instead of adding to them.
                List<PhoneListBean> result = (List<PhoneListBean>) data.getSerializableExtra("data");
                phoneList.clear();
                phoneList.addAll(result);
                albumAdapter.notifyDataSetChanged();
            }
        }
    }

    @OnClick({R.id.activity_add_trends_back, R.id.tv_save_and_upload})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_add_trends_back:
                finish();
                break;
            case R.id.tv_save_and_upload:
                // Trimmed first, so input of only spaces becomes "" and is rejected with a toast,
                // and nothing is sent.
                inputContent = etInputProblem.getText().toString().trim();
                if (inputContent.equals("")) {
                    ToastUtils.showShort("请输入动态内容");
                } else {
                    upLoadImgs(phoneList, this, token);
                }
                break;
        }
    }

    public void upLoadImgs(List<PhoneListBean> list, Context context, final String token) {
        showProgress("发布中...");
        final List<MultipartBody.Part> parts = new ArrayList<>();
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                PhoneListBean phoneListBean = list.get(i);
                if (phoneListBean.getId() != 0) {
                    continue;
                }
                // This local phoneList is a file path string and shadows the field of the same
                // name.
                String phoneList = phoneListBean.getFileurl();
                final File fileList = new File(phoneList);
                ProgressRequestBody imageFile = new ProgressRequestBody(fileList, "image/*", new ProgressRequestBody.UploadCallbacks() {
                    @Override
                    public void onProgressUpdate(int percentage) {
                    }

                    @Override
                    public void onError() {
                    }

                    @Override
                    public void onFinish() {
                    }
                });
                MultipartBody.Part body = MultipartBody.Part.createFormData("file", fileList.getName(), imageFile);
                parts.add(body);
            }

        }
          // With no new files it skips the upload and posts text only through uploadImgInfo(null).
          // On an upload error, progress is dismissed and no post is made.
          if (parts.size()>0) {
              ApiEngine.getInstance().getApiService().uploadfiles(parts, token, 4)
                      .subscribeOn(Schedulers.newThread())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(new BaseHttpObserver<uploadFileUrlEntity>(context) {
                          @Override
                          public void onError(ExceptionHandle.ResponeThrowable e) {
                              dismissProgress();
                          }


                          @Override
                          public void onNext(uploadFileUrlEntity uploadFileUrlEntity) {
                              super.onNext(uploadFileUrlEntity);
                              uploadImgInfo(uploadFileUrlEntity.getList());
                          }
                      });
          }else {
              uploadImgInfo(null);
          }
    }

    /**
     * Builds the post body. The text is always set, while URLs and the type are set only when the
     * upload returned URLs.
     */
    private void uploadImgInfo(List<String> imgList) {
        AddTrendsRequestBean addTrendsRequestBean = new AddTrendsRequestBean();
        addTrendsRequestBean.setDcontent(inputContent);
        String convertdUrl = "";
        if (imgList != null && imgList.size()>0) {
            // The list's toString is reshaped into one string: ["a.jpg", "b.jpg"] prints as
            // "[a.jpg, b.jpg]" and becomes "a.jpg^ b.jpg", keeping the space after each separator.
            convertdUrl = imgList.toString().replace(",", "^").replace("[", "").replace("]", "");
            addTrendsRequestBean.setDurl(convertdUrl);
            addTrendsRequestBean.setDtype(currentDtype+"");
        }else {
            // A post without returned URLs is sent as type "0" even if currentDtype was set by the
            // picker.
            addTrendsRequestBean.setDtype("0");
        }

        ApiEngine.getInstance().getApiService().AddTrends(token,addTrendsRequestBean)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<BaseJson>(AddTrendsActivity.this) {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        dismissProgress();
                    }

                    @Override
                    public void onNext(BaseJson baseJson) {
                        super.onNext(baseJson);
                        if (baseJson != null) {
                            // On code 0 the screen finishes and a message with arg1 = 1 goes to
                            // handlera. Any other code shows the server's message and leaves the
                            // screen open.
                            if (baseJson.getCode() == 0) {
                                dismissProgress();
                                finish();
                                Message msgsa = handlera.obtainMessage();
                                msgsa.arg1 = 1;
                                handlera.sendMessage(msgsa);
                            }else {
                                dismissProgress();
                                ToastUtils.showShort(baseJson.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Shows the success toast only for arg1 == 1, using the application context because the
     * activity has already been asked to finish.
     */
    private final Handler handlera = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.arg1 == 1) {
                Toast.makeText(getApplicationContext(),"发布成功!",Toast.LENGTH_LONG).show();
            }
        }
    };
}
