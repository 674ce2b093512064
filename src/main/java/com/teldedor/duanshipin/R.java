package com.teldedor.duanshipin;

public final class R {
    private R() {}
    public static final class attr {
    public static int tbv_title_name = 2130969104;
    public static int tbv_title_subname = 2130969105;
    public static int upv_color_progress = 2130969180;
    public static int upv_color_total = 2130969181;

    private attr() {}
    }
    public static final class color {
    public static int black = 2131099681;
    public static int purple_200 = 2131099731;
    public static int purple_500 = 2131099732;
    public static int purple_700 = 2131099733;
    public static int red = 2131099734;
    public static int teal_200 = 2131099747;
    public static int teal_700 = 2131099748;
    public static int white = 2131099753;

    private color() {}
    }
    public static final class drawable {
    public static int back = 2131230800;
    public static int btn_red_bg = 2131230809;
    public static int dialog_loading = 2131230810;
    public static int home_btn_material = 2131230892;
    public static int home_btn_me = 2131230893;
    public static int home_btn_util = 2131230894;
    public static int ic_launcher_background = 2131230901;
    public static int ic_launcher_foreground = 2131230902;
    public static int material_btn_bg = 2131230903;
    public static int material_edt_bg = 2131230904;
    public static int material_me_rect = 2131230905;
    public static int md5_btn_bg1 = 2131230906;
    public static int md5_btn_bg2 = 2131230907;
    public static int me_avatar = 2131230908;
    public static int pic_check_bg = 2131230922;
    public static int pic_check_text_color = 2131230923;
    public static int shape_half_white_bg = 2131230924;

    private drawable() {}
    }
    public static final class id {
    public static int edt_login_phone = 2131361938;
    public static int edt_login_pwd = 2131361939;
    public static int edt_register_phone = 2131361940;
    public static int edt_register_pwd = 2131361941;
    public static int edt_weijin_content = 2131361942;
    public static int fcv_home_container = 2131361996;
    public static int gp_md5_add = 2131362007;
    public static int gp_pic_add = 2131362008;
    public static int iv_home_material = 2131362035;
    public static int iv_home_me = 2131362036;
    public static int iv_home_util = 2131362037;
    public static int iv_material_apps = 2131362038;
    public static int iv_material_bg = 2131362039;
    public static int iv_material_content = 2131362040;
    public static int iv_md5_add = 2131362041;
    public static int iv_md5_bg = 2131362042;
    public static int iv_md5_pic = 2131362043;
    public static int iv_me_avatar = 2131362044;
    public static int iv_me_bg = 2131362045;
    public static int iv_pic_add = 2131362046;
    public static int iv_pic_bg = 2131362047;
    public static int iv_pic_pic = 2131362048;
    public static int iv_title_back = 2131362049;
    public static int iv_util_bg = 2131362050;
    public static int iv_util_md5 = 2131362051;
    public static int iv_util_origin_create = 2131362052;
    public static int iv_util_pic_zip = 2131362053;
    public static int iv_util_video_water = 2131362054;
    public static int iv_util_video_zip = 2131362055;
    public static int iv_util_weijin = 2131362056;
    public static int iv_util_xianliu = 2131362057;
    public static int iv_weijin_bg = 2131362058;
    public static int material_content = 2131362071;
    public static int material_edt = 2131362072;
    public static int tbv_login = 2131362176;
    public static int tbv_material = 2131362177;
    public static int tbv_web = 2131362178;
    public static int tv_login_login = 2131362194;
    public static int tv_material_desc1 = 2131362195;
    public static int tv_material_desc2 = 2131362196;
    public static int tv_material_get = 2131362197;
    public static int tv_material_save = 2131362198;
    public static int tv_material_tiqu = 2131362199;
    public static int tv_material_title = 2131362200;
    public static int tv_md5_change = 2131362201;
    public static int tv_md5_change_again = 2131362202;
    public static int tv_md5_desc = 2131362203;
    public static int tv_md5_new = 2131362204;
    public static int tv_md5_old = 2131362205;
    public static int tv_me_login = 2131362206;
    public static int tv_me_title = 2131362207;
    public static int tv_pic_change = 2131362208;
    public static int tv_pic_desc = 2131362209;
    public static int tv_pic_high = 2131362210;
    public static int tv_pic_low = 2131362211;
    public static int tv_pic_middle = 2131362212;
    public static int tv_pic_new = 2131362213;
    public static int tv_pic_old = 2131362214;
    public static int tv_pic_save = 2131362215;
    public static int tv_policy_content = 2131362216;
    public static int tv_policy_negative = 2131362217;
    public static int tv_policy_positive = 2131362218;
    public static int tv_policy_title = 2131362219;
    public static int tv_register_btn = 2131362220;
    public static int tv_register_desc = 2131362221;
    public static int tv_title_name = 2131362222;
    public static int tv_title_subname = 2131362223;
    public static int tv_util_title = 2131362224;
    public static int tv_weijin_change = 2131362225;
    public static int tv_weijin_content = 2131362226;
    public static int tv_weijin_desc = 2131362227;
    public static int upv_progress = 2131362231;
    public static int v_md5_bg1 = 2131362233;
    public static int v_me_about = 2131362234;
    public static int v_me_bg1 = 2131362235;
    public static int v_me_logout = 2131362236;
    public static int v_me_unregister = 2131362237;
    public static int v_me_xieyi = 2131362238;
    public static int v_me_yinsi = 2131362239;
    public static int v_pic_bg1 = 2131362240;
    public static int v_util_bg1 = 2131362241;
    public static int v_util_bg2 = 2131362242;
    public static int v_weijin_bg = 2131362243;
    public static int v_weijin_bg2 = 2131362244;
    public static int web_web = 2131362255;

    private id() {}
    }
    public static final class layout {
    public static int activity_about = 2131558428;
    public static int activity_login = 2131558429;
    public static int activity_main = 2131558430;
    public static int activity_material = 2131558431;
    public static int activity_md5 = 2131558432;
    public static int activity_pic_zip = 2131558433;
    public static int activity_register = 2131558434;
    public static int activity_video_zip = 2131558435;
    public static int activity_web = 2131558436;
    public static int activity_weijin = 2131558437;
    public static int activity_xianliu = 2131558438;
    public static int dialog_loading = 2131558440;
    public static int dialog_policy = 2131558441;
    public static int fragment_material = 2131558452;
    public static int fragment_me = 2131558453;
    public static int fragment_util = 2131558454;
    public static int layout_title_bar = 2131558457;

    private layout() {}
    }
    public static final class mipmap {
    public static int ic_launcher = 2131623936;
    public static int ic_launcher_round = 2131623937;
    public static int ic_logo = 2131623938;
    public static int ic_material_apps = 2131623939;
    public static int ic_material_bg = 2131623940;
    public static int ic_material_gray = 2131623941;
    public static int ic_material_red = 2131623942;
    public static int ic_md5_add = 2131623943;
    public static int ic_me_about = 2131623944;
    public static int ic_me_gray = 2131623945;
    public static int ic_me_logout = 2131623946;
    public static int ic_me_red = 2131623947;
    public static int ic_me_unregister = 2131623948;
    public static int ic_me_xieyi = 2131623949;
    public static int ic_me_yinsi = 2131623950;
    public static int ic_util_bg1 = 2131623951;
    public static int ic_util_bg2 = 2131623952;
    public static int ic_util_gray = 2131623953;
    public static int ic_util_md5 = 2131623954;
    public static int ic_util_origin_create = 2131623955;
    public static int ic_util_pic_zip = 2131623956;
    public static int ic_util_read = 2131623957;
    public static int ic_util_video_water = 2131623958;
    public static int ic_util_video_zip = 2131623959;
    public static int ic_util_weijing = 2131623960;
    public static int ic_util_xianliu = 2131623961;

    private mipmap() {}
    }
    public static final class string {
    public static int app_name = 2131755036;
    public static int connected_failed = 2131755046;
    public static int connected_timeout = 2131755047;
    public static int login_desc = 2131755105;
    public static int materials_desc = 2131755163;
    public static int me_about_desc = 2131755164;
    public static int net_error = 2131755166;
    public static int parsing_error = 2131755168;
    public static int str_no_certificate = 2131755177;
    public static int weijin_desc = 2131755183;

    private string() {}
    }
    public static final class style {
    public static int Theme_Change = 2131820847;

    private style() {}
    }
    public static final class xml {
    public static int backup_rules = 2131951616;
    public static int data_extraction_rules = 2131951617;
    public static int file_paths = 2131951618;
    public static int network_security_config = 2131951619;

    private xml() {}
    }
    public static final class styleable {
    private styleable() {}
    public static int[] TitleBarView = {
            2130969104, 2130969105
        };
    public static int TitleBarView_tbv_title_name = 0;
    public static int TitleBarView_tbv_title_subname = 1;
    public static int[] UpgradProgressView = {
            2130969180, 2130969181
        };
    public static int UpgradProgressView_upv_color_progress = 0;
    public static int UpgradProgressView_upv_color_total = 1;
    }
}
