/*
 * Before the image picker opens, a request through `isBlack` checks whether the user may send to
 * the chat target. Code 0 opens the picker. Any other code shows a recharge popup for type 0 or a
 * toast for type 13. `click` checks storage and camera permissions and starts `ImageGridActivity`
 * with request 23. If permissions are missing, the picker starts from `onRequestPermissionResult`
 * once they are granted. `onActivityResult` turns the first picked item into a file URI and sends
 * it to the current conversation. `onClick` must run first, because it stores the fragment and
 * extension that every later step and the asynchronous callbacks read.
 */
package garnora.im.qykj.com.xinyuan.main2.chatwindow.plugin;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import io.rong.callkit.entity.CallRequestBean;
import io.rong.callkit.entity.CallResponseBean;
import io.rong.callkit.net.ApiEngine;
import io.rong.callkit.net.BaseHttpObserver;
import io.rong.callkit.utils.SharedPreUserInfoRong;
import io.rong.imkit.RongExtension;
import io.rong.imkit.manager.SendImageManager;
import io.rong.imkit.plugin.ImagePlugin;
import io.rong.imkit.utilities.PermissionCheckUtil;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.Collections;

import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.main3.DiamondInvestActivity;
import garnora.im.qykj.com.xinyuan.main3.ShareActivity;
import garnora.im.qykj.com.xinyuan.main3.entity.BaseEntity;
import garnora.im.qykj.com.xinyuan.network.ExceptionHandle;
import garnora.im.qykj.com.xinyuan.network.entity.main0.Page;
import io.rong.callkit.net.PopWindowUtils;
import garnora.im.qykj.com.xinyuan.utils.SharedPreStorageMgr;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class YcImagePlugin extends ImagePlugin {
    /**
     * Null until `onClick` runs, so `showToast` and the handler depend on `onClick` having been
     * called first.
     */
    private Fragment currentFragment;
    private RongExtension extension;
    /**
     * Runs on the looper of the thread that builds the plugin. It maps `msg.what` to an action: 0
     * opens the picker, while 1, 2, 3 and 13 each show a fixed toast. Any other value is ignored.
     */
    Handler handler = new Handler() {
        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                // Uses the fragment and extension stored by the latest `onClick`, not values
                // carried in the message.
                click(currentFragment, extension);
            } else if (msg.what == 1) {
                showToast("余额不足");
            } else if (msg.what == 2) {
                showToast("对方关闭");
            } else if (msg.what == 3) {
                showToast("验证信息错误");
            }else if(msg.what==13){
                showToast("同性之间无法相互通信");
            }
        }
    };

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        // Both fields must be set before `isBlack`, since its asynchronous callback and the later
        // activity result read them.
        this.currentFragment = currentFragment;
        this.extension = extension;
        isBlack();
    }

    private void isBlack() {
        // The auth token comes from the `SharedPreUserInfoRong` store under that name and key, and
        // is sent with the request.
        String token = SharedPreUserInfoRong.getIntance().getStringValue("yykjandroidaccount",
                currentFragment.getContext(), "yykjandroidaccount_token");
        CallRequestBean bean = new CallRequestBean();
        // `Long.parseLong` throws on a target id that is not numeric, so such a target never
        // reaches the server.
        bean.setToUserId(Long.parseLong(extension.getTargetId()));
        bean.setType(0);
        // The request runs on a new thread, and `onNext` runs on the main thread so it can build
        // the popup directly.
        ApiEngine.getInstance().getApiService().isBlack(bean, token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<CallResponseBean>(currentFragment.getContext()) {
                    @Override
                    public void onError(Throwable e) {
                        // Errors go only to the base observer's handling, and the picker stays
                        // closed.
                        super.onError(e);
                    }

                    @Override
                    public void onNext(CallResponseBean baseEntity) {
                        Log.d("====call====", baseEntity.getMsg());
                        // A nonzero code refuses the send, and the response type picks the
                        // reaction. Types other than 0 and 13 do nothing visible, while code 0
                        // opens the picker directly without the handler.
                        if (baseEntity.getCode() != 0) {
                            if (baseEntity.getType() == 0) {
                                // The popup's three texts are set here, overriding whatever the
                                // layout holds.
                                PopupWindow popupWindow = PopWindowUtils.showCENTER(currentFragment.getActivity(),
                                        R.layout.item_pop_show_private_photo6);
                                TextView text = popupWindow.getContentView().findViewById(R.id.showmsg);
                                text.setText("花币不足!成功推广1人,赠送1天VIP,可免费聊天,可无限叠加~");
                                TextView chongzhi = popupWindow.getContentView().findViewById(R.id.chongzhi);
                                chongzhi.setText("充值花币");
                                TextView yaoqing = popupWindow.getContentView().findViewById(R.id.yaoqing);
                                yaoqing.setText("推广送VIP!免费聊天!\uD83D\uDD25");
                                // Each button opens its screen from the fragment's activity and
                                // then dismisses the popup.
                                chongzhi.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        //充值钻石
                                        Intent intent = new Intent(currentFragment.getActivity(), DiamondInvestActivity.class);
                                        currentFragment.getActivity().startActivity(intent);
                                        popupWindow.dismiss();
                                    }
                                });
                                yaoqing.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(currentFragment.getActivity(), ShareActivity.class);
                                        currentFragment.getActivity().startActivity(intent);
                                        popupWindow.dismiss();
                                    }
                                });
                            }
                            // Type 13 is a separate check, not an else branch, and it reaches its
                            // toast through the handler.
                            if(baseEntity.getType()==13){
                                Message message=Message.obtain();
                                message.what=13;
                                handler.sendMessage(message);
                            }
                        } else {
                            click(currentFragment, extension);
                        }
                    }
                });

    }

    private void showToast(String msg) {
        // Prefixing with "" turns a null message into the text "null" instead of failing.
        Toast.makeText(currentFragment.getContext(), "" + msg, Toast.LENGTH_SHORT).show();
    }

    private void click(Fragment fragment, RongExtension extension) {
        String[] permissions = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        };
        // The picker opens only if all three permissions are held. Otherwise they are requested,
        // and the flow continues in `onRequestPermissionResult`.
        if (PermissionCheckUtil.checkPermissions(fragment.getContext(), permissions)) {
            ImagePicker imagePicker = ImagePicker.getInstance();
            // The limit on the shared picker instance is 1, which matches `onActivityResult`
            // reading only the first item.
            imagePicker.setSelectLimit(1);
            Intent intent = new Intent(fragment.getActivity(), ImageGridActivity.class);
            // Request code 23 must match the check in `onActivityResult`.
            fragment.startActivityForResult(intent, 23);
        } else {
            // The permission result comes back to this plugin's `onRequestPermissionResult`.
            extension.requestPermissionForPluginResult(permissions, 0xFF, this);
        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 23 with the picker's items is handled. Any other result sends nothing.
        if (requestCode == 23 && resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            Uri uri = Uri.parse("file://"
                    + ((ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS)).get(0).path);
            // A single-image list is sent to the conversation type and target stored by `onClick`,
            // passing the extension's fire status along.
            SendImageManager.getInstance().sendImages(this.extension.getConversationType(), this.extension.getTargetId(),
                    Collections.singletonList(uri), false, this.extension.isFireStatus(), 30L);
            // The typing status with the image message tag is sent only in private chats.
            if (this.extension.getConversationType().equals(Conversation.ConversationType.PRIVATE)) {
                RongIMClient.getInstance().sendTypingStatus(this.extension.getConversationType(), this.extension.getTargetId(), "RC:ImgMsg");
            }

        }

    }

    @Override
    public boolean onRequestPermissionResult(Fragment fragment, RongExtension extension, int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // This checks that the permissions are held now rather than reading `grantResults`. When
        // they are, the picker starts through the extension with code 23 and this plugin, so the
        // result reaches `onActivityResult`.
        if (PermissionCheckUtil.checkPermissions(fragment.getActivity(), permissions)) {
            Intent intent = new Intent(fragment.getActivity(), ImageGridActivity.class);
            extension.startActivityForPluginResult(intent, 23, this);
        } else if (fragment.getActivity() != null) {
            extension.showRequestPermissionFailedAlter(PermissionCheckUtil.getNotGrantedPermissionMsg(fragment.getActivity(), permissions, grantResults));
        }

        // This always reports the permission result as handled, whichever branch ran.
        return true;
    }

    private void canDoCall(Fragment fragment, RongExtension extension) {
        Page page = new Page();
        page.setToUserId(Integer.valueOf(extension.getTargetId()));
        String token = SharedPreStorageMgr.getIntance().getStringValue("yykjandroidaccount",
                fragment.getContext(), "yykjandroidaccount_token");
        garnora.im.qykj.com.xinyuan.network.ApiEngine.getInstance().getApiService().isMessage(page, token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new garnora.im.qykj.com.xinyuan.network.BaseHttpObserver<BaseEntity>(fragment.getContext()) {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        Message message = Message.obtain();
                        message.what = 3;
                        handler.sendMessage(message);
                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        super.onNext(baseEntity);
                        if (baseEntity != null && baseEntity.getCode() == 0) {
                            if (baseEntity.getType() == 0) {
                                Message message = Message.obtain();
                                message.what = 0;
                                handler.sendMessage(message);
                            } else if (baseEntity.getType() == 1) {
                                Message message = Message.obtain();
                                message.what = 1;
                                handler.sendMessage(message);
                            } else if (baseEntity.getType() == 2) {
                                Message message = Message.obtain();
                                message.what = 2;
                                handler.sendMessage(message);
                            }
                        }

                    }
                });
    }
}
