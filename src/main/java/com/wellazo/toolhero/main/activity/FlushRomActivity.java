/*
 * Shows a two-tab screen, one ListView of online ROMs and one of local update zips, each with its
 * own adapter, plus a header line of model, root state and free storage. switchTab moves a
 * background indicator under the chosen tab by setting its left margin to the tab's window x,
 * shows the matching list and marks only that tab selected. The online tab is picked through a
 * one-shot pre-draw listener, because tab positions are only known once layout has run; later
 * clicks on either tab go through onClick to switchTab.
 */
package com.wellazo.toolhero.main.activity;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wellazo.toolhero.R;
import com.wellazo.toolhero.main.recovery.OnlineRomAdapter;
import com.wellazo.toolhero.main.recovery.ZipUpdateAdapter;
import com.wellazo.toolhero.utils.AppUtils;
import com.wellazo.toolhero.utils.SdCardUtils;

public class FlushRomActivity extends Activity implements View.OnClickListener {

    private ListView mOnlineListView;
    private ListView mLocalListView;
    private OnlineRomAdapter mRomOnlineListAdapter;
    private ZipUpdateAdapter mRomLocalListAdapter;
    View mTabBgView;
    TextView mOnlineTab;
    private TextView mLocalTab;

    /**
     * 0 stands for no tab chosen yet, so the first switchTab call passes the early-return check
     * when the tab id is not 0.
     */
    private int mCurrentTabId = 0;

    private void initView() {
        mOnlineListView = (ListView) findViewById(R.id.id_online_listview);
        mLocalListView = (ListView) findViewById(R.id.id_local_listview);
        mRomOnlineListAdapter = new OnlineRomAdapter(this);
        mOnlineListView.setAdapter(mRomOnlineListAdapter);

        mRomLocalListAdapter = new ZipUpdateAdapter(this);
        mLocalListView.setAdapter(mRomLocalListAdapter);

        mTabBgView = findViewById(R.id.id_tab_bg);
        mOnlineTab = ((TextView) findViewById(R.id.tv_tab_online));
        mLocalTab = ((TextView) findViewById(R.id.tv_tab_local));
        mOnlineTab.setOnClickListener(this);
        mLocalTab.setOnClickListener(this);

        // 再这个view第一次画到屏幕时调用，在把布局添加到屏幕上后调用
        // 以此来了解屏幕上的view的大小
        mOnlineTab.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

            @Override
            public boolean onPreDraw() {
                // Removed at once so the initial selection happens only on the first draw;
                // returning false cancels this draw pass so the moved indicator is laid out before
                // being shown.
                mOnlineTab.getViewTreeObserver().removeOnPreDrawListener(this);
                switchTab(mOnlineTab);
                return false;
            }
        });

        StringBuilder sbInfo = new StringBuilder();
        sbInfo.append(Build.MODEL).append("    ").append(getString(R.string.re_content_root_state));
        if (AppUtils.isRooted()) {
            sbInfo.append(getString(R.string.re_content_root_get));
        } else {
            sbInfo.append(getString(R.string.re_content_root_unget));
        }

        // 获取存储空间大小
        int size = SdCardUtils.getSdCardAvailableMb();//返回为MB


        String storageSize ;
        // Same storage rules as the header text: 0 or less gives "0G", 2560 MB gives "2.5G", and
        // 1024 MB exactly gives "1024M".
        if (size <= 0) {
            storageSize = "0G";
        } else if (size > 1024) { // 大于1G显示X.XG
            float sizeInt = (float) size / 1024f;
            storageSize = String.format("%.1fG",sizeInt);
        } else { // 小于1G显示XXXM
            storageSize = String.format("%dM",size );
        }


        sbInfo.append("    ").append(getString(R.string.re_content_storage) + storageSize);
        ((TextView) findViewById(R.id.tv_system_info)).setText(sbInfo.toString());
        ((TextView) findViewById(R.id.id_title_tv)).setText(getString(R.string.main_content_item_update_zip));
    }

    /**
     * 切换Tab View 会将背景移动到当前选中的View的下面
     * 
     * @param tabView
     */
    final void switchTab(View tabView) {
        int id = tabView.getId();
        // Clicking the tab already shown does nothing, avoiding a repeat layout change.
        if (id == mCurrentTabId) {
            return;
        }
        final RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mTabBgView.getLayoutParams();
        int[] xy = new int[2];
        // The tab's x in the window becomes the indicator's left margin; top, right and bottom
        // margins are zeroed.
        tabView.getLocationInWindow(xy); // 获取tabView在窗口中的坐标
        lp.setMargins(xy[0], 0, 0, 0);

        mTabBgView.setLayoutParams(lp);


        // Any id other than the local tab, the online tab included, shows the online list.
        if ((id == R.id.tv_tab_local)) {
            mCurrentTabId = id;
            mOnlineListView.setVisibility(View.GONE);
            mLocalListView.setVisibility(View.VISIBLE);
        } else {
            mCurrentTabId = id;
            mLocalListView.setVisibility(View.GONE);
            mOnlineListView.setVisibility(View.VISIBLE);
        }


        // Both tabs are cleared before the chosen one is set, so exactly one tab ends up selected.
        mLocalTab.setSelected(false);
        mOnlineTab.setSelected(false);


        tabView.setSelected(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flush_rom);
        initView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_tab_local:
            case R.id.tv_tab_online:
                switchTab(v);
                break;

            default:
                break;
        }
    }

}
