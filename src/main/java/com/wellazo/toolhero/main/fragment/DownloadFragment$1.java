package com.wellazo.toolhero.main.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

import com.wellazo.toolhero.R;

class DownloadFragment$1
    implements android.widget.AdapterView.OnItemClickListener
{

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id)
    {
        Button button = (Button)view.findViewById(R.id.btDownload);
        switch(fragment.downloadType)
        {
        case "apk":
            fragment.onApkButtonClick(button);
            break;

        case "recovery":
            DownloadFragment.access$6500(fragment, button);
            break;

        default:
            break;
        }
    }

    final DownloadFragment fragment;

    DownloadFragment$1(DownloadFragment fragment)
    {
        this.fragment = fragment;
    }
}
