package com.example.livesupportchat;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int bottom_anim = 2130771980;
        public static int slide_in_right = 2130772013;
        public static int slide_out_left = 2130772014;
        public static int top_anim = 2130772015;

        private anim() {
        }
    }

    public static final class color {
        public static int black = 2131034145;
        public static int favorite_icon_tint = 2131034219;
        public static int grey = 2131034222;
        public static int ic_launcher_background = 2131034225;
        public static int icon_tint = 2131034226;
        public static int light_gray = 2131034227;
        public static int my_primary = 2131034882;
        public static int my_secondary = 2131034883;
        public static int off_white = 2131034887;
        public static int verified_icon_tint = 2131034910;
        public static int white = 2131034911;
        public static int your_navigation_bar_color = 2131034912;
        public static int your_status_bar_color = 2131034913;

        private color() {
        }
    }

    public static final class drawable {
        public static int alert_dialogue_bg = 2131165304;
        public static int baseline_about_24 = 2131165307;
        public static int baseline_add_post = 2131165308;
        public static int baseline_arrow_back_24 = 2131165309;
        public static int baseline_arrow_back_black = 2131165310;
        public static int baseline_camera_alt_24 = 2131165311;
        public static int baseline_card_giftcard_24 = 2131165312;
        public static int baseline_chat_24 = 2131165313;
        public static int baseline_chat_bubble_outline_24 = 2131165314;
        public static int baseline_cleaning_services_24 = 2131165315;
        public static int baseline_close_24 = 2131165316;
        public static int baseline_dark_mode_24 = 2131165317;
        public static int baseline_done_24 = 2131165318;
        public static int baseline_east_24 = 2131165319;
        public static int baseline_edit_24 = 2131165320;
        public static int baseline_emoji_emotions_24 = 2131165321;
        public static int baseline_group_work_24 = 2131165322;
        public static int baseline_groups_2_24 = 2131165323;
        public static int baseline_help_24 = 2131165324;
        public static int baseline_home_24 = 2131165325;
        public static int baseline_image = 2131165326;
        public static int baseline_insert_emoticon_24 = 2131165327;
        public static int baseline_insert_link_24 = 2131165328;
        public static int baseline_keyboard_arrow_down_24 = 2131165329;
        public static int baseline_keyboard_voice_24 = 2131165330;
        public static int baseline_lock_24 = 2131165331;
        public static int baseline_logout_24 = 2131165332;
        public static int baseline_menu_24 = 2131165333;
        public static int baseline_more_vert_24 = 2131165334;
        public static int baseline_notifications_24 = 2131165335;
        public static int baseline_password_24 = 2131165336;
        public static int baseline_person_24 = 2131165337;
        public static int baseline_phone_24 = 2131165338;
        public static int baseline_privacy_24 = 2131165339;
        public static int baseline_qr_code_24 = 2131165340;
        public static int baseline_report_24 = 2131165341;
        public static int baseline_save_border_24 = 2131165342;
        public static int baseline_search_24 = 2131165343;
        public static int baseline_send_24 = 2131165344;
        public static int baseline_send_25 = 2131165345;
        public static int baseline_settings_24 = 2131165346;
        public static int baseline_supervisor_account_24 = 2131165347;
        public static int baseline_timer_off_24 = 2131165348;
        public static int baseline_update_24 = 2131165349;
        public static int baseline_usage_24 = 2131165350;
        public static int baseline_verified_user_24 = 2131165351;
        public static int bottom_background = 2131165352;
        public static int bottom_shade = 2131165353;
        public static int button_rounded = 2131165363;
        public static int circular_bg = 2131165364;
        public static int create_post_btn = 2131165385;
        public static int data_itme_layout = 2131165386;
        public static int description_bg = 2131165387;
        public static int edit_text_rounded_corner = 2131165393;
        public static int facebook_icon = 2131165394;
        public static int ic_launcher_background = 2131165407;
        public static int ic_launcher_foreground = 2131165408;
        public static int icons_email = 2131165417;
        public static int icons_phone = 2131165418;
        public static int icons_whatsapp = 2131165419;
        public static int image = 2131165420;
        public static int img = 2131165422;
        public static int img1 = 2131165423;
        public static int item_selector = 2131165425;
        public static int logout_btn_bg = 2131165426;
        public static int message_icon = 2131165448;
        public static int notifi_button_rounded = 2131165487;
        public static int notifications_bag = 2131165500;
        public static int orange_button = 2131165502;
        public static int person_icon = 2131165503;
        public static int post_btn_bg = 2131165504;
        public static int price_bg = 2131165505;
        public static int search_layout = 2131165507;
        public static int searchview = 2131165508;
        public static int select_image_bg = 2131165509;
        public static int spinner_iteme_bg = 2131165510;
        public static int theme_btn_bg = 2131165512;
        public static int tv_receiver_bg = 2131165515;
        public static int tv_sender_bg = 2131165516;
        public static int two_color_curved = 2131165517;

        private drawable() {
        }
    }

    public static final class font {
        public static int bn_app_font = 2131230720;
        public static int bn_font_1 = 2131230721;
        public static int english = 2131230722;
        public static int kalpurush = 2131230723;

        private font() {
        }
    }

    public static final class id {
        public static int Notification_btn = 2131296263;
        public static int Profile = 2131296264;
        public static int app_nane = 2131296341;
        public static int back_btn = 2131296350;
        public static int bottom_navigation = 2131296364;
        public static int btn_layut = 2131296374;
        public static int call = 2131296378;
        public static int chat = 2131296393;
        public static int chat_icon = 2131296394;
        public static int close_layout = 2131296403;
        public static int dark_light = 2131296424;
        public static int done_btn = 2131296445;
        public static int down = 2131296446;
        public static int ed_chat = 2131296460;
        public static int ed_confirm_Password = 2131296461;
        public static int ed_current_Password = 2131296462;
        public static int ed_new_Password = 2131296463;
        public static int ed_phone = 2131296464;
        public static int ed_pin = 2131296465;
        public static int frameLayout = 2131296495;
        public static int group_layout = 2131296505;
        public static int group_name = 2131296506;
        public static int group_nane = 2131296507;
        public static int help = 2131296512;
        public static int help_titel = 2131296513;
        public static int helpl = 2131296514;
        public static int image_send_button = 2131296530;
        public static int load_LinearLayout = 2131296553;
        public static int login_btn = 2131296554;
        public static int logout_btn = 2131296555;
        public static int main = 2131296558;
        public static int member_recyclerView = 2131296585;
        public static int my_name = 2131296624;
        public static int my_profile_image = 2131296625;
        public static int notifications = 2131296644;
        public static int password = 2131296671;
        public static int privacy = 2131296682;
        public static int profile_image = 2131296683;
        public static int profile_layout = 2131296684;
        public static int receiver_layout = 2131296689;
        public static int recyclerView = 2131296691;
        public static int reminders = 2131296692;
        public static int replies = 2131296693;
        public static int saved_Messages = 2131296706;
        public static int search = 2131296715;
        public static int send_button = 2131296730;
        public static int sender_layout = 2131296731;
        public static int settings = 2131296732;
        public static int started_btn = 2131296765;
        public static int supporter_catagory = 2131296774;
        public static int supporter_nane = 2131296775;
        public static int text_input_layout = 2131296799;
        public static int titel = 2131296808;
        public static int tulbar_layout = 2131296827;
        public static int tulbar_layout2 = 2131296828;
        public static int tulbar_layout3 = 2131296829;
        public static int tv_chat = 2131296830;
        public static int tv_chat_group = 2131296831;
        public static int tv_chat_view = 2131296832;
        public static int tv_date = 2131296833;
        public static int tv_date_group = 2131296834;
        public static int tv_group_view = 2131296835;
        public static int tv_member_type = 2131296836;
        public static int tv_notifi = 2131296837;
        public static int tv_notifi_titel = 2131296838;
        public static int tv_receiver = 2131296839;
        public static int tv_receiver_name = 2131296840;
        public static int tv_receiver_time = 2131296841;
        public static int tv_sender = 2131296842;
        public static int tv_sender_name = 2131296843;
        public static int tv_sender_time = 2131296844;
        public static int tv_titel = 2131296845;
        public static int tv_total_account = 2131296846;
        public static int tv_user = 2131296847;
        public static int tv_user_id = 2131296848;
        public static int tv_user_name = 2131296849;
        public static int update = 2131296854;
        public static int user_id = 2131296856;
        public static int user_layout = 2131296857;
        public static int user_s = 2131296858;
        public static int user_support = 2131296859;
        public static int user_support_group = 2131296860;
        public static int view_1 = 2131296862;
        public static int voice_laout = 2131296871;
        public static int welcome = 2131296872;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_chat = 2131492892;
        public static int activity_group_chat = 2131492893;
        public static int activity_group_info = 2131492894;
        public static int activity_group_member_info = 2131492895;
        public static int activity_login = 2131492896;
        public static int activity_login_password = 2131492897;
        public static int activity_main = 2131492898;
        public static int activity_password_security = 2131492899;
        public static int activity_profile = 2131492900;
        public static int activity_splash_screen = 2131492901;
        public static int chat_iteme_layout = 2131492908;
        public static int fragment_call = 2131492925;
        public static int fragment_chat = 2131492926;
        public static int fragment_profile = 2131492927;
        public static int fragment_settings = 2131492928;
        public static int group_chat_iteme_layout = 2131492929;
        public static int group_chat_layout = 2131492930;
        public static int group_member_info_layout = 2131492931;
        public static int total_group_member_profilr_layout = 2131493007;

        private layout() {
        }
    }

    public static final class menu {
        public static int bottomnavigation_menu = 2131623936;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131689472;
        public static int ic_launcher_foreground = 2131689473;
        public static int ic_launcher_round = 2131689474;

        private mipmap() {
        }
    }

    public static final class raw {
        public static int alert_dialogue = 2131820544;
        public static int alert_dialogue_anim = 2131820545;
        public static int car_sell = 2131820546;
        public static int loding_animation = 2131820548;
        public static int loding_animation_1 = 2131820549;
        public static int loding_animation_2 = 2131820550;
        public static int premium_badge = 2131820551;
        public static int search_anim = 2131820552;
        public static int splash_screen_animation = 2131820553;
        public static int splash_screen_animation_1 = 2131820554;

        private raw() {
        }
    }

    public static final class string {
        public static int app_name = 2131886108;
        public static int gcm_defaultSenderId = 2131886152;
        public static int google_api_key = 2131886153;
        public static int google_app_id = 2131886154;
        public static int google_crash_reporting_api_key = 2131886155;
        public static int google_storage_bucket = 2131886156;
        public static int hello_blank_fragment = 2131886157;
        public static int project_id = 2131886268;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_LiveSupportChat = 2131951705;
        public static int Theme_LiveSupportChat = 2131952188;
        public static int circular = 2131952764;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132082688;
        public static int data_extraction_rules = 2132082689;

        private xml() {
        }
    }
}
