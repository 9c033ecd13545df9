/*
 * Maps layout names to fixed resource IDs sharing the upper half 0x7f04, used when inflating
 * screens. Each value must match the app's compiled resource table.
 */
package cn.valnolix.res;

/**
 * Layout资源ID常量集合
 */
public final class LayoutRes {

	public final static int filebrowser = 0x7f040062;

	public final static int main = 0x7f04008c;
	public final static int capture = 0x7f040059;

	public static final int web_server_web_view_activity = 0x7f0400c9;

	public static final int main_activity = 0x7f04008e;
	/**
	 * The two popup layouts take entries 0x008f and 0x0090, listed here in reverse order.
	 */
	public static final int main_activity_started_popup = 0x7f040090;
	public static final int main_activity_start_popup = 0x7f04008f;
	public static final int details_title = 0x7f04005d;

	public static final int prefer_widget_checkbox = 0x7f040092;
	public static final int prefer_widget_edit = 0x7f040093;
	public static final int prefer_widget_wait = 0x7f040094;
}
