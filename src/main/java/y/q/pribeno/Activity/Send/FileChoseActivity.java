/*
 * Lets the user pick files from four tabbed chooser fragments and passes the selection on to
 * ScanReciverActivity. FileChoseChangedReciver reports each pick or unpick through onChanged.
 * onChanged keeps chosenCount and enables both buttons only while the count is above zero.
 * Pressing Next gathers the selected files from every fragment into one list and sends it as the
 * serializable "tranList" extra. The receiver is registered in onCreate and unregistered in
 * onDestroy.
 */
package y.q.pribeno.Activity.Send;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalderen.resources.LayoutIds;
import com.dalderen.resources.StringIds;
import com.dalderen.resources.ViewIds;

import java.util.ArrayList;
import java.util.Collection;

import y.q.PageIndicator.TabPageIndicator;
import y.q.pribeno.Base.BaseActivity;
import y.q.pribeno.Entry.SendFileInfo;
import y.q.pribeno.Fragment.FileChoseFragments.SelectedFilesSource;
import y.q.pribeno.Reciver.ChangeListener;
import y.q.pribeno.Reciver.FileChoseChangedReciver;

public class FileChoseActivity extends BaseActivity implements OnClickListener,ChangeListener{
	FileChoseChangedReciver changedReceiver;
	
	private TabPageIndicator tabIndicator;
	private ViewPager viewPager;
	private TextView btn1;
	private TextView btn2;
	private ImageView iv_back;
	private TextView tv_title;
	
	/**
	 * Running total of picks. Only onChanged changes it; it is never recounted from the fragments,
	 * so it depends on every pick and unpick being reported.
	 */
	private int chosenCount=0;
	
	private void initViews(){
		tabIndicator =   (TabPageIndicator) findViewById(ViewIds.indicator);
		viewPager =   (ViewPager) findViewById(ViewIds.viewPager);
		btn1 = (TextView) findViewById(ViewIds.btn1);
		btn2 = (TextView) findViewById(ViewIds.btn2);
		iv_back = (ImageView) findViewById(ViewIds.iv_back);
		tv_title = (TextView) findViewById(ViewIds.tv_title);
		
		tv_title.setText(StringIds.pleaseChoseFile);
		iv_back.setOnClickListener(this);
		// At start the count is 0, so both buttons begin disabled and the label shows 0.
		btn1.setEnabled(chosenCount>0);
		btn2.setEnabled(chosenCount>0);
		btn1.setText(String.format(getString(StringIds.hasChosed), chosenCount));
		btn2.setText("Next");
		btn2.setOnClickListener(this);
		
		viewPager.setAdapter(new FileChosePagerAdapter(this,getSupportFragmentManager()));
		tabIndicator.setViewPager(viewPager);
		
		
	}
	
	/**
	 * Reads the adapter's fragment array, which holds the pages actually shown, and casts each
	 * entry to SelectedFilesSource. A null selection is skipped, so with no picks the result is an
	 * empty list rather than null.
	 */
	private ArrayList collectChosenFiles(){
		Collection  chosedList= null;
		Collection fileList = new ArrayList<SendFileInfo>(30);
		FileChosePagerAdapter adapter = (FileChosePagerAdapter) viewPager.getAdapter();
		Fragment[] fragments = adapter.getFragments();
		int len = fragments.length;
		for(int i=0;i<len;i++){
			SelectedFilesSource src = (SelectedFilesSource) fragments[i];
			chosedList = src.getSelectedFiles();
			if(chosedList!=null){
				fileList.addAll(chosedList);
			}
		}
		// The concrete ArrayList is returned because putSerializable needs a Serializable value.
		return (ArrayList) fileList;
	} 
	
	@Override
	public void onChanged(boolean isAdd) {
		// Starting from 1, a removal gives 0, which disables both buttons and shows 0 in the
		// label. An add from 0 gives 1 and enables them again.
		chosenCount += isAdd?1:-1;
		btn1.setEnabled(chosenCount>0);
		btn2.setEnabled(chosenCount>0);
		btn1.setText(String.format(getString(StringIds.hasChosed), chosenCount));
		
	}

	@Override
	public void onClick(View v) {
		if(v.getId()== ViewIds.btn2){
			Intent intent = new Intent(this, ScanReciverActivity.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable("tranList", collectChosenFiles());
			intent.putExtras(bundle);
			startActivity(intent);
		} else if(v.getId() == ViewIds.iv_back) {
			finish();
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.file_chose);
		changedReceiver= new FileChoseChangedReciver();
		changedReceiver.setListener(this);
		changedReceiver.register();
		initViews();
	}
	
	@Override
	protected void onDestroy() {
		changedReceiver.unregister();
		super.onDestroy();
	}
	
	
}
