/*
 * Records one download per client and path in the provider at CommonProvider.CONTENT_URI. run
 * resolves the client's MAC address from its IP, or uses the IP when no ARP entry exists. It skips
 * the insert if a row for that MAC and path already exists, or if no local resource package is
 * installed. Otherwise it stores a row with the current package version and an encoded key built
 * from the MAC and path.
 */
package com.wellazo.web.serv.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import cn.valnolix.res.codec.Encoder;
import cn.valnolix.res.ini.IniInfo;
import cn.valnolix.res.update.UpdateInfo;
import cn.valnolix.res.update.UpdateManager;

import com.wellazo.web.serv.CommonProvider;
import com.wellazo.web.serv.DownloadRecord;
import com.wellazo.ws.AppContext;
import com.wellazo.ws.Config;

class RecordTask implements Runnable {
		String ipAddress;
		String userAgent;
		long timestamp;
		String path;
		RecordTask(String ipAddress,String userAgent,long timestamp,String path){
			this.ipAddress = ipAddress;
			this.userAgent = userAgent;
			this.timestamp = timestamp;
			this.path = path;
		}
		@Override
		public void run() {
			String mac = ArpTable.lookupMac(ipAddress);
			if (mac == null)
				mac = ipAddress;
			Log.d("RecordApi", "mac="+mac);
			Context context = AppContext.getContext();
			String selection = "mac=? AND path=?";
			String[] selectionArgs = { mac,path };
			Cursor cursor = context.getContentResolver().query(CommonProvider.CONTENT_URI, null, selection, selectionArgs, null);
			// The row count serves as a duplicate check, so the same client fetching the same path
			// is recorded only once.
			if (cursor != null && cursor.getCount() > 0) {
				cursor.close();
				return;
			}
			if (cursor != null)
				cursor.close();

			final UpdateInfo info = UpdateManager
					.check(Config.dataDir);
			final IniInfo localInfo = info.getLocalIni();
			String currVersion = "";
			// With no local index there is no version to record, so nothing is inserted.
			if (localInfo != null) {
				currVersion = localInfo.getVersion();
			}else{
				return;
			}
			String encodeString = mac + "&&^^**&&" + path;
			try {
				encodeString = Encoder.encode(encodeString);
				Log.d("RecordApi", "encodeString="+encodeString);
			} catch (Exception e) {
				e.printStackTrace();
			}
			ContentValues values = new DownloadRecord(mac, userAgent, timestamp, currVersion, path,encodeString, null).toContentValues();
			context.getContentResolver().insert(CommonProvider.CONTENT_URI, values);

		}
	}
