/*
 * Runs the receive screen: it binds to ReceiveService and, once connected, starts receiving with
 * the user's avatar id and name. Two broadcast receivers drive it in turn. The prepare receiver,
 * registered on connect, reports state through onState; on state 1 it is dropped and the transfer
 * receiver is registered to deliver onStart, onProgress and onFinish. onFinish replaces the
 * waiting fragment with a receiving fragment and hands it the files buffered so far in
 * sendFileList. onDestroy stops receiving, unregisters both receivers and unbinds.
 */
package y.q.pribeno.Activity.Recive;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.ArrayList;

import y.q.AppSettings;
import y.q.Transfer.Services.Tran.Range;
import y.q.Transfer.Services.receive.ReceiveBinder;
import y.q.Transfer.Services.receive.ReceiveService;
import y.q.pribeno.Base.AppContext;
import y.q.pribeno.Base.BaseActivity;
import y.q.pribeno.Entry.FileType;
import y.q.pribeno.Entry.SendFileInfo;
import y.q.pribeno.Entry.SendStatus;
import y.q.pribeno.Fragment.RecevingFragment;
import y.q.pribeno.Fragment.ReceiveStateListener;
import y.q.pribeno.Fragment.WaittingReciveFragment;
import y.q.pribeno.Reciver.RecvingPrepareStateChangReciver;
import y.q.pribeno.Reciver.SendStateChangedReciver;
import y.q.pribeno.Reciver.PrepareStateListener;
import y.q.pribeno.Reciver.FinishListener;
import y.q.pribeno.Reciver.StartListener;
import y.q.pribeno.Reciver.ProgressListener;

public class ReciveActivity extends BaseActivity implements ReceiveStateListener, PrepareStateListener, FinishListener, StartListener, ProgressListener {
    private ServiceConnection serviceConnection;
    private boolean serviceBound = false;
    ReceiveBinder receiveBinder;
    RecvingPrepareStateChangReciver prepareReceiver = new RecvingPrepareStateChangReciver();
    private SendStateChangedReciver stateReceiver = new SendStateChangedReciver();


    private FragmentManager fragmentManager;
    private WaittingReciveFragment waitingFragment;

    // Files announced before the receiving fragment is ready
    private ArrayList sendFileList = new ArrayList<SendFileInfo>();
    private RecevingFragment receivingFragment = null;

    @Override
    public void onFinish() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        waitingFragment = null;
        receivingFragment = new RecevingFragment();
        // The fragment gets the same list object, so entries added to sendFileList before it
        // reports ready are seen by it.
        receivingFragment.fileList = sendFileList;

        transaction.replace(android.R.id.content, receivingFragment, RecevingFragment.class.getSimpleName());
        transaction.commit();
    }

    @Override
    public void onState(int state) {
        // The waiting fragment exists only before onFinish; after that it is null and state
        // updates reach no screen.
        if (waitingFragment != null) {
            waitingFragment.updateState(state);
        }

        // Any other state value only updates the waiting fragment. On -1 the prepare receiver is
        // dropped; on 1 it also hands over to the transfer receiver.
        switch (state) {
            case -1:
                prepareReceiver.unregister();
                break;
            case 1:
                prepareReceiver.unregister();
                stateReceiver.register();
                break;
        }
    }

    @Override
    public void onStart(String uid, String filepath, String fileDesc, Range range, FileType fileType) {
        // Until the fragment reports ready, file starts are stored as SendFileInfo so none is
        // lost; after that they go straight to the fragment.
        if (receivingFragment != null && receivingFragment.ready) {
            receivingFragment.addFile(uid, filepath, fileDesc, range, fileType);
        } else {
            SendFileInfo info = new SendFileInfo(uid);
            info.setFilepath(filepath);
            info.setFileDesc(fileDesc);
            info.setTransRange(range);
            info.setFileType(fileType);
            sendFileList.add(info);
        }
    }

    @Override
    public void onProgress(String uid, SendStatus sendStatus, float percent) {
        if (receivingFragment != null && receivingFragment.ready) {
            receivingFragment.updateProgress(uid, sendStatus, percent);
        } else {
            // While buffering, an AllFinish report is dropped instead of being matched by uid.
            if (sendStatus == SendStatus.AllFinish) {
                return;
            }
            SendFileInfo fileInfo = null;
            // Linear search by uid; a progress report for a uid that was never started is ignored.
            for (int i = 0; i < sendFileList.size(); i++) {
                if (((SendFileInfo) sendFileList.get(i)).getUuid().equals(uid)) {
                    fileInfo = (SendFileInfo) sendFileList.get(i);
                    break;
                }
            }

            if (fileInfo != null) {
                fileInfo.setSendStatu(sendStatus);
                fileInfo.setSendPercent(percent);
            }
        }
    }

    @Override
    public void stopServer() {
        receiveBinder.stopServer();
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                // Callbacks can only be served once the binder is available, so the prepare
                // receiver is registered here rather than in onCreate.
                receiveBinder = (ReceiveBinder) binder;
                prepareReceiver.register();
                receiveBinder.startReceiving(AppSettings.photoId, AppSettings.name);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                receiveBinder.stopReceive();
            }
        };

        Intent serviceIntent = new Intent(AppContext.getContext(), ReceiveService.class);
        // The binding is made on the application context, so it must be released on that same
        // context in onDestroy; serviceBound records whether unbinding is needed.
        serviceBound = AppContext.getContext().bindService(serviceIntent, serviceConnection, BIND_AUTO_CREATE);

        prepareReceiver.setListener(this);
        stateReceiver.setStartListener(this);
        stateReceiver.setProgressListener(this);
        stateReceiver.setFinishListener(this);

        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        waitingFragment = new WaittingReciveFragment();
        transaction.replace(android.R.id.content, waitingFragment, RecevingFragment.class.getSimpleName());
        transaction.commit();
    }

    @Override
    protected void onDestroy() {
        // receiveBinder stays null if the service never connected.
        if (receiveBinder != null) {
            receiveBinder.stopReceive();
        }
        stateReceiver.unregister();
        prepareReceiver.unregister();
        if (serviceBound) {
            AppContext.getContext().unbindService(serviceConnection);
            serviceBound = false;
        }
        super.onDestroy();
    }
}
