package com.vallario.app;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}
        public static int ic_stat_vpn = 2130968583;
        public static int ic_launcher_foreground = 2130968582;
        public static int splash_logo = 2130968597;
    }

    public static final class mipmap {
        private mipmap() {}
        public static int ic_launcher = 2131230720;
        public static int ic_launcher_round = 2131230721;
    }

    public static final class xml {
        private xml() {}
        public static int file_paths = 2131492866;
        public static int data_extraction_rules = 2131492865;
        public static int backup_rules = 2131492864;
    }

    public static final class color {
        private color() {}
        public static int black = 2130837508;
        public static int white = 2130837517;
        public static int accent = 2130837504;
        public static int accent_dark = 2130837505;
        public static int dark_background = 2130837511;
        public static int dark_surface = 2130837512;
    }

    public static final class string {
        private string() {}
        public static int app_name = 2131296267;
        public static int notif_channel_name = 2131296379;
        public static int notif_channel_desc = 2131296378;
        public static int notif_title_connected = 2131296381;
        public static int notif_text_connected = 2131296380;

        // Navigation
        public static int nav_home = 2131296372;
        public static int nav_subs = 2131296375;
        public static int nav_servers = 2131296373;
        public static int nav_settings = 2131296374;

        // Common actions
        public static int action_add = 2131296256;
        public static int action_import = 2131296261;
        public static int action_cancel = 2131296257;
        public static int action_ok = 2131296262;
        public static int action_close = 2131296259;
        public static int action_clear = 2131296258;
        public static int action_remove = 2131296263;
        public static int action_test = 2131296265;
        public static int action_retry = 2131296264;
        public static int action_dismiss = 2131296260;

        // Connection errors
        public static int connection_failed = 2131296277;
        public static int connection_failed_hint = 2131296278;

        // Intent-import dialog
        public static int import_intent_title = 2131296312;
        public static int import_intent_confirm = 2131296311;

        // Splash
        public static int splash_tagline = 2131296450;

        // Subscriptions screen
        public static int subs_title = 2131296475;
        public static int subs_add = 2131296455;
        public static int subs_empty = 2131296459;
        public static int subs_refresh = 2131296471;
        public static int subs_refresh_all = 2131296472;
        public static int subs_node_count = 2131296467;
        public static int subs_no_nodes = 2131296466;
        public static int subs_status_never = 2131296473;
        public static int subs_status_ok = 2131296474;
        public static int subs_preview = 2131296468;
        public static int subs_preview_more = 2131296469;
        public static int subs_enabled = 2131296460;
        public static int subs_delete_title = 2131296458;
        public static int subs_delete_body = 2131296457;
        public static int subs_name_optional = 2131296465;
        public static int subs_url_label = 2131296477;
        public static int subs_name_label = 2131296464;
        public static int subs_import_links = 2131296461;
        public static int subs_import_links_title = 2131296463;
        public static int subs_import_links_help = 2131296462;
        public static int subs_updated_ago = 2131296476;
        public static int subs_quota = 2131296470;
        public static int subs_auto_update = 2131296456;

        // Servers screen
        public static int servers_title = 2131296401;
        public static int servers_count = 2131296389;
        public static int servers_empty = 2131296390;
        public static int servers_empty_title = 2131296393;
        public static int servers_empty_body = 2131296392;
        public static int servers_empty_action = 2131296391;
        public static int servers_no_match_title = 2131296396;
        public static int servers_no_match_body = 2131296395;
        public static int servers_search_hint = 2131296399;
        public static int servers_ping = 2131296397;
        public static int servers_select = 2131296400;
        public static int servers_measure = 2131296394;
        public static int servers_ping_timeout = 2131296398;
        public static int servers_unsupported = 2131296402;
        public static int servers_unsupported_hint = 2131296403;

        // Home screen
        public static int home_title = 2131296309;
        public static int home_status_connected = 2131296302;
        public static int home_status_disconnected = 2131296304;
        public static int home_status_connecting = 2131296303;
        public static int home_status_disconnecting = 2131296305;
        public static int home_connect = 2131296284;
        public static int home_disconnect = 2131296286;
        public static int home_selected_server = 2131296299;
        public static int home_no_server = 2131296289;
        public static int home_change_server = 2131296283;
        public static int home_upload = 2131296310;
        public static int home_download = 2131296287;
        public static int home_duration = 2131296288;
        public static int home_routing_mode = 2131296296;
        public static int home_routing_rule = 2131296297;
        public static int home_routing_global = 2131296295;
        public static int home_routing_direct = 2131296294;
        public static int home_subscription_quota = 2131296306;
        public static int home_test_ping = 2131296307;
        public static int home_see_all_servers = 2131296298;
        public static int home_no_subscription = 2131296290;
        public static int home_add_subscription = 2131296282;
        public static int home_session = 2131296300;
        public static int home_session_duration = 2131296301;
        public static int home_quota_unlimited = 2131296292;
        public static int home_time_unlimited = 2131296308;
        public static int home_nodes_count = 2131296291;
        public static int home_quota_used_unlimited = 2131296293;
        public static int home_days_remaining = 2131296285;

        // Protocol chips
        public static int protocol_flow = 2131296382;
        public static int protocol_security = 2131296384;
        public static int protocol_transport = 2131296385;
        public static int protocol_reality_unsupported = 2131296383;

        // Settings screen
        public static int settings_title = 2131296436;
        public static int settings_kill_switch = 2131296420;
        public static int settings_kill_switch_desc = 2131296421;
        public static int settings_block_ads = 2131296408;
        public static int settings_block_ads_desc = 2131296409;
        public static int settings_auto_connect = 2131296406;
        public static int settings_auto_connect_desc = 2131296407;
        public static int settings_sub_wifi_only = 2131296433;
        public static int settings_sub_wifi_only_desc = 2131296434;
        public static int settings_sub_refresh_hours = 2131296430;
        public static int settings_sub_refresh_hours_value = 2131296431;
        public static int settings_sub_refresh_off = 2131296432;
        public static int settings_merge_duplicates = 2131296426;
        public static int settings_merge_duplicates_desc = 2131296427;
        public static int settings_sort_ping = 2131296428;
        public static int settings_sort_ping_desc = 2131296429;
        public static int settings_dark_theme = 2131296412;
        public static int settings_dark_theme_desc = 2131296413;
        public static int settings_dynamic_color = 2131296418;
        public static int settings_dynamic_color_desc = 2131296419;
        public static int settings_language = 2131296422;
        public static int settings_language_system = 2131296425;
        public static int settings_language_en = 2131296423;
        public static int settings_language_fa = 2131296424;
        public static int settings_diagnostics = 2131296415;
        public static int settings_diagnostics_empty = 2131296417;
        public static int settings_diagnostics_clear = 2131296416;
        public static int settings_version = 2131296449;
        public static int settings_core_version = 2131296411;
        public static int settings_about = 2131296404;
        public static int settings_updates = 2131296448;
        public static int settings_update_check_now = 2131296439;
        public static int settings_update_check_action = 2131296438;
        public static int settings_update_on_launch = 2131296442;
        public static int settings_update_on_launch_desc = 2131296443;
        public static int settings_update_prerelease = 2131296444;
        public static int settings_update_prerelease_desc = 2131296445;
        public static int settings_update_unskip = 2131296447;
        public static int settings_update_skipped = 2131296446;
        public static int settings_update_available_short = 2131296437;
        public static int settings_update_current_short = 2131296440;
        public static int settings_update_failed_short = 2131296441;
        // Settings section titles
        public static int settings_connection = 2131296410;
        public static int settings_subscriptions = 2131296435;
        public static int settings_appearance = 2131296405;
        public static int settings_developer = 2131296414;

        // Updates feature
        public static int update_badge_available = 2131296484;
        public static int update_badge_downloading = 2131296485;
        public static int update_badge_downloading_pct = 2131296486;
        public static int update_badge_install = 2131296487;
        public static int update_banner_title = 2131296491;
        public static int update_banner_body = 2131296489;
        public static int update_banner_body_prerelease = 2131296490;
        public static int update_banner_action = 2131296488;
        public static int update_available_title = 2131296483;
        public static int update_uptodate_title = 2131296510;
        public static int update_uptodate = 2131296509;
        public static int update_check_failed_title = 2131296493;
        public static int update_check_failed_hint = 2131296492;
        public static int update_check_now = 2131296494;
        public static int update_checking = 2131296495;
        public static int update_checking_body = 2131296496;
        public static int update_latest = 2131296503;
        public static int update_installed = 2131296500;
        public static int update_download = 2131296497;
        public static int update_install_now = 2131296499;
        public static int update_later = 2131296502;
        public static int update_skip = 2131296507;
        public static int update_downloading = 2131296498;
        public static int update_installing = 2131296501;
        public static int update_need_permission = 2131296504;
        public static int update_open_settings = 2131296505;
        public static int update_unverified = 2131296508;
        public static int update_verified = 2131296511;
        public static int update_release_notes = 2131296506;
    }

    public static final class style {
        private style() {}
        public static int Theme_VallaRio = 2131361802;
    }
}
