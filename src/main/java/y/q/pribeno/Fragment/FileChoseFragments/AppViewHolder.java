/*
 * Keeps one app cell's views and the APK path last bound to it, stored as the cell's tag.
 */
package y.q.pribeno.Fragment.FileChoseFragments;

import android.widget.ImageView;
import android.widget.TextView;

class AppViewHolder {
	public ImageView icon;
	public TextView nameView;
	public ImageView checkView;
	public TextView sizeView;
	public String path;

	final AppFileChoser choser;

	AppViewHolder(AppFileChoser choser) {
		super();
		this.choser = choser;
	}
}
