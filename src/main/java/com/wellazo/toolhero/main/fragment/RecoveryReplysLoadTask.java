/*
 * Loads the first page of replies for the fragment's md5 and replaces the fragment's reply list
 * with it. The list is hidden behind the progress bar before the request starts. The response is
 * stored in the replys field on the worker thread and read in onPostExecute on the UI thread.
 * There the counters are reset to page 1 of getTotal pages.
 */
package com.wellazo.toolhero.main.fragment;

import android.os.AsyncTask;
import android.view.View;

import cn.valnolix.tools.protos.ToolsProtos;

class RecoveryReplysLoadTask extends AsyncTask<String, Integer, String> {

    ToolsProtos.RecoveryReplys replys ;
    final RecoveryReplysFragment fragment;
    RecoveryReplysLoadTask(RecoveryReplysFragment fragment){
        this.fragment=fragment;
    }
    @Override
    protected String doInBackground(String... params) {
        replys = fragment.appClient.getRecoveryReplys(fragment.md5, 1);
        return null;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        fragment.replyList.setVisibility(View.GONE);
        fragment.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        // A failed load (null result) or an empty page restores visibility, so pull to refresh can
        // load again, but keeps the existing replies and page counters.
        if (null == replys || replys.getRecoveryReplyCount()<=0) {
            fragment.replyList.setVisibility(View.VISIBLE);
            fragment.progressBar.setVisibility(View.GONE);
            return;
        }
        // Display
        fragment.currentPage = 1;
        fragment.pageCount = replys.getTotal();
        
        // The list is cleared and refilled in place because ReplyListAdapter reads
        // fragment.replies directly. The adapter is then notified so the rows redraw.
        fragment.replies.clear();
        fragment.replies.addAll(replys.getRecoveryReplyList());
        fragment.adapter.notifyDataSetChanged();
        
        fragment.replyList.setVisibility(View.VISIBLE);
        fragment.progressBar.setVisibility(View.GONE);
    }

}
