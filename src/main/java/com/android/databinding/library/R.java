package com.android.databinding.library;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int font = 2130968818;
        public static final int fontProviderAuthority = 2130968821;
        public static final int fontProviderCerts = 2130968822;
        public static final int fontProviderFetchStrategy = 2130968823;
        public static final int fontProviderFetchTimeout = 2130968824;
        public static final int fontProviderPackage = 2130968825;
        public static final int fontProviderQuery = 2130968826;
        public static final int fontStyle = 2130968827;
        public static final int fontWeight = 2130968829;

        private attr() {
        }
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131034112;

        private bool() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131099868;
        public static final int notification_icon_bg_color = 2131099871;
        public static final int ripple_material_light = 2131099924;
        public static final int secondary_text_default_material_light = 2131099929;

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165264;
        public static final int compat_button_inset_vertical_material = 2131165265;
        public static final int compat_button_padding_horizontal_material = 2131165266;
        public static final int compat_button_padding_vertical_material = 2131165267;
        public static final int compat_control_corner_material = 2131165268;
        public static final int notification_action_icon_size = 2131165367;
        public static final int notification_action_text_size = 2131165368;
        public static final int notification_big_circle_margin = 2131165369;
        public static final int notification_content_margin_start = 2131165370;
        public static final int notification_large_icon_height = 2131165371;
        public static final int notification_large_icon_width = 2131165372;
        public static final int notification_main_column_padding_top = 2131165373;
        public static final int notification_media_narrow_margin = 2131165374;
        public static final int notification_right_icon_size = 2131165375;
        public static final int notification_right_side_padding_top = 2131165376;
        public static final int notification_small_icon_background_padding = 2131165377;
        public static final int notification_small_icon_size_as_large = 2131165378;
        public static final int notification_subtext_size = 2131165379;
        public static final int notification_top_pad = 2131165380;
        public static final int notification_top_pad_large_text = 2131165381;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int notification_action_background = 2131231010;
        public static final int notification_bg = 2131231011;
        public static final int notification_bg_low = 2131231012;
        public static final int notification_bg_low_normal = 2131231013;
        public static final int notification_bg_low_pressed = 2131231014;
        public static final int notification_bg_normal = 2131231015;
        public static final int notification_bg_normal_pressed = 2131231016;
        public static final int notification_icon_background = 2131231017;
        public static final int notification_template_icon_bg = 2131231018;
        public static final int notification_template_icon_low_bg = 2131231019;
        public static final int notification_tile_bg = 2131231020;
        public static final int notify_panel_notification_icon_bg = 2131231021;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_container = 2131296278;
        public static final int action_divider = 2131296280;
        public static final int action_image = 2131296281;
        public static final int action_text = 2131296287;
        public static final int actions = 2131296288;
        public static final int async = 2131296317;
        public static final int blocking = 2131296325;
        public static final int chronometer = 2131296365;
        public static final int dataBinding = 2131296402;
        public static final int forever = 2131296440;
        public static final int icon = 2131296457;
        public static final int icon_group = 2131296458;
        public static final int info = 2131296489;
        public static final int italic = 2131296490;
        public static final int line1 = 2131296542;
        public static final int line3 = 2131296543;
        public static final int normal = 2131296628;
        public static final int notification_background = 2131296629;
        public static final int notification_main_column = 2131296630;
        public static final int notification_main_column_container = 2131296631;
        public static final int right_icon = 2131296657;
        public static final int right_side = 2131296658;
        public static final int text = 2131296739;
        public static final int text2 = 2131296741;
        public static final int time = 2131296752;
        public static final int title = 2131296754;

        private id() {
        }
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131361811;

        private integer() {
        }
    }

    public static final class layout {
        public static final int notification_action = 2131427464;
        public static final int notification_action_tombstone = 2131427465;
        public static final int notification_template_custom_big = 2131427475;
        public static final int notification_template_icon_group = 2131427476;
        public static final int notification_template_part_chronometer = 2131427480;
        public static final int notification_template_part_time = 2131427481;

        private layout() {
        }
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131624416;

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131689736;
        public static final int TextAppearance_Compat_Notification_Info = 2131689737;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131689739;
        public static final int TextAppearance_Compat_Notification_Time = 2131689742;
        public static final int TextAppearance_Compat_Notification_Title = 2131689744;
        public static final int Widget_Compat_NotificationActionContainer = 2131689863;
        public static final int Widget_Compat_NotificationActionText = 2131689864;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] FontFamily = new int[]{2130968821, 2130968822, 2130968823, 2130968824, 2130968825, 2130968826};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int[] FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130968818, 2130968827, 2130968828, 2130968829, 2130969168};
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;

        private styleable() {
        }
    }
}
