package com.nhaarman.listviewanimations.itemmanipulation.swipeundo;

import android.view.View;
import android.view.ViewGroup;

import com.a.a.r;
import com.nhaarman.listviewanimations.b.e;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * {@link View.OnTouchListener} which makes list items undoable.
 * <p/>
 * A pending item shows its <code>undo</code> layout instead of its normal content.
 */
public class SwipeUndoTouchListener extends com.nhaarman.listviewanimations.itemmanipulation.b.c {

    /**
     * Collection of indices which are in a pending state.
     */
    private final Collection mUndoPositions = new LinkedList<Integer>();

    /**
     * Map of Views associated with their position, which are
     * in a pending state.
     */
    private final Map mUndoViews = new HashMap<Integer, View>();

    /**
     * List of indices which were dismissed.
     */
    private final List mDismissedPositions = new LinkedList<Integer>();

    /**
     * Collection of Views that were dismissed and are not finalized yet.
     */
    private final Collection mDismissedViews = new LinkedList<View>();

    /**
     * Callbacks providing the normal and the <code>undo</code> view of an item.
     */
    private final c mCallback;

    public SwipeUndoTouchListener(e adapter, c callbacks) {
        super(adapter, callbacks);
        this.mCallback = callbacks;
    }

    /**
     * Shows the <code>undo</code> layout.
     *
     * @param view the view for which the layout should be shown.
     */
    private void c(View view) {
        mCallback.a(view).setVisibility(View.GONE);
        View undoView = mCallback.b(view);
        undoView.setVisibility(View.VISIBLE);
        r.a(undoView, "alpha", 0f, 1f).a();
    }

    /**
     * Hides the <code>undo</code> layout.
     *
     * @param view the view for which the layout should be hidden.
     */
    private void d(View view) {
        mCallback.a(view).setVisibility(View.VISIBLE);
        mCallback.b(view).setVisibility(View.GONE);
    }

    /**
     * Finalizing runs at most once per quiet period. Positions and views queued while the check
     * fails wait in mDismissedPositions and mDismissedViews until a later call.
     */
    @Override
    protected void a() {
		/* Check if any list items are in an animating state */
        if (b() == 0 && e() == 0) {
			/* Finalize any views that were hidden before */
            a(mDismissedViews);

			/* Perform dismiss */
            a(mDismissedPositions);

			/* Remove unneeded positions */
            Collection filteredPositions = Util.processDeletions(mUndoPositions, mDismissedPositions);

            mUndoPositions.clear();
            mUndoPositions.addAll(filteredPositions);

			/* Clean up */
            mDismissedViews.clear();
            // mDismissedPositions is cleared last because both the dismiss step and the filtering step above still
            // read it.
            mDismissedPositions.clear();
        }
    }


    @Override
    protected void a(View dismissView) {
        // After the base handling, the row's height is restored to wrap its content, so the undo
        // layout shows and a recycled row is not left collapsed.
        super.a(dismissView);
        ViewGroup.LayoutParams lp = dismissView.getLayoutParams();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dismissView.setLayoutParams(lp);
    }

    /**
     * Tries to finalize the dismissed items.
     *
     * @param view     the view.
     * @param position the position of the view in the adapter.
     */
    @Override
    protected void a(View view, int position) {
        // Every finished animation retries finalizing; the actual work happens only once a() sees
        // no activity left.
        a();
    }

    /**
     * Marks the position as dismissed and tries to finalize the dismissed items.
     *
     * @param position the position in the adapter.
     */
    @Override
    protected void b(int position) {
        // The position is queued before trying, so it is still finalized later if a() cannot run
        // yet.
        mDismissedPositions.add(position);
        a();
    }

    @Override
    protected boolean b(View view, int position) {
        return mUndoPositions.contains(position);
    }

    /**
     * Toggles the pending state of an item.
     * A pending item is dismissed and its <code>undo</code> layout hidden,
     * otherwise the item becomes pending and its <code>undo</code> layout is shown.
     *
     * @param view     the view of the item.
     * @param position the position of the view in the adapter.
     */
    @Override
    protected void c(View view, int position) {
        if (mUndoPositions.contains(position)) {
            // mUndoPositions is a Collection, so the int is boxed and removed by value. As a List it would call
            // remove(int) and remove by index instead.
            mUndoPositions.remove(position);
            mUndoViews.remove(position);
            d(view, position);
            d(view);
        } else {
            // The view is stored under its position here so g() can dismiss it later without the
            // list.
            mUndoPositions.add(position);
            mUndoViews.put(position, view);
            mCallback.a(view, position);
            c(view);

            a(view);
        }
    }

    @Override
    protected void d(View view, int position) {
        // The view and position are queued in mDismissedViews and mDismissedPositions, so the next
        // successful a() finalizes them together with other dismissals.
        super.d(view, position);
        mDismissedViews.add(view);
        mDismissedPositions.add(position);
        mCallback.b(view, position);
    }

    /**
     * True while at least one item is showing its undo layout.
     */
    public boolean f() {
        return !mUndoPositions.isEmpty();
    }

    /**
     * Dismisses every pending item, using the view stored for it when it became pending.
     */
    public void g() {
        for (Integer pendingPosition : (Collection<Integer>) mUndoPositions) {
            View view = (View) mUndoViews.get(pendingPosition);
            d(view, pendingPosition);
        }
    }
}
