package com.netease.kol;

// Resource identifier constants for view IDs.
public final class R$id {
    /**
     * Each value follows the Android resource id layout 0xPPTTEEEE: a package byte, a type byte
     * and a 16-bit entry index. For 0x7f0a0538 that is package 0x7f, type 0x0a and entry 0x0538,
     * which is 1336. Every constant in this class shares the 0x7f0a prefix, so only the low 16
     * bits tell ids apart. A nonzero top byte is also what View.setTag(int, Object) requires of
     * its key, so any of these values can serve as a tag key.
     */
    public static final int mn_ib_rl_browser_root = 0x7f0a0538;
    /**
     * Entry indexes rise by exactly one per field, in the same order as the field names (0x0538,
     * 0x0539, 0x053a, ...). Adding or removing any id whose name sorts before another shifts every
     * later value. Stored data, saved state or logs must therefore never hold these numbers across
     * builds; refer to the field, not the literal.
     */
    public static final int mn_ib_status_bar_view = 0x7f0a0539;
    /**
     * These are public static final int compile-time constants, so Java copies the literal into
     * every class that reads them. A class compiled against an older copy of this file keeps the
     * old number, even after this file changes, until that class is recompiled too.
     */
    public static final int mode_all = 0x7f0a053a;
    public static final int mode_fix = 0x7f0a053b;
    public static final int mode_only_current = 0x7f0a053c;
    public static final int mon = 0x7f0a053d;
    public static final int money_tv = 0x7f0a053e;
    public static final int month_grid = 0x7f0a053f;
    public static final int month_navigation_bar = 0x7f0a0540;
    public static final int month_navigation_fragment_toggle = 0x7f0a0541;
    public static final int month_navigation_next = 0x7f0a0542;
    public static final int month_navigation_previous = 0x7f0a0543;
    public static final int month_title = 0x7f0a0544;
    public static final int motion_base = 0x7f0a0545;
    public static final int msg_load_more = 0x7f0a0546;
    public static final int msg_refreshLayout = 0x7f0a0547;
    /**
     * Fields from every layout and library merged into the app share this one class and one number
     * space. So ids under the mtrl_ prefix get entries interleaved with app ids by name order, not
     * grouped by origin.
     */
    public static final int mtrl_anchor_parent = 0x7f0a0548;
    public static final int mtrl_calendar_day_selector_frame = 0x7f0a0549;
    public static final int mtrl_calendar_days_of_week = 0x7f0a054a;
    public static final int mtrl_calendar_frame = 0x7f0a054b;
    public static final int mtrl_calendar_main_pane = 0x7f0a054c;
    public static final int mtrl_calendar_months = 0x7f0a054d;
    public static final int mtrl_calendar_selection_frame = 0x7f0a054e;
    public static final int mtrl_calendar_text_input_frame = 0x7f0a054f;
    public static final int mtrl_calendar_year_selector_frame = 0x7f0a0550;
    public static final int mtrl_card_checked_layer_id = 0x7f0a0551;
    public static final int mtrl_child_content_container = 0x7f0a0552;
    /**
     * All three *_tag and *_padding fields here are plain ids in this class, like every other
     * field. Nothing in the value separates an id used as a view tag key from one used with
     * findViewById.
     */
    public static final int mtrl_internal_children_alpha_tag = 0x7f0a0553;
    public static final int mtrl_motion_snapshot_view = 0x7f0a0554;
    public static final int mtrl_picker_fullscreen = 0x7f0a0555;
    public static final int mtrl_picker_header = 0x7f0a0556;
    public static final int mtrl_picker_header_selection_text = 0x7f0a0557;
    public static final int mtrl_picker_header_title_and_selection = 0x7f0a0558;
    public static final int mtrl_picker_header_toggle = 0x7f0a0559;
    public static final int mtrl_picker_text_input_date = 0x7f0a055a;
    public static final int mtrl_picker_text_input_range_end = 0x7f0a055b;
    public static final int mtrl_picker_text_input_range_start = 0x7f0a055c;
    public static final int mtrl_picker_title_text = 0x7f0a055d;
    public static final int mtrl_view_tag_bottom_padding = 0x7f0a055e;
    public static final int multi_mode = 0x7f0a055f;
    public static final int multiply = 0x7f0a0560;
    public static final int music_seek_bar = 0x7f0a0561;
    /**
     * mvpPowerIv1 through mvpPowerIv5 happen to be 0x0562 to 0x0566. Code must not compute
     * mvpPowerIv1 + n to reach the others. Any new id whose name sorts between them, such as one
     * starting "mvpPowerIv1_", would take 0x0563 and push mvpPowerIv2 to 0x0564.
     */
    public static final int mvpPowerIv1 = 0x7f0a0562;
    public static final int mvpPowerIv2 = 0x7f0a0563;
    public static final int mvpPowerIv3 = 0x7f0a0564;
    public static final int mvpPowerIv4 = 0x7f0a0565;
    public static final int mvpPowerIv5 = 0x7f0a0566;
    public static final int mvp_back_iv = 0x7f0a0567;
    public static final int mvp_level_time_tv = 0x7f0a0568;
    public static final int mvp_point_tv = 0x7f0a0569;
    public static final int my_level_point_tv = 0x7f0a056a;
    /**
     * One constant exists per id name, not per layout. Every layout that declares an id called
     * "name" yields this same value. A lookup by this id therefore finds whichever matching view
     * it reaches first in the searched tree, so the search root decides which view comes back.
     */
    public static final int name = 0x7f0a056b;
    public static final int navigation_bar_item_active_indicator_view = 0x7f0a056c;
    public static final int navigation_bar_item_icon_container = 0x7f0a056d;
    public static final int navigation_bar_item_icon_view = 0x7f0a056e;
    public static final int navigation_bar_item_labels_group = 0x7f0a056f;
    public static final int navigation_bar_item_large_label_view = 0x7f0a0570;
    public static final int navigation_bar_item_small_label_view = 0x7f0a0571;
    public static final int navigation_header_container = 0x7f0a0572;
    /**
     * nestScrollContent, nestScrollView, nest_scroll, nestedScrollView and nested_scroll are five
     * distinct ids (0x0573 to 0x0577). A view declared with one of them is not found by another,
     * however close the names are.
     */
    public static final int nestScrollContent = 0x7f0a0573;
    public static final int nestScrollView = 0x7f0a0574;
    public static final int nest_scroll = 0x7f0a0575;
    public static final int nestedScrollView = 0x7f0a0576;
    public static final int nested_scroll = 0x7f0a0577;
    /**
     * Because equal names collapse into one value, the netease_mpay__ prefix is the only thing
     * that gives these ids values separate from an unprefixed id of the same suffix, such as
     * "close" or "name". The double underscore is part of the name and must match the layout's
     * android:id exactly.
     */
    public static final int netease_mpay__account = 0x7f0a0578;
    public static final int netease_mpay__account_anchor = 0x7f0a0579;
    public static final int netease_mpay__account_icon = 0x7f0a057a;
    public static final int netease_mpay__action_back = 0x7f0a057b;
    public static final int netease_mpay__action_home = 0x7f0a057c;
    public static final int netease_mpay__action_menu = 0x7f0a057d;
    public static final int netease_mpay__action_title = 0x7f0a057e;
    public static final int netease_mpay__actionbar = 0x7f0a057f;
    public static final int netease_mpay__activity_content = 0x7f0a0580;
    public static final int netease_mpay__add_user = 0x7f0a0581;
    public static final int netease_mpay__add_user_icon = 0x7f0a0582;
    public static final int netease_mpay__add_user_text = 0x7f0a0583;
    public static final int netease_mpay__agree_rule = 0x7f0a0584;
    public static final int netease_mpay__alert_btn_divider = 0x7f0a0585;
    public static final int netease_mpay__alert_cancel = 0x7f0a0586;
    public static final int netease_mpay__alert_close = 0x7f0a0587;
    public static final int netease_mpay__alert_content1 = 0x7f0a0588;
    public static final int netease_mpay__alert_content2 = 0x7f0a0589;
    public static final int netease_mpay__alert_delete = 0x7f0a058a;
    public static final int netease_mpay__alert_dialog = 0x7f0a058b;
    public static final int netease_mpay__alert_dialog_selector = 0x7f0a058c;
    public static final int netease_mpay__alert_error = 0x7f0a058d;
    public static final int netease_mpay__alert_input = 0x7f0a058e;
    public static final int netease_mpay__alert_input_layout = 0x7f0a058f;
    public static final int netease_mpay__alert_list = 0x7f0a0590;
    public static final int netease_mpay__alert_list_item_text = 0x7f0a0591;
    public static final int netease_mpay__alert_message = 0x7f0a0592;
    public static final int netease_mpay__alert_message_tips = 0x7f0a0593;
    public static final int netease_mpay__alert_message_title = 0x7f0a0594;
    public static final int netease_mpay__alert_negative = 0x7f0a0595;
    public static final int netease_mpay__alert_positive = 0x7f0a0596;
    public static final int netease_mpay__alert_title = 0x7f0a0597;
    public static final int netease_mpay__alipay_one_pass = 0x7f0a0598;
    public static final int netease_mpay__alipay_pay = 0x7f0a0599;
    public static final int netease_mpay__all_channel = 0x7f0a059a;
    public static final int netease_mpay__all_channel_list = 0x7f0a059b;
    public static final int netease_mpay__amount = 0x7f0a059c;
    public static final int netease_mpay__amount_price = 0x7f0a059d;
    public static final int netease_mpay__android = 0x7f0a059e;
    public static final int netease_mpay__app_icon = 0x7f0a059f;
    public static final int netease_mpay__appeal_channel_icon = 0x7f0a05a0;
    public static final int netease_mpay__appeal_channel_tile = 0x7f0a05a1;
    public static final int netease_mpay__appeal_channels = 0x7f0a05a2;
    public static final int netease_mpay__assist = 0x7f0a05a3;
    public static final int netease_mpay__assistant_background = 0x7f0a05a4;
    public static final int netease_mpay__bind_content = 0x7f0a05a5;
    public static final int netease_mpay__bind_forget = 0x7f0a05a6;
    public static final int netease_mpay__bind_register = 0x7f0a05a7;
    public static final int netease_mpay__bind_title = 0x7f0a05a8;
    public static final int netease_mpay__bind_with_mobile = 0x7f0a05a9;
    public static final int netease_mpay__btn_iknown = 0x7f0a05aa;
    public static final int netease_mpay__channel_description = 0x7f0a05ab;
    public static final int netease_mpay__channel_enter = 0x7f0a05ac;
    public static final int netease_mpay__channel_finish_pay = 0x7f0a05ad;
    public static final int netease_mpay__channel_finish_retry = 0x7f0a05ae;
    public static final int netease_mpay__channel_finish_tips = 0x7f0a05af;
    public static final int netease_mpay__channel_header = 0x7f0a05b0;
    public static final int netease_mpay__channel_hot1 = 0x7f0a05b1;
    public static final int netease_mpay__channel_icon = 0x7f0a05b2;
    public static final int netease_mpay__channel_name = 0x7f0a05b3;
    public static final int netease_mpay__channel_no_selected = 0x7f0a05b4;
    public static final int netease_mpay__channel_option_associate_logo = 0x7f0a05b5;
    public static final int netease_mpay__channel_option_logo = 0x7f0a05b6;
    public static final int netease_mpay__channel_option_title = 0x7f0a05b7;
    public static final int netease_mpay__channel_selected = 0x7f0a05b8;
    public static final int netease_mpay__channel_set_dismiss = 0x7f0a05b9;
    public static final int netease_mpay__channel_set_prior = 0x7f0a05ba;
    public static final int netease_mpay__channel_title = 0x7f0a05bb;
    public static final int netease_mpay__channel_un_sign = 0x7f0a05bc;
    public static final int netease_mpay__check_report = 0x7f0a05bd;
    public static final int netease_mpay__close = 0x7f0a05be;
    public static final int netease_mpay__close_window = 0x7f0a05bf;
    public static final int netease_mpay__confirm_dialog_pay_transfer = 0x7f0a05c0;
    public static final int netease_mpay__confirm_pay = 0x7f0a05c1;
    public static final int netease_mpay__container_view_group = 0x7f0a05c2;
    public static final int netease_mpay__copy_username = 0x7f0a05c3;
    public static final int netease_mpay__countdown = 0x7f0a05c4;
    public static final int netease_mpay__countdown_text = 0x7f0a05c5;
    public static final int netease_mpay__delete = 0x7f0a05c6;
    public static final int netease_mpay__delete_user = 0x7f0a05c7;
    public static final int netease_mpay__delete_user_icon = 0x7f0a05c8;
    public static final int netease_mpay__delete_user_text = 0x7f0a05c9;
    /**
     * Field names come verbatim from the android:id in the layout XML. Renaming a field here
     * without renaming that id breaks the build of every reader. Renaming the XML id changes this
     * field's name and may also shift the values of ids that sort after it.
     */
    public static final int netease_mpay__depoist_amount_list = 0x7f0a05ca;
    public static final int netease_mpay__deposit = 0x7f0a05cb;
    public static final int netease_mpay__deposit_button_layout = 0x7f0a05cc;
    public static final int netease_mpay__deposit_checkstand = 0x7f0a05cd;
    public static final int netease_mpay__deposit_continue = 0x7f0a05ce;
    public static final int netease_mpay__deposit_ecard_channel = 0x7f0a05cf;
    public static final int netease_mpay__description_text = 0x7f0a05d0;
    public static final int netease_mpay__description_to_left = 0x7f0a05d1;
    public static final int netease_mpay__description_to_right = 0x7f0a05d2;
    public static final int netease_mpay__divider = 0x7f0a05d3;
    public static final int netease_mpay__ecard_card_num1 = 0x7f0a05d4;
    public static final int netease_mpay__ecard_card_num2 = 0x7f0a05d5;
    public static final int netease_mpay__ecard_num1_delete = 0x7f0a05d6;
    public static final int netease_mpay__ecard_num2_delete = 0x7f0a05d7;
    public static final int netease_mpay__echo_mobile = 0x7f0a05d8;
    public static final int netease_mpay__editor = 0x7f0a05d9;
    public static final int netease_mpay__editor_mobile = 0x7f0a05da;
    public static final int netease_mpay__entry_selector_options = 0x7f0a05db;
    public static final int netease_mpay__exit = 0x7f0a05dc;
    public static final int netease_mpay__exit_cancel = 0x7f0a05dd;
    public static final int netease_mpay__export_report = 0x7f0a05de;
    public static final int netease_mpay__ext_qr_code_pay_message = 0x7f0a05df;
    public static final int netease_mpay__footer_view = 0x7f0a05e0;
    public static final int netease_mpay__footer_view_divider = 0x7f0a05e1;
    public static final int netease_mpay__game_icon = 0x7f0a05e2;
    public static final int netease_mpay__go_back = 0x7f0a05e3;
    public static final int netease_mpay__i_know = 0x7f0a05e4;
    public static final int netease_mpay__icon_agetips = 0x7f0a05e5;
    public static final int netease_mpay__icon_android = 0x7f0a05e6;
    public static final int netease_mpay__icon_delete_user = 0x7f0a05e7;
    public static final int netease_mpay__icon_enter = 0x7f0a05e8;
    public static final int netease_mpay__icon_eye = 0x7f0a05e9;
    public static final int netease_mpay__icon_eye_close = 0x7f0a05ea;
    public static final int netease_mpay__icon_eye_open = 0x7f0a05eb;
    public static final int netease_mpay__icon_help = 0x7f0a05ec;
    public static final int netease_mpay__icon_ios = 0x7f0a05ed;
    public static final int netease_mpay__icon_list_user = 0x7f0a05ee;
    public static final int netease_mpay__icon_qr_code = 0x7f0a05ef;
    public static final int netease_mpay__icon_qr_code_scanner = 0x7f0a05f0;
    public static final int netease_mpay__icon_user_login = 0x7f0a05f1;
    public static final int netease_mpay__image_view_tag = 0x7f0a05f2;
    public static final int netease_mpay__img_qr_code = 0x7f0a05f3;
    public static final int netease_mpay__input = 0x7f0a05f4;
    public static final int netease_mpay__input_auto_complete = 0x7f0a05f5;
    public static final int netease_mpay__input_auto_complete_container = 0x7f0a05f6;
    public static final int netease_mpay__input_auto_complete_domain = 0x7f0a05f7;
    public static final int netease_mpay__input_button = 0x7f0a05f8;
    public static final int netease_mpay__input_delete = 0x7f0a05f9;
    public static final int netease_mpay__input_editor = 0x7f0a05fa;
    public static final int netease_mpay__input_eye = 0x7f0a05fb;
    public static final int netease_mpay__input_window = 0x7f0a05fc;
    public static final int netease_mpay__invalid_realname_rule_header = 0x7f0a05fd;
    public static final int netease_mpay__ios = 0x7f0a05fe;
    public static final int netease_mpay__item_normal = 0x7f0a05ff;
    public static final int netease_mpay__item_selected = 0x7f0a0600;
    public static final int netease_mpay__iv_face_outline = 0x7f0a0601;
    public static final int netease_mpay__iv_step_gif_action = 0x7f0a0602;
    public static final int netease_mpay__label_priority = 0x7f0a0603;
    public static final int netease_mpay__label_recommend = 0x7f0a0604;
    public static final int netease_mpay__label_signing = 0x7f0a0605;
    public static final int netease_mpay__lastpay_icon = 0x7f0a0606;
    public static final int netease_mpay__lastpay_text = 0x7f0a0607;
    public static final int netease_mpay__left_time = 0x7f0a0608;
    public static final int netease_mpay__left_time_today = 0x7f0a0609;
    public static final int netease_mpay__limits = 0x7f0a060a;
    public static final int netease_mpay__link_pay_webview = 0x7f0a060b;
    public static final int netease_mpay__loading_animation = 0x7f0a060c;
    public static final int netease_mpay__loading_background = 0x7f0a060d;
    public static final int netease_mpay__loading_description = 0x7f0a060e;
    public static final int netease_mpay__loading_img = 0x7f0a060f;
    public static final int netease_mpay__loading_text = 0x7f0a0610;
    public static final int netease_mpay__login = 0x7f0a0611;
    public static final int netease_mpay__login_account_deletion = 0x7f0a0612;
    public static final int netease_mpay__login_alert_dialog = 0x7f0a0613;
    public static final int netease_mpay__login_alert_dialog_footer = 0x7f0a0614;
    public static final int netease_mpay__login_alert_dialog_input = 0x7f0a0615;
    public static final int netease_mpay__login_cancel_login = 0x7f0a0616;
    public static final int netease_mpay__login_center_nickname = 0x7f0a0617;
    public static final int netease_mpay__login_center_sdk_version = 0x7f0a0618;
    public static final int netease_mpay__login_center_user_info = 0x7f0a0619;
    public static final int netease_mpay__login_center_username = 0x7f0a061a;
    public static final int netease_mpay__login_channel_icon = 0x7f0a061b;
    public static final int netease_mpay__login_channel_logo = 0x7f0a061c;
    public static final int netease_mpay__login_channel_title = 0x7f0a061d;
    public static final int netease_mpay__login_douyin_cloud_login = 0x7f0a061e;
    public static final int netease_mpay__login_entrance_container = 0x7f0a061f;
    public static final int netease_mpay__login_entrance_dots = 0x7f0a0620;
    public static final int netease_mpay__login_entrance_item_space_01 = 0x7f0a0621;
    public static final int netease_mpay__login_entrance_item_space_02 = 0x7f0a0622;
    public static final int netease_mpay__login_entrance_item_space_03 = 0x7f0a0623;
    public static final int netease_mpay__login_entrance_list = 0x7f0a0624;
    public static final int netease_mpay__login_entrance_pager = 0x7f0a0625;
    public static final int netease_mpay__login_exit_body_pic = 0x7f0a0626;
    public static final int netease_mpay__login_exit_game_name = 0x7f0a0627;
    public static final int netease_mpay__login_exit_text = 0x7f0a0628;
    public static final int netease_mpay__login_forget_password = 0x7f0a0629;
    public static final int netease_mpay__login_game_message_list = 0x7f0a062a;
    public static final int netease_mpay__login_game_points = 0x7f0a062b;
    public static final int netease_mpay__login_get_sms = 0x7f0a062c;
    public static final int netease_mpay__login_login = 0x7f0a062d;
    public static final int netease_mpay__login_logo = 0x7f0a062e;
    public static final int netease_mpay__login_message = 0x7f0a062f;
    public static final int netease_mpay__login_message_abstract = 0x7f0a0630;
    public static final int netease_mpay__login_message_date = 0x7f0a0631;
    public static final int netease_mpay__login_message_insect = 0x7f0a0632;
    public static final int netease_mpay__login_message_title = 0x7f0a0633;
    public static final int netease_mpay__login_mobile_info = 0x7f0a0634;
    public static final int netease_mpay__login_mobile_info_logo = 0x7f0a0635;
    public static final int netease_mpay__login_mobile_info_text = 0x7f0a0636;
    public static final int netease_mpay__login_mobile_item = 0x7f0a0637;
    public static final int netease_mpay__login_mobile_single_related = 0x7f0a0638;
    public static final int netease_mpay__login_more_channel = 0x7f0a0639;
    public static final int netease_mpay__login_nettest_check_dns = 0x7f0a063a;
    public static final int netease_mpay__login_nettest_check_finish = 0x7f0a063b;
    public static final int netease_mpay__login_nettest_check_http = 0x7f0a063c;
    public static final int netease_mpay__login_nettest_check_localtime = 0x7f0a063d;
    public static final int netease_mpay__login_nettest_check_ping = 0x7f0a063e;
    public static final int netease_mpay__login_nettest_check_traceroute = 0x7f0a063f;
    public static final int netease_mpay__login_nettest_divider = 0x7f0a0640;
    public static final int netease_mpay__login_nettest_progress_layout = 0x7f0a0641;
    public static final int netease_mpay__login_nettest_progress_layout_parent = 0x7f0a0642;
    public static final int netease_mpay__login_nettest_progress_percent = 0x7f0a0643;
    public static final int netease_mpay__login_nettest_progressbar = 0x7f0a0644;
    public static final int netease_mpay__login_nettest_report_layout = 0x7f0a0645;
    public static final int netease_mpay__login_one_pass = 0x7f0a0646;
    public static final int netease_mpay__login_other_channel_first = 0x7f0a0647;
    public static final int netease_mpay__login_other_channel_fourth_more = 0x7f0a0648;
    public static final int netease_mpay__login_other_channel_mode1 = 0x7f0a0649;
    public static final int netease_mpay__login_other_channel_mode2 = 0x7f0a064a;
    public static final int netease_mpay__login_other_channel_second = 0x7f0a064b;
    public static final int netease_mpay__login_other_channel_third = 0x7f0a064c;
    public static final int netease_mpay__login_other_channel_two = 0x7f0a064d;
    public static final int netease_mpay__login_other_channels_mode2_icon = 0x7f0a064e;
    public static final int netease_mpay__login_other_channels_mode2_text = 0x7f0a064f;
    public static final int netease_mpay__login_other_channels_three = 0x7f0a0650;
    public static final int netease_mpay__login_other_channels_three_and_more = 0x7f0a0651;
    public static final int netease_mpay__login_privacy_tip = 0x7f0a0652;
    public static final int netease_mpay__login_progress = 0x7f0a0653;
    public static final int netease_mpay__login_qrcode_login = 0x7f0a0654;
    public static final int netease_mpay__login_related_item_content = 0x7f0a0655;
    public static final int netease_mpay__login_scan_code_toast = 0x7f0a0656;
    public static final int netease_mpay__login_scan_code_toast_layout = 0x7f0a0657;
    public static final int netease_mpay__login_scancode_title = 0x7f0a0658;
    public static final int netease_mpay__login_sms = 0x7f0a0659;
    public static final int netease_mpay__login_time = 0x7f0a065a;
    public static final int netease_mpay__login_time_logo = 0x7f0a065b;
    public static final int netease_mpay__login_time_text = 0x7f0a065c;
    public static final int netease_mpay__login_title = 0x7f0a065d;
    public static final int netease_mpay__login_tool_new = 0x7f0a065e;
    public static final int netease_mpay__login_type_icon = 0x7f0a065f;
    public static final int netease_mpay__login_type_name = 0x7f0a0660;
    public static final int netease_mpay__login_urs = 0x7f0a0661;
    public static final int netease_mpay__login_urs_avatar = 0x7f0a0662;
    public static final int netease_mpay__login_urs_bind_footer = 0x7f0a0663;
    public static final int netease_mpay__login_urs_login_footer = 0x7f0a0664;
    public static final int netease_mpay__login_urs_sms = 0x7f0a0665;
    public static final int netease_mpay__login_user_avatar = 0x7f0a0666;
    public static final int netease_mpay__login_user_item = 0x7f0a0667;
    public static final int netease_mpay__login_user_item_add = 0x7f0a0668;
    public static final int netease_mpay__login_user_item_content = 0x7f0a0669;
    public static final int netease_mpay__login_username = 0x7f0a066a;
    public static final int netease_mpay__login_username_with_tag = 0x7f0a066b;
    public static final int netease_mpay__login_web_page = 0x7f0a066c;
    public static final int netease_mpay__login_welcome_back = 0x7f0a066d;
    public static final int netease_mpay__login_welcome_back_layout = 0x7f0a066e;
    public static final int netease_mpay__login_with_netease_channel = 0x7f0a066f;
    public static final int netease_mpay__login_with_none_user = 0x7f0a0670;
    public static final int netease_mpay__login_with_other = 0x7f0a0671;
    public static final int netease_mpay__login_with_user = 0x7f0a0672;
    public static final int netease_mpay__login_with_user2 = 0x7f0a0673;
    public static final int netease_mpay__login_with_user_content = 0x7f0a0674;
    public static final int netease_mpay__main_channel = 0x7f0a0675;
    public static final int netease_mpay__main_channel_list = 0x7f0a0676;
    public static final int netease_mpay__main_content = 0x7f0a0677;
    /**
     * The mcard_* ids mirror the ecard_* ids at 0x05d4 to 0x05d7, but their values are unrelated
     * (0x0678 to 0x067b). Code handling both groups must map each field separately rather than add
     * a fixed offset.
     */
    public static final int netease_mpay__mcard_card_num1 = 0x7f0a0678;
    public static final int netease_mpay__mcard_card_num2 = 0x7f0a0679;
    public static final int netease_mpay__mcard_num1_delete = 0x7f0a067a;
    public static final int netease_mpay__mcard_num2_delete = 0x7f0a067b;
    public static final int netease_mpay__mcard_price = 0x7f0a067c;
    public static final int netease_mpay__mcard_price_list = 0x7f0a067d;
    public static final int netease_mpay__mobile2_sms_login = 0x7f0a067e;
    /**
     * Last entry here is 0x067f, which is 1663. The class thus spans entries 1336 to 1663 with no
     * gaps, which is 1663 - 1336 + 1 = 328 ids, one per field.
     */
    public static final int netease_mpay__mobile2_vvc_login = 0x7f0a067f;
}
