/*
 * Shows the files being sent and their progress. The list comes from the "tranList" extra and is
 * drawn by SendingListAdapter. SendStateChangedReciver delivers per-file progress, keyed by uuid,
 * to onProgress. onProgress updates the visible row or, failing that, the file's entry, so the row
 * shows the progress when it is bound. The bottom button's text doubles as its state: "cancel"
 * cancels sending through the bound SendBinder and becomes "complete", and pressing it again
 * closes the screen.
 */
package y.q.pribeno.Activity.Send;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ListView;
import android.widget.TextView;

import com.dalderen.resources.LayoutIds;
import com.dalderen.resources.StringIds;
import com.dalderen.resources.ViewIds;

import java.util.ArrayList;

import y.q.Transfer.Services.send.SendBinder;
import y.q.Transfer.Services.send.SendService;
import y.q.pribeno.Base.BaseActivity;
import y.q.pribeno.Entry.SendFileInfo;
import y.q.pribeno.Entry.SendStatus;
import y.q.pribeno.Reciver.ProgressListener;
import y.q.pribeno.Reciver.SendStateChangedReciver;

public class SendingActivity extends BaseActivity implements OnClickListener,
		ProgressListener {

	private ListView sendList;
	private SendingListAdapter listAdapter;
	SendBinder sendBinder;
	private ServiceConnection serviceConnection;
	private SendStateChangedReciver sendStateReceiver = new SendStateChangedReciver();
	/**
	 * This is the same list object the adapter shows, so writes to its entries appear when rows
	 * are rebound.
	 */
	private ArrayList transferList = null;
	private TextView bottomButtom = null;

	private void bindSendService() {
		bindService(new Intent(this, SendService.class), serviceConnection,
				Service.BIND_AUTO_CREATE);
	}

	private void initViews() {
		bottomButtom = (TextView) findViewById(ViewIds.bottomButton);
		bottomButtom.setText("cancel");
		bottomButtom.setOnClickListener(this);
		findViewById(ViewIds.iv_back).setOnClickListener(this);
		TextView tv_title = (TextView) findViewById(ViewIds.tv_title);
		tv_title.setText(StringIds.sendding);

		sendList = (ListView) findViewById(ViewIds.sendList);
		Bundle bundle = getIntent().getExtras();
		transferList = (ArrayList) bundle.getSerializable("tranList");
		listAdapter = new SendingListAdapter(this,
				LayoutInflater.from(this), transferList);
		sendList.setAdapter(listAdapter);
		
		

	}

	/**
	 * Linear search by uuid; returns -1 for a null or empty list or when nothing matches. With
	 * three entries and a match at index 1, the loop breaks at i = 1. With no match, i ends at 3
	 * and -1 is returned.
	 */
	public int findPositionByUuid(String uuid) {
		if (transferList == null || transferList.size() == 0)
			return -1;
		int arrLen = transferList.size();
		int i = 0;
		for (i = 0; i < arrLen; i++) {
			SendFileInfo fileInfo = (SendFileInfo) transferList.get(i);
			if (fileInfo.getUuid().equals(uuid))
				break;
		}
		return i < arrLen ? i : -1;
	}

	@Override
	public void onProgress(String uuid, SendStatus sendStatus, final float percent) {
		// AllFinish only relabels the button; per-file updates are handled in the else branch.
		if(sendStatus==SendStatus.AllFinish){
			bottomButtom.setText("complete");
		}else{
			SendItemHolder holder = findItemView(uuid);
			if (holder == null) {
				int pos = findPositionByUuid(uuid);
				if (pos >= 0)
					sendList.setSelection(pos);
				holder = findItemView(uuid);
				// the row is laid out only later, so the progress is kept in its entry
				if (holder == null && pos >= 0) {
					((SendFileInfo) transferList.get(pos)).setSendStatu(sendStatus);
					((SendFileInfo) transferList.get(pos)).setSendPercent(percent);
				}
			}
	
			if (holder != null) {
				holder.fileInfo.setSendStatu(sendStatus);
				holder.fileInfo.setSendPercent(percent);
				// percent is a fraction, so 0.42 gives a bar value of 42 and the text 42%.
				holder.progressBar.setProgress((int) (100 * percent));
				holder.percentText.setText((int) (100 * percent) + "%");
	
			}
		}
	}

	
	public SendItemHolder findItemView(String uuid) {
		int firstDisplayedItem = sendList.getFirstVisiblePosition();
		// The first visible position cancels out, so this is the number of attached rows. For
		// example, first 5 with 4 children gives 5+4-1-5+1 = 4.
		int loopTime = firstDisplayedItem + sendList.getChildCount() - 1
				- firstDisplayedItem + 1;
		SendItemHolder holder = null;
		for (int i = 0; i < loopTime; i++) {
			View v = sendList.getChildAt(i);
			// Each tag is the SendItemHolder set by SendingListAdapter, whose fileInfo is the
			// entry last bound to that row.
			String rowUuid =((SendItemHolder) v.getTag()).fileInfo.getUuid();
			if (uuid.equals(rowUuid)) {
				holder = (SendItemHolder) v.getTag();
				break;
			}
		}
		return holder;

	}

	@Override
	public void onClick(View v) {
		if (v.getId() == ViewIds.iv_back)
			finish();
		if (v.getId() == ViewIds.bottomButton) {
			// The label is the state: the first press cancels and relabels, and a press on
			// "complete" closes the screen.
			if (bottomButtom.getText().equals("cancel")) {
				sendBinder.cancelSending();
				bottomButtom.setText("complete");
			} else
				if(bottomButtom.getText().equals("complete")) {
					finish();
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.send_recive_list);
		initViews();
		sendStateReceiver.setProgressListener(this);
		sendStateReceiver.register();

		serviceConnection = new ServiceConnection() {
			@Override
			public void onServiceConnected(ComponentName name, IBinder service) {
				sendBinder = (SendBinder) service;
				sendBinder.stop();
			}

			@Override
			public void onServiceDisconnected(ComponentName name) {
			}
		};
		bindSendService();

	}

	@Override
	protected void onDestroy() {
		unbindService(serviceConnection);
		sendStateReceiver.unregister();
		super.onDestroy();
	}

}
