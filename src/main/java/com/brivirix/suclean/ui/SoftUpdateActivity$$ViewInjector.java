/*
 * Looks up each required view of SoftUpdateActivity in the given source and stores it in the
 * activity's fields. It also wires the update button to the activity's onClickUpdate through a
 * debouncing listener. reset nulls the same fields again. The activity's onCreate reads these
 * fields right after setContentView, so inject must have run by then.
 */
package com.brivirix.suclean.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.wellazo.toolhero.R;
import com.brivirix.suclean.widget.textcounter.CounterView;

/**
 * Binds the activity's view fields and the update button's click listener from the layout under
 * source.
 */
public class SoftUpdateActivity$$ViewInjector
{

    /**
     * Each description string names the field or method a lookup serves, so a missing id can be
     * reported against it.
     */
    public static void inject(Finder finder, SoftUpdateActivity target, Object source)
    {
        target.mListView = (ListView)finder.findRequiredView(source, R.id.listview, "field 'mListView'");
        target.mEmptyView = (TextView)finder.findRequiredView(source, R.id.no_need_update, "field 'mEmptyView'");
        target.header = (RelativeLayout)finder.findRequiredView(source, R.id.header, "field 'header'");
        target.textCounter = (CounterView)finder.findRequiredView(source, R.id.textCounter, "field 'textCounter'");
        target.sufix = (TextView)finder.findRequiredView(source, R.id.sufix, "field 'sufix'");
        // The progress bar is kept as a plain View, so no cast is applied.
        target.mProgressBar = finder.findRequiredView(source, R.id.progressBar, "field 'mProgressBar'");
        target.mProgressBarText = (TextView)finder.findRequiredView(source, R.id.progressBarText, "field 'mProgressBarText'");
        target.bottom_lin = (LinearLayout)finder.findRequiredView(source, R.id.bottom_lin, "field 'bottom_lin'");
        // A single lookup serves both the button field and its click handler, which is why the
        // description names both.
        View view = finder.findRequiredView(source, R.id.update_button, "field 'updateButton' and method 'onClickUpdate'");
        target.updateButton = (Button)view;
        view.setOnClickListener(new UpdateClickListener(target));
    }

    /**
     * Drops the activity's references to every view that inject set; the click listener stays
     * attached to the button.
     */
    public static void reset(SoftUpdateActivity target)
    {
        target.mListView = null;
        target.mEmptyView = null;
        target.header = null;
        target.textCounter = null;
        target.sufix = null;
        target.mProgressBar = null;
        target.mProgressBarText = null;
        target.bottom_lin = null;
        target.updateButton = null;
    }

    /**
     * The Butter Knife debouncing base drops repeat clicks that arrive before the previous one is
     * handled, so a double tap doesn't run onClickUpdate twice.
     */
    static final class UpdateClickListener extends DebouncingOnClickListener
    {
        /**
         * Held strongly, so the listener keeps the activity reachable for as long as the button
         * holds the listener.
         */
        final SoftUpdateActivity target;

        UpdateClickListener(SoftUpdateActivity softupdateactivity)
        {
            super();
            target = softupdateactivity;
        }

        @Override
        public void doClick(View view)
        {
            target.onClickUpdate();
        }
    }
}
