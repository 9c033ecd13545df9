package com.wellazo.toolhero.main.fragment;

import android.view.View;
import android.widget.Button;

class DownloadFragment$8
    implements android.view.View.OnClickListener
{

    @Override
    public void onClick(View v)
    {
        switch(fragment.downloadType)
        {
        case "apk":
            fragment.onApkButtonClick((Button)v);
            break;

        case "recovery":
            DownloadFragment.access$6500(fragment, (Button)v);
            break;

        default:
            break;
        }
    }

    final DownloadFragment fragment;

    DownloadFragment$8(DownloadFragment fragment)
    {
        this.fragment = fragment;
    }
}
