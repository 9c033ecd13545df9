/*
 * Caches one history row's views and the record bound to it, so the adapter avoids repeated
 * lookups and click handling can reach the record.
 */
package y.q.pribeno.Activity;

import android.widget.ImageView;
import android.widget.TextView;

import y.q.pribeno.Entry.FileRecord;

class HistoryViewHolder {
    final ReciveHistoryActivity activity;
    public FileRecord record;
    public ImageView icon;
    public TextView desc;
    public TextView path;
    public TextView size;

    HistoryViewHolder(ReciveHistoryActivity activity) {
        this.activity = activity;
    }
}
