package com.wellazo.toolhero.main.fragment;

import android.content.DialogInterface;

class DownloadFragment$6$1
    implements android.content.DialogInterface.OnClickListener
{

    @Override
    public void onClick(DialogInterface dialogInterface, int i)
    {
    }

    final DownloadFragment$6 handler;

    DownloadFragment$6$1(DownloadFragment$6 handler)
    {
        this.handler = handler;
    }
}
