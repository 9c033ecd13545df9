package com.wellazo.toolhero.main.recovery;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * View references for one OnlineRecoveryAdapter row, stored as the row view's tag.
 */
class OnlineRecoveryItemHolder {
	ImageView icon;
	TextView title;
	TextView dateline;
	TextView size;
}
