/*
 * Shows a placeholder text with this class's simple name at size 30 and offers no selection:
 * getSelectedFiles returns null rather than an empty collection.
 */
package y.q.pribeno.Fragment.FileChoseFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Collection;

import y.q.pribeno.Base.BaseFragment;

/**
 * 
 * 联系人分享，未实现
 * 
 */
public class ContactChoser extends BaseFragment implements SelectedFilesSource {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		TextView tv = new TextView(inflater.getContext());
		String name = this.getClass().getSimpleName();
		tv.setText(name);
		tv.setTextSize(30);
		return tv;
	}

	@Override
	public Collection getSelectedFiles() {
		return null;
	}

}
