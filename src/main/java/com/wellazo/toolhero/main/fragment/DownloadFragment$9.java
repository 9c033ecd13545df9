package com.wellazo.toolhero.main.fragment;

import android.content.DialogInterface;

class DownloadFragment$9
    implements android.content.DialogInterface.OnClickListener
{

    @Override
    public void onClick(DialogInterface dialogInterface, int i)
    {
    }

    final DownloadFragment fragment;

    DownloadFragment$9(DownloadFragment fragment)
    {
        this.fragment = fragment;
    }
}
