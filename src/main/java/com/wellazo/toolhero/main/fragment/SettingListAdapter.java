/*
 * Builds the rows of the settings list, one per entry in fragment.settingItems. Each row shows the
 * entry's text and either an on/off image or an arrow. Positions 0 to 2 are toggle rows whose
 * image reflects mobile-network download, the installer accessibility service and auto-update. Any
 * later position shows only the arrow. Position 0 changes its setting from the image itself: the
 * click flips the fragment's flag and redraws the image.
 */
package com.wellazo.toolhero.main.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellazo.toolhero.R;
import com.wellazo.toolhero.utils.AppUtils;

class SettingListAdapter extends BaseAdapter {
    Context context;
    final SettingFragment fragment;
    public SettingListAdapter(SettingFragment fragment,Context context) {
        this.fragment=fragment;
        this.context = context;
    }

    @Override
    public int getCount() {
        return fragment.settingItems.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem returns the position itself, not the text, so a caller that wants the label must
        // read settingItems.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressWarnings("deprecation")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        if (vi == null) {
            // Recycled views have no holder, so the child views are looked up by id on every call.
            vi = LayoutInflater.from(context).inflate(R.layout.setting_fragment_list_item, null);
        }
        TextView textView = (TextView) vi.findViewById(R.id.text1);
        // Entries in settingItems are cast to String, so the list must hold only strings.
        textView.setText((String) fragment.settingItems.get(position));
        ImageView whetherView = (ImageView) vi.findViewById(R.id.onOff);
        ImageView toView =(ImageView) vi.findViewById(R.id.listTo);
        // This is a reset for recycled rows. Toggle rows hide the arrow again below; other rows
        // keep it. Only position 0 sets a listener on the icon again; on other rows a tap on it
        // goes to the row.
        toView.setVisibility(View.VISIBLE);
        whetherView.setOnClickListener(null);
        whetherView.setClickable(false);
       
        
        switch (position) {
            case -1:
                whetherView.setVisibility(View.VISIBLE);
                toView.setVisibility(View.GONE);
                if (fragment.isAdbEnabled()) {
                    whetherView.setImageResource(R.drawable.setting_bg_on);
                } else {
                    whetherView.setImageResource(R.drawable.setting_bg_off);
                }
                whetherView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ImageView img = (ImageView) v;
                        if (fragment.isAdbEnabled()) {
                            fragment.setAdbEnabled(false);
                        } else {
                            fragment.setAdbEnabled(true);
                        }

                        if (fragment.isAdbEnabled()) {
                            img.setImageResource(R.drawable.setting_bg_on);
                        } else {
                            img.setImageResource(R.drawable.setting_bg_off);
                        }
                    }
                });
                break;
            case 0:
                // Toggle rows must make the image visible again, because the default branch may
                // have hidden it when this view was bound to a later row.
                whetherView.setVisibility(View.VISIBLE);
                toView.setVisibility(View.GONE);
                if (fragment.isMobileNetDownload()) {
                    whetherView.setImageResource(R.drawable.setting_bg_on);
                } else {
                    whetherView.setImageResource(R.drawable.setting_bg_off);
                }
                whetherView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ImageView img = (ImageView) v;
                        if (fragment.isMobileNetDownload()) {
                            fragment.setMobileNetDownload(false);
                        } else {
                            fragment.setMobileNetDownload(true);
                        }

                        // The image is chosen by reading the flag back after setting it. It
                        // therefore shows the state the fragment reports, not only the state that
                        // was requested.
                        if (fragment.isMobileNetDownload()) {
                            img.setImageResource(R.drawable.setting_bg_on);
                        } else {
                            img.setImageResource(R.drawable.setting_bg_off);
                        }
                    }
                });
                break;
            case 1:
                whetherView.setVisibility(View.VISIBLE);
                toView.setVisibility(View.GONE);
             
                // Position 1 reads the accessibility state only when the row is bound. The image
                // changes only when the list is redrawn, for example after a notifyDataSetChanged.
                if (SettingFragment.isInstallerAccessibilityEnabled(fragment.getActivity())) {
                    whetherView.setImageResource(R.drawable.setting_bg_on);
                } else {
                    whetherView.setImageResource(R.drawable.setting_bg_off);
                }
                break;
            case 2:
                whetherView.setVisibility(View.VISIBLE);
                toView.setVisibility(View.GONE);
                
                // The auto-update state is likewise read from AppUtils at bind time.
                if (AppUtils.isAutoDownUpdateableOn(fragment.getActivity())) {
                    whetherView.setImageResource(R.drawable.setting_bg_on);
                } else {
                    whetherView.setImageResource(R.drawable.setting_bg_off);
                }
                
                break;
            default:
                // Positions past 2 hide the image and keep the arrow that the reset above made
                // visible.
                whetherView.setVisibility(View.GONE);
                break;
        }
        return vi;
    }

}
