/*
 * Relays hotspot state codes as intents and turns received codes into ApStateListener calls.
 * broadcastState sends an intent whose action is this class's name, the same string handed to
 * BaseReciver, with the code under the "statu" extra. onReceive reads the code back and dispatches
 * one of four callbacks.
 */
package y.q.Transfer.Reciver;

import android.content.Context;
import android.content.Intent;

import y.q.pribeno.Base.AppContext;
import y.q.pribeno.Base.BaseReciver;

public class ApStateBroadcastReciver extends BaseReciver {
    /**
     * Only one listener is held; while it is null, onReceive drops every intent without reading
     * it.
     */
    private ApStateListener listener;

    public ApStateBroadcastReciver() {
        super(ApStateBroadcastReciver.class.getName());
    }

    public static void broadcastState(int state){
        Intent intent = new Intent(ApStateBroadcastReciver.class.getName());
        intent.putExtra("statu", state);
        AppContext.getInstance().sendBroadcast(intent);
    }

    public void setListener(ApStateListener listener){
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if(listener!=null){
            // A missing extra reads as 0, which, like any code outside 8 to 11, matches no case
            // and calls nothing.
            int state = intent.getIntExtra("statu", 0);
            // 8: 正在开启, 9: 已开启, 10: 正在关闭, 11: 已关闭
            switch (state) {
                case 8:
                    listener.onApEnabling();
                    break;
                case 9:
                    listener.onApEnabled();
                    break;
                case 10:
                    listener.onApDisabling();
                    break;
                case 11:
                    listener.onApDisabled();
                    break;
            }
        }
    }
}
