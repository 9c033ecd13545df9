/*
 * Maps drawable names to fixed resource IDs, all sharing the upper half 0x7f02, for the platform's
 * drawable lookups. Each value is a compile-time constant, so callers copy it into their own class
 * files, and a changed value takes effect only once they are recompiled. A value that drifts from
 * the app's compiled resource table loads the wrong image or makes the lookup fail.
 */
package cn.valnolix.res;

/**
 * 图片资源ID常量集合
 */
public final class DrawableRes {

	public final static int ic_launcher = 0x7f0200a7;
	public final static int ic_noti_running = 0x7f0200aa;
	public static final int back_button_default_style = 0x7f02003b;
	public static final int dump = 0x7f020090;

	public static final int main_icon_res_pkg = 0x7f0200c4;
	public static final int main_icon_root = 0x7f0200c5;
	public static final int wifi_logo = 0x7f0201a0;

	public static final int main_icon_3g = 0x7f0200c2;
	public static final int main_icon_map = 0x7f0200c3;
	public static final int main_icon_web_name = 0x7f0200c6;

	/**
	 * The white and green button groups fill entries 0x005e to 0x0063, three each.
	 */
	public static final int btn_public_white = 0x7f020061;

	public static final int btn_public_white_nor = 0x7f020062;
	public static final int btn_public_white_press = 0x7f020063;
	public static final int btn_public_green = 0x7f02005e;
	public static final int btn_public_green_nor = 0x7f02005f;
	public static final int btn_public_green_press = 0x7f020060;
	public static final int popup_window_bg = 0x7f0200ca;

	public static final int web_server_webview_progress_bar_layer = 0x7f02019e;

	public static final int web_server_webview_progress_background = 0x7f0201a7;

	public static final int folder_def = 0x7f02009a;
	public static final int folder_parent = 0x7f02009b;
	public static final int ic_menu_moreoverflow_normal_holo_dark = 0x7f0200a8;
	public static final int ic_menu_start_conversation = 0x7f0200a9;
	public static final int file_def = 0x7f020096;
	public static final int icon_search = 0x7f0200b0;
	/**
	 * The four switch images take entries 0x0114 to 0x0117 but are not listed in numeric order.
	 */
	public static final int switch_off_with_text = 0x7f020115;
	public static final int switch_on = 0x7f020116;
	public static final int switch_on_with_text = 0x7f020117;
	public static final int switch_off = 0x7f020114;

	/**
	 * Entries 0x006a to 0x006e run unbroken from btn_toggle through the four names below it.
	 */
	public static final int btn_toggle = 0x7f02006a;
	public static final int btn_toggle_off_normal = 0x7f02006b;
	public static final int btn_toggle_off_pressed = 0x7f02006c;
	public static final int btn_toggle_on_normal = 0x7f02006d;
	public static final int btn_toggle_on_pressed = 0x7f02006e;

	public static final int button_details_gohome = 0x7f020072;
	public static final int toast_frame = 0x7f020125;

	/**
	 * The three edit-text images take entries 0x00bf to 0x00c1, with main_item_bg and
	 * main_channel_logo placed between them in the listing.
	 */
	public static final int main_edit_text_pressed = 0x7f0200c0;
	public static final int main_item_bg = 0x7f0200c7;
	public static final int main_edit_text_normal = 0x7f0200bf;
	public static final int main_channel_logo = 0x7f0200be;
	public static final int main_edit_text_selector = 0x7f0200c1;
}
