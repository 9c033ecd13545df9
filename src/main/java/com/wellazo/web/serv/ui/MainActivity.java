package com.wellazo.web.serv.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import cn.valnolix.res.ColorRes;
import cn.valnolix.res.DrawableRes;
import cn.valnolix.res.IdRes;
import cn.valnolix.res.LayoutRes;
import cn.valnolix.res.StringRes;
import cn.valnolix.res.XmlRes;
import cn.valnolix.res.config.ChannelNameProvider;
import cn.valnolix.res.data.ConfigReader;
import cn.valnolix.res.data.ResourcePackage;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.wellazo.root.RootUtils;
import com.wellazo.web.serv.ApkDownloader;
import com.wellazo.web.serv.WifiApPrefs;
import com.wellazo.web.serv.util.ProgressListener;
import com.wellazo.web.serv.util.ReflectionUtils;
import com.wellazo.web.serv.util.ArpTable;
import com.wellazo.web.serv.util.DataUpdateApi;
import com.wellazo.ws.AppContext;
import com.wellazo.ws.Config;

import java.lang.reflect.Method;

import org.lorrenia.ws.receiver.WSListener;
import org.lorrenia.ws.receiver.WSReceiver;
import org.lorrenia.ws.serv.ServerManager;
import org.lorrenia.zxing.encode.QRCodeEncoder;

public class MainActivity extends WebServActivity implements
        View.OnClickListener, WSListener {
    static final int MSG_SHOW_WEB_ADDRESS = 1;
    static final int MSG_SERVER_STOPPED = 2;
    static final int MSG_START_SERVER_FAIL = 3;
    static final int MSG_UPDATE_STATUS = 4;
    static final int MSG_RES_PKG_DOWNLOAD_SUCCESS = 5;
    static final int MSG_RES_PKG_DOWNLOAD_FAIL = 6;
    static final int MSG_UPDATE_PROGRESS = 7;
    static final int MSG_UPDATE_PROGRESS_BYTES = 8;
    static final int MSG_WIFI_CONNECT_COUNT = 9;

    private static final int DLG_ID_INIT_WIFI_AP_FAIL = 1;
    private static final int DLG_ID_EXTERNAL_STORAGE_NOT_MOUNTED = 2;
    private static final int DLG_ID_NO_IP_FOUND = 3;
    private static final int DLG_ID_PORT_IN_USE = 4;
    private static final int DLG_ID_TEMPLATE_MISS = 5;
    private static final int DLG_ID_NO_RES_PKG_DOWNLOAD = 6;
    private static final int DLG_ID_CONFIRM_STOP_SERVER = 7;

    private static final int ERR_PORT_IN_USE = 258;
    private static final int ERR_TEMPLATE_MISSING = 259;

    private View rootView;

    ServerManager serverManager;

    ResourcePackage remoteResourcePkg;
    ResourcePackage localResourcePkg;
    boolean rooted = false;
    String ipAddress = null;
    TextView resourcePkgVersionView;

    Button resourcePkgDownloadButton;
    EditText apNameInput;
    ImageView qrCodeView;
    ToggleButton startStopToggle;

    private View startPopupView;
    private PopupWindow startPopup;

    private PopupWindow startedPopup;
    private View rootLayout;
    TextView rootStatusView;
    private ImageView mobileSwitchView;
    ProgressDialog progressDialog;

    boolean needResumeServer = false;

    int wifiConnectCount = 0;
    private int wifiMaxCount = 0;
    private TextView wifiInfoView;
    UpdateCheckTask resourceCheckTask;

    ConnectionReceiver connectionReceiver = new ConnectionReceiver(this);

    ProgressListener updateProgressListener = new ProgressHandler(MainActivity.this);

    Handler handler = new Handler() {
        final MainActivity activity = MainActivity.this;

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
            case MSG_START_SERVER_FAIL:
                switch (msg.arg1) {
                case ERR_PORT_IN_USE:
                    activity.showDialog(DLG_ID_PORT_IN_USE);
                    break;
                case ERR_TEMPLATE_MISSING:
                    activity.showDialog(DLG_ID_TEMPLATE_MISS);
                    break;
                default:
                    Log.e("WebServActivity", "ERR_UNEXPECT");
                    break;
                }
                stopServer();
                break;
            case MSG_UPDATE_STATUS:
                updateStatusItem(msg);
                break;
            case MSG_SHOW_WEB_ADDRESS:
                activity.showWebAddress(activity.ipAddress);
                activity.startStopToggle.setEnabled(true);
                activity.showStartedPopup();
                break;
            case MSG_SERVER_STOPPED:
                activity.qrCodeView.setImageResource(DrawableRes.dump);
                activity.qrCodeView.setEnabled(false);
                activity.startStopToggle.setEnabled(true);
                break;
            case MSG_RES_PKG_DOWNLOAD_FAIL:
                if (activity.progressDialog != null
                        && activity.progressDialog.isShowing()) {
                    activity.progressDialog.dismiss();
                }
                Toast.makeText(activity, StringRes.update_fail,
                        Toast.LENGTH_SHORT).show();
                if (activity.resourceCheckTask != null) {
                    activity.resourceCheckTask.cancel(true);
                    activity.resourceCheckTask = null;
                }
                activity.resourceCheckTask = new UpdateCheckTask(activity);
                activity.resourceCheckTask.execute();
                break;
            case MSG_RES_PKG_DOWNLOAD_SUCCESS:
                if (activity.progressDialog != null
                        && activity.progressDialog.isShowing()) {
                    activity.progressDialog.dismiss();
                }
                Toast.makeText(activity, StringRes.update_success,
                        Toast.LENGTH_SHORT).show();
                if (activity.resourceCheckTask != null) {
                    activity.resourceCheckTask.cancel(true);
                    activity.resourceCheckTask = null;
                }
                activity.resourceCheckTask = new UpdateCheckTask(activity);
                activity.resourceCheckTask.execute();
                break;
            case MSG_WIFI_CONNECT_COUNT:
                activity.updateWifiInfo();
                break;
            case MSG_UPDATE_PROGRESS:
                int total = msg.arg1;
                int currentCount = msg.arg2;
                long percent = (Long) msg.obj;
                String text = activity.getString(StringRes.update_progress,
                        currentCount, percent + "%", total);
                activity.progressDialog.setMessage(text);
                break;
            case MSG_UPDATE_PROGRESS_BYTES:
                int totalFileCount = msg.arg1;
                int doneCount = msg.arg2;
                long downloaded = (Long) msg.obj;
                String downloadedText = activity.getString(StringRes.update_progress,
                        doneCount, downloaded / 1024 + "Kb", totalFileCount);
                activity.progressDialog.setMessage(downloadedText);
                break;
            default:
                break;
            }
        }
    };

    private AlertDialog createDialog(int iconRid, int titRid, int msgRid,
            DialogInterface.OnClickListener clickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        if (iconRid > 0)
            builder.setIcon(iconRid);
        if (titRid > 0)
            builder.setTitle(titRid);
        if (msgRid > 0)
            builder.setMessage(msgRid);
        builder.setPositiveButton(android.R.string.ok, clickListener);
        return builder.create();
    }

    final boolean isMobileDataEnabled() {
        boolean bRet = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            bRet = (Boolean) ReflectionUtils.invoke(cm, cm
                    .getClass().getName(), "getMobileDataEnabled", null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bRet;
    }

    private boolean setMobileDataEnabled(boolean enable) {
        boolean bRet = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            Class[] argTypes = { Boolean.TYPE };
            Object[] argInstances = { enable };
            ReflectionUtils
                    .invoke(cm, cm
                            .getClass().getName(), "setMobileDataEnabled", argTypes, argInstances);
            bRet = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bRet;
    }

    // arg1 selects the start step, arg2 its state: 0 running, 2 done, 3 failed
    private void updateStatusItem(Message msg) {
        TextView textView, statusView;
        switch (msg.arg1) {
        case 0:
            textView = (TextView) startPopupView
                    .findViewById(IdRes.close_mobile_network);
            statusView = (TextView) startPopupView
                    .findViewById(IdRes.close_mobile_network_status);
            break;
        case 1:
            textView = (TextView) startPopupView
                    .findViewById(IdRes.init_wifi_ap);
            statusView = (TextView) startPopupView
                    .findViewById(IdRes.init_wifi_ap_status);
            break;
        case 2:
            textView = (TextView) startPopupView
                    .findViewById(IdRes.check_external_storage);
            statusView = (TextView) startPopupView
                    .findViewById(IdRes.check_external_storage_status);
            break;
        case 3:
            textView = (TextView) startPopupView
                    .findViewById(IdRes.get_local_ip_address);
            statusView = (TextView) startPopupView
                    .findViewById(IdRes.get_local_ip_address_status);
            break;
        case 4:
            textView = (TextView) startPopupView
                    .findViewById(IdRes.init_dnat);
            statusView = (TextView) startPopupView
                    .findViewById(IdRes.init_dnat_status);
            break;
        case 5:
            textView = (TextView) startPopupView
                    .findViewById(IdRes.starting_server);
            statusView = (TextView) startPopupView
                    .findViewById(IdRes.starting_server_status);
            break;
        case 6:
            textView = (TextView) startPopupView.findViewById(IdRes.get_root_ahth);
            statusView = (TextView) startPopupView.findViewById(IdRes.get_root_ahth_status);
            break;
        default:
            return;
        }

        switch (msg.arg2) {
        case 0:
            textView.setTextColor(getResources().getColor(
                    ColorRes.start_server_item_ing));
            statusView.setTextColor(getResources().getColor(
                    ColorRes.start_server_item_ing));
            break;
        case 2:
            textView.setTextColor(getResources().getColor(
                    ColorRes.start_server_item_success));
            statusView.setTextColor(getResources().getColor(
                    ColorRes.start_server_item_success));
            statusView.setText(StringRes.complete);
            if (5 == msg.arg1) {
                startStopToggle.setEnabled(false);
                startStopToggle.setChecked(true);
                dismissStartPopup();
                bindWebService();
            } else if (6 == msg.arg1) {
                rooted = true;
                rootStatusView.setText(StringRes.rooted);
            } else if (4 == msg.arg1) {
                rooted = true;
                rootStatusView.setText(StringRes.rooted);
            }
            break;
        case 3:
            textView.setTextColor(getResources().getColor(
                    ColorRes.start_server_item_fail));
            statusView.setTextColor(getResources().getColor(
                    ColorRes.start_server_item_fail));
            statusView.setText(StringRes.fail);
            if (1 == msg.arg1) {
                startStopToggle.setChecked(false);
                showDialog(DLG_ID_INIT_WIFI_AP_FAIL);
                dismissStartPopup();
            } else if (2 == msg.arg1) {
                startStopToggle.setChecked(false);
                showDialog(DLG_ID_EXTERNAL_STORAGE_NOT_MOUNTED);
                dismissStartPopup();
            } else if (3 == msg.arg1) {
                startStopToggle.setChecked(false);
                showDialog(DLG_ID_NO_IP_FOUND);
                dismissStartPopup();
            }
            break;
        }
    }

    private void showQrCode(String url) {
        Intent encodeIntent = new Intent(
                "com.google.zxing.client.android.ENCODE");
        encodeIntent.putExtra("ENCODE_FORMAT", BarcodeFormat.QR_CODE.toString());
        encodeIntent.putExtra("ENCODE_TYPE", "TEXT_TYPE");
        encodeIntent.putExtra("ENCODE_DATA", url);

        try {
            int qrCodeSize = getQrCodeSize();
            QRCodeEncoder qrCodeEncoder = new QRCodeEncoder(
                    this, encodeIntent, qrCodeSize, false);

            Bitmap bitmap = qrCodeEncoder.encodeAsBitmap();
            if (bitmap == null) {
                Log.w("WebServActivity", "Could not encode barcode");
            } else {
                qrCodeView.setImageBitmap(bitmap);
                qrCodeView.setEnabled(true);
            }
        } catch (WriterException e) {
        }
    }

    final void showWebAddress(String ipAddr) {
        if (!TextUtils.isEmpty(ipAddr)) {
            String url = "http://" + ipAddr + ":" + Config.httpPort
                    + "/";
            showQrCode(url);
        }
    }

    final void updateWifiInfo() {
        wifiInfoView.setText(getString(StringRes.wifi_connect_count,
                wifiConnectCount, wifiMaxCount));
    }

    private void showJoinInDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(StringRes.app_name).setMessage(StringRes.join_in_info)
                .setPositiveButton(android.R.string.yes,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                    int which) {
                                String url = "http://www.portal.example/wap/info/ecma.html?jtret=jtsmzs&id=919&infoId=3113&version="
                                        + AppContext
                                                .getVersionName(MainActivity.this);
                                Intent intent = new Intent(MainActivity.this,
                                        WebViewActivtiy.class);
                                intent.putExtra(WebViewActivtiy.EXTRAS_URL, url);
                                intent.putExtra(WebViewActivtiy.EXTRAS_TITLE,
                                        "加入我们");
                                startActivity(intent);
                            }
                        });
        builder.create().show();
    }

    final void checkForUpdate() {
        progressDialog.setMessage(getString(StringRes.checking_update));
        progressDialog.show();
        new Thread(new Runnable() {
            final MainActivity activity = MainActivity.this;

            @Override
            public void run() {
                // progress and result are reported through the handler
                boolean success = DataUpdateApi.create().checkAndUpdate(activity,
                        activity.updateProgressListener);
                activity.handler.sendEmptyMessage(success ? MSG_RES_PKG_DOWNLOAD_SUCCESS
                        : MSG_RES_PKG_DOWNLOAD_FAIL);
            }
        }, "startDownloadResourcePkg").start();
    }

    final boolean isWifiApEnabled() {
        boolean bRet = false;
        try {
            WifiManager wifiManager = (WifiManager) this
                    .getSystemService(Context.WIFI_SERVICE);
            bRet = (Boolean) ReflectionUtils.invoke(wifiManager,
                    "android.net.wifi.WifiManager", "isWifiApEnabled", null,
                    null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bRet;
    }

    private int getQrCodeSize() {
        WindowManager winMgr = (WindowManager) this
                .getSystemService(Context.WINDOW_SERVICE);
        Display display = winMgr.getDefaultDisplay();
        int width = display.getWidth();
        int height = display.getHeight();
        return Math.min(width, height) * 3 / 4;
    }

    private boolean disableWifiAp() {
        boolean bRet = false;
        WifiManager wifiManager = (WifiManager) this
                .getSystemService(Context.WIFI_SERVICE);
        try {
            WifiConfiguration config = new WifiConfiguration();
            config.SSID = getApName();
            config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
            Method setWifiApEnabled = wifiManager.getClass().getMethod(
                    "setWifiApEnabled", WifiConfiguration.class, boolean.class);
            setWifiApEnabled.invoke(wifiManager, config, false);
            bRet = true;
        } catch (Exception e) {
        }
        return bRet;
    }

    private String getApName() {
        return apNameInput.getText().toString().trim();
    }

    final boolean enableWifiAp() {
        boolean bRet = false;
        WifiManager wifiManager = (WifiManager) this
                .getSystemService(Context.WIFI_SERVICE);
        wifiManager.setWifiEnabled(false);
        try {
            WifiConfiguration config = new WifiConfiguration();
            config.SSID = getApName();
            config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
            Method setWifiApEnabled = wifiManager.getClass().getMethod(
                    "setWifiApEnabled", WifiConfiguration.class, boolean.class);
            setWifiApEnabled.invoke(wifiManager, config, false);
            bRet = (Boolean) setWifiApEnabled.invoke(wifiManager, config, true);
        } catch (Exception e) {
        }
        return bRet;
    }

    private void startServer() {
        int apNameLen = apNameInput.getText().toString().trim().length();
        if (apNameLen <= 0) {
            startStopToggle.setChecked(false);
            startStopToggle.setEnabled(true);
            Toast.makeText(this, StringRes.pls_input_ap_name,
                    Toast.LENGTH_SHORT).show();
            return;
        }
        if (localResourcePkg == null) {
            showDialog(DLG_ID_NO_RES_PKG_DOWNLOAD);
            startStopToggle.setChecked(false);
            startStopToggle.setEnabled(true);
            return;
        }

        startPopupView = getLayoutInflater().inflate(
                LayoutRes.main_activity_start_popup, null, false);

        startPopup = new PopupWindow(startPopupView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        startPopup.showAtLocation(rootView, Gravity.START, 0, 0);

        new Thread(new Runnable() {
            final MainActivity activity = MainActivity.this;

            @Override
            public void run() {
                Message msg = activity.handler.obtainMessage(MSG_UPDATE_STATUS,
                        1, 0);
                activity.handler.sendMessage(msg);

                boolean bSuccess;
                if (activity.enableWifiAp()) {
                    int loop = 10;
                    do {
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        if (activity.isWifiApEnabled()) {
                            break;
                        }
                    } while (--loop >= 0);

                    if (loop < 0) {
                        msg = activity.handler.obtainMessage(
                                MSG_UPDATE_STATUS, 1, 3);
                        activity.handler.sendMessage(msg);
                        return;
                    }

                    bSuccess = true;
                    msg = activity.handler.obtainMessage(MSG_UPDATE_STATUS, 1,
                            2);
                    activity.handler.sendMessage(msg);
                } else {
                    msg = activity.handler.obtainMessage(MSG_UPDATE_STATUS, 1,
                            3);
                    activity.handler.sendMessage(msg);
                    return;
                }

                msg = activity.handler.obtainMessage(MSG_UPDATE_STATUS, 2, 0);
                activity.handler.sendMessage(msg);
                if (!activity.serverManager.isExternalStorageReady()) {
                    msg = activity.handler.obtainMessage(MSG_UPDATE_STATUS, 2,
                            3);
                    activity.handler.sendMessage(msg);
                    return;
                }

                bSuccess = true;
                msg = activity.handler.obtainMessage(MSG_UPDATE_STATUS, 2, 2);
                activity.handler.sendMessage(msg);

                msg = activity.handler.obtainMessage(MSG_UPDATE_STATUS, 3, 0);
                activity.handler.sendMessage(msg);
                int loop = 10;
                do {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    activity.ipAddress = ServerManager.getLocalIpAddress();
                } while (activity.ipAddress == null && --loop >= 0);
                if (activity.ipAddress == null) {
                    msg = activity.handler.obtainMessage(MSG_UPDATE_STATUS, 3,
                            3);
                    activity.handler.sendMessage(msg);
                    return;
                }
                msg = activity.handler.obtainMessage(MSG_UPDATE_STATUS, 3, 2);
                activity.handler.sendMessage(msg);

                msg = activity.handler.obtainMessage(MSG_UPDATE_STATUS, 4, 0);
                activity.handler.sendMessage(msg);
                if (!RootUtils.redirectTraffic()) {
                    bSuccess = false;
                    msg = activity.handler.obtainMessage(MSG_UPDATE_STATUS, 4, 3);
                    activity.handler.sendMessage(msg);
                } else {
                    msg = activity.handler.obtainMessage(MSG_UPDATE_STATUS, 4, 2);
                    activity.handler.sendMessage(msg);
                }

                // without redirection the mobile network is switched off instead;
                // the wait reuses the attempts left over from the IP lookup
                if (!bSuccess) {
                    msg = activity.handler.obtainMessage(MSG_UPDATE_STATUS, 0, 0);
                    activity.handler.sendMessage(msg);
                    if (activity.setMobileDataEnabled(false)) {
                        do {
                            try {
                                Thread.sleep(100);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            if (!activity.isMobileDataEnabled()) {
                                msg = activity.handler
                                        .obtainMessage(MSG_UPDATE_STATUS, 0, 2);
                                activity.handler.sendMessage(msg);
                                break;
                            }
                        } while (--loop >= 0);
                        if (loop < 0) {
                            msg = activity.handler
                                    .obtainMessage(MSG_UPDATE_STATUS, 0, 3);
                            activity.handler.sendMessage(msg);
                        }
                    }
                }

                msg = activity.handler.obtainMessage(MSG_UPDATE_STATUS, 5, 2);
                activity.handler.sendMessage(msg);

            }
        }, "startServer").start();
    }

    private void dismissStartPopup() {
        if (startPopup != null && startPopup.isShowing()) {
            startPopup.dismiss();
            startPopup = null;
        }
    }

    final void dismissStartedPopup() {
        if (startedPopup != null && startedPopup.isShowing()) {
            startedPopup.dismiss();
            startedPopup = null;
        }
    }

    final void showStartedPopup() {
        dismissStartedPopup();
        View view = getLayoutInflater().inflate(
                LayoutRes.main_activity_started_popup, null, false);
        if (rooted) {
            TextView titleView = (TextView) view
                    .findViewById(IdRes.started_titile);
            titleView.setText(StringRes.server_is_started);
            TextView descView = (TextView) view
                    .findViewById(IdRes.started_description);
            descView.setText(StringRes.server_running_description_root);
            view.findViewById(IdRes.i_want_root).setVisibility(View.GONE);
        } else {
            TextView titleView = (TextView) view
                    .findViewById(IdRes.started_titile);
            titleView.setText(StringRes.server_is_started_no_root);
            TextView descView = (TextView) view
                    .findViewById(IdRes.started_description);
            descView.setText(StringRes.server_running_description_no_root);
        }

        String url = "http://" + ipAddress + ":" + Config.httpPort + "/";

        TextView webAddressView = (TextView) view
                .findViewById(IdRes.web_address);
        webAddressView.setText(getString(StringRes.web_address) + url);
        view.findViewById(IdRes.i_want_root).setOnClickListener(
                new View.OnClickListener() {
                    final MainActivity activity = MainActivity.this;

                    public void onClick(View v) {
                        activity.dismissStartedPopup();
                        Intent intent = new Intent(activity, RootGuideActivity.class);
                        activity.startActivity(intent);
                    }
                });

        view.findViewById(IdRes.ok).setOnClickListener(
                new View.OnClickListener() {
                    final MainActivity activity = MainActivity.this;

                    public void onClick(View v) {
                        activity.dismissStartedPopup();
                    }
                });
        Intent intent = new Intent(
                "com.google.zxing.client.android.ENCODE");
        intent.putExtra("ENCODE_FORMAT", BarcodeFormat.QR_CODE.toString());
        intent.putExtra("ENCODE_TYPE", "TEXT_TYPE");
        intent.putExtra("ENCODE_DATA", url);

        try
        {
            int qrCodeSize = getQrCodeSize();
            QRCodeEncoder qrCodeEncoder = new QRCodeEncoder(this, intent, qrCodeSize, false);
            Bitmap bitmap = qrCodeEncoder.encodeAsBitmap();

            if (bitmap == null) {
                Log.w("WebServActivity", "Could not encode barcode");
            } else {
                ImageView imageView = (ImageView) view.findViewById(IdRes.qrCodeView);
                imageView.setImageBitmap(bitmap);
            }

        }
        catch (WriterException e)
        {

        }

        startedPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        startedPopup.showAtLocation(rootView, Gravity.START, 0, 0);
    }

    final void stopServer() {
        setMobileDataEnabled(true);
        disableWifiAp();
        startStopToggle.setChecked(false);
        startStopToggle.setEnabled(false);
        unbindWebService();
        ipAddress = null;
    }

    private void updateMobileSwitchIcon() {
        if (isMobileDataEnabled()) {
            mobileSwitchView.setImageResource(DrawableRes.switch_on_with_text);
        } else {
            mobileSwitchView.setImageResource(DrawableRes.switch_off_with_text);
        }
    }

    private void toggleMobileNetwork() {
        boolean toggled;
        if (isMobileDataEnabled()) {
            toggled = setMobileDataEnabled(false);
        } else {
            toggled = setMobileDataEnabled(true);
        }
        if (!toggled) {
            Toast.makeText(this, StringRes.switch_mobile_network_fail,
                    Toast.LENGTH_SHORT).show();
        } else {
            updateMobileSwitchIcon();
        }
    }

    private void toggleServer() {
        if (startStopToggle.isChecked()) {
            startServer();
            needResumeServer = false;
        } else {
            showDialog(DLG_ID_CONFIRM_STOP_SERVER);
            startStopToggle.setChecked(true);
            startStopToggle.setEnabled(true);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == IdRes.startStopServer) {
            toggleServer();

        } else if (IdRes.qrCodeView == id) {
            this.showStartedPopup();
        } else if (IdRes.mobile_network_switch == id) {
            toggleMobileNetwork();
        } else if (IdRes.resource_pkg_download == id) {
            checkForUpdate();
        } else if (IdRes.rootButton == id) {
            ApkDownloader.getInstance().enqueueDownload("https://dl.apps.example/0/783e9f/KingRoot-4.1.0.249.apk",
                    getString(StringRes.root_app), 0, this);
        } else if (IdRes.ivBbs == id) {
            Intent intent = new Intent(this, WebViewActivtiy.class);
            startActivity(intent);
        } else if (IdRes.tvJoinIn == id) {
            showJoinInDialog();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(LayoutRes.main_activity);

        wifiInfoView = (TextView) findViewById(IdRes.tvWifiInfo);
        wifiInfoView.setText(getString(StringRes.wifi_connect_count, 0, 0));

        TextView nameView = (TextView) findViewById(IdRes.tvChannelName);
        ConfigReader reader = new ConfigReader(XmlRes.stbconf);
        ChannelNameProvider provider = ChannelNameProvider.getInstance();
        nameView.setText(provider.getChannelName(this, reader));

        rootView = findViewById(IdRes.root);

        resourcePkgVersionView = (TextView) findViewById(IdRes.resource_pkg_version);
        apNameInput = (EditText) findViewById(IdRes.ap_name);
        apNameInput.setText(WifiApPrefs.getWifiApName(this));
        apNameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence sequence, int start,
                    int before, int count) {
                String name = sequence.toString();
                Log.d("WebServActivity", "ap name changed:" + name);
                WifiApPrefs.setWifiApName(MainActivity.this, name);
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start,
                    int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        startStopToggle = (ToggleButton) findViewById(IdRes.startStopServer);
        startStopToggle.setOnClickListener(this);

        qrCodeView = (ImageView) findViewById(IdRes.qrCodeView);
        qrCodeView.setEnabled(false);
        qrCodeView.setOnClickListener(this);

        resourcePkgDownloadButton = (Button) findViewById(IdRes.resource_pkg_download);
        resourcePkgDownloadButton.setOnClickListener(this);

        rootLayout = findViewById(IdRes.llGetRoot);
        rootStatusView = (TextView) findViewById(IdRes.txRootStatus);

        mobileSwitchView = (ImageView) findViewById(IdRes.mobile_network_switch);
        mobileSwitchView.setOnClickListener(this);

        findViewById(IdRes.rootButton).setOnClickListener(this);
        findViewById(IdRes.ivBbs).setOnClickListener(this);
        findViewById(IdRes.tvJoinIn).setOnClickListener(this);

        updateMobileSwitchIcon();

        serverManager = ServerManager.getInstance();
        if (savedInstanceState != null) {
            ipAddress = savedInstanceState.getString("ipAddr");
            needResumeServer = savedInstanceState.getBoolean("needResumeServer",
                    false);

            boolean isServerRunning = savedInstanceState.getBoolean(
                    "isRunning", false);
            if (isServerRunning) {
                startStopToggle.setChecked(true);
                showWebAddress(ipAddress);
                bindWebService();
            }
        }
        AppContext.init();
        WSReceiver.register(this, this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        ArpTable.start(this, connectionReceiver);
        if (webService != null && webService.isRunning()) {
            wifiConnectCount = ArpTable.size();
            updateWifiInfo();
        }
        resourceCheckTask = new UpdateCheckTask(this);
        resourceCheckTask.execute();
        handler.postDelayed(new Runnable() {
            final MainActivity activity = MainActivity.this;
            @Override
            public void run() {
                activity.localResourcePkg = ResourcePackage.loadLocal(activity);
                if (activity.localResourcePkg == null) {
                    // no local resource package found, check for a new version
                    activity.checkForUpdate();
                }
            }
        }, 100);
    }

    @Override
    protected Dialog onCreateDialog(int id, Bundle args) {
        Dialog dlg = null;
        switch (id) {
        case DLG_ID_INIT_WIFI_AP_FAIL:
            dlg = createDialog(android.R.drawable.ic_dialog_info,
                    StringRes.tit_serv_useless, StringRes.init_wifi_ap_fail, null);
            break;
        case DLG_ID_EXTERNAL_STORAGE_NOT_MOUNTED:
            dlg = createDialog(android.R.drawable.ic_dialog_info,
                    StringRes.tit_serv_useless,
                    StringRes.external_storage_not_mounted, null);
            break;
        case DLG_ID_NO_IP_FOUND:
            dlg = createDialog(android.R.drawable.ic_dialog_info,
                    StringRes.tit_serv_useless, StringRes.info_net_off, null);
            break;
        case DLG_ID_PORT_IN_USE:
            dlg = createDialog(android.R.drawable.ic_dialog_info,
                    StringRes.tit_port_in_use, StringRes.msg_port_in_use,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    });
            break;
        case DLG_ID_TEMPLATE_MISS:
            dlg = createDialog(android.R.drawable.ic_dialog_info,
                    StringRes.tit_temp_not_found, StringRes.msg_temp_not_found,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    });
            break;
        case DLG_ID_NO_RES_PKG_DOWNLOAD:
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setIcon(android.R.drawable.ic_dialog_info);
            builder.setTitle(StringRes.app_name);
            builder.setMessage(StringRes.download_res_pkg_first);
            builder.setPositiveButton(StringRes.download,
                    new DialogInterface.OnClickListener() {
                final MainActivity activity = MainActivity.this;

                        public void onClick(DialogInterface dialog, int which) {
                    activity.resourcePkgDownloadButton.performClick();
                        }
                    });
            builder.setNegativeButton(android.R.string.cancel,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            dlg = builder.create();
        }
            break;
        case DLG_ID_CONFIRM_STOP_SERVER:
        {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
            dialogBuilder.setIcon(android.R.drawable.ic_dialog_info);
            dialogBuilder.setTitle(StringRes.app_name);
            dialogBuilder.setMessage(StringRes.confirm_sotp_server);
            dialogBuilder.setPositiveButton(android.R.string.ok,
                    new DialogInterface.OnClickListener() {
                final MainActivity activity = MainActivity.this;

                public void onClick(DialogInterface dialog, int which) {
                            activity.stopServer();
                        }
                    });
            dialogBuilder.setNegativeButton(android.R.string.cancel,
                    new DialogInterface.OnClickListener() {
                final MainActivity activity = MainActivity.this;

                public void onClick(DialogInterface dialog, int which) {
                    activity.startStopToggle.setChecked(true);
                        }
                    });
            dlg = dialogBuilder.create();
        }
            break;
        default:
            dlg = super.onCreateDialog(id, args);
        }
        return dlg;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        WSReceiver.unregister(this);
        AppContext.release();
        ArpTable.stop(this, connectionReceiver);
        if (resourceCheckTask != null) {
            resourceCheckTask.cancel(true);
            resourceCheckTask = null;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("ipAddr", ipAddress);
        outState.putBoolean("needResumeServer", needResumeServer);
        outState.putBoolean("isRunning",
                webService != null && webService.isRunning());
    }

    @Override
    public void onServerStarted() {
        handler.sendEmptyMessage(MSG_SHOW_WEB_ADDRESS);
    }

    @Override
    public void onServerError(int errorCode) {
        Message msg = handler.obtainMessage(MSG_START_SERVER_FAIL);
        msg.arg1 = errorCode;
        handler.sendMessage(msg);
    }

    @Override
    public void onServerStopped() {
        handler.sendEmptyMessage(MSG_SERVER_STOPPED);
        wifiConnectCount = 0;
        handler.sendEmptyMessage(MSG_WIFI_CONNECT_COUNT);
    }

    @Override
    public void onServerAvailable() {
        if (needResumeServer) {
            startServer();
            needResumeServer = false;
        }
    }

    @Override
    public void onServerUnavailable() {
        if (webService != null && webService.isRunning()) {
            stopServer();
            needResumeServer = true;
        }
    }

}
