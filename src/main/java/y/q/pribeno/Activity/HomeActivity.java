/*
 * Shows the main screen with the user's avatar and name, plus buttons that open the receive, send,
 * settings and history screens or share the installed app package. onCreate drops the window
 * title, sets the layout and wires all listeners in initViews. onResume then reloads avatar and
 * name from AppSettings, so changes saved in the settings screen appear on return. One click
 * handler dispatches on view id for every button except the back arrow, which finishes directly.
 */
package y.q.pribeno.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalderen.resources.FileIconIds;
import com.dalderen.resources.LayoutIds;
import com.dalderen.resources.StringIds;
import com.dalderen.resources.ViewIds;

import y.q.AppSettings;
import y.q.pribeno.Activity.Recive.ReciveActivity;
import y.q.pribeno.Activity.Send.FileChoseActivity;
import y.q.pribeno.Base.BaseActivity;
import app.pribeno.util.BluetoothShare;
import y.q.pribeno.widget.CircleImageView;

public class HomeActivity extends BaseActivity implements View.OnClickListener {
    private ImageView historyButton;
    private TextView sendButton = null;
    private TextView receiveButton = null;
    private TextView nameText = null;
    CircleImageView photoView = null;

    private void initViews() {
        // The title bar's right button becomes the history entry: its icon is replaced and it is
        // made visible.
        historyButton = (ImageView) findViewById(ViewIds.id_title_right_btn);
        historyButton.setImageResource(FileIconIds.history);
        historyButton.setVisibility(View.VISIBLE);
        receiveButton = (TextView) findViewById(ViewIds.tv_recive);
        sendButton = (TextView) findViewById(ViewIds.tv_send);
        findViewById(ViewIds.tv_inviteFriends).setOnClickListener(this);
        photoView = (CircleImageView) findViewById(ViewIds.iv_photo);
        nameText = (TextView) findViewById(ViewIds.iv_name);

        historyButton.setOnClickListener(this);
        receiveButton.setOnClickListener(this);
        sendButton.setOnClickListener(this);
        photoView.setOnClickListener(this);

        // Darken the photo border while it is pressed
        photoView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    photoView.setBorderColor(Color.parseColor("#888888"));
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    photoView.setBorderColor(Color.parseColor("#FFFFFF"));
                }
                // Returning false leaves the event unconsumed, so the photo's click listener still
                // fires and opens settings.
                return false;
            }
        });

        findViewById(ViewIds.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TextView title = (TextView) findViewById(ViewIds.tv_title);
        title.setText(StringIds.wifi_transfer_app_name);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.tv_recive) {
            startActivity(new Intent(this, ReciveActivity.class));
        } else if (id == ViewIds.tv_send) {
            startActivity(new Intent(this, FileChoseActivity.class));
        } else if (id == ViewIds.tv_inviteFriends) {
            // Passes the installed APK's path, taken from ApplicationInfo.sourceDir, to the
            // sharing helper.
            BluetoothShare.shareFile(this, getApplicationInfo().sourceDir);
        }

        // This chain is checked independently of the one above, so it is matched on every click.
        if (id == ViewIds.iv_photo) {
            startActivity(new Intent(this, SettingActivity.class));
        }else if (id == ViewIds.id_title_right_btn) {
            startActivity(new Intent(this, ReciveHistoryActivity.class));
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(LayoutIds.wifi_transfer_main);
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on each resume rather than once in onCreate, so an avatar or name saved in
        // SettingActivity shows when the user returns.
        photoView.setImageResource(AppSettings.getPhotoResId());
        nameText.setText(AppSettings.name);
    }

}
