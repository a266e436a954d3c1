/*
 * Base class that routes each onNext to onEvent and only logs errors.
 */
package garnora.im.qykj.com.xinyuan.rxbus;

import rx.Subscriber;

/**
 * Subscriber for RxBus events: each event is handed to onEvent.
 */
public abstract class RxBusSubscriber<T> extends Subscriber<T> {

    @Override
    public void onNext(T t) {
        onEvent(t);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // After onError the stream is finished, so this subscriber gets no more events.
        e.printStackTrace();
    }

    protected abstract void onEvent(T t);
}
