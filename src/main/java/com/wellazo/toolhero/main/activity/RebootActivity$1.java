package com.wellazo.toolhero.main.activity;

import cn.valnolix.tools.api.DefaultServiceProvider;

import com.wellazo.toolhero.common.Operation;

/**
 * This Operation reboots the device through DefaultServiceProvider's file manager, using the
 * activity as the context.
 */
class RebootActivity$1 implements Operation
{
    final RebootActivity activity;

    RebootActivity$1(RebootActivity rebootactivity)
    {
        activity = rebootactivity;
    }

    @Override
    public void operate()
    {
        DefaultServiceProvider.getInstance(activity).getFileManager().reboot();
    }
}
