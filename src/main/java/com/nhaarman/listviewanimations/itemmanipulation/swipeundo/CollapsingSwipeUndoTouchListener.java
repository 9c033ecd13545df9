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

    private final c a;
    private final Collection b;
    private final Map c;
    private final List d_5;
    private final Collection e;

    public CollapsingSwipeUndoTouchListener(final e listView, final c callback) {
        super(listView, callback);

        b = new LinkedList();
        c = new HashMap();
        d_5 = new LinkedList();
        e = new LinkedList();
        a = callback;
    }

    private void c(View view) {
        a.a(view).setVisibility(View.GONE);
        View itemView = a.b(view);
        itemView.setVisibility(View.VISIBLE);
        r.a(itemView, "alpha", new float[] {
                0, 1
        }).a();
    }

    private void d(View view) {
        a.a(view).setVisibility(View.VISIBLE);
        a.b(view).setVisibility(View.GONE);
    }

    @Override
    protected void a() {
        // Runs only once b() and e() both return 0, so positions recorded while they are nonzero
        // are applied together in one pass.
        if (b() == 0 && e() == 0) {
            a(e);
            a(d_5);
            // Util.processDeletions sorts d_5 in place, so d_5 is cleared only after this call. Example: b = {2, 5},
            // d_5 = {3} gives {2, 4}.
            Collection shiftedPositions = Util.processDeletions(b, d_5);
            b.clear();
            b.addAll(shiftedPositions);
            e.clear();
            d_5.clear();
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
        d_5.add(position);
        a();
    }

    @Override
    protected boolean b(View view, int position) {
        return b.contains(position);
    }

    @Override
    protected void c(View view, final int position) {
        if (b.contains(position)) {
            // b is a raw Collection, so remove takes the boxed value, not an index. Turning b into
            // a List would make this remove by index.
            b.remove(position);
            c.remove(position);
            d(view, position);
            d(view);
        } else {
            // The view is stored under its position so g can look it up later.
            b.add(position);
            c.put(position, view);
            a.a(view, position);
            c(view);
            a(view);
        }
    }
    
    @Override
    protected void d(View view, final int position) {
        super.d(view, position);
        e.add(view);
        // The view and the position are queued together and handled in a() once b() and e() are
        // both zero.
        d_5.add(position);
        a.b(view, position);
    }

    public boolean f() {
        return !b.isEmpty();
    }

    public void g() {
        for (int position : (Collection<Integer>) b) {
            View view = (View) c.get(position);
            d(view, position);
        }
    }

}
