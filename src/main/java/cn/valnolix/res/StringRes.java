/*
 * Maps text names to fixed resource IDs, all sharing the upper half 0x7f08, for the platform's
 * string lookups. Each field is a compile-time constant that callers inline, so changing a value
 * needs their recompilation. A value that drifts from the app's compiled resource table shows the
 * wrong text or makes the lookup fail. Several names repeat in IdRes with other values, so the
 * class prefix decides which resource is meant.
 */
package cn.valnolix.res;

/**
 * 字符串资源ID常量集合
 */
public final class StringRes {

	/**
	 * The six contents entries run unbroken from 0x005b to 0x0060.
	 */
	public static final int contents_contact = 0x7f08005b;
	public static final int contents_email = 0x7f08005c;
	public static final int contents_location = 0x7f08005d;
	public static final int contents_phone = 0x7f08005e;
	public static final int contents_sms = 0x7f08005f;
	public static final int contents_text = 0x7f080060;
	/**
	 * The set_ entries spread over this class fill the unbroken range 0x011f to 0x0138, twenty-six
	 * in all. set_more_t, at 0x012f, sits between the set_more and set_serv groups.
	 */
	public static final int set_more_t = 0x7f08012f;
	public static final int set_more_cache_s = 0x7f080129;
	public static final int set_more_cache_t = 0x7f08012a;
	public static final int alreadyDownloading = 0x7f080026;

	public static final int app_name = 0x7f08002f;

	public static final int checking_update = 0x7f080050;
	public static final int switch_mobile_network_fail = 0x7f080159;

	/**
	 * The download names span entries 0x0069 to 0x0074 with gaps, while the four update entries
	 * run unbroken from 0x018f to 0x0192.
	 */
	public static final int download = 0x7f080069;
	public static final int downloadError = 0x7f08006a;
	public static final int downloadProgress = 0x7f08006b;
	public static final int download_immediately = 0x7f08006c;
	public static final int download_res_pkg_first = 0x7f080072;
	public static final int downloading = 0x7f080074;
	public static final int update_fail = 0x7f08018f;
	public static final int update_immediately = 0x7f080190;
	public static final int update_progress = 0x7f080191;
	public static final int update_success = 0x7f080192;
	public static final int startDownloadTip = 0x7f08014d;

	/**
	 * Each tit_ title is far from its msg_ partner, for example tit_port_in_use at 0x0164 and
	 * msg_port_in_use at 0x00d3, so pairs must be matched by name, not by value.
	 */
	public static final int info_crash = 0x7f08009b;
	public static final int tit_port_in_use = 0x7f080164;
	public static final int msg_port_in_use = 0x7f0800d3;
	public static final int tit_serv_useless = 0x7f080166;
	public static final int msg_serv_useless = 0x7f0800d4;
	public static final int tit_temp_not_found = 0x7f080167;
	public static final int msg_temp_not_found = 0x7f0800d5;
	public static final int tit_scan_result = 0x7f080165;
	public static final int msg_default_status = 0x7f0800d2;

	/**
	 * The seventeen v_ entries fill 0x0195 to 0x01a5 without a gap, and their values rise in the
	 * byte order of their names. That is why v_del_fail (0x0195) precedes v_delete (0x0197): '_'
	 * sorts before 'e'.
	 */
	public static final int v_del_fail = 0x7f080195;
	public static final int v_del_msg = 0x7f080196;
	public static final int v_delete = 0x7f080197;
	public static final int v_download = 0x7f080198;
	public static final int v_modi = 0x7f080199;
	public static final int v_name = 0x7f08019a;
	public static final int v_no = 0x7f08019b;
	public static final int v_not_allow = 0x7f08019c;
	public static final int v_oper = 0x7f08019d;
	public static final int v_parent = 0x7f08019e;
	public static final int v_path = 0x7f08019f;
	public static final int v_size = 0x7f0801a0;
	public static final int v_tip = 0x7f0801a1;
	public static final int v_up_fail = 0x7f0801a2;
	public static final int v_upload = 0x7f0801a3;
	public static final int v_wel_to = 0x7f0801a4;
	public static final int v_yes = 0x7f0801a5;
	/**
	 * complete and fail sit far apart, at 0x0057 and 0x007e.
	 */
	public static final int complete = 0x7f080057;
	public static final int fail = 0x7f08007e;

	public static final int menu_preferences = 0x7f0800c7;
	public static final int menu_scan_barcode = 0x7f0800c8;
	public static final int msg_camera_framework_bug = 0x7f0800d1;
	/**
	 * IdRes also has a web_address, at 0x7f0f021c. Passing one for the other compiles, since both
	 * are int.
	 */
	public static final int web_address = 0x7f0801a8;
	public static final int btn_ok = 0x7f080047;
	public static final int btn_start = 0x7f080048;
	public static final int btn_stop = 0x7f080049;
	public static final int exit = 0x7f08007a;
	public static final int confirm_sotp_server = 0x7f08005a;
	public static final int info_net_off = 0x7f08009c;
	public static final int init_wifi_ap_fail = 0x7f0800a0;
	public static final int join_in_info = 0x7f0800a7;
	public static final int info_port_incorrect = 0x7f08009d;
	public static final int noti_serv_running = 0x7f0800e0;
	public static final int wifi_connect_count = 0x7f0801ab;
	public static final int external_storage_not_mounted = 0x7f08007c;
	public static final int root_permission = 0x7f080112;
	public static final int root_sub_title = 0x7f080113;
	public static final int not_rooted = 0x7f0800df;
	public static final int set_serv_port_s = 0x7f080131;
	public static final int set_serv_port_dlg_t = 0x7f080130;
	public static final int set_serv_root_s = 0x7f080136;
	public static final int set_serv_root_dlg_t = 0x7f080135;
	public static final int set_serv_root_t = 0x7f080137;
	public static final int set_serv_reset_s = 0x7f080133;
	public static final int set_serv_reset_t = 0x7f080134;

	/**
	 * The four server_ entries fill 0x011b to 0x011e in the listed order.
	 */
	public static final int server_is_started = 0x7f08011b;
	public static final int server_is_started_no_root = 0x7f08011c;
	public static final int server_running_description_no_root = 0x7f08011d;
	public static final int server_running_description_root = 0x7f08011e;
	public static final int root_app = 0x7f080111;
	public static final int rooted = 0x7f080114;
	public static final int wifi_ap_default_name = 0x7f0801aa;

	public static final int set_more_clean_s = 0x7f08012b;
	public static final int set_more_clean_t = 0x7f08012c;
	public static final int pls_input_ap_name = 0x7f0800ed;
	/**
	 * Each _s entry in this group is one below its _t partner, for example set_allow_delete_s at
	 * 0x0122 and set_allow_delete_t at 0x0123.
	 */
	public static final int set_allow_delete_s = 0x7f080122;
	public static final int set_allow_delete_t = 0x7f080123;
	public static final int set_allow_download_s = 0x7f080124;
	public static final int set_allow_download_t = 0x7f080125;
	public static final int set_allow_t = 0x7f080126;
	public static final int set_allow_upload_s = 0x7f080127;
	public static final int set_allow_upload_t = 0x7f080128;
	public static final int set_serv_t = 0x7f080138;
	public static final int set_about_t = 0x7f080121;
	public static final int set_about_more_s = 0x7f08011f;
	public static final int set_about_more_t = 0x7f080120;
	public static final int set_more_gzip_s = 0x7f08012d;
	public static final int set_more_gzip_t = 0x7f08012e;
	public static final int set_serv_port_t = 0x7f080132;

	public static final int start_server = 0x7f080152;
	public static final int stop_server = 0x7f080157;
	public static final int mobile_network = 0x7f0800ce;
	public static final int mobile_network_sub_title = 0x7f0800cf;
	public static final int resource_pkg = 0x7f080109;
	public static final int resource_pkg_sub_title = 0x7f08010a;
	/**
	 * root here is 0x7f080110, which differs from IdRes.root at 0x7f0f01fb.
	 */
	public static final int root = 0x7f080110;
	public static final int wifiap_map = 0x7f0801ac;
	public static final int join_in = 0x7f0800a6;
	public static final int ap_name = 0x7f080027;

	/**
	 * Six of these names match step ids in IdRes but are string entries, for example init_dnat is
	 * 0x7f08009e here and 0x7f0f0214 there.
	 */
	public static final int init_dnat = 0x7f08009e;
	public static final int check_external_storage = 0x7f08004e;
	public static final int initing = 0x7f0800a1;
	public static final int get_local_ip_address = 0x7f080089;
	public static final int get_root_ahth = 0x7f08008a;
	public static final int init_wifi_ap = 0x7f08009f;
	public static final int close_mobile_network = 0x7f080056;

	public static final int starting_server = 0x7f080154;
	public static final int i_want_root = 0x7f08008f;

	/**
	 * This sits at 0x01ad, one past wifiap_map at 0x01ac.
	 */
	public static final int wifiap_map_sub_title = 0x7f0801ad;
}
