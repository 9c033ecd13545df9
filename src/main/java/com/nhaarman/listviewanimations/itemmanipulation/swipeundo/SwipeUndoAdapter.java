package com.nhaarman.listviewanimations.itemmanipulation.swipeundo;

import android.view.View;
import android.view.ViewGroup;

import com.nhaarman.listviewanimations.b.e;

/**
 * {@link com.nhaarman.listviewanimations.b_2} whose items are handled by the {@link SwipeUndoTouchListener},
 * which shows an <code>undo</code> layout for swiped items.
 */
public abstract class SwipeUndoAdapter extends com.nhaarman.listviewanimations.b_2 {

    /**
     * The {@link SwipeUndoTouchListener} responsible for swipe events in the adapter.
     */
    private SwipeUndoTouchListener mSwipeUndoTouchListener;

    /**
     * The callbacks handed to the {@link SwipeUndoTouchListener}.
     */
    private c mUndoCallback;

    /**
     * Calls super.a() before building the touch listener, so the base adapter has the new adapter
     * before any swipe is handled.
     */
    @Override
    public void a(e adapter) {
        super.a(adapter);
        mSwipeUndoTouchListener = new SwipeUndoTouchListener(adapter, mUndoCallback);
        // The touch listener is attached only when the list is not a DynamicListView; otherwise it
        // is created but never set here.
        if (!(adapter.h() instanceof com.nhaarman.listviewanimations.itemmanipulation.DynamicListView)) {
            adapter.h().setOnTouchListener(mSwipeUndoTouchListener);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Fails fast while c() is still null, so rows are never produced before the list view is
        // set.
        if (c() == null)
            throw new IllegalArgumentException("Call setAbsListView() on this SwipeUndoAdapter before setAdapter()!");

        return super.getView(position, convertView, parent);
    }

    /**
     * The base class is given null here, so a list view must be supplied later, before getView()
     * runs. The callbacks are kept for the touch listener.
     */
    protected SwipeUndoAdapter(c callbacks) {
        super(null);
        mUndoCallback = callbacks;
    }
}
