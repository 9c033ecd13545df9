/*
 * Loads the signed-in user's info in the background and shows it on the settings screen. The
 * cookie from the key-value store is used as the key to look up the UserInfo. A user with a
 * positive uid gets a name and an avatar, which ImageDisplay loads with the default user icon as
 * fallback. No user, or a uid of zero or less, shows the default icon and the login text.
 */
package com.wellazo.toolhero.main.fragment;

import android.os.AsyncTask;
import android.webkit.CookieSyncManager;

import cn.valnolix.tools.api.DefaultServiceProvider;
import cn.valnolix.tools.model.UserInfo;

import com.wellazo.toolhero.R;
import com.wellazo.toolhero.utils.ImageDisplay;

class UserLoadTask extends AsyncTask<Void, Void, UserInfo> {
    final SettingFragment fragment;
    UserLoadTask(SettingFragment fragment){
        this.fragment=fragment;
    }
    @Override
    protected UserInfo doInBackground(Void... params) {
        CookieSyncManager.createInstance(fragment.getActivity());
        String cookie = DefaultServiceProvider.getInstance(fragment.getActivity()).getKeyValueStore().getCookie();
        UserInfo user = DefaultServiceProvider.getInstance(fragment.getActivity()).getKeyValueStore().getUserInfo(cookie);
        
        return user;
    }
    
    @Override
    protected void onPostExecute(UserInfo user) {
        // The fragment may have lost its activity while loading; in that case no views are
        // updated.
        if (fragment.getActivity() == null) return;
        if (user != null && user.getUid() > 0) {
            fragment.userNameView.setText(user.getUserName());
            ImageDisplay.displayImage(user.getAvatarUrl(), fragment.userIconView , R.drawable.setting_icon_user);
        } else {
            fragment.userIconView.setImageDrawable(fragment.getResources().getDrawable(R.drawable.setting_icon_user));
            fragment.userNameView.setText(R.string.login);
        }
    }
    
}
