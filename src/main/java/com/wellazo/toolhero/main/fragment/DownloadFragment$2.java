package com.wellazo.toolhero.main.fragment;

import android.content.DialogInterface;
import android.view.KeyEvent;

class DownloadFragment$2
    implements android.content.DialogInterface.OnKeyListener
{

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
    {
        return keyCode == KeyEvent.KEYCODE_SEARCH;
    }

    final DownloadFragment fragment;

    DownloadFragment$2(DownloadFragment fragment)
    {
        this.fragment = fragment;
    }
}
