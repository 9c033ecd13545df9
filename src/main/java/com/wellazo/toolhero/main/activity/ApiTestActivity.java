/*
 * A manual test screen that calls the app's backend services and shows their raw answers as text.
 * Three buttons each start a fresh AsyncTask: it shows a progress message in onPreExecute, calls
 * services from ApiManager off the UI thread in doInBackground, builds a multi-line report, and
 * replaces the text of txt with it in onPostExecute. The user service's stored cookie is state
 * shared across tasks. The login task writes it, and the token and API tasks only read it, so what
 * those two show depends on whether a login has already succeeded.
 */
package com.wellazo.toolhero.main.activity;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.wellazo.toolhero.R;

import cn.valnolix.tools.api.ApiManager;
import cn.valnolix.tools.api.GuessMobileService;
import cn.valnolix.tools.api.RecoveryService;
import cn.valnolix.tools.api.SoftService;
import cn.valnolix.tools.api.UserService;
import cn.valnolix.tools.model.User;
import cn.valnolix.tools.protos.ToolsProtos;

public class ApiTestActivity extends Activity implements View.OnClickListener {

    /**
     * Every view field is bound in onCreate after the layout is set, and txt is the one output
     * view that all three tasks write to.
     */
    private Button cancleButton;
    TextView txt;
    private Button loginButton;
    private Button tokenButton;
    TextView userTextView;
    TextView passTextView;
    private Button apiBtn;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before the findViewById calls below, otherwise they find
        // nothing and return null.
        setContentView(R.layout.activity_api_test_login);
        txt = (TextView) this.findViewById(R.id.txt);
        cancleButton = (Button) this.findViewById(R.id.cancelBtn);
        loginButton = (Button) this.findViewById(R.id.loginBtn);
        tokenButton = (Button) this.findViewById(R.id.tokenBtn);
        userTextView = (TextView) this.findViewById(R.id.et_username);
        passTextView = (TextView) this.findViewById(R.id.et_password);
        apiBtn = (Button) this.findViewById(R.id.apiBtn);
        cancleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both inputs are trimmed but not checked, so empty strings still reach the login
                // call.
                String username = userTextView.getText().toString().trim();
                String password = passTextView.getText().toString().trim();
                // Each click builds a new task because an AsyncTask instance can be executed only
                // once. Tasks started with execute() run one after another on the platform's
                // default serial executor.
                new LoginAsyncTask().execute(username, password);
            }
        });
        tokenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The token task takes no parameters and reads only what a previous login stored.
                new TokenAsyncTask().execute();
            }
        });
        apiBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ApiAsyncTask().execute();
            }
        });
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_api_test, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The settings item is consumed without any action, and every other item goes to the
        // default handling.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Expects exactly two parameters, username first and password second, in the order the login
     * button passes them.
     */
    class LoginAsyncTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {
            String username = params[0];
            String password = params[1];
            // The cookie is read before login, so the first line of the report shows the stored
            // state from before this attempt.
            String userCookies = ApiManager.getInstance(ApiTestActivity.this).getUserService().getCookie();
            StringBuilder builder = new StringBuilder();
            builder.append("Cookie:").append(userCookies).append("\n");
            UserService userService = ApiManager.getInstance(ApiTestActivity.this).getUserService();
            // The login result is not used directly. Success is judged below by whether the user
            // service holds a cookie afterwards.
            userService.login(username, password);
            String token = userService.getCookie();
            builder.append("User API").append("\n");
            if (token != null) {
                // The cookie is traded for a full user, and the user's token is saved back so
                // later tasks read the fresh value through getCookie.
                User user = userService.getUser(token);
                userService.saveToken(user.getToken());
                builder.append("实时token参数：").append("\n");
                builder.append("用户ID：").append(user.getUserId()).append("\n");
                builder.append("用户名：").append(user.getUserName()).append("\n");
                builder.append("用户头像：").append(user.getAvatar()).append("\n");
                builder.append("Token：").append(user.getToken()).append("\n");
            } else {
                // With no cookie the report only notes the failure, and logout clears the
                // service's login state.
                builder.append("登陆失败");
                userService.logout();
            }

            return builder.toString();
        }

        @Override
        protected void onPreExecute() {
            // Runs on the UI thread before doInBackground, so the progress text appears at once.
            txt.setText("接口调用中..");
        }

        @Override
        protected void onPostExecute(String result) {
            // Runs on the UI thread with the string returned by doInBackground and replaces the
            // progress text.
            txt.setText(result);
        }
    }

    /**
     * Reports on whatever token is stored locally, without logging in, so it shows the result of
     * the last successful login.
     */
    class TokenAsyncTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... params) {

            StringBuilder builder = new StringBuilder();
            UserService userService = ApiManager.getInstance(ApiTestActivity.this).getUserService();
            String token = userService.getCookie();

            builder.append("User API").append("\n");
            if (token != null) {
                builder.append("本地token参数：").append("\n");
                // The cookie is fetched a second time here instead of reusing token, so the lookup
                // uses the service's current stored value.
                User user = userService.getUser(userService.getCookie());
                builder.append("用户ID：").append(user.getUserId()).append("\n");
                builder.append("用户名：").append(user.getUserName()).append("\n");
                builder.append("用户头像：").append(user.getAvatar()).append("\n");
                builder.append("Token：").append(user.getToken()).append("\n");
            } else {
                builder.append("登陆失败");
                userService.logout();
            }

            return builder.toString();
        }

        @Override
        protected void onPreExecute() {
            txt.setText("接口调用中..");
        }

        @Override
        protected void onPostExecute(String result) {
            txt.setText(result);
        }
    }

    /**
     * Calls each service area in a fixed order: mobile guessing, the MTK check, app categories and
     * lists, then recovery. Every step appends to one report, and none of it depends on a login
     * except the reply posting at the end.
     */
    class ApiAsyncTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {
            StringBuilder builder = new StringBuilder();
            ////////////////////////////////猜手机接口///////////////////////////////////////////////////
            GuessMobileService guesserService = ApiManager.getInstance(ApiTestActivity.this).getGuessMobileService();

            // The guessed brand, model, forum id and URLs all come from this single response.
            ToolsProtos.YdssNewGuessMobileRespond guessMobileInfo = guesserService.guessMobile();

            builder.append("GuessMobile API").append("\n");

            builder.append("手机品牌:").append(guessMobileInfo.getBrandName()).append("\n");
            builder.append("手机型号:").append(guessMobileInfo.getModelName()).append("\n");

            builder.append("Ydss Fid:").append(guessMobileInfo.getFid()).append("\n");
            builder.append("URL:").append(guessMobileInfo.getForumUrl()).append("\n");
            builder.append("ICON:").append(guessMobileInfo.getForumIconUrl()).append("\n");

            // The submission outcome is reported from the boolean return value.
            if (guesserService.submitMobileInfo(0)) {
                builder.append("已经成功提交手机信息").append("\n");
            } else {
                builder.append("提交手机信息失败").append("\n");
            }

            ////////////////////////////////MTK手机检测///////////////////////////////////////////////
            boolean isMtk = ApiManager.getInstance(ApiTestActivity.this).getMobileService().isMtk();

            builder.append("Mobile API").append("\n");
            if (isMtk) {
                builder.append("这个手机是MTK手机").append("\n");
            } else {
                builder.append("这个手机不是MTK手机").append("\n");
            }

            ////////////////////////////////soft/////////////////////////////////////////////////////
            SoftService mSoftService = ApiManager.getInstance(ApiTestActivity.this).getSoftService();

            // Whole proto messages are appended, so the report shows their text form rather than
            // selected fields.
            ToolsProtos.ApkTypes gameTypes = mSoftService.getGameTypes();
            ToolsProtos.ApkTypes softTypes = mSoftService.getSoftTypes();

            builder.append("游戏分类").append("\n");
            builder.append(gameTypes).append("\n");
            builder.append("软件分类").append("\n");
            builder.append(softTypes).append("\n");

            // Only the count of entries in each list is reported, not the entries themselves.
            ToolsProtos.ApkInfos allGameList = mSoftService.getAllGames(0, 0);
            ToolsProtos.ApkInfos newGameList = mSoftService.getNewGames(0, 0);
            ToolsProtos.ApkInfos likeGameList = mSoftService.getLikedGames(0, 0);

            builder.append("Apks API").append("\n");
            builder.append("全部游戏").append("\n");
            builder.append(allGameList.getApkInfoCount()).append("\n");
            builder.append("新游戏").append("\n");
            builder.append(newGameList.getApkInfoCount()).append("\n");
            builder.append("喜欢的游戏").append("\n");
            builder.append(likeGameList.getApkInfoCount()).append("\n");

            ToolsProtos.ApkInfos allSoftList = mSoftService.getAllSofts(0, 0);
            ToolsProtos.ApkInfos newSoftList = mSoftService.getNewSofts(0, 0);
            ToolsProtos.ApkInfos likeSoftList = mSoftService.getLikedSofts(0, 0);

            builder.append("Apks API").append("\n");
            builder.append("全部软件").append("\n");
            builder.append(allSoftList.getApkInfoCount()).append("\n");
            builder.append("新软件").append("\n");
            builder.append(newSoftList.getApkInfoCount()).append("\n");
            builder.append("喜欢的软件").append("\n");
            builder.append(likeSoftList.getApkInfoCount()).append("\n");

            ////////////////////////////////Recovery/////////////////////////////////////////////////
            RecoveryService recoveryService = ApiManager.getInstance(ApiTestActivity.this).getRecoveryService();

            // Queries recoveries with a brand string and 1. TOTAL is reported from the response's
            // total field, and the next line is the number of entries actually returned.
            ToolsProtos.Recoverys recoveryList = recoveryService.getRecoveries("华为", 1);

            builder.append("Recovery API").append("\n");

            builder.append("TOTAL:").append(recoveryList.getTotal()).append("\n");
            builder.append(recoveryList.getRecoveryCount()).append("\n");

            // The check is needed because getRecovery(0) on an empty repeated field throws instead
            // of returning null.
            if (recoveryList.getRecoveryCount() > 0) {
                builder.append(recoveryList.getRecovery(0)).append("\n");
                ToolsProtos.Recovery findRecovery = recoveryList.getRecovery(0);

                // The current user is resolved from the stored cookie, so replies are posted only
                // when this lookup returns a user.
                String userCookies = ApiManager.getInstance(ApiTestActivity.this).getUserService().getCookie();
                User user = ApiManager.getInstance(ApiTestActivity.this).getUserService().getUser(userCookies);;

                if (user != null) {
                    // Posts two replies to the first recovery, keyed by its md5. Each reply's text
                    // ends with the loop index, so the two end in ":0" and ":1".
                    for (int i = 0; i < 2; i++) {
                        String content = "这个软件不错呀:" + i;
                        recoveryService.addRecoveryReply(user.getUserId(), user.getUserName(), findRecovery.getMd5(), content);
                    }
                }

                // Replies are fetched after posting, so any posted above can appear in the total.
                ToolsProtos.RecoveryReplys replys = recoveryService.getRecoveryReplys(findRecovery.getMd5(), 0);

                builder.append("RecoveryReply").append("\n");
                builder.append("TOTAL:").append(replys.getTotal()).append("\n");
                // Only the first reply is shown, and only if at least one exists, for the same
                // bounds reason as the recovery guard.
                if (replys.getRecoveryReplyCount() > 0) {
                    builder.append(replys.getRecoveryReply(0)).append("\n");
                }
            }

            return builder.toString();
        }

        @Override
        protected void onPreExecute() {
            txt.setText("接口调用中..");
        }

        @Override
        protected void onPostExecute(String result) {
            txt.setText(result);
        }
    }
}
