package com.wellazo.toolhero.main.activity;

import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class LoginWebViewActivtiy$1 extends WebViewClient{
    final LoginWebViewActivtiy activity;

    LoginWebViewActivtiy$1(LoginWebViewActivtiy activity)
    {
        this.activity = activity;
    }


    // 拦截页面跳转
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String JUMP) {

        Log.d("WebViewActivtiy","shouldOverrideUrlLoading");
        Log.d("WebViewActivtiy","JUMP:"+JUMP);

        // Every requested navigation resets and shows the progress bar, even ones that are not
        // loaded.
        activity.mProgressBar.setProgress(0);
        activity.mProgressBar.setVisibility(View.VISIBLE);

        // These forum URLs close the activity. There is no return, so the list below is still
        // checked.
        if(JUMP.equals("http://www.forum.example/?mobile=yes")||JUMP.equals("http://www.forum.example/?mobile=2")||JUMP.contains("forum.php?mod=guide&view=hot&mobile=2")){
            activity.finish();
        }
        // 需要直接进行跳转的列表
        if(JUMP.equals("http://www.forum.example/member.php?mod=logging&action=login") ||
                JUMP.contains("connect") ||
                JUMP.contains("register") ||
                JUMP.contains("login") ||
                JUMP.contains("qq.com")){

            view.loadUrl(JUMP);

        }
        // Returning true stops WebView from loading by itself, so only URLs passed to loadUrl
        // above are loaded.
        return true;
    }


    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode,
                                String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        // Any load error replaces the page with the bundled error page.
        view.loadUrl("file:///android_asset/error.html");
    }
}
