/*
 * Feeds a list with one row per MenuData entry. The count, items and row contents are all looked
 * up by position. Each row shows the entry's title and its key/value map as "key = value" lines.
 * Rows are recycled: a layout is inflated only when no view is passed in, and its two text views
 * are kept in a holder stored as the view's tag.
 */
package com.wellazo.toolhero.main.activity;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.wellazo.toolhero.R;

import java.util.Iterator;
import java.util.Map;

class SystemInfoViewAdapter extends BaseAdapter {
    @SuppressWarnings("unused")
    private final Context mContext;
    private LayoutInflater mInflater;

    private MenuData menuData;
    @SuppressWarnings("unused")
    private Activity parent;

    public SystemInfoViewAdapter(Context ctx, Activity pa , MenuData md){
        mContext = ctx;
        mInflater = LayoutInflater.from(ctx);
        this.menuData = md;
        parent = pa;
    }

    @Override
    public int getCount() {
        return menuData.getMenuSize();
    }

    @Override
    public Object getItem(int pos) {
        // Returns the entry's whole key/value map, not its title.
        return menuData.getKeyValueMapByLoc(pos);
    }

    @Override
    public long getItemId(int pos) {
        return pos;
    }

    @Override
    public View getView(final int pos, View convertView, ViewGroup parent) {

        SystemInfoViewHolder holder = null;

        // Inflating and doing the findViewById lookups happen only for new rows; reused rows take
        // the same text views from their tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.listview_systeminfo_item, null);
            holder = new SystemInfoViewHolder(this);
            holder.title = (TextView)convertView.findViewById(R.id.title);
            holder.howto = (TextView)convertView.findViewById(R.id.howto);

            convertView.setTag(holder);
        }else{
            // This relies on every recycled row having been built above, so that its tag is a
            // SystemInfoViewHolder.
            holder = (SystemInfoViewHolder) convertView.getTag();
        }

        holder.title.setText(menuData.getTitleByLoc(pos));

        StringBuilder builder = new StringBuilder();
        // A map holding a→1 and b→2 becomes "a = 1\r\nb = 2\r\n". The line order follows the map's
        // own iteration order.
        Iterator<Map.Entry<String, String>> it = menuData.getKeyValueMapByLoc(pos).entrySet().iterator();
        while(it.hasNext()){
            Map.Entry<String, String> entry = it.next();
            builder.append(entry.getKey()).append(" = ").append(entry.getValue()).append("\r\n");
        }

        holder.howto.setText(builder.toString());

        if(pos % 2 == 0){
        }


        convertView.setClickable(true);
        convertView.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {

            }
        });
        return convertView;
    }

}
