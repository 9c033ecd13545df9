/*
 * Shows the receivers reported by scan results and starts sending to the one the user taps.
 * ScanReciverResultReciver delivers scan lists to onResult, which places each ApNameInfo in a
 * random free slot of a grid and drops entries no longer reported. A tap passes the encoded AP
 * name to the bound SendBinder's connect. Once ConnectToTargetWifiReciver reports the SSID through
 * onSsid, the file list from the incoming extras is sent to the wifi gateway address and
 * SendingActivity takes over. A message scheduled 7 seconds after each scan result calls
 * disconnect unless a newer result or onSsid cancels it.
 */
package y.q.pribeno.Activity.Send;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalderen.resources.LayoutIds;
import com.dalderen.resources.StringIds;
import com.dalderen.resources.ViewIds;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Random;

import y.q.AppSettings;
import y.q.Transfer.Services.send.SendBinder;
import y.q.Transfer.Services.send.SendService;
import y.q.pribeno.Base.BaseActivity;
import y.q.pribeno.Entry.ApNameInfo;
import y.q.pribeno.Reciver.ConnectToTargetWifiReciver;
import y.q.pribeno.Reciver.ScanReciverResultReciver;
import y.q.pribeno.Reciver.ScanResultListener;
import y.q.pribeno.Reciver.SsidListener;
import app.pribeno.util.ApNameCodec;
import y.q.pribeno.widget.CircleImageView;

public class ScanReciverActivity extends BaseActivity implements
		OnClickListener, SsidListener, ScanResultListener {

	/**
	 * Slot holders indexed 1 to 9, with at most one entry per slot. initViews leaves 0 and 5 null,
	 * so eight slots can hold an entry.
	 */
	private LinearLayout[] apNameLayout = new LinearLayout[10];
	private TextView tv_info = null;
	/**
	 * Number of filled slots. addApView raises it and removeInvalidItem lowers it, so it tracks
	 * how many slots currently hold a child.
	 */
	private int apNameCount = 0;
	private ApNameInfo selectedAp;
	private ScanReciverResultReciver wifiScanReceiver = new ScanReciverResultReciver();
	private ConnectToTargetWifiReciver connectWifiReceiver = new ConnectToTargetWifiReciver();
	View scanResult;
	SendBinder sendBinder;
	private ServiceConnection serviceConnection;

	private void initViews() {
		scanResult = findViewById(ViewIds.scanResult);
		// Index 0 is unused and 5 has no holder. Both stay null so the slot search and
		// removeInvalidItem skip them.
		apNameLayout[0] = null;
		apNameLayout[1] = (LinearLayout) scanResult.findViewById(ViewIds.v1);
		apNameLayout[2] = (LinearLayout) scanResult.findViewById(ViewIds.v2);
		apNameLayout[3] = (LinearLayout) scanResult.findViewById(ViewIds.v3);
		apNameLayout[4] = (LinearLayout) scanResult.findViewById(ViewIds.v4);
		apNameLayout[5] = null;
		apNameLayout[6] = (LinearLayout) scanResult.findViewById(ViewIds.v6);
		apNameLayout[7] = (LinearLayout) scanResult.findViewById(ViewIds.v7);
		apNameLayout[8] = (LinearLayout) scanResult.findViewById(ViewIds.v8);
		apNameLayout[9] = (LinearLayout) scanResult.findViewById(ViewIds.v9);
		tv_info = (TextView) findViewById(ViewIds.tv_info);
		tv_info.setText(StringIds.initing);

		findViewById(ViewIds.iv_back).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();

			}
		});

		TextView tv_title = (TextView) findViewById(ViewIds.tv_title);
		tv_title.setText(StringIds.choseRevicer);
		CircleImageView iv_photo = (CircleImageView) findViewById(ViewIds.iv_photo);
		iv_photo.setImageResource(AppSettings.getPhotoResId());
	}

	private void addApView(ApNameInfo apNameInfo) {
		
		// The cap of 8 equals the number of non-null slots, so the random search below always ends
		// on an empty one. Further entries are ignored until a slot is freed.
		if( apNameCount<8){
			Random ra = new Random();//保证名字出现位置一直变化
			// nextInt(9) gives 0 to 8, so vi ranges from 1 to 9. For example, a draw of 4 gives
			// slot 5, which is null, so the loop draws again.
			int vi = ra.nextInt(9)%9 + 1;//layout index
			
			while(apNameLayout[vi]==null||apNameLayout[vi].getChildCount()>0){
				vi = ra.nextInt(9)%9+1;
			}
			
		View view = LayoutInflater.from(this).inflate(LayoutIds.scan_result_item, null);
		apNameLayout[vi].addView(view);
		ImageView img = (ImageView) view.findViewById(ViewIds.ivPhoto);
		img.setImageResource(AppSettings.photoResource(apNameInfo.getPhotoId()));
		TextView tvName = (TextView) view.findViewById(ViewIds.tvName);
		tvName.setText(apNameInfo.getName());
		view.setOnClickListener(this);
		// The tag lets onClick and removeInvalidItem recover the ApNameInfo from the view.
		view.setTag(apNameInfo);

		apNameCount++;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.scan_reciver);
		initViews();
		wifiScanReceiver.setListener(this);
		wifiScanReceiver.register();
		connectWifiReceiver.setListener(this);
		connectWifiReceiver.register();

		serviceConnection = new ServiceConnection() {
			@Override
			public void onServiceConnected(ComponentName name, IBinder service) {
				// The binder is cached here. onClick, onSsid and the RECONNECT message call it
				// without a null check, so they assume this connection has already arrived.
				sendBinder = (SendBinder) service;
				sendBinder.stop();

			}

			@Override
			public void onServiceDisconnected(ComponentName name) {
			}
		};
		bindSendService();
	}

	private void bindSendService() {
		bindService(new Intent(this, SendService.class), serviceConnection,
				Service.BIND_AUTO_CREATE);
	}

	@Override
	public void onSsid(String connectedSSID) {
		
		// Carries the tranList put by FileChoseActivity; it is forwarded unchanged to
		// SendingActivity below.
		Bundle bundle = getIntent().getExtras(); 
		
		// Started as well as bound, so the service keeps running after this activity unbinds in
		// onDestroy.
		startService(new Intent(this, SendService.class));
		
		//get receiver ip
        WifiManager wifiManager = (WifiManager) getSystemService(Context.WIFI_SERVICE);
        DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();  
        int ip = dhcpInfo.gateway;
        // 将获取的int转为真正的ip地址
        byte[] quads = new byte[4]; 
        // The low byte becomes the first octet. For example, 0x0101A8C0 gives the bytes 192, 168,
        // 1, 1.
        quads[0] = (byte) (ip & 0xFF);
        quads[1] = (byte) ((ip >> 8) & 0xFF);
        quads[2] = (byte) ((ip >> 16) & 0xFF);
        quads[3] = (byte) ((ip >> 24) & 0xFF);
        InetAddress target = null;
        try {
			 target =  Inet4Address.getByAddress(quads);
		} catch (UnknownHostException e) {
			e.printStackTrace();
		}
		sendBinder.startSending(target, 60666,(ArrayList) bundle.getSerializable("tranList"));
		
        Intent intent = new Intent(ScanReciverActivity.this,SendingActivity.class);
        intent.putExtra("isSender", true);
        intent.putExtras(bundle);
		startActivity(intent);
		
		// Scanning stops and the pending RECONNECT is dropped, so no disconnect fires after the
		// target SSID was reported.
		wifiScanReceiver.unregister();
		handler.removeMessages(RECONNECT);
		finish();
	}

	private static final int RECONNECT = 1;
	private static final int ENBALE_AGAIN=2;
	/**
	 * The handler is created on the main thread, so messages run there. RECONNECT disconnects the
	 * binder, and ENBALE_AGAIN re-enables the result grid that onClick disabled.
	 */
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			if (msg.what == RECONNECT) {
				 sendBinder.disconnect();
			}else  if(msg.what == ENBALE_AGAIN) {
				if(scanResult!=null)
				scanResult.setEnabled(true);
			}

		}
	};

	@Override
	public void onResult(ArrayList list) {
		// The grid is disabled for 8 seconds after a tap. During that time the linking message
		// stays in tv_info instead of being replaced by the scanning text.
		if (scanResult.isEnabled()) {
			tv_info.setText(StringIds.scaning);
		}

		
		if (apNameCount > 0) {// remove unused item
			// This also removes entries that are already shown from list, so the loop below adds
			// only new ones.
			removeInvalidItem(list);
		}

		if (list.size() > 0) {// add item
			for (int i = 0; i < list.size(); i++) {
				ApNameInfo apNameInfo = (ApNameInfo) list.get(i);
				addApView(apNameInfo);
			}

		}

		handler.removeMessages(RECONNECT);
		// Each result pushes the disconnect back. It fires only when no result arrives for 7000
		// ms.
		handler.sendEmptyMessageDelayed(RECONNECT, 7000);
	}

	private void removeInvalidItem(ArrayList list) {
		// Each filled slot is checked against the fresh list with contains. A match is removed
		// from the list and keeps its slot; an entry missing from the list has its slot emptied
		// and is taken off the count.
		for (int i = 1; i < 10; i++) {
			if (apNameLayout[i] != null && apNameLayout[i].getChildCount()>0) {

					View view = apNameLayout[i].getChildAt(0);
					ApNameInfo apNameInfo = (ApNameInfo) view.getTag();
					if (list.contains(apNameInfo)) {
						list.remove(apNameInfo);
					} else {// out of date
						apNameLayout[i].removeAllViews();
						apNameCount--;
					}
				}
		}

	}

	@Override
	public void onClick(View v) {
		ApNameInfo apNameInfo = (ApNameInfo) v.getTag();
		selectedAp = apNameInfo;
		
		// Only the connect is requested here; the send starts in onSsid once the receiver reports
		// the SSID.
		sendBinder.connect(ApNameCodec.encodeApName(selectedAp));
		tv_info.setText(String.format(getString(StringIds.linking), apNameInfo.getName()));
		scanResult.setEnabled(false);
		// The grid is re-enabled after 8000 ms whether or not the connection happened.
		handler.sendEmptyMessageDelayed(ENBALE_AGAIN, 8000);
		
	}

	@Override
	protected void onDestroy() {

		connectWifiReceiver.unregister();
		wifiScanReceiver.unregister();
		unbindService(serviceConnection);
		super.onDestroy();
	}

	@Override
	protected void onStop() {
		// With the register in onStart, the scan receiver listens only while the screen is
		// started.
		wifiScanReceiver.unregister();
		super.onStop();
	}

	@Override
	protected void onStart() {
		super.onStart();
		wifiScanReceiver.register();
	}

	private boolean layoutDone = false;

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// The width is known only after layout, so on the first focus gain the height is set to
		// 1.1 times the width. For example, 400 px wide gives 440 px high; layoutDone keeps this
		// to a single run.
		if (hasFocus && !layoutDone) {
			layoutDone = true;
			View view = findViewById(ViewIds.scanResult);
			int width = view.getWidth();
			ViewGroup.LayoutParams lp = view.getLayoutParams();
			lp.height = (int) (width * 1.1);
			view.setLayoutParams(lp);
		}
	}
}
