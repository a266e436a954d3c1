/*
 * Shows the user's own photo album in a grid and lets them add local pictures or videos, delete
 * server-side photos and upload new ones. onCreate reads the title and stored token, picks one of
 * two album modes with its own item limit, builds the grid adapter over phoneList, fetches the
 * album from the server and wires grid clicks. phoneList is the shared state: server fetches
 * replace it, picker results append to it, confirmed deletions remove from it, and the title-bar
 * done button uploads its entries that have no server id. Network replies come back on the main
 * thread, and toasts are raised through two Handlers keyed on message fields.
 */
package garnora.im.qykj.com.xinyuan.main3.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.adapter.Album3Adapter;
import garnora.im.qykj.com.xinyuan.baseui.BaseFragmentActivity;
import garnora.im.qykj.com.xinyuan.component.YcGridView;
import garnora.im.qykj.com.xinyuan.login.upload.ProgressRequestBody;
import garnora.im.qykj.com.xinyuan.main3.entity.BaseEntity;
import garnora.im.qykj.com.xinyuan.main3.entity.BasePhotoListEntity;
import garnora.im.qykj.com.xinyuan.network.ApiEngine;
import garnora.im.qykj.com.xinyuan.network.BaseHttpObserver;
import garnora.im.qykj.com.xinyuan.network.ExceptionHandle;
import garnora.im.qykj.com.xinyuan.network.entity.main0.Page;
import garnora.im.qykj.com.xinyuan.network.entity.main3.uploadFileUrlEntity;
import garnora.im.qykj.com.xinyuan.network.entity.myfragment.PhoneListBean;
import garnora.im.qykj.com.xinyuan.utils.Material;
import io.rong.callkit.net.PopWindowUtils;
import garnora.im.qykj.com.xinyuan.utils.SharedPreStorageMgr;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PersonalPhotoActivity extends BaseFragmentActivity {

    /**
     * Injected by PersonalPhotoActivity_ViewBinding during ButterKnife.bind in onCreate, so these
     * views are null before that call.
     */
    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.top_root)
    RelativeLayout topRoot;
    @BindView(R.id.gv_show_photo)
    YcGridView gvShowPhoto;
    @BindView(R.id.tv_titleDone)
    TextView tvTitleDone;

    /**
     * Upper bound on album items: set to 3 or 6 in getExtra, passed to the adapter and used to
     * compute how many more items the picker may return.
     */
    private int max_count;

    private Album3Adapter albumAdapter;

    /**
     * Points at this activity; upLoadImgs uses it as its Context.
     */
    private PersonalPhotoActivity context;
    private ArrayList<ImageItem> selImageList = new ArrayList<>();// 选中的图片和视频
    /**
     * Reacts only to arg1 == 1, which both upload-registration callbacks send after a success.
     */
    private final Handler handlera = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.arg1 == 1) {
                Toast.makeText(getApplicationContext(), "上传成功!", Toast.LENGTH_LONG).show();
            }
        }
    };
    /**
     * Dispatches on msg.what: 1 shows an upload error carrying msg.obj, 2 a delete failure
     * carrying the server message, 3 a delete success.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                String s = (String) msg.obj;
                Toast.makeText(PersonalPhotoActivity.this, "错误:" + s, Toast.LENGTH_SHORT).show();
            } else if (msg.what == 2) {
                Toast.makeText(PersonalPhotoActivity.this, "删除图片失败,请重试" + msg.obj, Toast.LENGTH_SHORT).show();
            } else if (msg.what == 3) {
                Toast.makeText(PersonalPhotoActivity.this, "删除图片成功", Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Request codes for the picker screen; onActivityResult treats both results the same way.
     */
    private static final int PHOTO_REQUEST = 1;
    private static final int VIDEO_REQUEST_CODE = 2;

    private static final String TAG = "yjl";

    /**
     * Passed to the picker as its "data" extra.
     */
    private List<Material> allLocalPhotos = new ArrayList<>();
    private List<Material> allLocalVideos = new ArrayList<>();

    private String token;

    /**
     * Chosen in getExtra from the title and read after an upload to decide which album endpoint
     * registers the new files.
     */
    private int imageType = 0; // 0:普通相册   1：加密相册

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal);
        ButterKnife.bind(this);
        context = this;
        // getExtra must run before initBaseData because it sets max_count, which the adapter
        // constructor receives. The fetch it starts reaches albumAdapter only after onCreate
        // returns, because its results are delivered on the main thread.
        getExtra();
        initBaseData();
        gvItemClick();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode and resultCode are not checked: any result whose "data" extra holds a
        // PhoneListBean list is appended. If data is null (for example after the picker is backed
        // out of), the exception is caught and only logged.
        try {
            List<PhoneListBean> anHaoPhoneListBeans = (List<PhoneListBean>) data.getSerializableExtra("data");
                phoneList.addAll(anHaoPhoneListBeans);
                albumAdapter.notifyDataSetChanged();

        } catch (Exception e) {
            Log.e("yjl", "onNext: --------");
        }
    }


    /**
     * Backing list for the grid, in display order; grid positions are used directly as indexes
     * into it by deletePic.
     */
    List<PhoneListBean> phoneList = new ArrayList<>();

    /**
     * Positions come from the grid: a click on any cell attaches a close-icon listener bound to
     * that position, and a click on the last visible cell opens the add popup.
     */
    private void gvItemClick() {

        gvShowPhoto.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter must have stored the close icon as a tag under R.id.img_close,
                // otherwise imgClose is null and setOnClickListener throws.
                ImageView imgClose = (ImageView) view.getTag(R.id.img_close);
                imgClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deletePic(position);

                    }
                });

                // the last cell is the "add" entry
                if (position < 8 && position == parent.getChildCount() - 1) {
                    // Reached only when the position is below 8 and is the last visible child;
                    // with 3 children, clicking position 2 opens the popup.
                    PopupWindow popupWindow = PopWindowUtils.showBottom(PersonalPhotoActivity.this, R.layout.layout_chose_img_video);
                    popupWindow.getContentView().findViewById(R.id.tv_ph).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(PersonalPhotoActivity.this, ShowLocalImgOrVideosActivity.class);
                            intent.putParcelableArrayListExtra("data", (ArrayList<? extends Parcelable>) allLocalPhotos);
                            intent.putExtra("type", "图片");
                            // Remaining capacity handed to the picker, e.g. max_count 6 with 4
                            // items already listed gives 2.
                            intent.putExtra("count", max_count - phoneList.size());
                            startActivityForResult(intent, PHOTO_REQUEST);
                            popupWindow.dismiss();
                            Toast.makeText(PersonalPhotoActivity.this, "开始选择照片", Toast.LENGTH_SHORT).show();
                        }
                    });
                    popupWindow.getContentView().findViewById(R.id.tv_video).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(PersonalPhotoActivity.this, ShowLocalImgOrVideosActivity.class);
                            intent.putParcelableArrayListExtra("data", (ArrayList<? extends Parcelable>) allLocalVideos);
                            intent.putExtra("type", "视频");
                            intent.putExtra("count", max_count - phoneList.size());
                            startActivityForResult(intent, VIDEO_REQUEST_CODE);
                            popupWindow.dismiss();
                        }
                    });
                    popupWindow.getContentView().findViewById(R.id.tv_cancal).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            popupWindow.dismiss();
                        }
                    });
                }
            }
        });

    }

    /**
     * Confirms with a custom dialog and, on confirm, asks the server to delete the photo at
     * position2 of phoneList; the list changes only after the server answers with code 0.
     */
    private void deletePic(int position2) {

        AlertDialog.Builder builder = new AlertDialog.Builder(PersonalPhotoActivity.this);

        View view1 = LayoutInflater.from(PersonalPhotoActivity.this).inflate(R.layout.item_delete_photo, null);

        builder.setView(view1);   //设置自定义的布局

        TextView tv_sure = view1.findViewById(R.id.tv_sure);
        TextView tv_cancel = view1.findViewById(R.id.tv_cancel);

        final AlertDialog dialog = builder.create();

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is read when confirm is tapped, so position2 must still index phoneList
                // at that point.
                final int id = phoneList.get(position2).getId();
                final Page page = new Page();
                page.setPhotoId(id);

                ApiEngine.getInstance().getApiService().deletePhoto(page, token)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseHttpObserver<BaseEntity>(PersonalPhotoActivity.this) {
                            @Override
                            public void onError(ExceptionHandle.ResponeThrowable e) {
                                Log.e(TAG, "onError: ------------:" + e.getMessage());
                            }

                            @Override
                            public void onNext(BaseEntity baseEntity) {
                                super.onNext(baseEntity);
                                Log.e(TAG, "onNext: --------");
                                // Code 0 is the only success case; any other code leaves phoneList
                                // unchanged and sends what = 2 with the server message to handler.
                                if (baseEntity.getCode() == 0) {
                                    // Removes by index, not by id, relying on the list order being
                                    // the same as when the dialog opened.
                                    phoneList.remove(position2);
                                    albumAdapter.setData(phoneList);
                                    albumAdapter.notifyDataSetChanged();
                                    Message message = Message.obtain();
                                    message.what = 3;
                                    handler.sendMessage(message);
                                } else {
                                    Message message = Message.obtain();
                                    message.obj = baseEntity.getMsg();
                                    message.what = 2;
                                    handler.sendMessage(message);
                                }
                            }
                        });
                // The dialog closes right after the request is sent, without waiting for the
                // reply.
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Reads the title extra and the saved login token, then selects the album mode: the title
     * equal to "相册" gives mode 0 with limit 3 and the public list fetch, any other title gives
     * mode 1 with limit 6 and the private list fetch. A missing "name" extra makes txtTitle null
     * and equals throws.
     */
    private void getExtra() {
        String txtTitle = getIntent().getStringExtra("name");
        tvTitleName.setText(txtTitle);
        SharedPreStorageMgr sharedPreStorageMgr = SharedPreStorageMgr.getIntance();
        // The token is sent with every request in this activity: fetch, delete, upload and
        // registration.
        token = sharedPreStorageMgr.getStringValue("yykjandroidaccount", this, "yykjandroidaccount_token");

        if (txtTitle.equals("相册")) {
            imageType = 0;
            max_count = 3;
            queryMyPhotoList();
        } else {
            imageType = 1;
            max_count = 6;
            queryMyPhotoPrivateList();
        }
    }

    /**
     * Fetches the private album and replaces phoneList with the result; a null list leaves current
     * contents untouched. Errors are only logged.
     */
    private void queryMyPhotoPrivateList() {
        ApiEngine.getInstance().getApiService().queryMyPhotoPrivateList(token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BasePhotoListEntity>() {
                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "onError: ---------" + e.getMessage());
                    }

                    @Override
                    public void onNext(BasePhotoListEntity baseEntity) {
                        // clear then addAll keeps the same list object, so references held
                        // elsewhere, such as the adapter's, see the new contents.
                        List<PhoneListBean> list = baseEntity.getList();
                        if (list != null) {
                            phoneList.clear();
                            phoneList.addAll(list);
                            albumAdapter.notifyDataSetChanged();
                        }
                        Log.e(TAG, "onNext: ---------" + baseEntity.getList().size());
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }


    /**
     * Same flow as queryMyPhotoPrivateList against the public album endpoint; called at startup in
     * mode 0 and again after a successful public upload.
     */
    private void queryMyPhotoList() {
        ApiEngine.getInstance().getApiService().queryMyPhotoList(token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BasePhotoListEntity>() {
                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "onError: ---------" + e.getMessage());
                    }

                    @Override
                    public void onNext(BasePhotoListEntity baseEntity) {
                        List<PhoneListBean> list = baseEntity.getList();
                        if (list != null) {
                            phoneList.clear();
                            phoneList.addAll(list);
                            albumAdapter.notifyDataSetChanged();
                        }
                        Log.e(TAG, "onNext: ---------" + list.size());
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * The adapter gets phoneList itself, so later changes only need notifyDataSetChanged.
     */
    private void initBaseData() {
        albumAdapter = new Album3Adapter(this, phoneList, max_count);
        gvShowPhoto.setAdapter(albumAdapter);

    }

    /**
     * Bound by the ViewBinding class: the back arrow closes the activity and the done text starts
     * an upload of pending items.
     */
    @OnClick({R.id.img_left, R.id.tv_titleDone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.tv_titleDone:

                upLoadImgs(phoneList, context, token);
                break;
        }
    }


    /**
     * 上传图片
     */
    public void upLoadImgs(List<PhoneListBean> photos, final Context context, String token) {

        // Every path below dismisses this progress except a registration reply that is non-null
        // with no other handling; an empty batch dismisses it at once.
        showProgress("正在上传...");

        // Multipart parts collected only for entries with id 0; entries already on the server are
        // skipped.
        final List<MultipartBody.Part> parts = new ArrayList<>();
        for (int i = 0; i < photos.size(); i++) {
            PhoneListBean imageItem = (PhoneListBean) photos.get(i);
            // items without an id are local files not yet uploaded
            if (imageItem.getId() == 0) {
                // getFileurl is treated as a local file path here. All parts use the form field
                // name "file" and the file's own name.
                String fileurl = imageItem.getFileurl();
                File file = new File(fileurl);
                ProgressRequestBody requestBody = new ProgressRequestBody(file, "image/*", new ProgressRequestBody.UploadCallbacks() {
                    @Override
                    public void onProgressUpdate(final int percentage) {
                        // 上传进度更新
                    }

                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
                // The progress callbacks are empty, so upload progress is not shown.
                MultipartBody.Part formData = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                parts.add(formData);
            }
        }

        // With 2 listed items of id 0 and 3 with server ids, two parts are sent in one request;
        // with none pending, no request is made.
        if (parts.size() > 0) {
            ApiEngine.getInstance().getApiService().uploadfiles(parts, token, 3)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseHttpObserver<uploadFileUrlEntity>(context) {
                        @Override
                        public void onNext(uploadFileUrlEntity uploadFileUrlEntity) {
                            super.onNext(uploadFileUrlEntity);

                            Log.e(TAG, "onNext: ---- 0 公开相册    1 私密相册-----imageType : " + imageType);

                            // The upload returns a list of strings that is passed to one of two
                            // registration calls according to imageType.
                            if (imageType == 0) {
                                uploadImgInfo(uploadFileUrlEntity.getList());
                            } else {
                                uploadImgListPrivate(uploadFileUrlEntity.getList());
                            }

                        }

                        @Override
                        public void onError(ExceptionHandle.ResponeThrowable e) {
                            Toast.makeText(context, "上传图片失败,请重试", Toast.LENGTH_SHORT).show();
                            dismissProgress();
                        }
                    });
        } else {
            // Reached when no entry has id 0, such as an album freshly loaded from the server.
            dismissProgress();
            Toast.makeText(context, "暂无可上传图片", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 加密相册提示上传
     */
    private void uploadImgListPrivate(List<String> list) {
        // page is filled but not sent: the request uses list directly.
        Page page = new Page();
        page.setImgs(list);
        // Registers uploaded file strings in the private album; on code 0 it reloads the private
        // list and posts the success toast through handlera, otherwise posts the server message
        // through handler with what = 1.
        ApiEngine.getInstance().getApiService().addPrivatePhoto(list, token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<BaseEntity>(PersonalPhotoActivity.this) {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        dismissProgress();
                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        super.onNext(baseEntity);
                        if (baseEntity != null) {
                            if (baseEntity.getCode() == 0) {
                                dismissProgress();
                                // Reloading replaces phoneList with the server copy, which turns
                                // the uploaded id-0 entries into server entries.
                                queryMyPhotoPrivateList();
                                Message message = handlera.obtainMessage();
                                message.arg1 = 1;
                                handlera.sendMessage(message);

                            } else {
                                dismissProgress();
                                Message message = Message.obtain();
                                message.obj = baseEntity.getMsg();
                                message.what = 1;
                                handler.sendMessage(message);
                            }
                        }
                    }
                });
    }

    /**
     * 公开相册普通提示上传
     */
    private void uploadImgInfo(List<String> list) {
        // page is built but the request below sends list directly.
        Page page = new Page();
        page.setImgs(list);
        // Public-album counterpart of uploadImgListPrivate, with the same success and failure
        // messages.
        ApiEngine.getInstance().getApiService().addPhoto(list, token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<BaseEntity>(PersonalPhotoActivity.this) {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        dismissProgress();
                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        super.onNext(baseEntity);
                        if (baseEntity != null) {
                            if (baseEntity.getCode() == 0) {
                                dismissProgress();
                                // Refetches so newly uploaded items carry server ids and are not
                                // uploaded again.
                                queryMyPhotoList();
                                Message message = handlera.obtainMessage();
                                message.arg1 = 1;
                                handlera.sendMessage(message);

                            } else {
                                dismissProgress();
                                Message message = Message.obtain();
                                message.obj = baseEntity.getMsg();
                                message.what = 1;
                                handler.sendMessage(message);
                            }
                        }
                    }
                });
    }
}
