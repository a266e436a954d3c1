// Stand-in for JPTabBar (not served): told when the user dismisses a tab's badge.
package com.jpeng.jptabbar;

public interface BadgeDismissListener {
    void onDismiss(int position);
}
