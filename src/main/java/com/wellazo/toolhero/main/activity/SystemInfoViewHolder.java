/*
 * Holds a list row's title and key/value text views, so recycled rows skip repeated view lookups.
 */
package com.wellazo.toolhero.main.activity;

import android.widget.TextView;

final class SystemInfoViewHolder {

    final SystemInfoViewAdapter adapter;
    public TextView title;
    public TextView howto;

    SystemInfoViewHolder(SystemInfoViewAdapter adapter){
        this.adapter = adapter;
    }


}
