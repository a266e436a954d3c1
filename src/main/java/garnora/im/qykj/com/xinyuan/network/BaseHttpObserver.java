/*
 * Wraps an RxJava Subscriber so every request failure is logged, mapped by
 * ExceptionHandle.handleException to a code and message, shown as a short toast, and then passed
 * to the subclass's onError(ResponeThrowable); onNext and onCompleted do nothing, so subclasses
 * override only what they need.
 */
package garnora.im.qykj.com.xinyuan.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import rx.Subscriber;

/**
 * Subscriber for API calls: a failure is shown to the user and handed to
 * onError(ResponeThrowable) with its code and message.
 */
public abstract class BaseHttpObserver<T> extends Subscriber<T> {
    /**
     * May be null; the failure is then still logged and passed on, but no toast is shown.
     */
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
        final ExceptionHandle.ResponeThrowable ex = ExceptionHandle.handleException(e);
        if (context != null) {
            // The toast is posted to the main looper because onError may run on a background
            // thread, so the subclass callback below can run before the toast appears.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, ex.message, Toast.LENGTH_SHORT).show();
                }
            });
        }
        // ex has static type ResponeThrowable, so Java picks the more specific abstract overload
        // here and does not recurse into this method.
        onError(ex);
    }

    public abstract void onError(ExceptionHandle.ResponeThrowable e);
}
