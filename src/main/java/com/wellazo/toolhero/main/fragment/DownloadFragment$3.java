package com.wellazo.toolhero.main.fragment;

import android.view.View;
import android.widget.AdapterView;

class DownloadFragment$3
    implements android.widget.AdapterView.OnItemLongClickListener
{

    @Override
    public boolean onItemLongClick(AdapterView parent, View view, int position, long id)
    {
        DownloadFragment.access$4900(fragment, view);
        return true;
    }

    final DownloadFragment fragment;

    DownloadFragment$3(DownloadFragment fragment)
    {
        this.fragment = fragment;
    }
}
