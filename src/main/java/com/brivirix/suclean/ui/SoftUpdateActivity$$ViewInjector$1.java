package com.brivirix.suclean.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler for the update button that forwards each accepted click to
 * onClickUpdate.
 */
final class SoftUpdateActivity$$ViewInjector$1 extends DebouncingOnClickListener
{
    final SoftUpdateActivity target;

    SoftUpdateActivity$$ViewInjector$1(SoftUpdateActivity softupdateactivity)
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
