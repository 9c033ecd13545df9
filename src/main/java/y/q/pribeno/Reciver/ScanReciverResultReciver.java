/*
 * Delivers a list of scan results to a ScanResultListener through a broadcast whose action is this
 * class's name. broadcastResult puts the ArrayList into a Bundle as a Serializable, so its
 * elements must be serializable as well. onReceive reads the list back from the extras and casts
 * it to ArrayList before handing it over.
 */
package y.q.pribeno.Reciver;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

import y.q.pribeno.Base.AppContext;
import y.q.pribeno.Base.BaseReciver;

public class ScanReciverResultReciver extends BaseReciver {

    public static void broadcastResult(ArrayList infos){
        Intent intent=new Intent(ScanReciverResultReciver.class.getName());
        Bundle bundle=new Bundle();
        bundle.putSerializable("infos",infos);
        intent.putExtras(bundle);
        AppContext.getInstance().sendBroadcast(intent);
    }


    public ScanReciverResultReciver(){
        super(ScanReciverResultReciver.class.getName());
    }

    private ScanResultListener listener;

    public void setListener(ScanResultListener listener) {
        this.listener = listener;
    }



    @Override
    public void onReceive(Context context, Intent intent) {

        if(intent.getAction().equals(action)&& listener!=null){
            Object infos=intent.getExtras().getSerializable("infos");
            listener.onResult((ArrayList)infos);
        }
    }
}
