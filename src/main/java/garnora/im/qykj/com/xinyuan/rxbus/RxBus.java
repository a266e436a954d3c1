/*
 * One shared bus: post pushes an event into one subject, and toObservable hands out that stream
 * filtered to one class.
 */
package garnora.im.qykj.com.xinyuan.rxbus;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * Process-wide event bus: posted objects reach every subscriber of their type.
 */
public class RxBus {
    private static final RxBus DEFAULT = new RxBus();
    /**
     * Serializing lets post be called from several threads; a PublishSubject gives subscribers
     * only events posted after they subscribe.
     */
    private final Subject<Object, Object> bus = new SerializedSubject<>(PublishSubject.create());

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        // ofType uses an instance check, so subclasses of eventType are delivered too.
        return bus.ofType(eventType);
    }
}
