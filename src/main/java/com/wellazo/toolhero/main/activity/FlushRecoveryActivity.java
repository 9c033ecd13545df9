/*
 * Shows the device model, root state and free storage, lists how many contacts, SMS messages and
 * call logs the device holds, and backs up the checked categories when the right button is
 * pressed. Backup work runs on a separate thread, and each export is skipped unless its checkbox
 * was ticked. When the work ends, that thread posts MSG_BACK_FINISH to mHandler, which dismisses
 * the progress dialog, advances mCurStatus past STATUS_BACKUP and reveals the next step's views.
 * mProgressDialog is built at the end of onCreate, so it exists before any click can reach
 * startBackup.
 */
package com.wellazo.toolhero.main.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.wellazo.toolhero.GlobalApp;
import com.wellazo.toolhero.R;
import com.wellazo.toolhero.utils.AppUtils;
import com.wellazo.toolhero.utils.SdCardUtils;
import com.dalderen.utils.CalllogBackup;
import com.dalderen.utils.ContactBackup;
import com.dalderen.utils.MessageBackup;

/**
 * function: 暂时废弃
 */
@Deprecated
public class FlushRecoveryActivity extends Activity implements View.OnClickListener {

    private static final int STATUS_BACKUP = 0;
    private TextView mModelTv;
    private TextView mRootTv;
    private TextView mCapacityTv;

    // 顶层开关按钮
    private TextView mLeftBtn;
    private TextView mRightBtn;

    // 当前状态
    private int mCurStatus = STATUS_BACKUP;
    /**
     * Built without an explicit Looper, so it binds to the thread that constructs the activity;
     * this lets the backup thread's message touch views on that thread.
     */
    Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case MSG_BACK_FINISH:
                    mProgressDialog.dismiss();
                    // Moves from 0 to 1, which stops nextStep from matching STATUS_BACKUP again.
                    mCurStatus++;
                    findViewById(R.id.id_left_tips_bg).setBackgroundResource(R.drawable.app_arrow_right_round);
                    ((TextView) findViewById(R.id.id_left_tips_tv)).setTextColor(getResources().getColor(R.color.app_main_color_light));
                    findViewById(R.id.id_progress_bg).setVisibility(View.GONE);

                    // The right button and its arrow are shown again after the step finishes, and
                    // step 2's image switches to its normal drawable.
                    findViewById(R.id.id_right_btn).setVisibility(View.VISIBLE);
                    findViewById(R.id.id_right_arror).setVisibility(View.VISIBLE);
                    findViewById(R.id.iv_step_2).setBackgroundResource(R.drawable.flush_recovery_normal_step_2);

                    break;

                default:
                    break;
            }
        }
    };
    private static final int MSG_BACK_FINISH = 0;
    ProgressDialog mProgressDialog;

    /**
     * 显示通讯录、短信、通话记录的数量
     */
    private void initBackupView() {

        // Each count is read once at creation and shown through a format string; the numbers do
        // not refresh after a backup.
        int mContactCount = ContactBackup.getContactsCount(this);
        ((TextView) findViewById(R.id.id_contact_count)).setText(getString(R.string.backup_contact_count, mContactCount));

        int mMessageCount = MessageBackup.getMessagesCount(this);
        ((TextView) findViewById(R.id.id_message_count)).setText(getString(R.string.backup_sms_count, mMessageCount));

        int mCallLogCount = CalllogBackup.getCallllogsCount(this);
        ((TextView) findViewById(R.id.id_calllog_count)).setText(getString(R.string.backup_tel_record_count, mCallLogCount));

    }

    private void initView() {
        mLeftBtn = (TextView) findViewById(R.id.id_left_btn);
        mRightBtn = (TextView) findViewById(R.id.id_right_btn);
        mLeftBtn.setOnClickListener(this);
        mRightBtn.setOnClickListener(this);


        mModelTv = (TextView) findViewById(R.id.tv_model);
        mRootTv = (TextView) findViewById(R.id.tv_root_state);
        mCapacityTv = (TextView) findViewById(R.id.tv_storage);

        mModelTv.setText(Build.MODEL);

        String rootStr = getString(R.string.re_content_root_state);
        StringBuilder sbRootString = new StringBuilder(rootStr);
        if (AppUtils.isRooted()) {
            sbRootString.append(getString(R.string.re_content_root_get));
        } else {
            sbRootString.append(getString(R.string.re_content_root_unget));
        }

        mRootTv.setText(sbRootString.toString());

        // Storage text rules: 0 or less gives "0G"; above 1024 MB it shows gigabytes to one
        // decimal, e.g. 2560 / 1024 = 2.5 gives "2.5G"; 1024 itself falls to the else branch and
        // gives "1024M".
        int size = SdCardUtils.getSdCardAvailableMb();//返回为MB

        String storageSize ;
        if (size <= 0) {
            storageSize = "0G";
        } else if (size > 1024) { // 大于1G显示X.XG
            float sizeInt = (float) size / 1024f;
            storageSize = String.format("%.1fG",sizeInt);
        } else { // 小于1G显示XXXM
            storageSize = String.format("%dM",size );
        }

        mCapacityTv.setText(getString(R.string.re_content_storage) + storageSize);

        findViewById(R.id.iv_step_2).setOnClickListener(this);
        findViewById(R.id.iv_step_3).setOnClickListener(this);
        findViewById(R.id.id_left_btn).setOnClickListener(this);
        findViewById(R.id.id_right_btn).setOnClickListener(this);
        ((TextView) findViewById(R.id.id_title_tv)).setText(R.string.main_content_item_recovry);
        findViewById(R.id.id_title_tv).setClickable(true);
        findViewById(R.id.id_title_tv).setOnClickListener(this);
        findViewById(R.id.id_title_right_btn).setVisibility(View.GONE);
        View backBtn = findViewById(R.id.id_back_btn);
        backBtn.setClickable(true);
        backBtn.setOnClickListener(this);
    }

    private void nextStep() {
        switch (mCurStatus) {
            case STATUS_BACKUP:
                startBackup();
                break;

            default:
                break;
        }

    }

    private void startBackup() {
        // Checkbox states are read here on the UI thread and captured as finals, so the worker
        // thread never touches the views.
        final boolean needBackContact = ((CheckBox) findViewById(R.id.id_contact_checkbox)).isChecked();
        final boolean needBackMessage = ((CheckBox) findViewById(R.id.id_sms_checkbox)).isChecked();
        final boolean needBackCallLog = ((CheckBox) findViewById(R.id.id_tel_checkbox)).isChecked();

        // With nothing checked, no dialog or thread is used; the finish message is posted directly
        // so the step still advances.
        if (!needBackContact && !needBackMessage && !needBackCallLog) {
            mHandler.sendEmptyMessage(MSG_BACK_FINISH);
            return;
        }

        // The dialog cannot be cancelled, keeping the screen blocked until the finish message
        // dismisses it.
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setMessage(getString(R.string.backuping));
        mProgressDialog.show();
        new Thread(new Runnable() {

            @Override
            public void run() {

                // Exports run one after another on this single thread, in the order contacts, SMS,
                // call logs, each writing to its GlobalApp destination.
                if (needBackContact) { // 备份通讯录
                    ContactBackup.exportContacts(FlushRecoveryActivity.this, GlobalApp.contactsBackup);
                }

                if (needBackMessage) { //备份短信
                    MessageBackup.exportMessages(FlushRecoveryActivity.this, GlobalApp.messagesBackup);
                }

                if (needBackCallLog) {//备份通话记录
                    CalllogBackup.exportCalllogs(FlushRecoveryActivity.this, GlobalApp.callLogsBackup);
                }

                // Posted after all selected exports return, whatever they did.
                mHandler.sendEmptyMessage(MSG_BACK_FINISH);
            }
        }, "backup").start();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Back, title and left button all close the screen; only the right button advances and
            // step 2 opens the download screen.
            case R.id.id_back_btn:
                finish();
                break;
            case R.id.id_title_tv:
                finish();
                break;
            case R.id.id_left_btn:
                finish();
                break;
            case R.id.id_right_btn:
                nextStep();
                break;
            case R.id.iv_step_2:
                startActivity(new Intent(FlushRecoveryActivity.this, RecoveryDownloadActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flush_recovery);
        initView();
        initBackupView();
        mProgressDialog = new ProgressDialog(this);

    }
}
