// Stand-in for SmartRefreshLayout 1.x (not served): the layout as handed to the refresh and load-more listeners.
package com.scwang.smartrefresh.layout.api;

/**
 * Empty; the library's interface declares finishRefresh and more.
 */
public interface RefreshLayout {
}
