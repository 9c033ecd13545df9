/*
 * Relays a boolean increse flag through a broadcast whose action is this class's fully qualified
 * name, which the constructor also passes to the base receiver. onReceive compares the incoming
 * action with the inherited action field. If a listener is set, it passes on the flag, which
 * defaults to false when the extra is absent.
 */
package y.q.pribeno.Reciver;

import android.content.Context;
import android.content.Intent;

import y.q.pribeno.Base.AppContext;
import y.q.pribeno.Base.BaseReciver;

public class FileChoseChangedReciver extends BaseReciver{

    public static void broadcastChange(boolean increse){
        Intent intent=new Intent(FileChoseChangedReciver.class.getName());
        intent.putExtra("increse",increse);
        AppContext.getInstance().sendBroadcast(intent);
    }


    public FileChoseChangedReciver(){
        super(FileChoseChangedReciver.class.getName());
    }

    private ChangeListener listener;

    public void setListener(ChangeListener listener) {
        this.listener = listener;
    }



    @Override
    public void onReceive(Context context, Intent intent) {

        if(intent.getAction().equals(action)&& listener!=null){
            boolean increse=intent.getBooleanExtra("increse",false);
            listener.onChanged(increse);
        }
    }
}
