package com.wellazo.toolhero.main.fragment;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.wellazo.toolhero.R;
import com.wellazo.toolhero.downloadmanager.ApkFileItem;
import com.wellazo.toolhero.downloadmanager.DownloadUtils;
import com.wellazo.toolhero.downloadmanager.FileItem;
import com.wellazo.toolhero.downloadmanager.RecoveryDownloadInfo;

class DownloadFragment$6 extends Handler
{

    @Override
    public void handleMessage(Message msg)
    {
        super.handleMessage(msg);
        switch(msg.what)
        {
        case 1:
        {
            String downloadUrl = (String)msg.obj;
            int progress = msg.arg1;
            if(progress >= 0 && progress <= 100)
            {
                int childViewCount = fragment.listView.getChildCount();
                int i = 0;
                while(i < childViewCount)
                {
                    View childView = fragment.listView.getChildAt(i);
                    Object childViewTag = childView.getTag(R.id.header);
                    if(childViewTag != null)
                    {
                        DownloadViewHolder holder = (DownloadViewHolder)childViewTag;
                        if(downloadUrl.equals(holder.downloadUrl))
                        {
                            holder.progressBar.setProgress(progress);
                            FileItem task = (FileItem)holder.downloadButton.getTag(R.id.action_bar);
                            holder.summary2.setText(DownloadUtils.formatProgress(task));
                        }
                    }
                    i++;
                }
            }
            break;
        }

        case 2:
        {
            String url = (String)msg.obj;
            int childViewCount2 = fragment.listView.getChildCount();
            for(int i = 0; i < childViewCount2; i++)
            {
                View childView = fragment.listView.getChildAt(i);
                Object childViewTag = childView.getTag(R.id.header);
                if(childViewTag != null)
                {
                    DownloadViewHolder holder = (DownloadViewHolder)childViewTag;
                    if(url.equals(holder.downloadUrl))
                    {
                        FileItem task = (FileItem)holder.downloadButton.getTag(R.id.action_bar);
                        switch(fragment.downloadType)
                        {
                        case "apk":
                            DownloadFragment.access$5800(fragment, holder, (ApkFileItem)task);
                            break;

                        case "recovery":
                            DownloadFragment.access$6200(fragment, holder, (RecoveryDownloadInfo)task);
                            break;

                        default:
                            break;
                        }
                    }
                }
            }
            break;
        }

        case 3:
            fragment.adapter.notifyDataSetChanged();
            break;

        case 4:
        {
            ProgressDialog mDialog = (ProgressDialog)msg.obj;
            int i = msg.arg1;
            // the chain ends once the dialog is closed or the screen is gone
            if(!mDialog.isShowing() || !fragment.isAdded() || fragment.getActivity().isFinishing())
                break;
            if(i > 100)
            {
                // waits for the flash to end; a failed one offers no reboot
                if(fragment.flashThread.isAlive())
                {
                    fragment.handler.sendMessageDelayed(fragment.handler.obtainMessage(4, i, 0, mDialog), 1000L);
                    break;
                }
                mDialog.dismiss();
                if(fragment.flashFailed)
                    break;
                (new AlertDialog.Builder(fragment.getActivity())).setTitle(R.string.app_name).setMessage(R.string.reboot_to_recovery_tipp).setPositiveButton(android.R.string.ok, new DownloadFragment$6$2(this)).setNegativeButton(android.R.string.cancel, new DownloadFragment$6$1(this)).create().show();
                break;
            }
            mDialog.setMessage((new StringBuilder()).append(fragment.getString(R.string.flashing)).append("(").append(i).append("%)").toString());
            Message msg2 = fragment.handler.obtainMessage(4, i + 10, 0, mDialog);
            fragment.handler.sendMessageDelayed(msg2, 1000L);
            break;
        }

        default:
            break;
        }
    }

    final DownloadFragment fragment;

    DownloadFragment$6(DownloadFragment fragment)
    {
        this.fragment = fragment;
    }
}
