/*
 * Lists locally stored Recovery entries and starts a flash when a row's button is tapped. getView
 * puts each entry on its row's button as the tag, the shared click listener reads it back, and
 * showFlashDialog asks for confirmation before a worker thread writes the bundled flash_image
 * resource through RecoveryService. While flashThread runs, a progress dialog is advanced by
 * messages to handler, which is built with a reference to this adapter. The row list changes only
 * through setItems and removeItem.
 */
package com.wellazo.toolhero.main.recovery;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.valnolix.tools.api.DefaultServiceProvider;
import cn.valnolix.tools.api.RecoveryService;
import cn.valnolix.tools.protos.ToolsProtos.Recovery;

import com.wellazo.toolhero.GlobalApp;
import com.wellazo.toolhero.R;
import com.wellazo.toolhero.common.DialogUtils;
import com.wellazo.toolhero.common.Operation;
import com.wellazo.toolhero.common.StartupChecker;
import com.wellazo.toolhero.utils.FileUtils;
import com.wellazo.toolhero.utils.ImageDisplay;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LocalRecoveryAdapter extends BaseAdapter {
	private List recoveries = new ArrayList();

	Activity activity;
	private LayoutInflater inflater;

	/**
	 * One listener serves every row and learns which entry to flash only from the Button's tag set
	 * in getView.
	 */
	private View.OnClickListener downloadClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Button b = (Button) v;
			showFlashDialog(b);
		}
	};

	Handler handler = new LocalRecoveryHandler(this);
	// The running flash; the progress waits for it to end.
	Thread flashThread;

	public LocalRecoveryAdapter(Activity activity) {
		this.activity = activity;
		inflater = LayoutInflater.from(activity);
	}

	/**
	 * Returns without action when the button carries no entry or StartupChecker.checkAndStart
	 * returns false; otherwise the dialog cannot be cancelled by back or an outside tap, and the
	 * flash starts only from OK.
	 */
	private void showFlashDialog(Button button) {
		final Recovery tag = (Recovery) button.getTag();
		if (tag == null) {
			return;
		}

		if (!StartupChecker.checkAndStart(activity)) {
			return;
		}

		AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
		alertDialog.setTitle(R.string.app_name).setMessage(R.string.flash_to_recovery_tipp).setCancelable(false).setOnKeyListener(new LocalRecoveryKeyListener(this))
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The entry's summary, shown as the row's third summary line, is taken as
						// the path of the file to write.
						final File targetFile = new File(tag.getSummary());
						flashThread = new Thread(new Runnable() {

							@Override
							public void run() {
								RecoveryService recoveryService = DefaultServiceProvider.getInstance(activity).getRecoveryService();

								// A path with an uppercase letter is not written directly: the
								// target is copied to GlobalApp.tempRecoveryImage, the stream is
								// written to that copy and the copy deleted; if the copy fails,
								// the English-only alert is shown and nothing is written.
								if (FileUtils.containsUpperCase(targetFile.getAbsolutePath())) {
									File tempFile = new File(GlobalApp.tempRecoveryImage);
									boolean copyFileSuccess = FileUtils.copyFile(targetFile, tempFile, true);

									if (copyFileSuccess) {
										recoveryService.saveStream(activity.getApplicationContext().getResources().openRawResource(R.raw.flash_image), tempFile);
										tempFile.delete();
									} else {
										//跳转到这个alert
										DialogUtils.showConfirmDialog(activity, activity.getResources().getString(R.string.alert_recovery_onley_english_title),
												activity.getResources().getString(R.string.alert_recovery_onley_english), new Operation() {
													@Override
													public void operate() {
														// do nothing
													}
												});
									}
								} else {
									recoveryService.saveStream(activity.getApplicationContext().getResources().openRawResource(R.raw.flash_image), targetFile);
								}

							}
						});
						flashThread.start();

						// Message 4 goes to the handler one second later with arg1 10 and this
						// dialog as obj; the progress ends once the worker thread has ended.
						ProgressDialog progressDialog = new ProgressDialog(activity);
						progressDialog.setCancelable(true);
						progressDialog.setCanceledOnTouchOutside(false);
						progressDialog.setMessage(activity.getString(R.string.flashing) + "(" + 0 + "%)");
						progressDialog.show();
						final Message m = handler.obtainMessage(4, 10, 0, progressDialog);
						handler.sendMessageDelayed(m, 1000);
					}

				}).setNegativeButton(android.R.string.cancel, new LocalRecoveryCancelListener(this)).create().show();
	}

	/**
	 * Neither removeItem nor setItems calls notifyDataSetChanged, so the caller must; an
	 * out-of-range position throws from List.remove.
	 */
	public void removeItem(int position) {
		recoveries.remove(position);
	}

	/**
	 * Copies into the adapter's own list, so later changes to the caller's list do not show up.
	 */
	public void setItems(List items) {
		recoveries.clear();
		recoveries.addAll(items);
	}

	@Override
	public int getCount() {
		return recoveries.size();
	}

	@Override
	public Object getItem(int position) {
		return recoveries.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RecoveryItemHolder holder = null;
		// A recycled view without a holder tag is treated like no view and replaced by a fresh
		// inflation.
		if (convertView == null || convertView.getTag() == null) {
			holder = new RecoveryItemHolder(this);
			convertView = inflater.inflate(R.layout.revovery_local_list_item, parent, false);
			holder.icon = (ImageView) convertView.findViewById(R.id.icon);
			holder.title = (TextView) convertView.findViewById(R.id.name);
			holder.summary1 = (TextView) convertView.findViewById(R.id.summary_1);
			holder.summary2 = (TextView) convertView.findViewById(R.id.summary_2);
			holder.summary3 = (TextView) convertView.findViewById(R.id.summary_3);
			holder.downloadButton = (Button) convertView.findViewById(R.id.btDownload);
			holder.downloadButton.setOnClickListener(downloadClickListener);

			convertView.setTag(holder);
		} else {
			holder = (RecoveryItemHolder) convertView.getTag();
		}

		if (recoveries != null) {
			Recovery entry = (Recovery) recoveries.get(position);
			holder.title.setText(entry.getTitle());
			holder.summary1.setText(entry.getDateline());
			// Bytes are divided by 1024 twice to give megabytes, e.g. 3145728 bytes shows as 3.
			holder.summary2.setText(activity.getString(R.string.rom_item_size, (entry.getSize() / 1024 / 1024)));
			holder.summary3.setText(entry.getSummary());

			// Set on every bind so a recycled row's button flashes the entry it now shows, not its
			// earlier one.
			holder.downloadButton.setTag(entry);
			ImageDisplay.displayImage(entry.getImgUrl(), holder.icon, R.mipmap.re_recovery);

		}
		convertView.setId(position);
		return convertView;
	}

}
