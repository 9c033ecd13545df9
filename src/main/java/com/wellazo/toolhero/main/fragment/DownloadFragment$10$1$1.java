package com.wellazo.toolhero.main.fragment;

import com.wellazo.toolhero.common.Operation;

class DownloadFragment$10$1$1
    implements Operation
{

    @Override
    public void operate()
    {
    }

    final DownloadFragment$10$1 flashTask;

    DownloadFragment$10$1$1(DownloadFragment$10$1 flashTask)
    {
        this.flashTask = flashTask;
    }
}
