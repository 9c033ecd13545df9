package com.wellazo.toolhero.main.fragment;

import android.content.DialogInterface;
import android.widget.Button;

import com.wellazo.toolhero.downloadmanager.DownLoadManagerProvider;
import com.wellazo.toolhero.downloadmanager.DownloadTaskManager;
import com.wellazo.toolhero.downloadmanager.FileItem;

import java.io.File;

class DownloadFragment$4
    implements android.content.DialogInterface.OnClickListener
{

    @Override
    public void onClick(DialogInterface dialogInterface, int i)
    {
        switch(i)
        {
        case 0:
            switch(fragment.downloadType)
            {
            case "apk":
                fragment.onApkButtonClick(button);
                return;

            case "recovery":
                DownloadFragment.access$6500(fragment, button);
                return;

            default:
                return;
            }

        case 1:
            String url = task.getUrl();
            DownloadTaskManager.getInstance().removePending(url);
            String file = (new StringBuilder()).append(task.getFilePath()).append(task.getFileName()).toString();
            File f = new File(file);
            if(f.exists())
                f.delete();
            fragment.getActivity().getContentResolver().delete(DownLoadManagerProvider.CONTENT_URI, "url=?", new String[] {
                url
            });
            fragment.adapter.notifyDataSetChanged();
            break;

        default:
            break;
        }
    }

    final DownloadFragment fragment;
    final Button button;
    final FileItem task;

    DownloadFragment$4(DownloadFragment fragment, Button button, FileItem task)
    {
        this.fragment = fragment;
        this.button = button;
        this.task = task;
    }
}
