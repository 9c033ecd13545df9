/*
 * Caches the icon, user name, content and time views of one reply row so ReplyListAdapter can
 * reuse them.
 */
package com.wellazo.toolhero.main.fragment;

import android.widget.ImageView;
import android.widget.TextView;

class ReplyViewHolder {
    ImageView icon;
    TextView userNameView;
    TextView contentView;
    TextView timeView;
    final RecoveryReplysFragment fragment;
    ReplyViewHolder(RecoveryReplysFragment fragment){
        this.fragment=fragment;
    }
}
