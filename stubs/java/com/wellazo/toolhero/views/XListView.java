/*
 * Stand-in for the pull-to-refresh / load-more list (no registry serves the original library).
 * A ListView with one header (pull down at the top past it, then release: onRefresh) and one
 * footer (tap it, or scroll to the last row: onLoadMore). stop* ends a load; open* enables it again.
 */
package com.wellazo.toolhero.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.wellazo.toolhero.R;

public class XListView extends ListView implements AbsListView.OnScrollListener {
    private static final int PULL_DISTANCE = 120;

    private XListViewListener listener;
    private final TextView header;
    private final TextView footer;
    private boolean refreshEnabled = true;
    private boolean loadEnabled = true;
    private boolean refreshing;
    private boolean loading;
    private float downY = -1;

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        header = newRow(context);
        header.setText(R.string.xlistview_refreshing);
        header.setVisibility(View.GONE);
        footer = newRow(context);
        footer.setText(R.string.xlistview_load_more);
        footer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
        addHeaderView(header, null, false);
        addFooterView(footer, null, false);
        setOnScrollListener(this);
    }

    private static TextView newRow(Context context) {
        TextView row = new TextView(context);
        row.setGravity(Gravity.CENTER);
        row.setPadding(0, 24, 0, 24);
        return row;
    }

    public void setXListViewListener(XListViewListener l) {
        listener = l;
    }

    public void setPullRefreshEnable(boolean enable) {
        refreshEnabled = enable;
    }

    public void setPullLoadEnable(boolean enable) {
        loadEnabled = enable;
        footer.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    public void openRefresh() {
        setPullRefreshEnable(true);
    }

    public void openLoadMore() {
        setPullLoadEnable(true);
    }

    public void stopRefresh() {
        refreshing = false;
        header.setVisibility(View.GONE);
    }

    public void stopLoadMore() {
        loading = false;
        footer.setText(R.string.xlistview_load_more);
    }

    private void startRefresh() {
        if (!refreshEnabled || refreshing || loading) {
            return;
        }
        refreshing = true;
        header.setVisibility(View.VISIBLE);
        if (listener != null) {
            listener.onRefresh();
        }
    }

    private void startLoadMore() {
        if (!loadEnabled || loading || refreshing) {
            return;
        }
        loading = true;
        footer.setText(R.string.xlistview_loading);
        if (listener != null) {
            listener.onLoadMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = getFirstVisiblePosition() == 0 ? ev.getY() : -1;
                break;
            case MotionEvent.ACTION_UP:
                if (downY >= 0 && ev.getY() - downY > PULL_DISTANCE && getFirstVisiblePosition() == 0) {
                    startRefresh();
                }
                downY = -1;
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE && getLastVisiblePosition() == getCount() - 1
                && getCount() > getHeaderViewsCount() + getFooterViewsCount()) {
            startLoadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
