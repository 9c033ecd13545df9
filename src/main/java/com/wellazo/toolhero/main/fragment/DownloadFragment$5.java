package com.wellazo.toolhero.main.fragment;

import com.wellazo.toolhero.utils.InstalledPackagesCallback;

class DownloadFragment$5
    implements InstalledPackagesCallback
{

    @Override
    public void onInstalledPkgsChangeCallback()
    {
        fragment.handler.sendEmptyMessage(3);
    }

    final DownloadFragment fragment;

    DownloadFragment$5(DownloadFragment fragment)
    {
        this.fragment = fragment;
    }
}
