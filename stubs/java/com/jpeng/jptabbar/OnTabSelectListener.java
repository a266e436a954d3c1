// Stand-in for JPTabBar (not served): told which tab became selected.
package com.jpeng.jptabbar;

public interface OnTabSelectListener {
    void onTabSelect(int index);
}
