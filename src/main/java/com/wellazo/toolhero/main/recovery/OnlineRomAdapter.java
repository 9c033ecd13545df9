/*
 * Backs a list of online ROM rows: setItems replaces and addItems extends the list, and getCount
 * and getItem read it. getView inflates a row, caches its icon, title, system version, download
 * count and size views in a RomItemHolder stored as the view's tag, and reuses that holder for
 * recycled views; it sets no text or image from the items itself.
 */
package com.wellazo.toolhero.main.recovery;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellazo.toolhero.R;

import java.util.ArrayList;
import java.util.List;

public class OnlineRomAdapter extends BaseAdapter {

    private List items = new ArrayList();

    private Activity activity;
    private LayoutInflater inflater;

    public OnlineRomAdapter(Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    public void setItems(List items) {
        this.items.clear();
        this.items.addAll(items);
    }

    public void addItems(List items) {
        this.items.addAll(items);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The item id is its position.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        RomItemHolder holder = null;
        // A recycled view is reused only when it carries a holder tag; otherwise a new row is
        // inflated.
        if (view == null || view.getTag() == null) {

            holder = new RomItemHolder();
            view = inflater.inflate(R.layout.include_rom_online_list_item, viewGroup, false);
            holder.icon = (ImageView) view.findViewById(R.id.iv_rom_icon);
            holder.title = (TextView) view.findViewById(R.id.tv_rom_title);
            holder.systemVersion = (TextView) view.findViewById(R.id.tv_rom_system_version);
            holder.downloadCount = (TextView) view.findViewById(R.id.tv_rom_download_counts);
            holder.size = (TextView) view.findViewById(R.id.tv_rom_size);
            view.setTag(holder);
        } else {
            holder = (RomItemHolder) view.getTag();
        }

        view.setId(i);
        return view;
    }

}
