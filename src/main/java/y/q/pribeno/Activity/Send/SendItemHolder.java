/*
 * Holds the views of one sending-list row plus the SendFileInfo currently bound to it.
 * SendingListAdapter stores it as the row's tag, and SendingActivity finds rows through it.
 */
package y.q.pribeno.Activity.Send;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import y.q.pribeno.Entry.SendFileInfo;

class SendItemHolder{
		public ImageView icon;
		public TextView sizeText;
		public TextView percentText;
		public TextView nameText;
		public ProgressBar progressBar;
		public SendFileInfo fileInfo;
		final SendingActivity activity;
		
		SendItemHolder(SendingActivity act){
			activity = act;
		}
}
