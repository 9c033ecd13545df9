/*
 * Carries three send events (start, progress and finish) on a single broadcast action, the class
 * name, by tagging each intent with an integer flag: 2 for start, 1 for progress and 3 for finish.
 * The static methods pack the extras for each event. onReceive reads the flag and calls the
 * matching listener, but only if that listener has been set. Range, FileType and SendStatus are
 * read back as Serializable extras and cast on receipt.
 */
package y.q.pribeno.Reciver;

import android.content.Context;
import android.content.Intent;

import y.q.Transfer.Services.Tran.Range;
import y.q.pribeno.Base.AppContext;
import y.q.pribeno.Base.BaseReciver;
import y.q.pribeno.Entry.FileType;
import y.q.pribeno.Entry.SendStatus;

public class SendStateChangedReciver extends BaseReciver {
    private final static String ACTION=SendStateChangedReciver.class.getName();

    /**
     * The fileDesc extra is delivered to the listener as its fileName argument.
     */
    public static void broadcastStart(String uuid,String filePath,String fileDesc, Range range,FileType fileType){
        Intent intent=new Intent(ACTION);
        intent.putExtra("flag",2);
        intent.putExtra("uuid",uuid);
        intent.putExtra("filePath",filePath);
        intent.putExtra("fileDesc",fileDesc);
        intent.putExtra("range",range);
        intent.putExtra("type",fileType);
        AppContext.getInstance().sendBroadcast(intent);
    }

    /**
     * The percent is sent as a float; if the extra is missing, the receiver falls back to 0.0.
     */
    public static void broadcastProgress(String uuid, SendStatus state,float percent){
        Intent intent=new Intent(ACTION);
        intent.putExtra("flag",1);
        intent.putExtra("uuid",uuid);
        intent.putExtra("state",state);
        intent.putExtra("percent",percent);
        AppContext.getInstance().sendBroadcast(intent);
    }

    /**
     * The finish event carries only its flag, with no uuid naming which transfer ended.
     */
    public static void broadcastFinish(){
        Intent intent=new Intent(ACTION);
        intent.putExtra("flag",3);
        AppContext.getInstance().sendBroadcast(intent);
    }


    public SendStateChangedReciver(){
        super(ACTION);
    }

    private StartListener startListener;

    private ProgressListener progressListener;

    private FinishListener finishListener;

    public void setFinishListener(FinishListener finishListener) {
        this.finishListener = finishListener;
    }

    public void setStartListener(StartListener startListener) {
        this.startListener = startListener;
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if(ACTION.equals(intent.getAction())){
            // A flag of 0, the default when the extra is missing, matches no branch, so that
            // intent is dropped.
            int flag=intent.getIntExtra("flag",0);
            if(flag==1){
                if(progressListener!=null) {
                    String uuid = intent.getStringExtra("uuid");
                    // Each listener is checked before its extras are read, so an unset listener
                    // also skips the parsing.
                    SendStatus state = (SendStatus) intent.getSerializableExtra("state");
                    float percent = intent.getFloatExtra("percent", 0.0f);
                    progressListener.onProgress(uuid, state, percent);
                }
            }else if(flag==2){
                if(startListener!=null) {
                    String uuid = intent.getStringExtra("uuid");
                    String filePath = intent.getStringExtra("filePath");
                    String fileName = intent.getStringExtra("fileDesc");
                    Range range = (Range) intent.getSerializableExtra("range");
                    FileType fileType = (FileType) intent.getSerializableExtra("type");
                    startListener.onStart(uuid, filePath, fileName, range, fileType);
                }
            }else if(flag==3){
                if(finishListener!=null){
                    finishListener.onFinish();
                }
            }
        }
    }
}
