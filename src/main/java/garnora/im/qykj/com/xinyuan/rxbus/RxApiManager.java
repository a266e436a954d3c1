/*
 * One shared instance maps each tag to a subscription. Both methods are synchronized, so calls
 * from different threads do not corrupt the HashMap.
 */
package garnora.im.qykj.com.xinyuan.rxbus;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;

/**
 * Keeps request subscriptions by tag so that they can be cancelled together.
 */
public class RxApiManager {
    private static final RxApiManager INSTANCE = new RxApiManager();
    private final Map<Object, Subscription> subscriptions = new HashMap<>();

    public static RxApiManager get() {
        return INSTANCE;
    }

    public synchronized void add(Object tag, Subscription subscription) {
        // put replaces any entry already under the tag, so cancel reaches only the latest
        // subscription added for it.
        subscriptions.put(tag, subscription);
    }

    public synchronized void cancel(Object tag) {
        // Removing first means a second cancel for the same tag finds nothing and does nothing.
        Subscription subscription = subscriptions.remove(tag);
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
