/*
 * Feeds the fragment's reply list to a ListView and reads fragment.replies on every call, so
 * changes appear after notifyDataSetChanged. Each row shows the reply text, the user name, the
 * date and the user's icon. ImageDisplay loads the icon, with a default drawable as fallback.
 */
package com.wellazo.toolhero.main.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.valnolix.tools.protos.ToolsProtos;

import com.wellazo.toolhero.R;
import com.wellazo.toolhero.utils.ImageDisplay;

class ReplyListAdapter extends BaseAdapter {
    LayoutInflater inflater;
    Context context;
    final RecoveryReplysFragment fragment;
    public ReplyListAdapter(RecoveryReplysFragment fragment, Context context) {
        this.fragment=fragment;
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public int getCount() {
        return fragment.replies.size();
    }

    @Override
    public Object getItem(int position) {
        return fragment.replies.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids do not stay attached to a reply when the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi  = convertView;
        ReplyViewHolder holder ;
        if (vi == null) {
            vi = inflater.inflate(R.layout.reply_list_item, null);
            holder = new ReplyViewHolder(fragment);
            holder.icon = (ImageView) vi.findViewById(R.id.app_icon);
            holder.contentView = (TextView) vi.findViewById(R.id.summary);
            holder.userNameView = (TextView) vi.findViewById(R.id.name);
            holder.timeView = (TextView) vi.findViewById(R.id.time);
            // The holder is stored under the R.id.header key, not the default tag. A recycled row
            // is read back with the same key.
            vi.setTag(R.id.header, holder);
        } else {
            holder = (ReplyViewHolder) vi.getTag(R.id.header);
        }
        // Entries are cast to RecoveryReply, so the list must hold only that type.
        ToolsProtos.RecoveryReply reply = (ToolsProtos.RecoveryReply) fragment.replies.get(position);
        holder.contentView.setText(reply.getReplay());
        holder.userNameView.setText(reply.getUserName());
        holder.timeView.setText(reply.getDateline());
        ImageDisplay.displayImage(reply.getUserIcon(), holder.icon, R.drawable.default_icon);
        return vi;
    }

}
