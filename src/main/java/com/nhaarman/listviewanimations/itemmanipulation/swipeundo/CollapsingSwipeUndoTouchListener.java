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

public class CollapsingSwipeUndoTouchListener
    extends com.nhaarman.listviewanimations.itemmanipulation.b.c {

    private final c mCallback;
    private final Collection mUndoPositions;
    private final Map mUndoViews;
    private final List mDismissedPositions;
    private final Collection mDismissedViews;

    public CollapsingSwipeUndoTouchListener(final e listView, final c callback) {
        super(listView, callback);

        mUndoPositions = new LinkedList();
        mUndoViews = new HashMap();
        mDismissedPositions = new LinkedList();
        mDismissedViews = new LinkedList();
        mCallback = callback;
    }

    private void c(View view) {
        mCallback.a(view).setVisibility(View.GONE);
        View itemView = mCallback.b(view);
        itemView.setVisibility(View.VISIBLE);
        r.a(itemView, "alpha", new float[] {
                0, 1
        }).a();
    }

    private void d(View view) {
        mCallback.a(view).setVisibility(View.VISIBLE);
        mCallback.b(view).setVisibility(View.GONE);
    }

    @Override
    protected void a() {
        // Runs only once b() and e() both return 0, so positions recorded while they are nonzero
        // are applied together in one pass.
        if (b() == 0 && e() == 0) {
            a(mDismissedViews);
            a(mDismissedPositions);
            // Util.processDeletions sorts mDismissedPositions in place, so it is cleared only after
            // this call. Example: mUndoPositions = {2, 5}, mDismissedPositions = {3} gives {2, 4}.
            Collection shiftedPositions = Util.processDeletions(mUndoPositions, mDismissedPositions);
            mUndoPositions.clear();
            mUndoPositions.addAll(shiftedPositions);
            mDismissedViews.clear();
            mDismissedPositions.clear();
        }
    }

    @Override
    protected void a(View view) {
        super.a(view);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.height = 0;
        view.setLayoutParams(lp);
    }

    @Override
    protected void a(View view, int position) {
        a();
    }

    @Override
    protected void b(int position) {
        mDismissedPositions.add(position);
        a();
    }

    @Override
    protected boolean b(View view, int position) {
        return mUndoPositions.contains(position);
    }

    @Override
    protected void c(View view, final int position) {
        if (mUndoPositions.contains(position)) {
            // mUndoPositions is a raw Collection, so remove takes the boxed value, not an index.
            // Turning it into a List would make this remove by index.
            mUndoPositions.remove(position);
            mUndoViews.remove(position);
            d(view, position);
            d(view);
        } else {
            // The view is stored under its position so g can look it up later.
            mUndoPositions.add(position);
            mUndoViews.put(position, view);
            mCallback.a(view, position);
            c(view);
            a(view);
        }
    }
    
    @Override
    protected void d(View view, final int position) {
        super.d(view, position);
        mDismissedViews.add(view);
        // The view and the position are queued together and handled in a() once b() and e() are
        // both zero.
        mDismissedPositions.add(position);
        mCallback.b(view, position);
    }

    public boolean f() {
        return !mUndoPositions.isEmpty();
    }

    public void g() {
        for (int position : (Collection<Integer>) mUndoPositions) {
            View view = (View) mUndoViews.get(position);
            d(view, position);
        }
    }

}
