/*
 * Asks the mobile-guess service for the device's brand and model in the background and shows the
 * result on the settings screen. On success the label reads brand and model separated by a space,
 * the icon is hidden, and the response is kept in guessResponse. Otherwise the phone icon and the
 * phone binding text are shown, and guessResponse keeps its previous value.
 */
package com.wellazo.toolhero.main.fragment;

import android.os.AsyncTask;
import android.view.View;

import cn.valnolix.tools.api.DefaultServiceProvider;
import cn.valnolix.tools.protos.ToolsProtos.YdssNewGuessMobileRespond;

import com.wellazo.toolhero.R;

class PhoneModelLoadTask extends AsyncTask<Void, Void, YdssNewGuessMobileRespond> {
    final SettingFragment fragment;
    PhoneModelLoadTask(SettingFragment fragment){
        this.fragment=fragment;
    }
    @Override
    protected YdssNewGuessMobileRespond doInBackground(Void... params) {
        return DefaultServiceProvider.getInstance(fragment.getActivity()).getMobileGuessService().getGuessedMobile();
    }

    @Override
    protected void onPostExecute(YdssNewGuessMobileRespond mobile) {
        // The fragment may have lost its activity while the request ran; in that case no views are
        // touched.
        if (fragment.getActivity() == null) return;
        if (mobile != null && mobile.getBrandName()!=null) {
            fragment.phoneTypeView.setText(mobile.getBrandName() + " " + mobile.getModelName());
            fragment.phoneTypeIcon.setVisibility(View.GONE);
            fragment.guessResponse = mobile;
        } else {
            fragment.phoneTypeIcon.setVisibility(View.VISIBLE);
            fragment.phoneTypeIcon.setImageDrawable(fragment.getResources().getDrawable(R.drawable.setting_icon_mobile));
            fragment.phoneTypeView.setText(R.string.phone_binding);
        }
    }

}
