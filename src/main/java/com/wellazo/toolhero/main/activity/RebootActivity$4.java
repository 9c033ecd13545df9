package com.wellazo.toolhero.main.activity;

import cn.valnolix.tools.api.DefaultServiceProvider;

import com.wellazo.toolhero.common.Operation;

/**
 * This Operation shuts the device down through DefaultServiceProvider's file manager, using the
 * activity as the context.
 */
class RebootActivity$4 implements Operation
{
    final RebootActivity activity;

    RebootActivity$4(RebootActivity rebootactivity)
    {
        activity = rebootactivity;
    }

    @Override
    public void operate()
    {
        DefaultServiceProvider.getInstance(activity).getFileManager().shutdown();
    }
}
