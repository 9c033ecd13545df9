/*
 * Stand-in for the pull-to-refresh list's listener (no registry serves the original library):
 * the members the app's screens call.
 */
package com.wellazo.toolhero.views;

public interface XListViewListener {
    void onRefresh();

    void onLoadMore();
}
