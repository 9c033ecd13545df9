/*
 * Lists stored receive records newest first and lets the user open a record's file or clear the
 * whole history. Records come from LitePal ordered by insertDate descending and are drawn by
 * HistoryAdapter. A tap opens the file only when the row's holder marks it as existing; otherwise
 * a toast reports it missing.
 */
package y.q.pribeno.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalderen.resources.LayoutIds;
import com.dalderen.resources.StringIds;
import com.dalderen.resources.ViewIds;

import java.io.File;

import org.litepal.crud.DataSupport;

import y.q.pribeno.Base.AppContext;
import y.q.pribeno.Base.BaseActivity;
import y.q.pribeno.Entry.FileRecord;
import app.pribeno.util.FileOpener;

public class ReciveHistoryActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
	private ImageView backButton;
	private TextView titleText;
	private ListView listView;
	private TextView cleanAllButton;

	@Override
	public void onClick(View v) {
		if (v.getId() == ViewIds.cleanAll) {
			// Deletes every FileRecord row from the database; files on disk are not touched here.
			// The screen then closes instead of refreshing the list.
			DataSupport.deleteAll(FileRecord.class);
			AppContext.showToast(getString(StringIds.reciveHistoryCleanAll));
            finish();
		}else if(v.getId() == ViewIds.iv_back){
            finish();
        }
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.recive_history);

		backButton =(ImageView) findViewById(ViewIds.iv_back);
		titleText = (TextView) findViewById(ViewIds.tv_title);
		listView = (ListView) findViewById(ViewIds.listView);
		cleanAllButton = (TextView) findViewById(ViewIds.cleanAll);

		cleanAllButton.setOnClickListener(this);
		backButton.setOnClickListener(this);

		titleText.setText(StringIds.history);
		HistoryAdapter adapter = new HistoryAdapter(this, DataSupport.order("insertDate desc").find(FileRecord.class));
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		HistoryViewHolder holder = (HistoryViewHolder) view.getTag();
		// The exists flag was set when this row was last bound in HistoryAdapter.getView.
		if (holder.record.exists) {
			FileOpener.openFile(this, new File(holder.record.getFilepath()));
		} else {
			AppContext.showToast(getString(StringIds.fileNotFound));
		}
	}
}
