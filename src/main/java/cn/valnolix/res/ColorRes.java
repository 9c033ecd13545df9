/*
 * Maps color names to fixed resource IDs that share the upper half 0x7f0e. Each value must equal
 * the app's compiled resource table, or lookups return another color or fail.
 */
package cn.valnolix.res;

/**
 * 颜色资源ID常量集合
 */
public final class ColorRes {

	public final static int viewfinder_mask = 0x7f0e0083;
	public final static int result_view = 0x7f0e005d;
	public final static int viewfinder_laser = 0x7f0e0082;
	public static final int possible_result_points = 0x7f0e0050;

	public static final int head_background = 0x7f0e003f;
	public static final int content_background = 0x7f0e0029;
	public static final int detail_bgColor = 0x7f0e002b;

	public static final int backColor = 0x7f0e0010;

	/**
	 * These four take entries 0x0069 to 0x006c and are listed out of numeric order.
	 */
	public static final int start_server_item_success = 0x7f0e006c;
	public static final int start_server_item_fail = 0x7f0e0069;
	public static final int start_server_item_ing = 0x7f0e006a;
	public static final int start_server_item_init = 0x7f0e006b;
}
