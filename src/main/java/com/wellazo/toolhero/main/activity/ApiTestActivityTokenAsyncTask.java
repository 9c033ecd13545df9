/*
 * Reads the stored current key on a worker thread and shows the matching user's fields in the
 * activity's txt view, or a failure line after clearing the store. Unlike the login task, it
 * leaves the entry in place, so repeated runs show the same user.
 */
package com.wellazo.toolhero.main.activity;

import android.os.AsyncTask;

import cn.valnolix.tools.api.DefaultServiceProvider;
import cn.valnolix.tools.api.KeyValueStore;
import cn.valnolix.tools.model.UserInfo;

/**
 * 获取用户token的异步任务类
 */
class ApiTestActivityTokenAsyncTask extends AsyncTask<String, Void, String> {
    private ApiTestActivity activity;

    ApiTestActivityTokenAsyncTask(final ApiTestActivity av) {
        activity = av;
    }

    @Override
    protected void onPreExecute() {
        //显示API调用状态到视图上
        activity.txt.setText("Interface calls..");
    }

    /**
     * 获取用户信息token
     *
     * @param params 无参数
     * @return 用户信息的文本
     */
    @Override
    protected String doInBackground(final String... params) {
        final StringBuilder sb = new StringBuilder();

        //获取key-value的实例
        final KeyValueStore store = DefaultServiceProvider.getInstance(activity).getKeyValueStore();

        // This read only decides which branch runs.
        String token = store.getCurrentKey();
        //获取user api下的值
        sb.append("User API").append("\n");
        if (token != null) {
            //通过Token获取相应用户信息
            sb.append("Real-time token parameters:").append("\n");
            // The key is read a second time instead of reusing token, and that second value is the
            // one looked up.
            String key = store.getCurrentKey();
            // The entry is used without a null check, so the current key must map to a stored
            // entry.
            UserInfo info = store.getEntry(key);
            sb.append("User ID:").append(info.getUserId()).append("\n");
            sb.append("Username:").append(info.getUserName()).append("\n");
            sb.append("Profile picture:").append(info.getAvatar()).append("\n");
            sb.append("Token:").append(info.getToken()).append("\n");
        } else {
            sb.append("Login failed");
            // With no current key, the whole store is cleared.
            store.clear();
        }
        // On failure the text is only the header and Login failed.
        return sb.toString();

    }

    @Override
    protected void onPostExecute(final String result) {
        // Replaces the placeholder on the UI thread.
        activity.txt.setText(result);
    }
}
