package com.wellazo.toolhero.main.activity;

import cn.valnolix.tools.api.DefaultServiceProvider;

import com.wellazo.toolhero.common.Operation;

/**
 * This Operation reboots into recovery through DefaultServiceProvider's file manager, using the
 * activity as the context.
 */
class RebootActivity$2 implements Operation
{
    final RebootActivity activity;

    RebootActivity$2(RebootActivity rebootactivity)
    {
        activity = rebootactivity;
    }

    @Override
    public void operate()
    {
        DefaultServiceProvider.getInstance(activity).getFileManager().rebootToRecovery();
    }
}
