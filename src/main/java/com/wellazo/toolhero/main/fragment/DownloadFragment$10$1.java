package com.wellazo.toolhero.main.fragment;

import cn.valnolix.tools.api.DefaultServiceProvider;
import cn.valnolix.tools.api.RecoveryService;

import com.wellazo.toolhero.GlobalApp;
import com.wellazo.toolhero.R;
import com.wellazo.toolhero.common.DialogUtils;
import com.wellazo.toolhero.utils.FileUtils;

import java.io.File;

class DownloadFragment$10$1
    implements Runnable
{

    @Override
    public void run()
    {
        RecoveryService recovery = DefaultServiceProvider.getInstance(listener.fragment.getActivity()).getRecoveryService();
        // such paths are first copied to a temporary image file
        if(FileUtils.containsUpperCase(flashFile.getAbsolutePath()))
        {
            File recovery_file = new File(GlobalApp.tempRecoveryImage);
            if(FileUtils.copyFile(flashFile, recovery_file, true))
            {
                recovery.saveStream(listener.fragment.getActivity().getApplicationContext().getResources().openRawResource(R.raw.flash_image), recovery_file);
                recovery_file.delete();
            } else
            {
                listener.fragment.flashFailed = true;
                DialogUtils.showConfirmDialog(listener.fragment.getActivity(), listener.fragment.getActivity().getResources().getString(R.string.alert_recovery_onley_english_title), listener.fragment.getActivity().getResources().getString(R.string.alert_recovery_onley_english), new DownloadFragment$10$1$1(this));
            }
        } else
        {
            recovery.saveStream(listener.fragment.getActivity().getApplicationContext().getResources().openRawResource(R.raw.flash_image), flashFile);
        }
    }

    final DownloadFragment$10 listener;
    final File flashFile;

    DownloadFragment$10$1(DownloadFragment$10 listener, File flashFile)
    {
        this.listener = listener;
        this.flashFile = flashFile;
    }
}
