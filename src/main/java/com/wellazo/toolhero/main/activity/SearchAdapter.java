/*
 * Binds a list of ApkInfo search results to rows that show the icon, name, download count and
 * size, and a download button. Each row's views are found once and cached in a SearchViewHolder
 * stored as a keyed tag on the row, then reused when the row is recycled. On every bind the holder
 * and the button are refilled from the current ApkInfo. The activity then restyles the button, and
 * its shared download listener handles taps.
 */
package com.wellazo.toolhero.main.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.valnolix.tools.protos.ToolsProtos;
import cn.valnolix.tools.protos.ToolsProtos.ApkInfo;

import com.wellazo.toolhero.R;
import com.wellazo.toolhero.utils.ImageDisplay;
import com.wellazo.toolhero.downloadmanager.DownloadUtils;

import java.util.List;

class SearchAdapter extends BaseAdapter {

    final SearchApkActivity activity;

    LayoutInflater infater;
    /**
     * Raw List, so getView casts each element back to ApkInfo, and getItem hands out the element
     * unchanged.
     */
    List mApkInfos;

    Context mContext;

    public SearchAdapter(SearchApkActivity activity, Context c, List<ToolsProtos.ApkInfo> apkInfos) {

        this.activity = activity;

        mApkInfos = apkInfos;

        infater = LayoutInflater.from(c);
        mContext = c;
    }

    @Override
    public int getCount() {
        return mApkInfos.size();
    }

    @Override
    public Object getItem(int pos) {
        return mApkInfos.get(pos);
    }

    @Override
    public long getItemId(int pos) {
        return pos;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parentView) {

        SearchViewHolder holder;

        if (convertView == null) {
            convertView = infater.inflate(R.layout.apk_list_item, null);
            holder = new SearchViewHolder(activity);
            holder.appIcon = (ImageView) convertView.findViewById(R.id.app_icon);
            holder.appName = (TextView) convertView.findViewById(R.id.app_name);
            holder.apkSummary = (TextView) convertView.findViewById(R.id.app_summary);
            // The summary line is hidden once at inflation and is never shown again in this
            // adapter.
            holder.apkSummary.setVisibility(View.GONE);
            holder.apkDownCount = (TextView) convertView.findViewById(R.id.app_down_count);
            holder.downloadButton = (Button) convertView.findViewById(R.id.btDownload);
            // One shared listener serves every row, so it is attached only on inflation.
            holder.downloadButton.setOnClickListener(activity.mDownloadClickListener);
            // The holder is stored under the R.id.header key and must be read back with that same
            // key below.
            convertView.setTag(R.id.header, holder);
        } else {
            holder = (SearchViewHolder) convertView.getTag(R.id.header);
        }

        ApkInfo apkInfo = (ApkInfo) mApkInfos.get(pos);
        holder.appName.setText(apkInfo.getName());
        holder.apkDownCount.setText(mContext.getResources()
                .getString(R.string.apk_search_count_and_size, apkInfo.getDownCount(),
                        DownloadUtils.formatSize(apkInfo.getSize())));

        // 显示app图标

        ImageDisplay.displayImage(apkInfo.getIconUrl(), holder.appIcon,
                R.drawable.default_icon);

        // Package name and download URL are reset on each bind so a recycled holder never keeps
        // the previous row's app.
        holder.packageName = apkInfo.getPackages();
        // The button is re-tagged with this row's ApkInfo on every bind, because a recycled button
        // would otherwise still carry the earlier app.
        holder.downloadButton.setTag(R.id.action_bar, apkInfo);
        holder.downloadUrl = apkInfo.getDownUrl();

        // 更新下载按钮
        activity.updateDownloadButton(holder.downloadButton, apkInfo);

        return convertView;
    }

}
