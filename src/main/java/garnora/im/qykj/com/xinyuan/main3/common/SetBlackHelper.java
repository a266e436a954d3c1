/*
 * Sends one blacklist request for the given page and token, running the call on a new thread and
 * receiving the reply on the main thread. Only a reply with a nonzero code produces feedback: a
 * short toast with the server message. Success is silent.
 */
package garnora.im.qykj.com.xinyuan.main3.common;

import android.content.Context;
import android.widget.Toast;

import garnora.im.qykj.com.xinyuan.main3.entity.BaseEntity;
import garnora.im.qykj.com.xinyuan.network.ApiEngine;
import garnora.im.qykj.com.xinyuan.network.BaseHttpObserver;
import garnora.im.qykj.com.xinyuan.network.ExceptionHandle;
import garnora.im.qykj.com.xinyuan.network.entity.main0.Page;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Adds page.toUserId to the user's blacklist, or removes it when it is already there (the server
 * toggles it).
 */
public class SetBlackHelper {
    /**
     * The context serves both the observer and the toast, so it should still be alive when the
     * reply arrives. Callers get no result back.
     */
    public static void setBlack(final Context context, String token, Page page) {
        ApiEngine.getInstance().getApiService().setBlack(page, token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<BaseEntity>(context) {
                    @Override
                    public void onNext(BaseEntity entity) {
                        // Code 0 counts as success and shows nothing; a null entity is ignored.
                        if (entity != null && entity.getCode() != 0) {
                            Toast.makeText(context, entity.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                    }
                });
    }
}
