package com.valranor.iap;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int bnbActiveColor = 2130772070;
        public static final int bnbAnimationDuration = 2130772071;
        public static final int bnbAutoHideEnabled = 2130772072;
        public static final int bnbBackgroundColor = 2130772073;
        public static final int bnbBackgroundStyle = 2130772074;
        public static final int bnbElevation = 2130772075;
        public static final int bnbInactiveColor = 2130772076;
        public static final int bnbMode = 2130772077;
        public static final int left_bottom_radius = 2130772696;
        public static final int left_top_radius = 2130772697;
        public static final int radius = 2130772892;
        public static final int right_bottom_radius = 2130772909;
        public static final int right_top_radius = 2130772910;

        private attr() {
        }
    }

    public static final class color {
        public static final int black = 2131099681;
        public static final int blue = 2131099682;
        public static final int color_5151d1 = 2131099718;
        public static final int color_ffa4d7 = 2131099719;
        public static final int navigation_color = 2131099948;
        public static final int purple_200 = 2131100003;
        public static final int purple_500 = 2131100004;
        public static final int purple_700 = 2131100005;
        public static final int sblue = 2131100008;
        public static final int teal_200 = 2131100020;
        public static final int teal_700 = 2131100021;
        public static final int white = 2131100044;

        private color() {
        }
    }

    public static final class dimen {
        public static final int _100pt = 2131165184;
        public static final int _134pt = 2131165185;
        public static final int _137pt = 2131165186;
        public static final int _276pt = 2131165187;
        public static final int _320pt = 2131165188;
        public static final int badge_corner_radius = 2131165276;
        public static final int badge_height_padding = 2131165277;
        public static final int badge_text_size = 2131165278;
        public static final int badge_top_margin = 2131165279;
        public static final int badge_width_padding = 2131165280;
        public static final int bottom_navigation_elevation = 2131165281;
        public static final int bottom_navigation_height = 2131165282;
        public static final int bottom_navigation_padded_height = 2131165283;
        public static final int bottom_navigation_top_margin_correction = 2131165284;
        public static final int design_bottom_navigation_active_text_size = 2131165336;
        public static final int design_bottom_navigation_text_size = 2131165344;
        public static final int dialog_product_bottom_margin = 2131165379;
        public static final int fixed_height = 2131165421;
        public static final int fixed_height_bottom_padding = 2131165422;
        public static final int fixed_height_top_padding_active = 2131165423;
        public static final int fixed_height_top_padding_inactive = 2131165424;
        public static final int fixed_icon_badge_grid_height = 2131165425;
        public static final int fixed_icon_badge_grid_width = 2131165426;
        public static final int fixed_icon_grid = 2131165427;
        public static final int fixed_label_active = 2131165428;
        public static final int fixed_label_active_to_inactive_ratio = 2131165429;
        public static final int fixed_label_inactive = 2131165430;
        public static final int fixed_max_width = 2131165431;
        public static final int fixed_min_width = 2131165432;
        public static final int fixed_min_width_small_views = 2131165433;
        public static final int fixed_no_title_icon_container_height = 2131165434;
        public static final int fixed_no_title_icon_container_width = 2131165435;
        public static final int fixed_no_title_icon_height = 2131165436;
        public static final int fixed_no_title_icon_width = 2131165437;
        public static final int fixed_width_padding = 2131165438;
        public static final int shifting_height = 2131165845;
        public static final int shifting_height_bottom_padding_active = 2131165846;
        public static final int shifting_height_bottom_padding_inactive = 2131165847;
        public static final int shifting_height_top_padding_active = 2131165848;
        public static final int shifting_height_top_padding_inactive = 2131165849;
        public static final int shifting_icon_badge_grid_height = 2131165850;
        public static final int shifting_icon_badge_grid_width = 2131165851;
        public static final int shifting_icon_grid = 2131165852;
        public static final int shifting_label = 2131165853;
        public static final int shifting_max_width_active = 2131165854;
        public static final int shifting_max_width_inactive = 2131165855;
        public static final int shifting_min_width_active = 2131165856;
        public static final int shifting_min_width_inactive = 2131165857;
        public static final int shifting_no_title_icon_container_height = 2131165858;
        public static final int shifting_no_title_icon_container_width = 2131165859;
        public static final int shifting_no_title_icon_height = 2131165860;
        public static final int shifting_no_title_icon_width = 2131165861;
        public static final int shifting_width_custom_padding = 2131165862;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int ai_product_save = 2131230806;
        public static final int back_button = 2131230813;
        public static final int black_bottom = 2131230821;
        public static final int collect_radio_btn = 2131230890;
        public static final int dialog_bg = 2131230918;
        public static final int dialog_cancel = 2131230919;
        public static final int dialog_delete = 2131230920;
        public static final int fb_btn = 2131231002;
        public static final int fb_rd = 2131231003;
        public static final int fb_shape = 2131231004;
        public static final int ic_launcher_background = 2131231075;
        public static final int ic_launcher_foreground = 2131231076;
        public static final int kf_bg = 2131231232;
        public static final int my_checkbox_select = 2131231508;
        public static final int my_item_bg = 2131231509;
        public static final int navigation_ai_icon = 2131231510;
        public static final int navigation_home_icon = 2131231512;
        public static final int navigation_my_icon = 2131231513;
        public static final int on_trial_bnt_bg = 2131231526;
        public static final int on_trial_btn_bg = 2131231527;
        public static final int pay_arrow_bg = 2131231528;
        public static final int pay_arrow_bg2 = 2131231529;
        public static final int pay_type_bg = 2131231530;
        public static final int pay_type_bg2 = 2131231531;
        public static final int production_btn_bg = 2131231533;
        public static final int qingshanyuandai = 2131231596;
        public static final int qingyajiangnannvzi = 2131231597;
        public static final int tony_hint_bg = 2131231667;
        public static final int xingganqipaoyuweiqun = 2131231761;
        public static final int youyayongbuguoshi = 2131231762;

        private drawable() {
        }
    }

    public static final class id {
        public static final int ad_img = 2131361870;
        public static final int add_photo = 2131361888;
        public static final int adview = 2131361901;
        public static final int adview_container = 2131361902;
        public static final int ai_picture = 2131361903;
        public static final int app_logo = 2131361916;
        public static final int back = 2131361928;
        public static final int back_img = 2131361929;
        public static final int back_layout = 2131361930;
        public static final int back_tiny = 2131361931;
        public static final int background_style_default = 2131361935;
        public static final int background_style_ripple = 2131361936;
        public static final int background_style_static = 2131361937;
        public static final int banner_load_ad_btn = 2131361939;
        public static final int blackOverlay = 2131361950;
        public static final int bottom_layout = 2131361955;
        public static final int bottom_navigation = 2131361958;
        public static final int bottom_navigation_bar_container = 2131361959;
        public static final int bottom_navigation_bar_item_container = 2131361960;
        public static final int bottom_navigation_bar_overLay = 2131361961;
        public static final int bottom_progressbar = 2131361962;
        public static final int btn_back = 2131361971;
        public static final int btn_commit = 2131361974;
        public static final int btn_gallery = 2131361975;
        public static final int btn_go_back = 2131361976;
        public static final int btn_no = 2131361981;
        public static final int btn_switch = 2131361984;
        public static final int btn_take_picture = 2131361985;
        public static final int btn_yes = 2131361986;
        public static final int cb_yes = 2131362033;
        public static final int collect_btn = 2131362055;
        public static final int collect_item = 2131362056;
        public static final int confirm = 2131362061;
        public static final int confirm_btn = 2131362062;
        public static final int content_layout = 2131362073;
        public static final int cover_img = 2131362081;
        public static final int cover_title = 2131362082;
        public static final int current = 2131362083;
        public static final int detail_img = 2131362105;
        public static final int detail_player = 2131362106;
        public static final int detail_player_card = 2131362107;
        public static final int dialog_bg = 2131362109;
        public static final int dialog_cancel = 2131362111;
        public static final int dialog_delete = 2131362112;
        public static final int dialog_img1 = 2131362113;
        public static final int dialog_img2 = 2131362114;
        public static final int dialog_no = 2131362115;
        public static final int dialog_number = 2131362116;
        public static final int dialog_pay = 2131362117;
        public static final int dialog_tx = 2131362118;
        public static final int et_fb = 2131362151;
        public static final int et_phone_num = 2131362153;
        public static final int feedback_item = 2131362210;
        public static final int fixed_bottom_navigation_container = 2131362225;
        public static final int fixed_bottom_navigation_icon = 2131362226;
        public static final int fixed_bottom_navigation_icon_container = 2131362227;
        public static final int fixed_bottom_navigation_title = 2131362228;
        public static final int fragment_container = 2131362240;
        public static final int fragment_viewpager = 2131362242;
        public static final int fullscreen = 2131362245;
        public static final int fzk_iv_bg = 2131362246;
        public static final int image = 2131362276;
        public static final int image1 = 2131362277;
        public static final int image_bg = 2131362278;
        public static final int image_face = 2131362279;
        public static final int imageview = 2131362280;
        public static final int item_layout = 2131362289;
        public static final int iv_bg = 2131362299;
        public static final int iv_format = 2131362301;
        public static final int iv_icon = 2131362302;
        public static final int iv_icon2 = 2131362303;
        public static final int iv_icon3 = 2131362304;
        public static final int iv_title = 2131362319;
        public static final int jump_photograph = 2131362323;
        public static final int layout1 = 2131362982;
        public static final int layout2 = 2131362983;
        public static final int layout_bottom = 2131362984;
        public static final int layout_top = 2131362986;
        public static final int ll_cb = 2131363003;
        public static final int ll_list = 2131363005;
        public static final int ll_none = 2131363006;
        public static final int ll_wxkf = 2131363010;
        public static final int ll_yhfk = 2131363011;
        public static final int ll_yx = 2131363012;
        public static final int ll_zfb = 2131363013;
        public static final int loading = 2131363014;
        public static final int lock_screen = 2131363016;
        public static final int logo_area = 2131363017;
        public static final int menu_item_ai = 2131363026;
        public static final int menu_item_home = 2131363027;
        public static final int menu_item_my = 2131363028;
        public static final int mode_default = 2131363033;
        public static final int mode_fixed = 2131363034;
        public static final int mode_fixed_no_title = 2131363035;
        public static final int mode_shifting = 2131363036;
        public static final int mode_shifting_no_title = 2131363037;
        public static final int more_hint = 2131363045;
        public static final int on_trial = 2131363144;
        public static final int on_trial_btn = 2131363145;
        public static final int package_one_bg_layout = 2131363155;
        public static final int package_one_layout = 2131363156;
        public static final int package_three_bg_layout = 2131363157;
        public static final int package_three_layout = 2131363158;
        public static final int package_two_bg_layout = 2131363159;
        public static final int package_two_layout = 2131363160;
        public static final int pay_arrow_one_layout = 2131363170;
        public static final int pay_arrow_three_layout = 2131363171;
        public static final int pay_arrow_two_layout = 2131363172;
        public static final int pay_hint = 2131363173;
        public static final int pay_hint_one = 2131363174;
        public static final int pay_hint_three = 2131363175;
        public static final int pay_hint_two = 2131363176;
        public static final int pay_layout = 2131363177;
        public static final int pay_one_amount = 2131363178;
        public static final int pay_three_amount = 2131363179;
        public static final int pay_two_amount = 2131363180;
        public static final int pay_type_name_one = 2131363181;
        public static final int pay_type_name_three = 2131363182;
        public static final int pay_type_name_two = 2131363183;
        public static final int photo_checked = 2131363188;
        public static final int photo_img = 2131363189;
        public static final int photos_layout = 2131363190;
        public static final int photos_recyclerview = 2131363191;
        public static final int picture_text = 2131363192;
        public static final int privacy_agreement_box = 2131363205;
        public static final int privacy_agreement_layout = 2131363206;
        public static final int progress = 2131363208;
        public static final int rb_ai = 2131363241;
        public static final int rb_gn = 2131363242;
        public static final int rb_home = 2131363243;
        public static final int rb_my = 2131363244;
        public static final int rb_sh = 2131363245;
        public static final int rb_tc = 2131363246;
        public static final int rb_xg = 2131363247;
        public static final int recyclerView = 2131363250;
        public static final int rg_type = 2131363258;
        public static final int rl_type = 2131363290;
        public static final int root_layout = 2131363294;
        public static final int root_view = 2131363295;
        public static final int rv_fav = 2131363299;
        public static final int scroll_view = 2131363310;
        public static final int service_item = 2131363330;
        public static final int shifting_bottom_navigation_container = 2131363333;
        public static final int shifting_bottom_navigation_icon = 2131363334;
        public static final int shifting_bottom_navigation_icon_container = 2131363335;
        public static final int shifting_bottom_navigation_title = 2131363336;
        public static final int small_close = 2131363415;
        public static final int splash_ad_container = 2131363428;
        public static final int splash_ad_skip = 2131363429;
        public static final int start = 2131363445;
        public static final int suo_img = 2131363459;
        public static final int surface_container = 2131363462;
        public static final int tab_layout = 2131363466;
        public static final int text = 2131363483;
        public static final int thumb = 2131363500;
        public static final int tips = 2131363502;
        public static final int tips_bg = 2131363503;
        public static final int tips_img = 2131363504;
        public static final int title = 2131363505;
        public static final int title_bg = 2131363509;
        public static final int tmp = 2131363514;
        public static final int total = 2131363523;
        public static final int tv = 2131363553;
        public static final int tv_ex = 2131363576;
        public static final int tv_format = 2131363578;
        public static final int tv_num = 2131363586;
        public static final int tv_show_log = 2131363592;
        public static final int tv_str1 = 2131363597;
        public static final int tv_str2 = 2131363598;
        public static final int tv_title = 2131363601;
        public static final int tv_yhxy = 2131363604;
        public static final int tv_yszc = 2131363605;
        public static final int tv_yxdz = 2131363606;
        public static final int user_agreement_box = 2131363613;
        public static final int user_agreement_layout = 2131363614;
        public static final int view = 2131363625;
        public static final int view_bottom_operate = 2131363627;
        public static final int view_preview = 2131363633;
        public static final int vip_cover = 2131363641;
        public static final int vip_image = 2131363642;
        public static final int vip_inlet_img = 2131363643;
        public static final int vip_player = 2131363644;
        public static final int vip_state = 2131363645;
        public static final int vip_state_bg = 2131363646;
        public static final int vip_state_hint = 2131363647;
        public static final int web = 2131363652;
        public static final int works_item = 2131363659;
        public static final int wv_protocol = 2131363664;
        public static final int yinsi_text = 2131363667;
        public static final int yonghu_text = 2131363668;
        public static final int zfb_layout = 2131363669;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_banner = 2131558428;
        public static final int activity_camera = 2131558429;
        public static final int activity_fav = 2131558430;
        public static final int activity_feedback = 2131558431;
        public static final int activity_jiebang = 2131558432;
        public static final int activity_kf = 2131558433;
        public static final int activity_splash = 2131558435;
        public static final int activity_web = 2131558438;
        public static final int activity_wxkf = 2131558439;
        public static final int aty_ai_process = 2131558440;
        public static final int aty_ai_product = 2131558441;
        public static final int aty_photo_confirm = 2131558442;
        public static final int aty_result_display = 2131558443;
        public static final int aty_video_production = 2131558444;
        public static final int aty_video_production_process = 2131558445;
        public static final int aty_video_production_quick = 2131558446;
        public static final int aty_vip = 2131558447;
        public static final int bottom_navigation_bar_container = 2131558449;
        public static final int dialog_ai = 2131558473;
        public static final int dialog_production_del = 2131558477;
        public static final int dialog_production_leave = 2131558478;
        public static final int dialog_vip = 2131558479;
        public static final int fixed_bottom_navigation_item = 2131558490;
        public static final int fragment_ai = 2131558491;
        public static final int fragment_home = 2131558493;
        public static final int fragment_my = 2131558494;
        public static final int fragment_my_safe = 2131558495;
        public static final int fragment_video_component = 2131558497;
        public static final int item_photo = 2131558498;
        public static final int item_photo_ai = 2131558499;
        public static final int item_video = 2131558500;
        public static final int main_activity = 2131558679;
        public static final int qmoview_activity_protocol = 2131558761;
        public static final int qmoview_dialog_protocol = 2131558762;
        public static final int shifting_bottom_navigation_item = 2131558767;
        public static final int splash_ad_show = 2131558783;
        public static final int video_standard = 2131558838;

        private layout() {
        }
    }

    public static final class menu {
        public static final int navigation = 2131623936;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int a101 = 2131689472;
        public static final int a201 = 2131689473;
        public static final int a301 = 2131689474;
        public static final int a401 = 2131689475;
        public static final int a801 = 2131689476;
        public static final int a901 = 2131689477;
        public static final int ai_fragment = 2131689478;
        public static final int arrow_right = 2131689479;
        public static final int home_banner = 2131689480;
        public static final int ic_launcher = 2131689481;
        public static final int icon_cancle = 2131689482;
        public static final int icon_take_picture = 2131689483;
        public static final int loading = 2131689508;
        public static final int ui_0_bg1 = 2131689525;
        public static final int ui_0_bg2 = 2131689526;
        public static final int ui_0_btn = 2131689527;
        public static final int ui_0_fh = 2131689528;
        public static final int ui_0_xh1 = 2131689529;
        public static final int ui_0_xh2 = 2131689530;
        public static final int ui_0_xj = 2131689531;
        public static final int ui_0_zs2 = 2131689532;
        public static final int ui_1_bg1 = 2131689533;
        public static final int ui_1_bg2 = 2131689534;
        public static final int ui_1_fx1 = 2131689535;
        public static final int ui_1_fx2 = 2131689536;
        public static final int ui_1_sy1 = 2131689537;
        public static final int ui_1_sy2 = 2131689538;
        public static final int ui_1_wd1 = 2131689539;
        public static final int ui_1_wd2 = 2131689540;
        public static final int ui_2_bg1 = 2131689541;
        public static final int ui_2_bg3 = 2131689542;
        public static final int ui_2_gou = 2131689543;
        public static final int ui_2_xx1 = 2131689544;
        public static final int ui_2_xx2 = 2131689545;
        public static final int ui_3_bg1 = 2131689546;
        public static final int ui_3_btn = 2131689547;
        public static final int ui_3_gou1 = 2131689548;
        public static final int ui_3_gou2 = 2131689549;
        public static final int ui_3_kf = 2131689550;
        public static final int ui_3_sz = 2131689551;
        public static final int ui_3_yjfk = 2131689552;
        public static final int ui_3_zg = 2131689553;
        public static final int ui_3_zp = 2131689554;
        public static final int ui_4_fz = 2131689555;
        public static final int ui_4_fzk = 2131689556;
        public static final int ui_4_pz = 2131689557;
        public static final int ui_4_tp = 2131689558;
        public static final int ui_5_bg1 = 2131689559;
        public static final int ui_5_bg2 = 2131689560;
        public static final int ui_5_bq = 2131689561;
        public static final int ui_5_kuang = 2131689562;
        public static final int ui_5_tj = 2131689563;
        public static final int ui_5_xx1 = 2131689564;
        public static final int ui_5_xx2 = 2131689565;
        public static final int ui_8_bg1 = 2131689566;
        public static final int ui_8_bg2 = 2131689567;
        public static final int ui_8_fh = 2131689568;
        public static final int ui_8_huo = 2131689569;
        public static final int ui_8_suo = 2131689570;
        public static final int ui_8_sy = 2131689571;
        public static final int ui_8_xz1 = 2131689572;
        public static final int ui_8_zfb = 2131689573;
        public static final int ui_9_gou1 = 2131689574;
        public static final int ui_9_gou2 = 2131689575;
        public static final int ui_9_ts = 2131689576;
        public static final int ui_9_wx = 2131689577;
        public static final int ui_9_yhfk = 2131689578;
        public static final int ui_9_yx = 2131689579;
        public static final int ui_9_zfb = 2131689580;
        public static final int ui_c_8_bg1 = 2131689581;
        public static final int ui_c_8_bg3 = 2131689582;
        public static final int vip_home = 2131689583;
        public static final int wxkf = 2131689584;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int video_qsyd = 2131820547;
        public static final int video_qyjnnz = 2131820548;
        public static final int video_vip = 2131820549;
        public static final int video_xgqpywq = 2131820550;
        public static final int video_youya = 2131820551;

        private raw() {
        }
    }

    public static final class string {
        public static final int app_name = 2131886108;
        public static final int copy = 2131886190;
        public static final int zfb = 2131886544;

        private string() {
        }
    }

    public static final class style {
        public static final int BadgeText = 2131951626;
        public static final int TabLayoutTextStyle = 2131951982;
        public static final int Theme_Iapproject = 2131952127;

        private style() {
        }
    }

    public static final class styleable {
        public static final int BottomNavigationBar_bnbActiveColor = 0;
        public static final int BottomNavigationBar_bnbAnimationDuration = 1;
        public static final int BottomNavigationBar_bnbAutoHideEnabled = 2;
        public static final int BottomNavigationBar_bnbBackgroundColor = 3;
        public static final int BottomNavigationBar_bnbBackgroundStyle = 4;
        public static final int BottomNavigationBar_bnbElevation = 5;
        public static final int BottomNavigationBar_bnbInactiveColor = 6;
        public static final int BottomNavigationBar_bnbMode = 7;
        public static final int Round_Angle_Image_View_left_bottom_radius = 0;
        public static final int Round_Angle_Image_View_left_top_radius = 1;
        public static final int Round_Angle_Image_View_radius = 2;
        public static final int Round_Angle_Image_View_right_bottom_radius = 3;
        public static final int Round_Angle_Image_View_right_top_radius = 4;
        public static final int[] BottomNavigationBar = new int[]{2130772070, 2130772071, 2130772072, 2130772073, 2130772074, 2130772075, 2130772076, 2130772077};
        public static final int[] Round_Angle_Image_View = new int[]{2130772696, 2130772697, 2130772892, 2130772909, 2130772910};

        private styleable() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132082688;
        public static final int bd_file_paths = 2132082689;
        public static final int data_extraction_rules = 2132082690;
        public static final int filepaths = 2132082691;
        public static final int gdt_file_path = 2132082692;
        public static final int pangle_file_paths = 2132082695;
        public static final int sigmob_provider_paths = 2132082697;

        private xml() {
        }
    }
}
