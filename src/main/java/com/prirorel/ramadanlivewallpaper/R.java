package com.prirorel.ramadanlivewallpaper;

public final class R {
    public static final class attr {
        public static final int adSize = 0x7f010006;
        public static final int adSizes = 0x7f010007;
        public static final int adUnitId = 0x7f010008;
        public static final int animation = 0x7f010003;
        public static final int banner_type = 0x7f010002;
        public static final int canShowMR = 0x7f010005;
        public static final int circleCrop = 0x7f01000d;
        public static final int icon = 0x7f01000a;
        public static final int imageAspectRatio = 0x7f01000c;
        public static final int imageAspectRatioAdjust = 0x7f01000b;
        public static final int placementType = 0x7f010004;
        public static final int refresh_time = 0x7f010000;
        public static final int share = 0x7f01000e;
        public static final int stars = 0x7f010009;
        public static final int test_mode = 0x7f010001;
    }
    public static final class drawable {
        public static final int five_star = 0x7f020000;
        public static final int glow = 0x7f020001;
        public static final int ic_launcher = 0x7f020002;
        public static final int more_apps = 0x7f020003;
        public static final int nebo = 0x7f020004;
        public static final int plava = 0x7f020005;
        public static final int pozadina2 = 0x7f020006;
        public static final int privacy_policy = 0x7f020007;
        public static final int ramadan = 0x7f020008;
        public static final int ramadan_znak = 0x7f020009;
        public static final int share = 0x7f02000a;
    }
    public static final class id {
        public static final int adjust_height = 0x7f080000;
        public static final int adjust_width = 0x7f080001;
        public static final int colider_btn_splash_screen = 0x7f080004;
        public static final int continue_dialog_button = 0x7f080006;
        public static final int icon = 0x7f08000d;
        public static final int iconpref = 0x7f080008;
        public static final int ikonica = 0x7f080005;
        public static final int imageView1 = 0x7f080013;
        public static final int imageView2 = 0x7f080014;
        public static final int imageView3 = 0x7f080015;
        public static final int imageView4 = 0x7f080017;
        public static final int myAdview = 0x7f080009;
        public static final int none = 0x7f080002;
        public static final int progressBar1 = 0x7f08000f;
        public static final int roditelj = 0x7f080012;
        public static final int share = 0x7f08000e;
        public static final int skroller = 0x7f080011;
        public static final int sleep_timer_rl = 0x7f080003;
        public static final int textView1 = 0x7f080010;
        public static final int textView2 = 0x7f080007;
        public static final int textView3 = 0x7f080016;
        public static final int textView4 = 0x7f080018;
        public static final int title = 0x7f08000b;
        public static final int zaOglas = 0x7f080019;
        public static final int stars = 0x7f08000a;
        public static final int summary = 0x7f08000c;
    }
    public static final class integer {
        public static final int google_play_services_version = 0x7f060000;
    }
    public static final class layout {
        public static final int admob_continue_dialog = 0x7f030000;
        public static final int main = 0x7f030001;
        public static final int preference_banner = 0x7f030002;
        public static final int preference_five_stars = 0x7f030003;
        public static final int preference_icon = 0x7f030004;
        public static final int preference_share = 0x7f030005;
        public static final int reklama = 0x7f030006;
        public static final int settings_layout = 0x7f030007;
    }
    public static final class string {
        public static final int accept = 0x7f050002;
        public static final int app_id = 0x7f050003;
        public static final int app_name = 0x7f050004;
        public static final int auth_google_play_services_client_facebook_display_name = 0x7f050005;
        public static final int auth_google_play_services_client_google_display_name = 0x7f050006;
        public static final int author_id = 0x7f050007;
        public static final int common_google_play_services_unknown_issue = 0x7f050000;
        public static final int continue_label = 0x7f050001;
        public static final int create_calendar_message = 0x7f050008;
        public static final int create_calendar_title = 0x7f050009;
        public static final int decline = 0x7f05000a;
        public static final int flurryAnalyticsID = 0x7f05000b;
        public static final int hello = 0x7f05000c;
        public static final int livewallpaper_settings = 0x7f05000d;
        public static final int store_picture_message = 0x7f05000e;
        public static final int store_picture_title = 0x7f05000f;
        public static final int wallpaper_description = 0x7f050010;
        public static final int wallpaper_settings = 0x7f050011;
    }
    public static final class style {
        public static final int AdMobContinueDialogCustomStyle = 0x7f070000;
        public static final int Theme_IAPTheme = 0x7f070001;
    }
    public static final class styleable {
        public static final int[] AdView = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004,
            0x7f010005
        };
        public static final int AdView_refresh_time = 0;
        public static final int AdView_test_mode = 1;
        public static final int AdView_banner_type = 2;
        public static final int AdView_animation = 3;
        public static final int AdView_placementType = 4;
        public static final int AdView_canShowMR = 5;
        public static final int[] AdsAttrs = {
            0x7f010006, 0x7f010007, 0x7f010008
        };
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] FiveStarPreferenceScreen = {
            0x7f010009
        };
        public static final int FiveStarPreferenceScreen_stars = 0;
        public static final int[] IconPreferenceScreen = {
            0x7f01000a
        };
        public static final int IconPreferenceScreen_icon = 0;
        public static final int[] LoadingImageView = {
            0x7f01000b, 0x7f01000c, 0x7f01000d
        };
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_circleCrop = 2;
        public static final int[] SharePreferenceScreen = {
            0x7f01000e
        };
        public static final int SharePreferenceScreen_share = 0;
    }
    public static final class xml {
        public static final int cute_nature = 0x7f040000;
        public static final int wallpaper_settings = 0x7f040001;
    }
}
