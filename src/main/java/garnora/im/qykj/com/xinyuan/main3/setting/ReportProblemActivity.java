/*
 * Lets the user write a problem report, attach up to nine images from the picker and submit both.
 * Picked images are appended to two index-aligned lists, one holding the picker items and one
 * holding the beans the grid adapter shows. Submitting needs text and at least one image, and then
 * runs in two steps: the images are uploaded as multipart files, and the returned URLs are joined
 * into the feedback body. The reply reaches a Handler that shows a closing dialog on success or a
 * toast with the server's message.
 */
package garnora.im.qykj.com.xinyuan.main3.setting;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.adapter.AlbumAdapter;
import garnora.im.qykj.com.xinyuan.baseui.BaseFragmentActivity;
import garnora.im.qykj.com.xinyuan.component.YcGridView;
import garnora.im.qykj.com.xinyuan.login.upload.ProgressRequestBody;
import garnora.im.qykj.com.xinyuan.main3.entity.BaseEntity;
import garnora.im.qykj.com.xinyuan.network.ApiEngine;
import garnora.im.qykj.com.xinyuan.network.BaseHttpObserver;
import garnora.im.qykj.com.xinyuan.network.ExceptionHandle;
import garnora.im.qykj.com.xinyuan.network.entity.main0.Page;
import garnora.im.qykj.com.xinyuan.network.entity.main3.uploadFileUrlEntity;
import garnora.im.qykj.com.xinyuan.network.entity.myfragment.PhoneListBean;
import garnora.im.qykj.com.xinyuan.utils.SharedPreStorageMgr;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReportProblemActivity extends BaseFragmentActivity {

    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.et_input_problem)
    EditText etInputProblem;
    @BindView(R.id.gv_show_photo)
    YcGridView gvShowPhoto;
    @BindView(R.id.tv_save_and_upload)
    TextView tv_save_and_upload;
    private AlbumAdapter albumAdapter;
    private static final int JUST_ONE_SELECT = 1;
    private static final int REQUEST_CODE_SELECT = 1;
    private static final int REQUEST_CODE_SELECT_NINE = 9;
    /**
     * Upper bound on images per report; chooseImages subtracts what is already picked, so with 3
     * chosen the picker allows 6 more.
     */
    private int maxImgCount = 9; //允许选择图片最大数
    private ArrayList<ImageItem> selImageList = new ArrayList<>(); //当前选择的所有图片
    /**
     * Index-aligned with selImageList and shown by the grid; entries added here from the picker
     * carry only a file path.
     */
    List<PhoneListBean> phoneList = new ArrayList<>();
    /**
     * inputContent is captured when submit is tapped and read later by uploadImgInfo, after the
     * image upload finishes.
     */
    private String token,inputContent ="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_problem);
        ButterKnife.bind(this);
        initTitle();
        initView();
        // The stored token is read once here and used for both the file upload and the feedback
        // request.
        token = SharedPreStorageMgr.getIntance().getStringValue("yykjandroidaccount", this, "yykjandroidaccount_token");
        initCheckListener();
    }

    private void initView(){
        albumAdapter = new AlbumAdapter(this,phoneList);
        gvShowPhoto.setAdapter(albumAdapter);
        gvShowPhoto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping the last child cell opens the picker, and any other cell asks to delete
                // the photo at that position. Only the children currently laid out in the grid are
                // counted.
                if (position == parent.getChildCount() - 1)
                    chooseImages();
                else
                    deletePic(position);
            }
        });
    }

    private void deletePic(int position) {
        AlertDialog.Builder dialog_work = new AlertDialog.Builder(this);
        View layout = LayoutInflater.from(this).inflate(R.layout.item_delete_photo, null);
        dialog_work.setView(layout);
        TextView tv_sure = layout.findViewById(R.id.tv_sure);
        TextView tv_cancel = layout.findViewById(R.id.tv_cancel);

        final AlertDialog dialog = dialog_work.create();
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing at the same index in both lists keeps them aligned; removing from only
                // one would shift every later photo against its picker item.
                phoneList.remove(position);
                selImageList.remove(position);
                albumAdapter.notifyDataSetChanged();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void chooseImages() {
        // Without camera permission this only makes the request, with code 100, and returns; the
        // picker opens on a later tap once the permission is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
            Intent intent = new Intent(this, ImageGridActivity.class);
            startActivityForResult(intent, REQUEST_CODE_SELECT_NINE);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 100);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's items together with REQUEST_CODE_SELECT_NINE are read.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (requestCode == REQUEST_CODE_SELECT_NINE) {
                //添加图片返回
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    // New picks are appended after existing ones in both lists in the same order,
                    // so earlier positions don't move.
                    selImageList.addAll(images);
                    for (int i = 0; i < images.size(); i++) {
                        PhoneListBean phoneListBean = new PhoneListBean();
                        phoneListBean.setFileurl(images.get(i).path);
                        phoneList.add(phoneListBean);
                    }
                    albumAdapter.setData(phoneList);
                    albumAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    private void initTitle() {
        tvTitleName.setText("反馈问题");
    }

    @OnClick({R.id.img_left, R.id.tv_save_and_upload})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.tv_save_and_upload:
                inputContent = etInputProblem.getText().toString().trim();
                // Both are required: an empty photo list or blank text after trimming shows the
                // prompt and sends nothing.
                if (phoneList.size() == 0 || inputContent.isEmpty()){
                    Toast.makeText(this, "请输入反馈问题或者提交问题图片", Toast.LENGTH_SHORT).show();
                }else {
                    upLoadImgs(phoneList, this, token);
                }
                break;
        }

    }
    /**
     * Shown only on a "success" message; its confirm button closes the dialog and then the
     * activity, ending the report flow.
     */
    private void showPop(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View mCode = LayoutInflater.from(this).inflate(R.layout.dialog_report_problem,null);
        builder.setView(mCode);
        TextView tv_sure = mCode.findViewById(R.id.tv_sure);
        final AlertDialog dialog = builder.create();
        dialog.show();
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                finish();
            }
        });

    }


    private void initCheckListener() {

    }

    /**
     * Builds one multipart "file" part for each list entry whose id is 0, reading each file from
     * its stored path, and uploads them all in one request; the returned URL list feeds
     * uploadImgInfo. When there are no such entries, it skips the upload and sends the feedback
     * with no screenshot. The progress dialog opened here is closed by the upload's error handler
     * or by uploadImgInfo's callbacks.
     */
    public void upLoadImgs(final List<PhoneListBean> datas, Context context, String token){
        showProgress("反馈中...");
        List<MultipartBody.Part> parts = new ArrayList<>();
        for(int i = 0; i < datas.size(); i++) {
            PhoneListBean bean = datas.get(i);
            if(bean.getId() == 0) {
                String path = bean.getFileurl();
                File file = new File(path);
                ProgressRequestBody fileBody = new ProgressRequestBody(file, "image/*", new ProgressRequestBody.UploadCallbacks() {
                    @Override
                    public void onProgressUpdate(int percentage) {}
                    @Override
                    public void onError() {}
                    @Override
                    public void onFinish() {}
                });
                parts.add(MultipartBody.Part.createFormData("file", file.getName(), fileBody));
            }
        }
        if(parts.size() > 0) {
            ApiEngine.getInstance().getApiService().uploadfiles(parts, token, 4).subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseHttpObserver<uploadFileUrlEntity>(context) {
                        @Override
                        public void onError(ExceptionHandle.ResponeThrowable throwable) {
                            dismissProgress();
                        }
                        @Override
                        public void onNext(uploadFileUrlEntity entity) {
                            super.onNext(entity);
                            uploadImgInfo(entity.getList());
                        }
                    });
        } else {
            uploadImgInfo(null);
        }
    }

    /**
     * Receives the feedback reply's msg on the main thread: exactly "success" opens the closing
     * dialog, and anything else is shown as a toast.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String msgStr = (String) msg.obj;
            if (msgStr.equals("success")){
                showPop();
            }else {
                Toast.makeText(ReportProblemActivity.this, ""+msgStr, Toast.LENGTH_SHORT).show();
            }

        }
    };


    /**
     * Runs after the image step so that it can carry the uploaded URLs; screenShots is null when
     * no file was sent.
     */
    private void uploadImgInfo(List<String> screenShots){
        Page page = new Page();
        page.setContent(inputContent);
        if(screenShots != null) {
            // Joins the URLs with '^': a list of "a" and "b" prints as "[a, b]", becomes "[a^ b]"
            // and then "a^ b", keeping the space that List.toString puts after each comma.
            String b = screenShots.toString().replace(",","^").replace("[", "").replace("]", "");
            page.setScreenShot(b);
        } else {
            page.setScreenShot(null);
        }

        ApiEngine.getInstance().getApiService().feedBack(page,token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<BaseEntity>(this) {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        dismissProgress();
                    }
                    @Override
                    public void onNext(BaseEntity entity) {
                        super.onNext(entity);
                        if (entity != null) {
                            // A code of 0 and any other code both close the progress dialog and
                            // forward the server's msg to the Handler, which picks dialog or toast
                            // from that text.
                            if (entity.getCode() == 0) {
                                dismissProgress();
                                Message message = Message.obtain();
                                message.what = 1;
                                message.obj = entity.getMsg();
                                handler.sendMessage(message);
                            } else {
                                dismissProgress();
                                Message message = Message.obtain();
                                message.what = 2;
                                message.obj = entity.getMsg();
                                handler.sendMessage(message);
                            }
                        }


                    }
                });
    }

}
