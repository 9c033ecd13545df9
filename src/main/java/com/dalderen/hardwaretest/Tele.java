/*
 * Reports the SIM card state once, when the screen is created. It reads the state from
 * TelephonyManager and shows a short toast with text for one of six states. Any other state value
 * shows nothing.
 */
package com.dalderen.hardwaretest;

import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.widget.Toast;

public class Tele extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_tele);

		TelephonyManager manager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
		// The state is read only in onCreate, so a change while the screen is open is not shown
		// until the screen is created again.
		int simState = manager.getSimState();

		switch (simState) {
		case TelephonyManager.SIM_STATE_ABSENT:
			Toast.makeText(getApplicationContext(), StringIds.sim_state_absent,
					Toast.LENGTH_SHORT).show();
			break;

		case TelephonyManager.SIM_STATE_NETWORK_LOCKED:
			Toast.makeText(getApplicationContext(),
					StringIds.sim_state_network_locked,
					Toast.LENGTH_SHORT).show();
			break;

		case TelephonyManager.SIM_STATE_PIN_REQUIRED:

			Toast.makeText(getApplicationContext(),
					StringIds.sim_state_pin_required,
					Toast.LENGTH_SHORT).show();
			break;
		case TelephonyManager.SIM_STATE_PUK_REQUIRED:
			Toast.makeText(getApplicationContext(),
					StringIds.sim_state_puk_required,
					Toast.LENGTH_SHORT).show();
			break;

		case TelephonyManager.SIM_STATE_READY:
			Toast.makeText(getApplicationContext(), StringIds.sim_state_ready,
					Toast.LENGTH_SHORT).show();
			break;

		case TelephonyManager.SIM_STATE_UNKNOWN:
			Toast.makeText(getApplicationContext(),
					StringIds.sim_state_unknown, Toast.LENGTH_SHORT).show();
			break;

		}
	}

}
