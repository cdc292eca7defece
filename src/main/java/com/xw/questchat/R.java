package com.xw.questchat;

public final class R {
    private R() {}

    public static final class anim {
        public static int slide_left_in = 0x7f01002c;
        public static int slide_left_out = 0x7f01002d;
        public static int slide_right_in = 0x7f01002e;
        public static int slide_right_out = 0x7f01002f;

        private anim() {}
    }


    public static final class attr {
        public static int barStyle = 2130903141;
        public static int bar_leftDrawable = 2130903142;
        public static int bar_leftDrawablePadding = 2130903143;
        public static int bar_leftDrawableSize = 2130903144;
        public static int bar_leftDrawableTint = 2130903145;
        public static int bar_leftText = 2130903146;
        public static int bar_leftTextColor = 2130903147;
        public static int bar_leftTextHint = 2130903148;
        public static int bar_leftTextSize = 2130903149;
        public static int bar_lineDrawable = 2130903150;
        public static int bar_lineMargin = 2130903151;
        public static int bar_lineSize = 2130903152;
        public static int bar_lineVisible = 2130903153;
        public static int bar_rightDrawable = 2130903154;
        public static int bar_rightDrawablePadding = 2130903155;
        public static int bar_rightDrawableSize = 2130903156;
        public static int bar_rightDrawableTint = 2130903157;
        public static int bar_rightText = 2130903158;
        public static int bar_rightTextColor = 2130903159;
        public static int bar_rightTextHint = 2130903160;
        public static int bar_rightTextSize = 2130903161;
        public static int charIncrease = 2130903237;
        public static int childPaddingHorizontal = 2130903253;
        public static int childPaddingVertical = 2130903254;
        public static int init_lazy_item_offset = 2130903637;
        public static int inputRegex = 2130903639;
        public static int leftBackground = 2130903760;
        public static int leftIcon = 2130903761;
        public static int leftIconGravity = 2130903762;
        public static int leftIconHeight = 2130903763;
        public static int leftIconPadding = 2130903764;
        public static int leftIconTint = 2130903765;
        public static int leftIconWidth = 2130903766;
        public static int leftTitle = 2130903767;
        public static int leftTitleColor = 2130903768;
        public static int leftTitleSize = 2130903769;
        public static int leftTitleStyle = 2130903770;
        public static int lineDrawable = 2130903775;
        public static int lineSize = 2130903777;
        public static int lineVisible = 2130903779;
        public static int regexType = 2130904010;
        public static int rightBackground = 2130904017;
        public static int rightIcon = 2130904018;
        public static int rightIconGravity = 2130904019;
        public static int rightIconHeight = 2130904020;
        public static int rightIconPadding = 2130904021;
        public static int rightIconTint = 2130904022;
        public static int rightIconWidth = 2130904023;
        public static int rightTitle = 2130904024;
        public static int rightTitleColor = 2130904025;
        public static int rightTitleSize = 2130904026;
        public static int rightTitleStyle = 2130904027;
        public static int title = 2130904320;
        public static int titleColor = 2130904323;
        public static int titleGravity = 2130904325;
        public static int titleIcon = 2130904326;
        public static int titleIconGravity = 2130904327;
        public static int titleIconHeight = 2130904328;
        public static int titleIconPadding = 2130904329;
        public static int titleIconTint = 2130904330;
        public static int titleIconWidth = 2130904331;
        public static int titleSize = 2130904339;
        public static int titleStyle = 2130904340;
        public static int typerSpeed = 2130904416;
        public static int visualize_color = 2130904430;
        public static int visualize_count = 2130904431;
        public static int visualize_item_margin = 2130904432;
        public static int visualize_orientation = 2130904433;
        public static int visualize_ratio = 2130904434;

        private attr() {}
    }

    public static final class color {
        public static int black = 2131034152;
        public static int colorPrimary = 2131034167;
        public static int page_bg = 2131034870;
        public static int transparent = 2131034893;
        public static int white = 2131034894;

        private color() {}
    }

    public static final class drawable {
        public static int bg_categorize_rv = 2131165306;
        public static int bg_chat_pause = 2131165307;
        public static int bg_la = 2131165308;
        public static int bg_login_agree_dia = 2131165309;
        public static int bg_login_dia_btn_act = 2131165310;
        public static int bg_login_dia_btn_no = 2131165311;
        public static int bg_login_edit = 2131165312;
        public static int bg_mine_refund_submit = 2131165313;
        public static int bg_mine_refund_submit_bg = 2131165314;
        public static int bg_my_item = 2131165315;
        public static int chat_dialog_buttom = 2131165324;
        public static int chat_icon_received_bg = 2131165325;
        public static int chat_send_edit_bg = 2131165326;
        public static int dialog_chat_history_bg = 2131165332;
        public static int edittext_cursor = 2131165333;
        public static int ic_arrow_back_black = 2131165334;
        public static int ic_arrow_back_white = 2131165336;
        public static int ic_dismiss_dialog = 2131165345;
        public static int ic_head = 2131165346;
        public static int ic_history = 2131165347;
        public static int ic_launcher_background = 2131165349;
        public static int ic_launcher_foreground = 2131165350;
        public static int ic_menu = 2131165354;
        public static int ic_mine = 2131165355;
        public static int ic_sel_agree_act = 2131165361;
        public static int ic_sel_agree_no = 2131165362;
        public static int ic_user_white = 2131165363;
        public static int icon_dialog_search = 2131165364;
        public static int icon_gpt35 = 2131165365;
        public static int icon_new_session = 2131165366;
        public static int icon_send_btn_false = 2131165367;
        public static int icon_send_btn_true = 2131165368;
        public static int icon_stop_btn = 2131165369;
        public static int mine_refund_edit_bg = 2131165391;
        public static int rv_item_session_delete = 2131165443;
        public static int rv_item_session_rename = 2131165444;
        public static int sel_main_home = 2131165445;
        public static int sel_main_mine = 2131165446;
        public static int selector_send_bg = 2131165447;
        public static int shape_outer = 2131165448;
        public static int shape_privacy_confirm = 2131165449;

        private drawable() {}
    }

    public static final class id {
        public static int btn_canel = 2131230844;
        public static int btn_confirm = 2131230845;
        public static int chinese = 2131230865;
        public static int companyName = 2131230874;
        public static int count = 2131230885;
        public static int english = 2131230936;
        public static int etCode = 2131230939;
        public static int etPhone = 2131230940;
        public static int horizontal_line_bottom = 2131230978;
        public static int horizontal_line_top = 2131230979;
        public static int idAgree = 2131230983;
        public static int idB1 = 2131230984;
        public static int idB2 = 2131230985;
        public static int idB3 = 2131230986;
        public static int idClose = 2131230987;
        public static int idEtContent = 2131230988;
        public static int idIvCheck = 2131230989;
        public static int idIvIcon = 2131230990;
        public static int idIvSend = 2131230991;
        public static int idLLExit = 2131230992;
        public static int idLlAbout = 2131230993;
        public static int idLlBtn = 2131230994;
        public static int idLlFWXY = 2131230995;
        public static int idLlInput = 2131230996;
        public static int idLlLXKF = 2131230997;
        public static int idLlLay = 2131230998;
        public static int idLlLoginLay = 2131230999;
        public static int idLlPhoneLay = 2131231000;
        public static int idLlTSYJY = 2131231001;
        public static int idLlYSXY = 2131231002;
        public static int idLlZXZH = 2131231003;
        public static int idNSV = 2131231004;
        public static int idSuggestSubmit = 2131231005;
        public static int idTvAgreement = 2131231006;
        public static int idTvC = 2131231007;
        public static int idTvCon = 2131231008;
        public static int idTvContent = 2131231009;
        public static int idTvPhone = 2131231010;
        public static int idTvS = 2131231011;
        public static int idTvTitle = 2131231012;
        public static int idTvZH = 2131231013;
        public static int idWv = 2131231014;
        public static int id_bottom_ll = 2131231015;
        public static int id_dialog_bottom_ll = 2131231016;
        public static int id_dialog_search = 2131231017;
        public static int id_dialog_title = 2131231018;
        public static int id_et_content = 2131231019;
        public static int id_gpt_icon = 2131231020;
        public static int id_icon = 2131231021;
        public static int id_name = 2131231022;
        public static int id_new_session = 2131231023;
        public static int id_rl_menu = 2131231024;
        public static int id_rv_chat = 2131231025;
        public static int id_session_describe = 2131231026;
        public static int id_session_name = 2131231027;
        public static int id_stop = 2131231028;
        public static int id_suggest_describe = 2131231029;
        public static int id_suggest_desire = 2131231030;
        public static int id_tv1 = 2131231031;
        public static int id_tv2 = 2131231032;
        public static int id_tv3 = 2131231033;
        public static int id_tv4 = 2131231034;
        public static int id_tv5 = 2131231035;
        public static int id_tv6 = 2131231036;
        public static int id_tv7 = 2131231037;
        public static int id_tv8 = 2131231038;
        public static int id_tv9 = 2131231039;
        public static int ivHistory = 2131231056;
        public static int ivNewSession = 2131231057;
        public static int ivUser = 2131231058;
        public static int light = 2131231068;
        public static int linearLayout = 2131231072;
        public static int main = 2131231085;
        public static int mobile = 2131231115;
        public static int name = 2131231147;
        public static int night = 2131231158;
        public static int nonnull = 2131231162;
        public static int number = 2131231168;
        public static int phoneLogin = 2131231201;
        public static int recordNumber = 2131231214;
        public static int recordNumber2 = 2131231215;
        public static int ripple = 2131231224;
        public static int rl = 2131231225;
        public static int sentCode = 2131231252;
        public static int srl = 2131231279;
        public static int toolbar = 2131231334;
        public static int transparent = 2131231345;
        public static int tvChatcontent = 2131231347;
        public static int tvTest = 2131231348;

        private id() {}
    }

    public static final class layout {
        public static int act_about = 2131427373;
        public static int act_chat = 2131427374;
        public static int act_device = 2131427375;
        public static int act_guide = 2131427376;
        public static int act_login = 2131427377;
        public static int act_main = 2131427378;
        public static int act_my = 2131427379;
        public static int act_normal_web = 2131427380;
        public static int act_suggest = 2131427381;
        public static int act_zxzh = 2131427382;
        public static int dialog_agree = 2131427401;
        public static int dialog_chat_history = 2131427402;
        public static int dialog_login_agree = 2131427403;
        public static int item_message = 2131427406;
        public static int rv_item_session = 2131427479;

        private layout() {}
    }

    public static final class menu {
        public static int bottom_navigation_menu = 2131558400;

        private menu() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 2131623936;

        private mipmap() {}
    }

    public static final class string {
        public static int app_name = 2131755036;
        public static int guide_iv_hint = 2131755064;
        public static int login_dia_agree = 2131755070;
        public static int login_dia_agree_no = 2131755071;
        public static int login_dia_content = 2131755072;
        public static int login_dia_title = 2131755073;
        public static int login_resend_code = 2131755074;
        public static int login_resend_code_time = 2131755075;
        public static int login_tv_default_xieyi = 2131755076;
        public static int privacy_bottom_exit = 2131755182;
        public static int privacy_bottom_ok = 2131755183;
        public static int privacy_context1 = 2131755184;
        public static int privacy_context2 = 2131755185;
        public static int privacy_context3 = 2131755186;
        public static int privacy_context4 = 2131755187;
        public static int privacy_context5 = 2131755188;
        public static int privacy_context6 = 2131755189;
        public static int privacy_context7 = 2131755190;
        public static int privacy_context8 = 2131755191;
        public static int privacy_context9 = 2131755192;
        public static int privacy_title = 2131755193;

        private string() {}
    }

    public static final class style {
        public static int AppTheme = 2131820555;
        public static int Base_Theme_Lhxyzs = 2131820634;
        public static int Theme_Lhxyzs = 2131821103;
        public static int activityAnimation = 2131821670;
        public static int dialog_privacy_tv = 2131821671;
        public static int myToolbarNavigationButtonStyle = 2131821672;

        private style() {}
    }


    public static final class styleable {
        public static int AudioVisualizeView_visualize_color = 0;
        public static int AudioVisualizeView_visualize_count = 1;
        public static int AudioVisualizeView_visualize_item_margin = 2;
        public static int AudioVisualizeView_visualize_orientation = 3;
        public static int AudioVisualizeView_visualize_ratio = 4;
        public static int LazyViewPager_init_lazy_item_offset = 0;
        public static int RegexEditText_inputRegex = 0;
        public static int RegexEditText_regexType = 1;
        public static int SettingBar_bar_leftDrawable = 0;
        public static int SettingBar_bar_leftDrawablePadding = 1;
        public static int SettingBar_bar_leftDrawableSize = 2;
        public static int SettingBar_bar_leftDrawableTint = 3;
        public static int SettingBar_bar_leftText = 4;
        public static int SettingBar_bar_leftTextColor = 5;
        public static int SettingBar_bar_leftTextHint = 6;
        public static int SettingBar_bar_leftTextSize = 7;
        public static int SettingBar_bar_lineDrawable = 8;
        public static int SettingBar_bar_lineMargin = 9;
        public static int SettingBar_bar_lineSize = 10;
        public static int SettingBar_bar_lineVisible = 11;
        public static int SettingBar_bar_rightDrawable = 12;
        public static int SettingBar_bar_rightDrawablePadding = 13;
        public static int SettingBar_bar_rightDrawableSize = 14;
        public static int SettingBar_bar_rightDrawableTint = 15;
        public static int SettingBar_bar_rightText = 16;
        public static int SettingBar_bar_rightTextColor = 17;
        public static int SettingBar_bar_rightTextHint = 18;
        public static int SettingBar_bar_rightTextSize = 19;
        public static int TitleBar_android_background = 0;
        public static int TitleBar_barStyle = 1;
        public static int TitleBar_childPaddingHorizontal = 2;
        public static int TitleBar_childPaddingVertical = 3;
        public static int TitleBar_leftBackground = 4;
        public static int TitleBar_leftIcon = 5;
        public static int TitleBar_leftIconGravity = 6;
        public static int TitleBar_leftIconHeight = 7;
        public static int TitleBar_leftIconPadding = 8;
        public static int TitleBar_leftIconTint = 9;
        public static int TitleBar_leftIconWidth = 10;
        public static int TitleBar_leftTitle = 11;
        public static int TitleBar_leftTitleColor = 12;
        public static int TitleBar_leftTitleSize = 13;
        public static int TitleBar_leftTitleStyle = 14;
        public static int TitleBar_lineDrawable = 15;
        public static int TitleBar_lineSize = 16;
        public static int TitleBar_lineVisible = 17;
        public static int TitleBar_rightBackground = 18;
        public static int TitleBar_rightIcon = 19;
        public static int TitleBar_rightIconGravity = 20;
        public static int TitleBar_rightIconHeight = 21;
        public static int TitleBar_rightIconPadding = 22;
        public static int TitleBar_rightIconTint = 23;
        public static int TitleBar_rightIconWidth = 24;
        public static int TitleBar_rightTitle = 25;
        public static int TitleBar_rightTitleColor = 26;
        public static int TitleBar_rightTitleSize = 27;
        public static int TitleBar_rightTitleStyle = 28;
        public static int TitleBar_title = 29;
        public static int TitleBar_titleColor = 30;
        public static int TitleBar_titleGravity = 31;
        public static int TitleBar_titleIcon = 32;
        public static int TitleBar_titleIconGravity = 33;
        public static int TitleBar_titleIconHeight = 34;
        public static int TitleBar_titleIconPadding = 35;
        public static int TitleBar_titleIconTint = 36;
        public static int TitleBar_titleIconWidth = 37;
        public static int TitleBar_titleSize = 38;
        public static int TitleBar_titleStyle = 39;
        public static int TyperTextView_charIncrease = 0;
        public static int TyperTextView_typerSpeed = 1;
        public static int[] AudioVisualizeView = {


                2130904430, 2130904431, 2130904432, 2130904433, 2130904434
        };
        public static int[] LazyViewPager = {
                2130903637};
        public static int[] RegexEditText = {
                2130903639, 2130904010};
        public static int[] SettingBar = {
                2130903142, 2130903143, 2130903144, 2130903145, 2130903146, 2130903147, 2130903148, 2130903149, 2130903150, 2130903151,
                2130903152, 2130903153, 2130903154, 2130903155, 2130903156, 2130903157, 2130903158, 2130903159, 2130903160, 2130903161};
        public static int[] TitleBar = {
                16842964, 2130903141, 2130903253, 2130903254, 2130903760, 2130903761, 2130903762, 2130903763, 2130903764, 2130903765,
                2130903766, 2130903767, 2130903768, 2130903769, 2130903770, 2130903775, 2130903777, 2130903779, 2130904017, 2130904018,
                2130904019, 2130904020, 2130904021, 2130904022, 2130904023, 2130904024, 2130904025, 2130904026, 2130904027, 2130904320,
                2130904323, 2130904325, 2130904326, 2130904327, 2130904328, 2130904329, 2130904330, 2130904331, 2130904339, 2130904340};
        public static int[] TyperTextView = {
                2130903237, 2130904416};

        private styleable() {

        }
    }

    public static final class xml {
        public static int backup_rules = 2131951616;
        public static int data_extraction_rules = 2131951617;
        public static int filepaths = 2131951618;
        public static int network_security_config = 2131951619;

        private xml() {}
    }
}
