/*
 * Holds int constants that name the module's mipmap image resources, such as icons, toasts and
 * placeholders, so other code can refer to each one by field rather than by number.
 */
package com.netease.kolcommon;

public final class R$mipmap {
    /**
     * Every value is a static final int, so it is a compile-time constant copied into each class
     * that reads it; changing one here needs those classes rebuilt.
     */
    public static final int bilibili = 2131689504;
    public static final int default_portrait = 2131689518;
    public static final int ds = 2131689519;
    public static final int dy = 2131689520;
    public static final int ic_copy_red = 2131689623;
    public static final int ic_home_tab_alpha = 2131689718;
    public static final int ic_home_tab_indicator = 2131689719;
    public static final int ic_navbar_close = 2131689767;
    public static final int ic_notice_black = 2131689777;
    public static final int ic_pic_load_error = 2131689784;
    public static final int ic_success_arrow_green = 2131689836;
    public static final int ic_toast_warn = 2131689868;
    public static final int img_douyin_offline_notice = 2131689923;
    public static final int img_empty_none = 2131689924;
    public static final int ks = 2131689962;
    public static final int lofter = 2131689965;
    public static final int shibai_20 = 2131690007;
    public static final int toast_success = 2131690013;
    public static final int vector = 2131690018;
    public static final int wancheng_32 = 2131690022;
    public static final int wb = 2131690023;
    public static final int xg = 2131690028;
    public static final int yk = 2131690032;
    public static final int yyy = 2131690033;

    /**
     * The private constructor keeps this holder from being instantiated, since all members are
     * static.
     */
    private R$mipmap() {
    }
}
