/*
 * Shows a flat list of ApkInfo entries two per row: the row count is half the list rounded up, and
 * row p binds entries 2p and 2p+1. Views and their holder are built once per recycled row, and
 * each bind refreshes the text, the icon, the tags and the download button state. Click listeners
 * and button-state logic come from the owning fragment, which reads the ApkInfo stored under the
 * R.id.action_bar tag of the clicked layout or button.
 */
package com.wellazo.toolhero.main.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.valnolix.tools.protos.ToolsProtos.ApkInfo;

import com.wellazo.toolhero.R;
import com.wellazo.toolhero.downloadmanager.DownloadUtils;
import com.wellazo.toolhero.utils.ImageDisplayHelper;

import java.util.List;

class ApkListAdapter extends BaseAdapter {
    final GameAppsFragment owner;

    /**
     * Flat list of ApkInfo objects; each adapter position covers two consecutive entries of it.
     */
    List apkInfos;
    LayoutInflater inflater;
    Context context;

    public ApkListAdapter(GameAppsFragment owner, Context context, List apkInfos) {
        super();
        this.apkInfos = apkInfos;
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.owner = owner;
    }

    @Override
    public int getCount() {
        // Rounds the half up so a trailing odd entry still gets a row, e.g. 5 entries give 2 + 1 =
        // 3 rows and 4 entries give 2 + 0 = 2.
        return apkInfos.size() / 2 + apkInfos.size() % 2;
    }

    @Override
    public Object getItem(int position) {
        return apkInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ApkItemViewHolder holder;
        // A new row is inflated and its holder filled only when there is no recycled view.
        // Listeners are attached once here because they are shared fragment objects and read the
        // bound item from the view tags at click time.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.apk_list_item_two_column, null);
            holder = new ApkItemViewHolder(owner);
            holder.layout1 = convertView.findViewById(R.id.ly_apk_1);
            holder.icon1 = (ImageView) convertView.findViewById(R.id.app_icon_1);
            holder.name1 = (TextView) convertView.findViewById(R.id.app_name_1);
            holder.summary1 = (TextView) convertView.findViewById(R.id.app_summary_1);
            holder.download1 = (Button) convertView.findViewById(R.id.btDownload_1);
            holder.layout1.setOnClickListener(owner.itemClickListener);
            holder.download1.setOnClickListener(owner.downloadClickListener);

            holder.layout2 = convertView.findViewById(R.id.ly_apk_2);
            holder.icon2 = (ImageView) convertView.findViewById(R.id.app_icon_2);
            holder.name2 = (TextView) convertView.findViewById(R.id.app_name_2);
            holder.summary2 = (TextView) convertView.findViewById(R.id.app_summary_2);
            holder.download2 = (Button) convertView.findViewById(R.id.btDownload_2);
            holder.layout2.setOnClickListener(owner.itemClickListener);
            holder.download2.setOnClickListener(owner.downloadClickListener);

            // The holder is kept under the R.id.header key, which the else branch must read back
            // with the same key.
            convertView.setTag(R.id.header, holder);
        } else {
            holder = (ApkItemViewHolder) convertView.getTag(R.id.header);
        }

        // Row 2 maps to entries 4 and 5; the first index always exists because getCount never
        // yields a row past the last entry.
        int firstIndex = position * 2;
        int secondIndex = position * 2 + 1;

        ApkInfo firstApkInfo = (ApkInfo) apkInfos.get(firstIndex);
        holder.name1.setText(firstApkInfo.getName());
        String rollCountAndSize = context.getResources().getString(R.string.dl_count_and_size_list_item,
                firstApkInfo.getDownCount(), DownloadUtils.formatSize(firstApkInfo.getSize()));
        holder.summary1.setText(rollCountAndSize);
        ImageDisplayHelper.display(firstApkInfo.getIconUrl(), holder.icon1, R.drawable.default_icon);
        holder.packages1 = firstApkInfo.getPackages();
        // The same ApkInfo goes on both the button and the layout, so whichever view the shared
        // listener receives can find the item.
        holder.download1.setTag(R.id.action_bar, firstApkInfo);
        holder.downUrl1 = firstApkInfo.getDownUrl();
        holder.layout1.setTag(R.id.action_bar, firstApkInfo);
        // Called on every bind, because a recycled row may still show the button state of an
        // earlier item.
        owner.updateDownloadButton(holder.download1, firstApkInfo);

        // On the last row of an odd-length list there is no second entry. INVISIBLE keeps the
        // column's width so the first item does not stretch. The other branch resets the layout to
        // VISIBLE, because the view may be a recycled row that was hidden before.
        if (secondIndex >= apkInfos.size()) {
            holder.layout2.setVisibility(View.INVISIBLE);
        } else {
            holder.layout2.setVisibility(View.VISIBLE);
            ApkInfo secondApkInfo = (ApkInfo) apkInfos.get(secondIndex);
            holder.name2.setText(secondApkInfo.getName());
            rollCountAndSize = context.getResources().getString(R.string.dl_count_and_size_list_item,
                    secondApkInfo.getDownCount(), DownloadUtils.formatSize(secondApkInfo.getSize()));
            holder.summary2.setText(rollCountAndSize);

            ImageDisplayHelper.display(secondApkInfo.getIconUrl(), holder.icon2, R.drawable.default_icon);
            holder.packages2 = secondApkInfo.getPackages();
            holder.download2.setTag(R.id.action_bar, secondApkInfo);
            holder.downUrl2 = secondApkInfo.getDownUrl();
            holder.layout2.setTag(R.id.action_bar, secondApkInfo);
            owner.updateDownloadButton(holder.download2, secondApkInfo);
        }
        return convertView;
    }

}
