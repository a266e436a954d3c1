// Stand-in for RongCloud IMKit (not served): hears the unread count of the conversation types it was added for.
package io.rong.imkit.manager;

public interface IUnReadMessageObserver {
    void onCountChanged(int count);
}
