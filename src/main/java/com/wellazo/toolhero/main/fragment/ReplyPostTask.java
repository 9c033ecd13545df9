/*
 * Sends a reply for the fragment's md5 in the background while a modal progress dialog is shown,
 * then reports the outcome with a toast. The user's uid and name are looked up in the key-value
 * store by userId. The posted flag is set in doInBackground and read in onPostExecute. On success
 * the input is cleared and focus moves to the reply list. On failure the typed text stays so it
 * can be sent again.
 */
package com.wellazo.toolhero.main.fragment;

import android.os.AsyncTask;
import android.widget.Toast;

import cn.valnolix.tools.api.DefaultServiceProvider;
import cn.valnolix.tools.model.UserInfo;

import com.wellazo.toolhero.R;

/**
 * Posts params[0] as a reply under the user resolved from userId, behind a progress dialog.
 */
class ReplyPostTask extends AsyncTask<String, Integer, String> {
    boolean posted = false;
    String userId;
    final RecoveryReplysFragment fragment;
    public ReplyPostTask(RecoveryReplysFragment fragment,String userId){
        this.fragment=fragment;
        this.userId = userId;
    }
    @Override
    protected String doInBackground(String... params) {
        UserInfo user = DefaultServiceProvider.getInstance(fragment.getActivity()).getKeyValueStore().getUserInfo(userId);
        posted = fragment.appClient.postRecoveryReply(user.getUid(), user.getUserName(), fragment.md5, params[0]);
        return null;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Back presses and taps outside cannot cancel the dialog, so it stays until onPostExecute
        // dismisses it.
        fragment.progressDialog.setCancelable(false);
        fragment.progressDialog.setCanceledOnTouchOutside(false);
        fragment.progressDialog.setMessage(fragment.getString(R.string.waiting));
        fragment.progressDialog.show();
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        fragment.progressDialog.dismiss();
        if (posted) {
            Toast.makeText(fragment.getActivity(), R.string.reply_success, Toast.LENGTH_SHORT).show();
            fragment.replyInput.setText("");
            fragment.replyInput.clearFocus();
            fragment.replyList.requestFocus();                
        } else {
            Toast.makeText(fragment.getActivity(), R.string.reply_fail, Toast.LENGTH_SHORT).show();
        }
    }

}
