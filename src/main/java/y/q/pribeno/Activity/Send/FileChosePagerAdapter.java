package y.q.pribeno.Activity.Send;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import y.q.PageIndicator.TabView;
import y.q.PageIndicator.TabViewFactory;
import y.q.pribeno.Fragment.FileChoseFragments.AppFileChoser;
import y.q.pribeno.Fragment.FileChoseFragments.CommonFileChoser;
import y.q.pribeno.Fragment.FileChoseFragments.ImageFileChoser;
import y.q.pribeno.Fragment.FileChoseFragments.VideoFileChoser;
import app.pribeno.util.NoOpLogger;
import y.q.pribeno.widget.FileChoseTab;

/**
 * Fragments are created once and getItem returns those same instances, or instantiateItem takes the
 * ones restored after a rotation, so getFragments can read their selections.
 */
class FileChosePagerAdapter extends FragmentPagerAdapter implements TabViewFactory{
	final FileChoseActivity activity;
    private String[] tabTitles= { "App","Image","Video","File" };
    /**
     * getCount uses tabTitles.length, so this array and tabTitles must keep the same length.
     */
    Fragment[] fragments = new Fragment[4];
    
    public FileChosePagerAdapter(FileChoseActivity act,FragmentManager fm) {
        super(fm);
        activity = act;
        fragments[0] = new AppFileChoser();
        fragments[1] = new ImageFileChoser();
        fragments[2] = new VideoFileChoser();
        fragments[3] = new CommonFileChoser();
        
    }


	@Override
	public int getCount() {
		return tabTitles.length;
	}
	
	@Override
	public TabView createTabView(int position) {
		FileChoseTab tab =  new FileChoseTab(activity, position);
		tab.setTabText(tabTitles[position]);
		return tab;
	}

	@Override
	public Fragment getItem(int position) {
		NoOpLogger.debug(this, ""+position);
		return fragments[position];
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// after a rotation the pager shows the fragments the manager restored, not those made above
		fragments[position] = (Fragment) super.instantiateItem(container, position);
		return fragments[position];
	}
	
	Fragment[] getFragments(){
		return fragments;
	}

}
