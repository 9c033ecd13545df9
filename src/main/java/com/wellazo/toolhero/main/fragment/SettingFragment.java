/*
 * Builds the settings tab, which has a header with user and phone-model rows and a list of option
 * rows, and handles taps on both. onResume refreshes the adapter and restarts three loader tasks
 * through loadSettingData, which first cancels any tasks still held in fields; onDestroy cancels
 * them again. Toggle rows read a stored flag, flip it through AppUtils or Settings.Global, then
 * read it back to choose the on or off icon. Other rows open screens, send a share intent, run an
 * update check, or show a dialog that wipes the cache, stored user data and download records.
 */
package com.wellazo.toolhero.main.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import cn.valnolix.cloud.CloudUserManager;
import cn.valnolix.tools.api.DefaultServiceProvider;
import cn.valnolix.tools.mobile.MobileAdapter;
import cn.valnolix.tools.protos.ToolsProtos;

import com.wellazo.toolhero.GlobalApp;
import com.wellazo.toolhero.R;
import com.wellazo.toolhero.common.StartupChecker;
import com.wellazo.toolhero.downloadmanager.DownLoadManagerProvider;
import com.wellazo.toolhero.downloadmanager.DownloadTaskManager;
import com.wellazo.toolhero.main.activity.ApiTestActivity;
import com.wellazo.toolhero.main.activity.DownloadManageActivity;
import com.wellazo.toolhero.main.activity.PhoneBindActivity;
import com.wellazo.toolhero.services.InstallerAccessibilityService;
import com.wellazo.toolhero.updater.SelfUpdateCheckerFragment;
import com.wellazo.toolhero.utils.AppUtils;
import com.brivirix.suclean.utils.T;

import cn.valnolix.net.JsonHttpClient;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the item click listener for settingsList, so every row tap arrives in onItemClick with
 * its list position.
 */
public class SettingFragment extends Fragment implements AdapterView.OnItemClickListener {
    ImageView userIconView;
    ImageView phoneTypeIcon;
    TextView userNameView;
    TextView phoneTypeView;
    ListView settingsList;

    /**
     * Raw list of row labels, rebuilt on each onCreateView; its order fixes which position
     * onItemClick receives for each label.
     */
    List settingItems;
    /**
     * Read by the login and share handlers; when null, the share text falls back to the variant
     * that needs no model name.
     */
    MobileAdapter cloudUser;
    /**
     * Read when the phone-type header is tapped; it may be null, and its ids are only forwarded
     * when positive.
     */
    ToolsProtos.YdssNewGuessMobileRespond guessResponse;

    /**
     * The three loader tasks are kept so cancelTasks can stop them; each is replaced on every
     * loadSettingData call.
     */
    UserLoadTask userLoadTask;
    PhoneModelLoadTask phoneModelLoadTask;
    ShareInfoLoadTask shareInfoLoadTask;

    /**
     * Stays null until onCreateView runs, which is why onResume checks it before notifying.
     */
    SettingListAdapter settingsAdapter = null;

    /**
     * 取消所有的异步任务。
     */
    private void cancelTasks()
    {
        // Each task is cancelled with the interrupt flag set and its field is cleared, so a second
        // call finds nothing to cancel.
        if(userLoadTask != null)
        {
            userLoadTask.cancel(true);
            userLoadTask = null;
        }

        if(phoneModelLoadTask != null)
        {
            phoneModelLoadTask.cancel(true);
            phoneModelLoadTask = null;
        }

        if(shareInfoLoadTask != null)
        {
            shareInfoLoadTask.cancel(true);
            shareInfoLoadTask = null;
        }
    }

    public static boolean isInstallerAccessibilityEnabled(Context context)
    {
        // Both conditions must hold: the stored auto-install flag on and the accessibility service
        // running. If the flag is on but the service is stopped, this returns false.
        return AppUtils.isAutoInstallOn(context) && InstallerAccessibilityService.isServiceRunning(context);
    }

    public static boolean setInstallerAccessibilityEnabled(Context context, boolean enabled)
    {
        boolean isSuccess = true;
        // The preference is stored first in every case, so a request to enable leaves the flag on
        // even when this method returns false.
        AppUtils.setAutoInstallOn(context, enabled);
        if(enabled && !InstallerAccessibilityService.isServiceRunning(context))
        {
            // Enabling while the service is not running shows a help toast and then opens the
            // system accessibility screen, where the user must switch the service on.
            Toast.makeText(context, R.string.open_installer_accessibility_service_help, Toast.LENGTH_LONG).show();

            // Any exception from starting the settings screen is ignored, and the result is still
            // false.
            try
            {
                Intent intentSettings = new Intent("android.settings.ACCESSIBILITY_SETTINGS");
                context.startActivity(intentSettings);
            }
            catch (Exception e)
            {

            }

            isSuccess = false;
        }

        // True when disabling or when the service already runs; false when the user still has to
        // enable the service.
        return isSuccess;


    }

    boolean setAdbEnabled(boolean enabled)
    {
        if(enabled)
        {
            // Writing Settings.Global needs the WRITE_SECURE_SETTINGS permission, and without it
            // putInt throws a SecurityException. The method returns true whichever branch runs.
            Settings.Global.putInt(this.getActivity().getContentResolver(), Settings.Global.ADB_ENABLED, 1);
        }
        else
        {
            Settings.Global.putInt(this.getActivity().getContentResolver(), Settings.Global.ADB_ENABLED, 0);
        }
        return true;
    }

    /**
     * 加载设置页面的数据。
     */
    private void loadSettingData()
    {
        // 取消所有的异步任务
        cancelTasks();

        // 重新加载数据。
        userLoadTask = new UserLoadTask(this);
        // Cancelling first keeps at most one task of each kind held at a time; the three new tasks
        // are started one after another, in no dependent order.
        userLoadTask.execute();
        phoneModelLoadTask = new PhoneModelLoadTask(this);
        phoneModelLoadTask.execute();
        shareInfoLoadTask = new ShareInfoLoadTask(this);
        shareInfoLoadTask.execute();
    }

    public static void showInstallerAccessibilityDialog(final Context context)
    {
        // The dialog appears only when the option is not fully active, so it can be called
        // repeatedly without nagging once the service runs.
        if(!isInstallerAccessibilityEnabled(context))
        {
            new AlertDialog.Builder(context)
                    .setTitle(R.string.app_name)
                    .setMessage(R.string.turn_on_installer_accessibility_message)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            // The boolean result is ignored here; if the service is not running,
                            // the call itself shows the help toast and opens the accessibility
                            // settings.
                            setInstallerAccessibilityEnabled(context, true);
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            // 不用设置
                        }
                    })
                    .create()
                    .show();
        }
    }

    boolean setMobileNetDownload(boolean enabled)
    {
        // Returns whatever AppUtils reports for the store, unlike setAdbEnabled, which returns a
        // fixed value.
        return AppUtils.setMobileDownloadOn(getActivity(), enabled);
    }

    final boolean isAdbEnabled()
    {
        // A missing setting defaults to 0, and any nonzero value counts as enabled.
        return Settings.Global.getInt(getActivity().getContentResolver(), Settings.Global.ADB_ENABLED, 0) != 0;
    }

    final boolean isMobileNetDownload()
    {
        return AppUtils.isMobileDownloadOn(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_setting, container, false);

        userIconView = (ImageView)view.findViewById(R.id.ivUserIcon);
        phoneTypeIcon = (ImageView)view.findViewById(R.id.ivPhoneType);
        userNameView = (TextView)view.findViewById(R.id.tvUserName);
        phoneTypeView = (TextView)view.findViewById(R.id.tvPhoneType);
        settingsList = (ListView)view.findViewById(R.id.listview);

        // Eight labels in a fixed order: positions 0 to 7 in onItemClick map to them in the same
        // sequence.
        settingItems = new ArrayList();
        settingItems.add(getString(R.string.mobile_net_download));
        settingItems.add(getString(R.string.turn_on_installer_accessibility));
        settingItems.add(getString(R.string.auto_down_updateable_app));
        settingItems.add(getString(R.string.download_manage));
        settingItems.add(getString(R.string.clean_cache));
        settingItems.add(getString(R.string.check_update));
        settingItems.add(getString(R.string.share_to_friend));
        settingItems.add(getString(R.string.about));

        settingsAdapter = new SettingListAdapter(this, getActivity());
        settingsList.setAdapter(settingsAdapter);
        settingsList.setOnItemClickListener(this);

        view.findViewById(R.id.llLogin).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Only the null case reacts; with a loaded cloud user, the tap does nothing.
                if(cloudUser != null)
                {
                }
                else
                {
                    T.showShort(getActivity(), "当前功能尚未开通,敬请期待...");
                }
            }
        });


        view.findViewById(R.id.llPhoneType).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The phone-binding screen opens only when the network is available; otherwise the
                // user gets the internet-required message.
                if(JsonHttpClient.isNetworkAvailable(getActivity()))
                {
                    Intent intent = new Intent(getActivity(), PhoneBindActivity.class);
                    // Ids of zero or less are not sent. For example, brand 12 with model 0 puts
                    // only EXTRA_BRAND_ID on the intent.
                    if(guessResponse != null && guessResponse.getBrandId() > 0)
                    {
                        intent.putExtra("EXTRA_BRAND_ID", guessResponse.getBrandId());
                    }
                    if(guessResponse != null && guessResponse.getModelId() > 0)
                    {
                        intent.putExtra("EXTRA_MODEL_ID", guessResponse.getModelId());
                    }

                    startActivity(intent);
                }
                else
                {
                    T.showShort(getActivity(), R.string.alert_internet_need);
                }
            }
        });

        return view;
    }

    @Override
    public void onDestroy()
    {
        // Tasks are cancelled on destroy rather than on pause, so loaders started in onResume keep
        // running while the fragment is only paused.
        super.onDestroy();

        // 取消所有已知的任务。
        cancelTasks();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {

        // Each toggle case sets its state and then queries it again before choosing the icon, so
        // the icon shows the stored result rather than the requested one.
        switch(position)
        {
            case -1:
            {
                // The onOff image is looked up inside the tapped row, so only that row's icon
                // changes.
                ImageView onOff = (ImageView)view.findViewById(R.id.onOff);
                if(isAdbEnabled())
                {
                    setAdbEnabled(false);
                }
                else
                {
                    setAdbEnabled(true);
                }
                if(isAdbEnabled())
                {
                    onOff.setImageResource(R.drawable.setting_bg_on);
                }
                else
                {
                    onOff.setImageResource(R.drawable.setting_bg_off);
                }
                break;
            }
            case 0:
            {
                ImageView onOff = (ImageView)view.findViewById(R.id.onOff);
                if(isMobileNetDownload())
                {
                    setMobileNetDownload(false);
                }
                else
                {
                    setMobileNetDownload(true);
                }
                if(isMobileNetDownload())
                {
                    onOff.setImageResource(R.drawable.setting_bg_on);
                }
                else
                {
                    onOff.setImageResource(R.drawable.setting_bg_off);
                }
                break;
            }
            // Switching on when the service is stopped stores the flag as on, but the re-check
            // still gives false, so the icon stays off until the service runs.
            case 1:
            {
                ImageView onOff = (ImageView)view.findViewById(R.id.onOff);
                boolean oldEnabled = isInstallerAccessibilityEnabled(getActivity());
                setInstallerAccessibilityEnabled(getActivity(), !oldEnabled);
                if(isInstallerAccessibilityEnabled(getActivity()))
                {
                    onOff.setImageResource(R.drawable.setting_bg_on);
                }
                else
                {
                    onOff.setImageResource(R.drawable.setting_bg_off);
                }
                break;
            }
            case 2:
            {
                ImageView onOff = (ImageView)view.findViewById(R.id.onOff);
                boolean oldD = AppUtils.isAutoDownUpdateableOn(getActivity());
                AppUtils.setAutoDownUpdateableOn(getActivity(),!oldD);
                if (AppUtils.isAutoDownUpdateableOn(getActivity()))
                {
                    onOff.setImageResource(R.drawable.setting_bg_on);
                }
                else
                {
                    onOff.setImageResource(R.drawable.setting_bg_off);
                }
                break;
            }

            case 3:
            {
                Intent intent = new Intent(getActivity(), DownloadManageActivity.class);
                SettingFragment.this.startActivity(intent);
                break;
            }
            // Asks for confirmation first; only the neutral OK button runs the wipe, and cancel
            // leaves everything as it was.
            case 4:
            {
                new AlertDialog.Builder(getActivity())
                        .setMessage(R.string.ask_for_clean_cache)
                        .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                // 不用清除。
                            }
                        })
                        .setNeutralButton(android.R.string.ok, new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                // listFiles returns null if the cache directory cannot be listed,
                                // hence the guard. Only top-level entries are deleted, and
                                // File.delete fails on a directory that is not empty.
                                File[] files = getActivity().getCacheDir().listFiles();
                                if(files != null)
                                {
                                    for(File f : files)
                                    {
                                        f.delete();
                                    }
                                }

                                // 用户信息重新加载。
                                DefaultServiceProvider.getInstance(getActivity()).getKeyValueStore().clear();
                                // This task and the phone-model task below are not stored in
                                // fields, so cancelTasks and onDestroy do not cancel them.
                                new UserLoadTask(SettingFragment.this).execute();

                                // 新的云API用户信息，重新加载。
                                CloudUserManager.getInstance(getActivity()).clear();

                                // 手机型号。
                                new PhoneModelLoadTask(SettingFragment.this).execute();

                                DownloadTaskManager.getInstance().clearPending();

                                // Null selection arguments delete every row of the download
                                // provider, not just finished ones.
                                GlobalApp.getContext().getContentResolver().delete(DownLoadManagerProvider.CONTENT_URI, null, null);

                                // 清理root。
                                GlobalApp.clearRootDir();

                                // The completion toast is shown once every preceding step returns.
                                Toast.makeText(getActivity(), R.string.clean_cache_complete, Toast.LENGTH_SHORT).show();
                            }
                        })
                        .create()
                        .show();
                break;
            }
            case 5:
            {
                // The system property selfupdate.url, when set, replaces the built-in address
                // passed to the update checker.
                if (JsonHttpClient.isNetworkAvailable(getActivity()))
                {
                    // 检查更新。
                    SelfUpdateCheckerFragment.showUpdateCheckerWithToast(getActivity(), System.getProperty("selfupdate.url", "http://update.example/selfupdate"));
                }
                else
                {
                    T.showShort(getActivity(), R.string.alert_internet_need);
                }
                break;
            }

            case 6:
            {
                Intent intentShare = new Intent(Intent.ACTION_SEND);
                String shareContent;
                // With a cloud user, its model name is inserted into the formatted share text;
                // without one, a fixed text is used.
                if(cloudUser != null)
                {
                    shareContent = getString(R.string.share_to_friend_content, cloudUser.getModelName());
                }
                else
                {
                    shareContent = getString(R.string.share_to_friend_content_no_network);
                }

                intentShare.setType("text/plain");

                intentShare.putExtra(Intent.EXTRA_TEXT,shareContent);
                // The ACTION_SEND intent is started directly with plain text and no chooser
                // wrapper.
                intentShare.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intentShare);
                break;
            }


            case 7:
            {
                PackageInfo packageInfo = null;
                try
                {
                    // If the app's own package cannot be found, the stack trace is printed and the
                    // break leaves the case without showing the dialog.
                    packageInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
                }
                catch (PackageManager.NameNotFoundException e)
                {
                    e.printStackTrace();
                    break;
                }
                String html = "Problem:\n";
                html += "<a href='http://www.baidu.com'>Baidu</a>";

                // The message joins the version label and versionName, then the website and email
                // lines, separated by CRLF.
                new AlertDialog.Builder(getActivity())
                        .setTitle(R.string.app_name)
                        .setMessage(getString(R.string.version) + packageInfo.versionName + "\r\n" + getString(R.string.website_info) + "\r\n" + getString(R.string.email_info))
                        .setNeutralButton(android.R.string.ok, new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                // 僅作顯示。
                            }
                        })
                        .create()
                        .show();
                break;
            }



            case 8:
                // Positions 8 to 11 lie beyond the eight labels built in onCreateView, and so are
                // handled only if the list yields such positions.
                Intent intent = new Intent(getActivity(), ApiTestActivity.class);
                startActivity(intent);

                break;

            case 9:
            {
                // The file manager is started only when StartupChecker.checkAndStart returns true.
                if (StartupChecker.checkAndStart(getActivity()))
                {
                    DefaultServiceProvider.getInstance(getActivity()).getFileManager().start();
                }
            }
            break;

            case 10:
            {
                if (StartupChecker.checkAndStart(getActivity()))
                {
                    // Same guard as the start case, but this one stops the file manager; position
                    // 11 does the same.
                    DefaultServiceProvider.getInstance(getActivity()).getFileManager().stop();
                }
            }
            break;

            case 11:
            {
                if (StartupChecker.checkAndStart(getActivity()))
                {
                    DefaultServiceProvider.getInstance(getActivity()).getFileManager().stop();
                }
            }
            break;
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Refreshing before reloading redraws the toggle icons from stored flags each time the
        // fragment returns to the front.
        if(settingsAdapter != null)
        {
            settingsAdapter.notifyDataSetChanged();
        }
        // Each resume cancels any held tasks and starts all three loaders again.
        loadSettingData();
    }
}
