/*
 * Passes an integer state from broadcastState to a registered PrepareStateListener, using an
 * app-wide broadcast named after this class. onReceive ignores intents with another action, and
 * does nothing when no listener is set. A missing state extra arrives as 0, which a listener
 * cannot tell apart from a state of 0 that was actually sent.
 */
package y.q.pribeno.Reciver;

import android.content.Context;
import android.content.Intent;

import y.q.pribeno.Base.AppContext;
import y.q.pribeno.Base.BaseReciver;

public class RecvingPrepareStateChangReciver extends BaseReciver {

    private final static String ACTION=RecvingPrepareStateChangReciver.class.getName();

    public static void broadcastState(int state){
        Intent intent=new Intent(ACTION);
        intent.putExtra("state",state);
        AppContext.getInstance().sendBroadcast(intent);
    }


    public RecvingPrepareStateChangReciver(){
        super(ACTION);
    }

    private PrepareStateListener listener;

    public void setListener(PrepareStateListener listener) {
        this.listener = listener;
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        if(ACTION.equals(intent.getAction())&& listener!=null){
            int state=intent.getIntExtra("state",0);
            listener.onState(state);
        }
    }
}
