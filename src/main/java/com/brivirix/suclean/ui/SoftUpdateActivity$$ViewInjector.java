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
 * obj.
 */
public class SoftUpdateActivity$$ViewInjector
{

    /**
     * Every lookup uses findRequiredView, so a missing id fails during injection instead of
     * leaving a field null for later code.
     */
    public static void inject(Finder finder, SoftUpdateActivity softupdateactivity, Object obj)
    {
        softupdateactivity.mListView = (ListView)finder.findRequiredView(obj, R.id.listview, "field 'mListView'");
        softupdateactivity.mEmptyView = (TextView)finder.findRequiredView(obj, R.id.no_need_update, "field 'mEmptyView'");
        softupdateactivity.header = (RelativeLayout)finder.findRequiredView(obj, R.id.header, "field 'header'");
        softupdateactivity.textCounter = (CounterView)finder.findRequiredView(obj, R.id.textCounter, "field 'textCounter'");
        softupdateactivity.sufix = (TextView)finder.findRequiredView(obj, R.id.sufix, "field 'sufix'");
        softupdateactivity.mProgressBar = finder.findRequiredView(obj, R.id.progressBar, "field 'mProgressBar'");
        softupdateactivity.mProgressBarText = (TextView)finder.findRequiredView(obj, R.id.progressBarText, "field 'mProgressBarText'");
        softupdateactivity.bottom_lin = (LinearLayout)finder.findRequiredView(obj, R.id.bottom_lin, "field 'bottom_lin'");
        // The description names both the field and the click method because this one view serves
        // both bindings.
        View view = finder.findRequiredView(obj, R.id.update_button, "field 'updateButton' and method 'onClickUpdate'");
        softupdateactivity.updateButton = (Button)view;
        view.setOnClickListener(new UpdateClickListener(softupdateactivity));
    }

    /**
     * Nulls every field that inject sets. The click listener stays attached to the button.
     */
    public static void reset(SoftUpdateActivity softupdateactivity)
    {
        softupdateactivity.mListView = null;
        softupdateactivity.mEmptyView = null;
        softupdateactivity.header = null;
        softupdateactivity.textCounter = null;
        softupdateactivity.sufix = null;
        softupdateactivity.mProgressBar = null;
        softupdateactivity.mProgressBarText = null;
        softupdateactivity.bottom_lin = null;
        softupdateactivity.updateButton = null;
    }

    /**
     * Debounced click handler for the update button that forwards each accepted click to
     * onClickUpdate.
     */
    static final class UpdateClickListener extends DebouncingOnClickListener
    {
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
