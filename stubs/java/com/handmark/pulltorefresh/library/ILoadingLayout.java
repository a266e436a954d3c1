// Stand-in for Android-PullToRefresh (not served): the labels of the loading header and footer.
package com.handmark.pulltorefresh.library;

public interface ILoadingLayout {
    /**
     * Only the last-updated label is declared here; the library's interface also sets the pull,
     * release and refreshing labels, a loading drawable and a typeface.
     */
    void setLastUpdatedLabel(CharSequence label);
}
