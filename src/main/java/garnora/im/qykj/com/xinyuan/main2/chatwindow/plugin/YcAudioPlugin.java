/*
 * Voice-call extension plugin that checks with the server through isVoice before letting the
 * inherited AudioPlugin start a call. onClick saves the fragment and extension, canDoCall sends
 * the target's numeric id with the stored token, and the reply's type becomes the what code of a
 * Handler message. Code 0 calls the superclass onClick to start the call, and codes 1 to 5 show
 * toasts. A request error is posted as code 3, so it shows the same toast as a type 3 reply.
 */
package garnora.im.qykj.com.xinyuan.main2.chatwindow.plugin;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import io.rong.callkit.AudioPlugin;
import io.rong.imkit.RongExtension;

import garnora.im.qykj.com.xinyuan.main3.entity.BaseEntity;
import garnora.im.qykj.com.xinyuan.network.ApiEngine;
import garnora.im.qykj.com.xinyuan.network.BaseHttpObserver;
import garnora.im.qykj.com.xinyuan.network.ExceptionHandle;
import garnora.im.qykj.com.xinyuan.network.entity.main0.Page;
import garnora.im.qykj.com.xinyuan.utils.SharedPreStorageMgr;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class YcAudioPlugin extends AudioPlugin {
    private Fragment currentFragment;
    private RongExtension extension;

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the plugin. Code 0
     * starts the call with the fields saved in onClick, codes 1 to 5 show fixed toasts, and any
     * other code is ignored.
     */
    Handler handler = new Handler() {
        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    superOnClick(currentFragment, extension);
                    break;
                case 1:
                    showToast("余额不足");
                    break;
                case 2:
                    showToast("对方关闭");
                    break;
                case 3:
                    showToast("未开通 VIP");
                    break;
                case 4:
                    showToast("对方未开通 VIP");
                    break;
                case 5:
                    showToast("对方余额不足");
                    break;

            }

        }

    };

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        this.currentFragment = currentFragment;
        this.extension = extension;
        // Fields are assigned before the check so that any later handler message finds them set.
        canDoCall(currentFragment, extension);
    }

    /**
     * The "" + s concatenation turns a null argument into "null"; currentFragment must already be
     * set by onClick.
     */
    private void showToast(String s) {
        Toast.makeText(currentFragment.getContext(), "" + s, Toast.LENGTH_SHORT).show();
    }

    /**
     * The target id must parse as an int, or Integer.valueOf throws before any request is sent.
     * The token is re-read from preferences on every click.
     */
    private void canDoCall(final Fragment fragment, final RongExtension extension) {
        Page page = new Page();
        page.setToUserId(Integer.valueOf(extension.getTargetId()));
        String token = SharedPreStorageMgr.getIntance().getStringValue("yykjandroidaccount", fragment.getContext(), "yykjandroidaccount_token");
        ApiEngine.getInstance().getApiService().isVoice(page, token).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<BaseEntity>(fragment.getContext()) {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        // Any failed request is posted as code 3, so the user sees the same toast
                        // as for a type 3 reply.
                        Message message = Message.obtain();
                        message.what = 3;
                        handler.sendMessage(message);
                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        super.onNext(baseEntity);
                        // Only a non-null reply with code 0 is handled, and only types 0 to 5;
                        // anything else leaves the click with no call and no message.
                        if (baseEntity != null && baseEntity.getCode() == 0) {
                            if (baseEntity.getType() == 0) {
                                // Type 0 is the only case that leads to the actual call, through
                                // the handler and superOnClick.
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
                            } else if (baseEntity.getType() == 3) {
                                Message message = Message.obtain();
                                message.what = 3;
                                handler.sendMessage(message);
                            } else if (baseEntity.getType() == 4) {
                                Message message = Message.obtain();
                                message.what = 4;
                                handler.sendMessage(message);
                            } else if (baseEntity.getType() == 5) {
                                Message message = Message.obtain();
                                message.what = 5;
                                handler.sendMessage(message);
                            }
                        }

                    }
                });
    }

    /**
     * Calls AudioPlugin's onClick directly. Calling onClick here would reach this class's override
     * and start another canDoCall request instead of the call.
     */
    private void superOnClick(Fragment fragment, RongExtension extension) {
        super.onClick(fragment, extension);
    }
}
