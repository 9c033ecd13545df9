/*
 * Shows the receiver's avatar and a hotspot status text, which can be set before or after the view
 * exists.
 */
package y.q.pribeno.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalderen.resources.LayoutIds;
import com.dalderen.resources.StringIds;
import com.dalderen.resources.ViewIds;

import y.q.AppSettings;
import y.q.pribeno.Base.BaseFragment;

/**
 * Shown while the hotspot opens and until the first sender connects: -1 failed, 0 opening,
 * 1 waiting for senders.
 */
public class WaittingReciveFragment extends BaseFragment {
    private int state = 0;
    private TextView stateText;

    public void updateState(int state) {
        this.state = state;
        // Before onCreateView the value is only stored; onCreateView then applies it through
        // updateState.
        if (stateText != null) {
            // The sign alone picks the text: -1 shows the failure string, 0 the opening string,
            // and any positive value, such as 1 or 2, the ready string.
            stateText.setText(state < 0 ? StringIds.apInitFail : state == 0 ? StringIds.apIniting : StringIds.apInitFinish);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.ap_waitting, container, false);
        ((ImageView) view.findViewById(ViewIds.iv_anim)).setImageResource(AppSettings.getPhotoResId());
        stateText = (TextView) view.findViewById(ViewIds.tv_info);
        updateState(state);
        return view;
    }
}
