package com.wellazo.toolhero.main.fragment;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Message;

import com.wellazo.toolhero.R;
import com.wellazo.toolhero.downloadmanager.RecoveryDownloadInfo;

import java.io.File;

class DownloadFragment$10
    implements android.content.DialogInterface.OnClickListener
{

    @Override
    public void onClick(DialogInterface dialogInterface, int i)
    {
        File flashFile = new File((new StringBuilder()).append(recoveryTask.getFilePath()).append(recoveryTask.getFileName()).toString());
        fragment.flashFailed = false;
        fragment.flashThread = new Thread(new DownloadFragment$10$1(this, flashFile));
        fragment.flashThread.start();
        ProgressDialog mDialog = new ProgressDialog(fragment.getActivity());
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setMessage((new StringBuilder()).append(fragment.getString(R.string.flashing)).append("(0%)").toString());
        mDialog.show();
        Message msg = fragment.handler.obtainMessage(4, 10, 0, mDialog);
        fragment.handler.sendMessageDelayed(msg, 1000L);
    }

    final DownloadFragment fragment;
    final RecoveryDownloadInfo recoveryTask;

    DownloadFragment$10(DownloadFragment fragment, RecoveryDownloadInfo recoveryTask)
    {
        this.fragment = fragment;
        this.recoveryTask = recoveryTask;
    }
}
