package com.valrano.memecreator;

public final class R {
    private R() {}
    public static final class array {
        public static int memes_advice = 0x7f030000;
        public static int memes_animal = 0x7f030001;
        public static int memes_baby = 0x7f030002;
        public static int memes_other = 0x7f030003;

        private array() {}
    }
    public static final class color {
        public static int colorAccent = 0x7f060033;
        public static int colorBlack = 0x7f060034;
        public static int colorPrimary = 0x7f060035;
        public static int colorPrimaryDark = 0x7f060036;
        public static int colorSecondary = 0x7f060037;
        public static int colorWhite = 0x7f060038;
        public static int defaultText = 0x7f060044;
        public static int defaultTextStroke = 0x7f060045;

        private color() {}
    }
    public static final class dimen {
        public static int activity_horizontal_margin = 0x7f070051;
        public static int activity_vertical_margin = 0x7f070052;
        public static int btn_margin = 0x7f070056;
        public static int btn_text_clear_dp = 0x7f070057;
        public static int btn_text_color_dp = 0x7f070058;
        public static int btn_text_edit_dp = 0x7f070059;
        public static int color_picker_height = 0x7f07005e;
        public static int edit_text_sp = 0x7f0700a1;
        public static int fab_margin = 0x7f0700a2;
        public static int image_padding = 0x7f0700ad;
        public static int meme_category_height = 0x7f07025a;
        public static int nav_header_height = 0x7f070321;
        public static int nav_header_vertical_spacing = 0x7f070322;

        private dimen() {}
    }
    public static final class drawable {
        public static int advice_1 = 0x7f08007b;
        public static int advice_angry_school_boy = 0x7f08007c;
        public static int advice_annoying_facebook_girl = 0x7f08007d;
        public static int advice_anti_joke_chicken = 0x7f08007e;
        public static int advice_art_student_owl = 0x7f08007f;
        public static int advice_business_cat = 0x7f080080;
        public static int advice_butthurt_dweller = 0x7f080081;
        public static int advice_cat = 0x7f080082;
        public static int advice_courage_wolf = 0x7f080083;
        public static int advice_dat_ash = 0x7f080084;
        public static int advice_depression_dog = 0x7f080085;
        public static int advice_dog = 0x7f080086;
        public static int advice_forever_alone = 0x7f080087;
        public static int advice_foul_bachelor_frog = 0x7f080088;
        public static int advice_foul_bachelorette_frog = 0x7f080089;
        public static int advice_god = 0x7f08008a;
        public static int advice_hawkward = 0x7f08008b;
        public static int advice_helpful_tyler_durden = 0x7f08008c;
        public static int advice_high_expectations_asian_father = 0x7f08008d;
        public static int advice_hipster_kitty = 0x7f08008e;
        public static int advice_jealous_girl = 0x7f08008f;
        public static int advice_lame_pun_coon = 0x7f080090;
        public static int advice_musically_oblivious_8th_grader = 0x7f080091;
        public static int advice_okay_guy_backgrounded = 0x7f080092;
        public static int advice_ordinary_muslim_man = 0x7f080093;
        public static int advice_paranoid_parrot = 0x7f080094;
        public static int advice_philosoraptor = 0x7f080095;
        public static int advice_pickup_line_panda = 0x7f080096;
        public static int advice_provincial_man = 0x7f080097;
        public static int advice_rage_fu = 0x7f080098;
        public static int advice_sexually_oblivious_rhino = 0x7f080099;
        public static int advice_socially_awesome_penguin = 0x7f08009a;
        public static int advice_stoner_dog = 0x7f08009b;
        public static int advice_success_kid = 0x7f08009c;
        public static int advice_sunny_student = 0x7f08009d;
        public static int advice_tech_impaired_duck = 0x7f08009e;
        public static int advice_trologirl = 0x7f08009f;
        public static int advice_whyyy_backgrounded = 0x7f0800a0;
        public static int advice_yoda_gives = 0x7f0800a1;
        public static int animal_1 = 0x7f0800a2;
        public static int animal_10 = 0x7f0800a3;
        public static int animal_11 = 0x7f0800a4;
        public static int animal_12 = 0x7f0800a5;
        public static int animal_13 = 0x7f0800a6;
        public static int animal_14 = 0x7f0800a7;
        public static int animal_15 = 0x7f0800a8;
        public static int animal_16 = 0x7f0800a9;
        public static int animal_17 = 0x7f0800aa;
        public static int animal_18 = 0x7f0800ab;
        public static int animal_2 = 0x7f0800ac;
        public static int animal_3 = 0x7f0800ad;
        public static int animal_4 = 0x7f0800ae;
        public static int animal_5 = 0x7f0800af;
        public static int animal_6 = 0x7f0800b0;
        public static int animal_7 = 0x7f0800b1;
        public static int animal_8 = 0x7f0800b2;
        public static int animal_9 = 0x7f0800b3;
        public static int animal_chemistry_cat = 0x7f0800b4;
        public static int animal_evil_cows = 0x7f0800b5;
        public static int animal_koala_cant_believe = 0x7f0800b6;
        public static int animal_the_most_interesting_cat_in_the_world = 0x7f0800b7;
        public static int animal_yes_this_is_dog = 0x7f0800b8;
        public static int baby_1 = 0x7f0800bb;
        public static int baby_2 = 0x7f0800bc;
        public static int baby_3 = 0x7f0800bd;
        public static int baby_4 = 0x7f0800be;
        public static int baby_5 = 0x7f0800bf;
        public static int baby_6 = 0x7f0800c0;
        public static int baby_godfather = 0x7f0800c1;
        public static int baby_royal_wedding_girl = 0x7f0800c2;
        public static int baby_third_world_success = 0x7f0800c3;
        public static int background_splash = 0x7f0800c4;
        public static int divider_horizontal = 0x7f0800e5;
        public static int ic_launcher_background = 0x7f0800f4;
        public static int ic_launcher_foreground = 0x7f0800f5;
        public static int ic_menu_camera = 0x7f0800f9;
        public static int ic_menu_gallery = 0x7f0800fa;
        public static int ic_menu_manage = 0x7f0800fb;
        public static int ic_menu_send = 0x7f0800fc;
        public static int ic_menu_share = 0x7f0800fd;
        public static int ic_menu_slideshow = 0x7f0800fe;
        public static int other_1 = 0x7f080151;
        public static int other_2 = 0x7f080152;
        public static int other_3 = 0x7f080153;
        public static int other_4 = 0x7f080154;
        public static int other_5 = 0x7f080155;
        public static int other_bad_luck_brian = 0x7f080156;
        public static int other_college_liberal = 0x7f080157;
        public static int other_dating_site_murderer = 0x7f080158;
        public static int other_disaster_girl = 0x7f080159;
        public static int other_drink = 0x7f08015a;
        public static int other_first_world_problems = 0x7f08015b;
        public static int other_good_guy_greg = 0x7f08015c;
        public static int other_grandma_finds_the_internet = 0x7f08015d;
        public static int other_joseph_ducreux = 0x7f08015e;
        public static int other_lazy_college_senior = 0x7f08015f;
        public static int other_net_noob = 0x7f080160;
        public static int other_redditors_wife = 0x7f080161;
        public static int other_redneck_randal = 0x7f080162;
        public static int other_ridiciously_photogenic_metalhead = 0x7f080163;
        public static int other_scumbag_steve = 0x7f080164;
        public static int other_the_most_interesting_man_in_the_world = 0x7f080165;
        public static int other_wonka = 0x7f080166;
        public static int side_nav_bar = 0x7f080167;

        private drawable() {}
    }
    public static final class id {
        public static int CropImageView = 0x7f090005;
        public static int adView = 0x7f090049;
        public static int bottomEditText = 0x7f090060;
        public static int bottomView = 0x7f090061;
        public static int btn_bottom_text_clear = 0x7f090068;
        public static int btn_bottom_text_color = 0x7f090069;
        public static int btn_bottom_text_edit = 0x7f09006a;
        public static int btn_cancel = 0x7f09006b;
        public static int btn_ok = 0x7f09006c;
        public static int btn_top_text_clear = 0x7f09006d;
        public static int btn_top_text_color = 0x7f09006e;
        public static int btn_top_text_edit = 0x7f09006f;
        public static int card_view = 0x7f090072;
        public static int choose_camera = 0x7f09007c;
        public static int choose_library = 0x7f09007d;
        public static int color_picker_view_text = 0x7f090086;
        public static int drawer_layout = 0x7f0900af;
        public static int fab = 0x7f0900c1;
        public static int image = 0x7f0900eb;
        public static int imageView = 0x7f0900ec;
        public static int imagem = 0x7f0900ee;
        public static int layout_fragment_motivos_exclusao = 0x7f0900fa;
        public static int menu_crop = 0x7f09011d;
        public static int menu_delete = 0x7f09011e;
        public static int menu_save = 0x7f09011f;
        public static int menu_share = 0x7f090120;
        public static int menu_share_whatsapp = 0x7f090121;
        public static int nav_all_memes = 0x7f090144;
        public static int nav_rate_app = 0x7f090145;
        public static int nav_save_memes = 0x7f090146;
        public static int nav_share_app = 0x7f090147;
        public static int nav_view = 0x7f090148;
        public static int number_text_size = 0x7f090157;
        public static int number_text_stroke_size = 0x7f090158;
        public static int recycler_view = 0x7f090188;
        public static int seekbar_text_size = 0x7f0901a5;
        public static int seekbar_text_stroke_size = 0x7f0901a6;
        public static int sliding_tabs = 0x7f0901b1;
        public static int title_text_size = 0x7f0901ed;
        public static int title_text_stroke_size = 0x7f0901ee;
        public static int toolbar = 0x7f0901f0;
        public static int topEditText = 0x7f0901f2;
        public static int topView = 0x7f0901f4;
        public static int v_alpha_slider_text = 0x7f090206;
        public static int v_lightness_slider_text = 0x7f090207;
        public static int viewImage = 0x7f090208;
        public static int viewpager = 0x7f09020e;

        private id() {}
    }
    public static final class layout {
        public static int activity_crop_image = 0x7f0c001c;
        public static int activity_edit_meme = 0x7f0c001d;
        public static int activity_main = 0x7f0c001e;
        public static int activity_meme = 0x7f0c001f;
        public static int activity_memes_save = 0x7f0c0020;
        public static int app_bar_main = 0x7f0c0022;
        public static int app_bar_memes_save = 0x7f0c0023;
        public static int content_main = 0x7f0c0029;
        public static int content_memes_save = 0x7f0c002a;
        public static int fragment_bottom_sheet_main = 0x7f0c003d;
        public static int fragment_dialog_text_color = 0x7f0c003e;
        public static int fragment_dialog_text_edit = 0x7f0c003f;
        public static int fragment_list = 0x7f0c0040;
        public static int item_meme = 0x7f0c0043;
        public static int item_meme_category = 0x7f0c0044;
        public static int nav_header_main = 0x7f0c0078;

        private layout() {}
    }
    public static final class menu {
        public static int activity_edit_meme = 0x7f0e0000;
        public static int activity_main_drawer = 0x7f0e0001;
        public static int crop_image = 0x7f0e0002;
        public static int main = 0x7f0e0004;
        public static int meme = 0x7f0e0005;

        private menu() {}
    }
    public static final class mipmap {
        public static int add_camera_white = 0x7f0f0000;
        public static int bg_logomarca = 0x7f0f0001;
        public static int ic_app = 0x7f0f0002;
        public static int ic_assignment_turned_in_black_24dp = 0x7f0f0003;
        public static int ic_clear = 0x7f0f0004;
        public static int ic_crop_white_24dp = 0x7f0f0005;
        public static int ic_delete_white_24dp = 0x7f0f0006;
        public static int ic_done_white_24dp = 0x7f0f0007;
        public static int ic_format_color_fill_white_24dp = 0x7f0f0008;
        public static int ic_format_color_text_white_24dp = 0x7f0f0009;
        public static int ic_format_size_white_24dp = 0x7f0f000a;
        public static int ic_grid_on_black_24dp = 0x7f0f000b;
        public static int ic_launcher = 0x7f0f000c;
        public static int ic_launcher_foreground = 0x7f0f000d;
        public static int ic_launcher_round = 0x7f0f000e;
        public static int ic_launcher_rounded = 0x7f0f000f;
        public static int ic_photo_camera_black_24dp = 0x7f0f0010;
        public static int ic_photo_library_black_24dp = 0x7f0f0011;
        public static int ic_save_white_24dp = 0x7f0f0012;
        public static int ic_share_white_24dp = 0x7f0f0013;
        public static int ic_shop_black_24dp = 0x7f0f0014;
        public static int ic_stars_black = 0x7f0f0015;
        public static int icon_splashscreen = 0x7f0f0016;
        public static int share_white = 0x7f0f0017;
        public static int whatsapp_white = 0x7f0f0018;

        private mipmap() {}
    }
    public static final class string {
        public static int action_settings = 0x7f12001b;
        public static int admob_app_id = 0x7f12001c;
        public static int app_name = 0x7f12001e;
        public static int banner_ad_crop_id = 0x7f120020;
        public static int banner_ad_edit_meme_id = 0x7f120021;
        public static int banner_ad_list_id = 0x7f120022;
        public static int banner_ad_meme_id = 0x7f120023;
        public static int bottom_sheet_camera = 0x7f120025;
        public static int bottom_sheet_choose = 0x7f120026;
        public static int bottom_sheet_gallery = 0x7f120027;
        public static int cancel = 0x7f120034;
        public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f120039;
        public static int com_google_firebase_crashlytics_version_control_info = 0x7f12003a;
        public static int dir = 0x7f12004f;
        public static int done = 0x7f120050;
        public static int edit_text_hint = 0x7f120051;
        public static int gcm_defaultSenderId = 0x7f12005a;
        public static int google_api_key = 0x7f12005b;
        public static int google_app_id = 0x7f12005c;
        public static int google_crash_reporting_api_key = 0x7f12005d;
        public static int google_storage_bucket = 0x7f12005e;
        public static int label_edit_meme_activity = 0x7f120067;
        public static int memes_advice = 0x7f12008e;
        public static int memes_animal = 0x7f12008f;
        public static int memes_baby = 0x7f120090;
        public static int memes_celebrity = 0x7f120091;
        public static int memes_other = 0x7f120092;
        public static int memes_rage = 0x7f120093;
        public static int menu_crop = 0x7f120094;
        public static int message_no_memes_found = 0x7f120095;
        public static int message_remove_meme_success = 0x7f120096;
        public static int message_save_meme_success = 0x7f120097;
        public static int nav_all_memes = 0x7f1200d9;
        public static int nav_other_apps = 0x7f1200da;
        public static int nav_rate_app = 0x7f1200db;
        public static int nav_saved_memes = 0x7f1200dc;
        public static int nav_share_this_app = 0x7f1200dd;
        public static int nav_title_extras = 0x7f1200de;
        public static int navigation_drawer_close = 0x7f1200df;
        public static int navigation_drawer_open = 0x7f1200e0;
        public static int permission_access_denied_camera = 0x7f1200f1;
        public static int permission_access_denied_external_files = 0x7f1200f2;
        public static int permission_access_denied_external_files_and_camera = 0x7f1200f3;
        public static int phrase_share_this_app = 0x7f1200f4;
        public static int popup_title_color_text = 0x7f1200f8;
        public static int popup_title_color_text_in = 0x7f1200f9;
        public static int popup_title_format_text = 0x7f1200fa;
        public static int popup_title_format_text_size = 0x7f1200fb;
        public static int popup_title_format_text_stroke = 0x7f1200fc;
        public static int project_id = 0x7f1200fd;
        public static int share = 0x7f12010e;

        private string() {}
    }
    public static final class style {
        public static int AppTheme = 0x7f13000b;
        public static int AppTheme_AppBarOverlay = 0x7f13000c;
        public static int AppTheme_BrandedLaunch = 0x7f13000d;
        public static int AppTheme_NoActionBar = 0x7f13000e;
        public static int AppTheme_PopupOverlay = 0x7f13000f;
        public static int DialogText = 0x7f13012a;
        public static int TabTheme = 0x7f13019d;
        public static int TabWidgetTheme = 0x7f13019e;

        private style() {}
    }
    public static final class xml {
        public static int provider_paths = 0x7f150003;

        private xml() {}
    }
}
