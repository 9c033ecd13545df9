/*
 * Lists update zip files as ApkFile rows and flashes the chosen one. Tapping a row's button reads
 * the ApkFile from the button tag, asks for confirmation, then runs FileEntryStore.flash on
 * flashThread and records its result in flashed. Meanwhile handler advances a progress dialog once
 * a second and, after the worker ends, offers a reboot to recovery through the FileManager. The
 * worker and the handler communicate only through flashThread and flashed.
 */
package com.wellazo.toolhero.main.recovery;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.valnolix.tools.api.DefaultServiceProvider;
import cn.valnolix.tools.model.ApkFile;

import com.wellazo.toolhero.R;
import com.wellazo.toolhero.common.StartupChecker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class ZipUpdateAdapter extends BaseAdapter {
	private List items = new ArrayList();
	/**
	 * One formatter is shared by all instances and used for the modified-time line of every row.
	 */
	private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	Activity activity;
	private LayoutInflater inflater;

	private View.OnClickListener clickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Button b = (Button) v;
			showZipUpdateDialog(b);
		}
	};

	/** The running flash, and whether it wrote its command for recovery. */
	Thread flashThread;
	boolean flashed;

	/**
	 * Message 4 drives a timed progress display. arg1 is the percent, starting at 10 and rising by
	 * 2 each second. The value 100 shows at about 46 seconds; from 102 on the dialog waits for the
	 * flash to end, then closes and offers a reboot to recovery if the flash succeeded. Closing the
	 * dialog or leaving the screen ends the chain.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 4:
				final ProgressDialog progressDialog = (ProgressDialog) msg.obj;
				int step = msg.arg1;
				if (!progressDialog.isShowing() || activity.isFinishing()) {
					break;
				}
				if (step > 100) {
					// flashThread is non-null here because the first message is sent only after
					// the OK handler has assigned and started it. Past 100 the step stops growing,
					// so the message keeps its value, e.g. 102, while it polls every second.
					if (flashThread.isAlive()) {
						handler.sendMessageDelayed(handler.obtainMessage(4, step, 0, progressDialog), 1000);
						break;
					}
					progressDialog.dismiss();
					// Reading flashed after isAlive has returned false sees the worker's write,
					// since detecting a thread's end this way synchronizes with its last action.
					if (!flashed) {
						break;
					}
					AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
					alertDialog.setTitle(R.string.app_name).setMessage(R.string.reboot_to_recovery_tipp).setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							DefaultServiceProvider.getInstance(activity).getFileManager().rebootToRecovery();
						}
					}).setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							// do nothing
						}
					}).create().show();
					break;
				} else {
					// The percent text is updated only in this branch, so the dialog keeps showing
					// 100% while the flash is awaited.
					progressDialog.setMessage(activity.getString(R.string.flashing) + "(" + step + "%)");
					// The same dialog object is passed along in every message.
					final Message m = handler.obtainMessage(4, step + 2, 0, progressDialog);
					handler.sendMessageDelayed(m, 1000);
				}
				break;
			default:
				break;
			}
		};
	};

	public ZipUpdateAdapter(Activity activity) {
		this.activity = activity;
		inflater = LayoutInflater.from(activity);
	}

	private void showZipUpdateDialog(Button button) {
		final ApkFile tag = (ApkFile) button.getTag();
		if (tag == null) {
			return;
		}
		if (!StartupChecker.checkAndStart(activity)) {
			return;
		}

		AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
		// The dialog cannot be cancelled, and the key listener consumes only the search key,
		// returning false so every other key gets the dialog's normal handling.
		alertDialog.setTitle(R.string.app_name).setMessage(R.string.flash_to_zip_update_tipp).setCancelable(false).setOnKeyListener(new DialogInterface.OnKeyListener() {

			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_SEARCH) {
					return true;
				}
				return false;
			}
		}).setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// flashed is written only when flash returns, so the handler reads it only after
				// this thread has ended.
				flashThread = new Thread(new Runnable() {
					@Override
					public void run() {
						flashed = DefaultServiceProvider.getInstance(activity).getFileEntryStore().flash(tag);
					}
				});
				flashThread.start();

				ProgressDialog progressDialog = new ProgressDialog(activity);
				// Back closes the progress dialog, which ends the progress and offers no reboot.
				progressDialog.setCancelable(true);
				progressDialog.setCanceledOnTouchOutside(false);
				progressDialog.setMessage(activity.getString(R.string.flashing) + "(" + 0 + "%)");
				progressDialog.show();
				// The first tick comes one second later with arg1 10, so 0% shows until then.
				final Message m = handler.obtainMessage(4, 10, 0, progressDialog);
				handler.sendMessageDelayed(m, 1000);
			}

		}).setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				// do nothing
			}
		}).create().show();
	}

	/**
	 * Like setItems, it does not notify the list view; an out-of-range position throws from
	 * List.remove.
	 */
	public void removeItem(int position) {
		items.remove(position);
	}

	public void setItems(List items) {
		this.items.clear();
		this.items.addAll(items);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ZipUpdateItemHolder holder = null;
		if (convertView == null || convertView.getTag() == null) {
			holder = new ZipUpdateItemHolder(this);
			// Rows use the same layout and view ids as LocalRecoveryAdapter.
			convertView = inflater.inflate(R.layout.revovery_local_list_item, parent, false);
			holder.icon = (ImageView) convertView.findViewById(R.id.icon);
			holder.title = (TextView) convertView.findViewById(R.id.name);
			holder.summary1 = (TextView) convertView.findViewById(R.id.summary_1);
			holder.summary2 = (TextView) convertView.findViewById(R.id.summary_2);
			holder.summary3 = (TextView) convertView.findViewById(R.id.summary_3);
			holder.downloadButton = (Button) convertView.findViewById(R.id.btDownload);
			holder.downloadButton.setOnClickListener(clickListener);

			convertView.setTag(holder);
		} else {
			holder = (ZipUpdateItemHolder) convertView.getTag();
		}

		if (items != null) {
			ApkFile entry = (ApkFile) items.get(position);
			// Null entries are allowed; their rows keep the texts and button tag from any earlier
			// bind.
			if (entry != null) {
				holder.title.setText(entry.getTitle());
				holder.summary1.setText(dateFormat.format(entry.getModifiedTime()));
				// Sizes show in megabytes, dividing by 1024 twice; 2097152 bytes shows as 2.
				holder.summary2.setText(activity.getString(R.string.rom_item_size, (entry.getSize() / 1024 / 1024)));
				holder.summary3.setText(entry.getPath());

				// clickListener reads this tag to pick the file to flash.
				holder.downloadButton.setTag(entry);
			}
		}
		convertView.setId(position);
		return convertView;
	}

}
