/*
 * A video call starts only after the server allows it through `isVideo`, asked for the target user
 * with the stored token. Each response type from 0 to 5 becomes a handler message with the same
 * number. Message 0 runs `VideoPlugin`'s own click, and messages 1 to 5 show a toast. A request
 * error posts message 3, so it shows the same toast as type 3. A nonzero code, a null response or
 * any other type has no visible effect.
 */
package garnora.im.qykj.com.xinyuan.main2.chatwindow.plugin;

import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import io.rong.callkit.VideoPlugin;
import io.rong.imkit.RongExtension;

import garnora.im.qykj.com.xinyuan.main3.entity.BaseEntity;
import garnora.im.qykj.com.xinyuan.network.ApiEngine;
import garnora.im.qykj.com.xinyuan.network.BaseHttpObserver;
import garnora.im.qykj.com.xinyuan.network.ExceptionHandle;
import garnora.im.qykj.com.xinyuan.network.entity.main0.Page;
import garnora.im.qykj.com.xinyuan.utils.SharedPreStorageMgr;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Video call plugin. It records the fragment and extension on each click and, once canDoCall
 * allows it, runs VideoPlugin's call flow.
 */
public class YcVideoPlugin extends VideoPlugin {
    /**
     * callback type 0 可以打电话 1余额不足 2 对方关闭 3,未开通VIP，4，对方未开通VIP 5对方余额不足
     */
    private Fragment currentFragment;
    /**
     * Like `currentFragment`, this is overwritten on each click and read later by the handler when
     * the server answers.
     */
    private RongExtension extension;
    /**
     * Bound to the creating thread's looper. It receives messages already posted from the
     * main-thread observer and turns them into a call or a toast.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                //ok
                YcVideoPlugin.super.onClick(currentFragment, extension);

            } else if (msg.what == 1) {
                showToast("余额不足");
            } else if (msg.what == 2) {
                showToast("对方关闭");
            } else if (msg.what == 3) {
                showToast("未开通 VIP");
            } else if (msg.what == 4) {
                showToast("对方未开通 VIP");
            } else if (msg.what == 5) {
                showToast("对方余额不足");
            }
        }
    };

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        this.currentFragment = currentFragment;
        this.extension = extension;
        // The fields are stored before the asynchronous check because the handler reads them once
        // the response arrives.
        canDoCall(currentFragment, extension);
    }

    private void showToast(String msg) {
        // Concatenating with "" makes a null message show as "null".
        Toast.makeText(currentFragment.getContext(), "" + msg, Toast.LENGTH_SHORT).show();
    }

    private void canDoCall(Fragment fragment, RongExtension extension) {
        Page page = new Page();
        // `Integer.valueOf` throws on a non-numeric id or one outside the int range, for example
        // 3000000000.
        page.setToUserId(Integer.valueOf(extension.getTargetId()));
        String token = SharedPreStorageMgr.getIntance().getStringValue("yykjandroidaccount",
                fragment.getContext(), "yykjandroidaccount_token");
        // The request runs on a new thread, and results are delivered on the main thread.
        ApiEngine.getInstance().getApiService().isVideo(page, token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<BaseEntity>(fragment.getContext()) {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        Message message = Message.obtain();
                        message.what = 3;
                        handler.sendMessage(message);
                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        super.onNext(baseEntity);
                        // Each accepted type is forwarded unchanged, for example type 4 becomes
                        // message 4 and its toast. Type 6 or a nonzero code sends nothing.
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
}
