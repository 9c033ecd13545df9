/*
 * Asks the user whether to request adaptation of a function, then shows a screen naming that
 * function and the phone's brand and model. The dialog's OK starts this activity with the name as
 * an extra, and a click on the screen's title or back button finishes it.
 */
package com.wellazo.toolhero.main.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.wellazo.toolhero.R;

/**
 * Tells that a function is not adapted to this phone yet (extra FUN_NAME) and names the phone,
 * so the user can ask for it. Also started by action com.wellazo.toolhero.ForwardAdapterActivity.
 */
public class ForwardAdapterActivity extends Activity implements View.OnClickListener {

	public static final String EXTRA_FUN_NAME = "FUN_NAME";

	/**
	 * Asks whether to request adaptation of the function; OK opens this screen.
	 */
	public static void showForwardAdapterDialog(final Context context, final String funName) {
		// Built and shown directly, so call it on the UI thread with a context that can show
		// dialogs.
		new AlertDialog.Builder(context).setTitle(R.string.function_adapter_apply)
				.setMessage(context.getString(R.string.forward_adapter_qustion, funName))
				.setNegativeButton(android.R.string.cancel, null)
				.setNeutralButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						Intent intent = new Intent(context, ForwardAdapterActivity.class);
						intent.putExtra(EXTRA_FUN_NAME, funName);
						context.startActivity(intent);
					}
				}).create().show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_forward_adapter);
		((TextView) findViewById(R.id.id_title_tv)).setText(R.string.function_adapter_apply);
		findViewById(R.id.id_title_tv).setOnClickListener(this);
		findViewById(R.id.id_back_btn).setOnClickListener(this);
		// Missing when started without the extra, and then the format gets null.
		String funName = getIntent().getStringExtra(EXTRA_FUN_NAME);
		((TextView) findViewById(R.id.tv_forward_adapter)).setText(getString(R.string.forward_adapter_request, funName, Build.BRAND + " " + Build.MODEL));
	}

	@Override
	public void onClick(View v) {
		finish();
	}
}
