package com.etiennelawlor.quickreturn.library.listeners;

import android.view.View;
import android.widget.AbsListView;

import com.etiennelawlor.quickreturn.library.enums.QuickReturnType;

/**
 * Stand-in for the QuickReturn library's list listener (not served in the form the app calls),
 * for the footer bar the app gives it: scrolling down slides the footer down, by as much as the
 * list moved and at most its height; scrolling up brings it back.
 */
public class QuickReturnListViewOnScrollListener implements AbsListView.OnScrollListener {

	private final View footer;
	private final int minFooterTranslation;
	private int lastY;
	private float footerTranslation;

	/**
	 * The type, header and header translation are ignored, so only the footer moves; the library
	 * also moves the header for header types.
	 */
	public QuickReturnListViewOnScrollListener(QuickReturnType type, View header,
			int minHeaderTranslation, View footer, int minFooterTranslation) {
		this.footer = footer;
		this.minFooterTranslation = minFooterTranslation;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
			int totalItemCount) {
		if (view.getChildCount() == 0) {
			return;
		}
		View first = view.getChildAt(0);
		int y = firstVisibleItem * first.getHeight() - first.getTop();
		int dy = y - lastY;
		lastY = y;
		footerTranslation = Math.min(Math.abs(minFooterTranslation), Math.max(0, footerTranslation + dy));
		footer.setTranslationY(footerTranslation);
	}
}
