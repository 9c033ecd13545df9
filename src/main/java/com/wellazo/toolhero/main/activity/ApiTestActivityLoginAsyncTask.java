/*
 * Logs in with a user name and password on a worker thread, records the key before and after, then
 * shows the logged-in user's fields or a failure line in the activity's txt view. A successful run
 * removes that user's stored entry after reading it.
 */
package com.wellazo.toolhero.main.activity;

import android.os.AsyncTask;

import cn.valnolix.tools.api.DefaultServiceProvider;
import cn.valnolix.tools.api.KeyValueStore;
import cn.valnolix.tools.model.UserInfo;

/**
 * 模拟登录并获取用户信息的异步任务类
 */
class ApiTestActivityLoginAsyncTask extends AsyncTask<String, Void, String> {
    private ApiTestActivity activity;

    ApiTestActivityLoginAsyncTask(final ApiTestActivity av) {
        activity = av;
    }

    /**
     * Shows the placeholder until onPostExecute replaces it.
     */
    @Override
    protected void onPreExecute() {
        //显示API调用状态到视图上
        activity.txt.setText("Interface calls..");
    }

    /**
     * 模拟登录并获取用户信息
     *
     * @param params 登录的用户名和密码
     * @return 用户信息的文本
     */
    @Override
    protected String doInBackground(final String... params) {
        //获取登录的用户信息
        final String user = params[0];
        // params needs at least two entries, user name first and then password. With fewer,
        // indexing throws ArrayIndexOutOfBoundsException on the worker thread.
        final String pass = params[1];

        KeyValueStore storep = DefaultServiceProvider.getInstance(activity).getKeyValueStore();

        String token = storep.getCurrentKey();
        //显示之前的token
        StringBuilder sb = new StringBuilder();
        // The key from before the login is printed first, so it can be compared with the one read
        // afterwards. A null key prints as "null".
        sb.append("Cookie:").append(token).append("\n");

        //处理登录接口API，并获取实时token信息
        final KeyValueStore store = DefaultServiceProvider.getInstance(activity).getKeyValueStore();
        // The return value is ignored. Success is judged only by whether a current key exists
        // afterwards.
        store.getValue(user, pass);
        // Read after the login call; a non-null key is taken as success.
        token = store.getCurrentKey();

        //获取user api下的值
        sb.append("User API").append("\n");
        if (token != null) {
            // getEntry's result is used without a null check, so a current key must have a stored
            // entry.
            UserInfo info = store.getEntry(token);
            // The entry is removed from the store right after it is read. The fields below come
            // from the local info object.
            store.remove(info.getToken());

            sb.append("Real-time token parameters:").append("\n");
            sb.append("User ID:").append(info.getUserId()).append("\n");
            sb.append("Username:").append(info.getUserName()).append("\n");
            sb.append("Profile picture:").append(info.getAvatar()).append("\n");
            sb.append("Token:").append(info.getToken()).append("\n");
        } else {
            sb.append("Login failed");
            // On failure the whole store is cleared, not just the current key.
            store.clear();
        }
        // Returned on both paths; on failure the text is the old key, the header and Login failed.
        return sb.toString();
    }

    @Override
    protected void onPostExecute(final String result) {
        // Runs on the UI thread with doInBackground's text.
        activity.txt.setText(result);
    }
}
