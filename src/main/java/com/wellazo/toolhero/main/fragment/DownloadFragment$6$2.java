package com.wellazo.toolhero.main.fragment;

import android.content.DialogInterface;

import cn.valnolix.tools.api.DefaultServiceProvider;

class DownloadFragment$6$2
    implements android.content.DialogInterface.OnClickListener
{

    @Override
    public void onClick(DialogInterface dialogInterface, int i)
    {
        DefaultServiceProvider.getInstance(handler.fragment.getActivity()).getFileManager().rebootToRecovery();
    }

    final DownloadFragment$6 handler;

    DownloadFragment$6$2(DownloadFragment$6 handler)
    {
        this.handler = handler;
    }
}
