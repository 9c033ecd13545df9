/*
 * Sends one or more files straight to the system Bluetooth object-push activity, skipping the
 * share chooser; shareFile wraps a path as a file URI and delegates to shareFiles.
 */
package app.pribeno.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;

public class BluetoothShare {
	public static void shareFile(Context ctx, String path) {
		ArrayList<Uri> list = new ArrayList<Uri>();
		list.add(Uri.fromFile(new File(path)));
		shareFiles(ctx, list);
	}
	
	public static void shareFiles(Context ctx, ArrayList<Uri> files) {
		// A null or empty list starts no activity.
		if (files != null && files.size() > 0) {
			Intent intent = new Intent(android.content.Intent.ACTION_SEND_MULTIPLE);
			intent.setClassName("com.android.bluetooth", "com.android.bluetooth.opp.BluetoothOppLauncherActivity");
			intent.putExtra(Intent.EXTRA_STREAM, files);
			intent.setType("*/*");
			ctx.startActivity(intent); 
		}
	}

}
