/*
 * Maps view and message id names to fixed resource IDs, all sharing the upper half 0x7f0f. Every
 * value in this class is distinct, so any of them can serve as a case label in one switch without
 * a duplicate-case error. The fields are plain ints, so the compiler accepts an IdRes constant
 * wherever any resource ID is expected, even one of another type, and such a mistake shows only at
 * run time.
 */
package cn.valnolix.res;

/**
 * Id资源ID常量集合
 */
public final class IdRes {

	public final static int qrCodeView = 0x7f0f01f8;
	public final static int status_view = 0x7f0f0164;
	public final static int progressBar = 0x7f0f00f0;
	public final static int preview_view = 0x7f0f0162;
	public final static int viewfinder_view = 0x7f0f0163;
	public final static int toggleBtn = 0x7f0f01f5;
	public final static int contentLayout = 0x7f0f01f6;

	/**
	 * These sit among the lowest entries, 0x0005 to 0x000f, well below the view ids that start at
	 * 0x00f0.
	 */
	public static final int quit = 0x7f0f000d;
	public static final int return_scan_result = 0x7f0f000f;
	public static final int restart_preview = 0x7f0f000e;
	public static final int launch_product_query = 0x7f0f000a;

	public static final int decode = 0x7f0f0005;
	public static final int decode_failed = 0x7f0f0006;

	public static final int decode_succeeded = 0x7f0f0007;
	public static final int dlg_edittext = 0x7f0f0008;
	public static final int ivBbs = 0x7f0f01fe;
	public static final int root = 0x7f0f01fb;
	public static final int dummy = 0x7f0f01fc;
	public static final int llHeadTop = 0x7f0f01fd;

	public static final int urlText = 0x7f0f01f7;

	public static final int imageview = 0x7f0f0221;

	public static final int mobile_network_switch = 0x7f0f0209;
	public static final int map_search = 0x7f0f020a;
	public static final int startStopServer = 0x7f0f020b;
	public static final int starting_server_status = 0x7f0f0219;

	public static final int tvJoinIn = 0x7f0f0201;
	public static final int tvWifiInfo = 0x7f0f01ff;
	public static final int wvMain = 0x7f0f0223;

	public static final int resource_pkg_title = 0x7f0f0203;
	public static final int ap_name = 0x7f0f0202;
	public static final int rootButton = 0x7f0f0208;
	public static final int txRootStatus = 0x7f0f0207;
	public static final int llGetRoot = 0x7f0f0206;
	public static final int resource_pkg_version = 0x7f0f0204;
	public static final int resource_pkg_download = 0x7f0f0205;
	/**
	 * Each step id below is exactly one entry below its status id, for example init_wifi_ap at
	 * 0x020e with init_wifi_ap_status at 0x020f, and starting_server at 0x0218 with
	 * starting_server_status at 0x0219.
	 */
	public static final int get_root_ahth_status = 0x7f0f020d;
	public static final int get_root_ahth = 0x7f0f020c;
	public static final int init_wifi_ap_status = 0x7f0f020f;
	public static final int init_wifi_ap = 0x7f0f020e;
	public static final int check_external_storage_status = 0x7f0f0211;
	public static final int check_external_storage = 0x7f0f0210;
	public static final int get_local_ip_address_status = 0x7f0f0213;
	public static final int get_local_ip_address = 0x7f0f0212;
	public static final int init_dnat_status = 0x7f0f0215;
	public static final int init_dnat = 0x7f0f0214;
	public static final int close_mobile_network_status = 0x7f0f0217;
	public static final int close_mobile_network = 0x7f0f0216;
	public static final int starting_server = 0x7f0f0218;
	public static final int started_titile = 0x7f0f021a;
	public static final int started_description = 0x7f0f021b;
	public static final int web_address = 0x7f0f021c;
	public static final int ok = 0x7f0f021e;
	public static final int i_want_root = 0x7f0f021d;
	public static final int tvChannelName = 0x7f0f0200;

	public static final int pbLoad = 0x7f0f0222;

	/**
	 * The two detail-title ids sit next to each other at 0x016c and 0x016d.
	 */
	public static final int details_imageview_gohome = 0x7f0f016c;
	public static final int details_textview_title = 0x7f0f016d;

	/**
	 * LayoutRes.filebrowser shares this name but holds 0x7f040062, a different resource, so the
	 * class prefix always decides which one is meant.
	 */
	public static final int filebrowser = 0x7f0f0175;
}
