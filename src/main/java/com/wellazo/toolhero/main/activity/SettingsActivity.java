/*
 * Shows the settings screen: a title bar with the settings title, and a SettingFragment added into
 * the fragment container during onCreate.
 */
package com.wellazo.toolhero.main.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.wellazo.toolhero.R;
import com.wellazo.toolhero.main.fragment.SettingFragment;

/**
 * 设置
 */
public class SettingsActivity extends FragmentActivity implements OnClickListener {
    /**
     * 初始化View
     */
    private void initView() {
        ((TextView) findViewById(R.id.id_title_tv)).setText(R.string.title_settings);
        findViewById(R.id.id_title_tv).setClickable(true);
        findViewById(R.id.id_title_tv).setOnClickListener(this);
        findViewById(R.id.id_back_btn).setClickable(true);
        findViewById(R.id.id_back_btn).setOnClickListener(this);
        // The right-hand title button is hidden on this screen.
        findViewById(R.id.id_title_right_btn).setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Tapping the back button or the title closes the screen; other ids are ignored.
        switch (v.getId()) {
            case R.id.id_back_btn: // 返回
            case R.id.id_title_tv:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settngs);
        initView();
        // The fragment is added with a fade transition after setContentView and initView, because
        // both the container and the title views live in that layout.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment, new SettingFragment());
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
