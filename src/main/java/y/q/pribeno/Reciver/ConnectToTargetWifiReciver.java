/*
 * Carries an SSID string from any caller to a registered listener, using an app-wide broadcast
 * whose action is this class's name. broadcastSsid sends it through AppContext. onReceive forwards
 * the ssid extra only when the action matches and a listener has been set.
 */
package y.q.pribeno.Reciver;

import android.content.Context;
import android.content.Intent;

import y.q.pribeno.Base.AppContext;
import y.q.pribeno.Base.BaseReciver;

public class ConnectToTargetWifiReciver  extends BaseReciver {

    private final static String ACTION=ConnectToTargetWifiReciver.class.getName();

    public static void broadcastSsid(String ssid){
        Intent intent=new Intent(ACTION);
        intent.putExtra("ssid",ssid);
        AppContext.getInstance().sendBroadcast(intent);
    }


    public ConnectToTargetWifiReciver(){
        super(ACTION);
    }

    private  SsidListener listener;

    public void setListener(SsidListener listener) {
        this.listener = listener;
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        if(ACTION.equals(intent.getAction())&& listener!=null){
            String ssid=intent.getStringExtra("ssid");
            listener.onSsid(ssid);
        }
    }
}
