/*
 * An RxJava Subscriber whose onNext and onCompleted do nothing, so subclasses override only what
 * they need. onError always logs the throwable and, when a context was given, shows the 网络错误
 * toast.
 */
package io.rong.callkit.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import rx.Subscriber;

/**
 * Subscriber for the call-kit API calls: a failure is logged and shown to the user.
 */
public abstract class BaseHttpObserver<T> extends Subscriber<T> {
    private final Context context;

    public BaseHttpObserver(Context context) {
        this.context = context;
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        Log.e("BaseHttpObserver", "request failed", e);
        if (context != null) {
            // onError may run on a background scheduler thread, so the toast is posted to the main
            // looper, where Android expects toasts to be made.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, "网络错误", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
