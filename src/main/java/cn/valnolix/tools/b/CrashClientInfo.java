/*
 * Adds nothing to ClientInfo; its constructor only passes the context on.
 */
package cn.valnolix.tools.b;

import android.content.Context;

import cn.valnolix.model.ClientInfo;

/** The client line under the name CrashUploadTask uses. */
public class CrashClientInfo extends ClientInfo {
	public CrashClientInfo(Context context) {
		super(context);
	}
}
