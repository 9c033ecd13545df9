/*
 * Looks up, in the background, the mobile adapter for the guessed phone brand, passing "Share",
 * and stores it in the fragment's cloudUser. The guess and the adapter lookup run one after the
 * other on the same worker thread. If either returns null, cloudUser keeps its previous value.
 */
package com.wellazo.toolhero.main.fragment;

import android.os.AsyncTask;

import cn.valnolix.tools.api.DefaultServiceProvider;
import cn.valnolix.tools.model.MobileAdapter;
import cn.valnolix.tools.protos.ToolsProtos;

class ShareInfoLoadTask extends AsyncTask<Void, Void, MobileAdapter> {
    final SettingFragment fragment;
    ShareInfoLoadTask(SettingFragment fragment){
        this.fragment=fragment;
    }
    @Override
    protected MobileAdapter doInBackground(Void... params) {
        ToolsProtos.YdssNewGuessMobileRespond mobile = DefaultServiceProvider.getInstance(fragment.getActivity()).getMobileGuessService().getGuessedMobile();
        if(mobile != null){
            return DefaultServiceProvider.getInstance(fragment.getActivity()).getMobileGuessService().getMobileAdapter(mobile.getBrandId(), "Share");
        }
        return null;
    }

    @Override
    protected void onPostExecute(MobileAdapter cloudGuessRespond) {
        if (cloudGuessRespond != null) {
            fragment.cloudUser = cloudGuessRespond;
        } 
    }

}
