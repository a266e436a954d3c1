/*
 * A static CompositeSubscription shared across the process; add and remove quietly ignore null.
 */
package garnora.im.qykj.com.xinyuan.rxjava;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Holds the app's RxBus subscriptions; removing one also unsubscribes it.
 */
public class RxSubscriptions {
    private static final CompositeSubscription SUBSCRIPTIONS = new CompositeSubscription();

    /**
     * A subscription stays held until it is removed, so each add needs a matching remove to
     * release it.
     */
    public static void add(Subscription subscription) {
        if (subscription != null) {
            SUBSCRIPTIONS.add(subscription);
        }
    }

    public static void remove(Subscription subscription) {
        if (subscription != null) {
            SUBSCRIPTIONS.remove(subscription);
        }
    }
}
