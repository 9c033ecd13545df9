/*
 * Holds, for one list row, two parallel sets of views and values: icon, name, size, action button,
 * container, download URL and package name. Each has an alt counterpart, and the holder also keeps
 * a reference to the owning fragment.
 */
package com.wellazo.toolhero.main.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

class GameAppViewHolder {
    ImageView icon;
    ImageView altIcon;
    
    TextView nameView;
    TextView altNameView;

    TextView sizeView;
    TextView altSizeView;

    Button actionButton;
    Button altActionButton;
    
    View container;
    View altContainer;
    
    String downloadUrl;
    String altDownloadUrl;
    
    String packageName;
    String altPackageName;
    final GameAppsFragment fragment;
    
    GameAppViewHolder(GameAppsFragment fragment){
        this.fragment=fragment;
    }
}
