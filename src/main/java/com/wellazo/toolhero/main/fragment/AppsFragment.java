/*
 * Shows the apps screen: two tabs switch between a games list and a software list, a search bar
 * opens the APK search screen, and a button offers to turn on the installer accessibility service.
 * onCreateView makes this fragment the one click listener for every control, marks the game tab
 * selected and adds both lists in one go. After that, a tab click only swaps selection, highlight
 * and container visibility, so neither list is rebuilt. The installer button is hidden while the
 * service is on, and this is rechecked on create, on resume and after each click.
 */
package com.wellazo.toolhero.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.wellazo.toolhero.R;
import com.wellazo.toolhero.main.activity.SearchApkActivity;

/**
 * 应用
 */
public class AppsFragment extends Fragment implements View.OnClickListener{

    /**
     * Hosts for the games list and the software list; after any tab click exactly one is VISIBLE
     * and the other GONE.
     */
    View gameContainer;
    View softwareContainer;
    Button installerButton;
    TextView tabSoftware;
    TextView tabGame;
    /**
     * Highlight strips under the tabs switch between VISIBLE and INVISIBLE, so the tab row keeps
     * its layout space.
     */
    View tabGameBackground;
    View tabSoftwareBackground;

    public AppsFragment() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_apps, container, false);

        // tab
        tabGame = (TextView)root.findViewById(R.id.tv_tab_game);
        tabSoftware = (TextView)root.findViewById(R.id.tv_tab_software);
        tabGame.setOnClickListener(this);
        tabSoftware.setOnClickListener(this);
        // Only the selection state is set here; the first highlight and container visibility come
        // from the layout.
        tabGame.setSelected(true);
        tabGameBackground = root.findViewById(R.id.id_tab_bg_game);
        tabSoftwareBackground = root.findViewById(R.id.id_tab_bg_software);

        gameContainer= root.findViewById(R.id.game_fragment);
        softwareContainer= root.findViewById(R.id.software_fragment);

        // search div
        root.findViewById(R.id.searchDiv).setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        root.findViewById(R.id.search_keywork).setOnClickListener(this);

        //安装器无障碍服务开启提示
        installerButton = ((Button)root.findViewById(R.id.btn_turn_on_installer_accessibility));
        installerButton.setOnClickListener(this);
        // Sets the first visibility now; onResume repeats the check because the setting may have
        // changed while the screen was not in front.
        updateInstallerButton();

        //设置子布局
        setupSubFragments();

        return root;
    }


    /**
     * The null guard makes this callable before onCreateView has found the button.
     */
    private void updateInstallerButton(){
        if (installerButton == null)
            return;
        if (SettingFragment.isInstallerAccessibilityEnabled(getActivity())){
            installerButton.setVisibility(View.GONE);
        }else {
            installerButton.setVisibility(View.VISIBLE);
        }
    }



    private void setupSubFragments(){
        // Lists are attached to the hosting screen's manager, not a child manager; only the game
        // container is checked, because both lists are always added in the same transaction.
        FragmentManager fm = getFragmentManager();
        // a recreated screen gets the lists back from the manager
        if (fm.findFragmentById(R.id.game_fragment) != null)
            return;
        FragmentTransaction transaction = fm.beginTransaction();
        // 0: games, 1: software
        transaction.add(R.id.game_fragment, GameAppsFragment.newInstance(0));
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.add(R.id.software_fragment, GameAppsFragment.newInstance(1));
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.commit();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Switching tabs only toggles visibility, so both list fragments stay attached and
            // keep their state.
            case R.id.tv_tab_game:
                tabGame.setSelected(true);
                tabSoftware.setSelected(false);
                tabGameBackground.setVisibility(View.VISIBLE);
                tabSoftwareBackground.setVisibility(View.INVISIBLE);
                gameContainer.setVisibility(View.VISIBLE);
                softwareContainer.setVisibility(View.GONE);

                break;
            case R.id.tv_tab_software:
                tabGame.setSelected(false);
                tabSoftware.setSelected(true);
                tabGameBackground.setVisibility(View.INVISIBLE);
                tabSoftwareBackground.setVisibility(View.VISIBLE);
                gameContainer.setVisibility(View.GONE);
                softwareContainer.setVisibility(View.VISIBLE);

                break;
            case R.id.search_keywork:
                Intent searchIntent = new Intent(getActivity(), SearchApkActivity.class);
                startActivity(searchIntent);
                break;
            case R.id.btn_turn_on_installer_accessibility:
                // The toast appears only when enabling reports success; the button is refreshed
                // either way, so it stays visible after a failed attempt.
                if (SettingFragment.setInstallerAccessibilityEnabled(getActivity(), true)){
                    Toast.makeText(getActivity(), R.string.turn_on_installer_accessibility_success, Toast.LENGTH_SHORT).show();
                }
                updateInstallerButton();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        updateInstallerButton();
    }
}
