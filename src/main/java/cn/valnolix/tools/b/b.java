package cn.valnolix.tools.b;

import android.content.Context;

import cn.valnolix.model.ClientInfo;

/** The client line under the name CrashUploadTask uses. */
public class b extends ClientInfo {
	public b(Context context) {
		super(context);
	}
}
