package com.netease.kol;

/**
 * Every field is a static final int with a constant initializer, so Java inlines each value into
 * any class that reads it. Changing a number here without recompiling those classes leaves them
 * holding the old id, and view lookups then miss. Because the values are compile-time constants,
 * they can also serve as switch case labels.
 */
public final class R$id {
    /**
     * Each id packs three parts: the top byte is the package, the next byte is the resource type,
     * and the low 16 bits are the entry index. Every field in this class shares the 0x7f0a prefix,
     * so only the low 16 bits differ. Entries run from 0x0680 here to 0x07ec at the end, which is
     * 0x07ec - 0x0680 + 1 = 365 ids. There is one id per field, with no gaps and no repeats.
     */
    public static final int netease_mpay__mobile_area_zone = 0x7f0a0680;
    public static final int netease_mpay__mobile_area_zone_selector = 0x7f0a0681;
    public static final int netease_mpay__mobile_editor = 0x7f0a0682;
    public static final int netease_mpay__mobile_international_area_zone = 0x7f0a0683;
    public static final int netease_mpay__mobile_pass_login = 0x7f0a0684;
    public static final int netease_mpay__mobile_set_pass = 0x7f0a0685;
    public static final int netease_mpay__mobile_sms_login = 0x7f0a0686;
    /**
     * Entries are numbered in name order, one step apart. This one is 0x0687 and the next is
     * 0x0688. Inserting a name in the middle of the list shifts every later value by one, which is
     * another reason callers must be recompiled together with this class.
     */
    public static final int netease_mpay__mobile_verify = 0x7f0a0687;
    public static final int netease_mpay__mobile_zone_list = 0x7f0a0688;
    public static final int netease_mpay__nettest_checking_status = 0x7f0a0689;
    public static final int netease_mpay__next_page_channel = 0x7f0a068a;
    public static final int netease_mpay__no_use_alipay_pay = 0x7f0a068b;
    public static final int netease_mpay__no_use_one_step_pay = 0x7f0a068c;
    public static final int netease_mpay__ok = 0x7f0a068d;
    public static final int netease_mpay__one_pass_button = 0x7f0a068e;
    public static final int netease_mpay__one_pass_divider = 0x7f0a068f;
    public static final int netease_mpay__one_step_pay = 0x7f0a0690;
    public static final int netease_mpay__one_step_payment_logo = 0x7f0a0691;
    public static final int netease_mpay__order_amount = 0x7f0a0692;
    public static final int netease_mpay__order_amount_title = 0x7f0a0693;
    public static final int netease_mpay__order_price_of_amount = 0x7f0a0694;
    public static final int netease_mpay__order_result = 0x7f0a0695;
    public static final int netease_mpay__other_bind_channel = 0x7f0a0696;
    public static final int netease_mpay__other_login_channel = 0x7f0a0697;
    public static final int netease_mpay__out_auth_login = 0x7f0a0698;
    public static final int netease_mpay__pass_editor = 0x7f0a0699;
    public static final int netease_mpay__pass_login = 0x7f0a069a;
    public static final int netease_mpay__pay = 0x7f0a069b;
    public static final int netease_mpay__pay_alert_dialog = 0x7f0a069c;
    public static final int netease_mpay__pay_alipay_guide_content = 0x7f0a069d;
    public static final int netease_mpay__pay_channel_info2 = 0x7f0a069e;
    public static final int netease_mpay__pay_channel_item_main = 0x7f0a069f;
    public static final int netease_mpay__pay_channel_item_main2 = 0x7f0a06a0;
    public static final int netease_mpay__pay_channel_selector2 = 0x7f0a06a1;
    public static final int netease_mpay__pay_checkstand = 0x7f0a06a2;
    public static final int netease_mpay__pay_checkstand2 = 0x7f0a06a3;
    public static final int netease_mpay__pay_continue = 0x7f0a06a4;
    public static final int netease_mpay__pay_disabled = 0x7f0a06a5;
    public static final int netease_mpay__pay_failure_reason = 0x7f0a06a6;
    public static final int netease_mpay__pay_fragment_pay_channel_nonqr2_alipayqr = 0x7f0a06a7;
    public static final int netease_mpay__pay_fragment_pay_channel_nonqr_finish = 0x7f0a06a8;
    public static final int netease_mpay__pay_fragment_pay_channel_nonqr_start = 0x7f0a06a9;
    public static final int netease_mpay__pay_fragment_pay_channel_selector2 = 0x7f0a06aa;
    public static final int netease_mpay__pay_lastpay = 0x7f0a06ab;
    public static final int netease_mpay__pay_one_step_pay_content = 0x7f0a06ac;
    public static final int netease_mpay__pay_qrcode_expired = 0x7f0a06ad;
    public static final int netease_mpay__pay_qrcode_scan = 0x7f0a06ae;
    public static final int netease_mpay__pay_qrcode_scanned = 0x7f0a06af;
    public static final int netease_mpay__pay_result = 0x7f0a06b0;
    public static final int netease_mpay__pay_result_order_detail = 0x7f0a06b1;
    public static final int netease_mpay__pay_result_price = 0x7f0a06b2;
    public static final int netease_mpay__pay_success_message = 0x7f0a06b3;
    public static final int netease_mpay__pay_tips_no_third = 0x7f0a06b4;
    public static final int netease_mpay__pay_tips_with_third = 0x7f0a06b5;
    public static final int netease_mpay__pay_unknown_reason = 0x7f0a06b6;
    public static final int netease_mpay__pay_wait_result = 0x7f0a06b7;
    public static final int netease_mpay__phone_zone_country = 0x7f0a06b8;
    public static final int netease_mpay__phone_zone_number = 0x7f0a06b9;
    public static final int netease_mpay__price = 0x7f0a06ba;
    public static final int netease_mpay__privacy_checkbox_content = 0x7f0a06bb;
    public static final int netease_mpay__privacy_rule = 0x7f0a06bc;
    public static final int netease_mpay__product_name = 0x7f0a06bd;
    public static final int netease_mpay__progress_qr_code = 0x7f0a06be;
    public static final int netease_mpay__qr_code_fresh = 0x7f0a06bf;
    public static final int netease_mpay__qr_code_mask = 0x7f0a06c0;
    public static final int netease_mpay__qr_code_scanner_text = 0x7f0a06c1;
    public static final int netease_mpay__qr_code_tips = 0x7f0a06c2;
    public static final int netease_mpay__qrcode_expired = 0x7f0a06c3;
    public static final int netease_mpay__qrcode_login_checkbox_content = 0x7f0a06c4;
    public static final int netease_mpay__qrcode_scanned_success = 0x7f0a06c5;
    public static final int netease_mpay__queue_board_description = 0x7f0a06c6;
    public static final int netease_mpay__queue_board_wait_item_data = 0x7f0a06c7;
    public static final int netease_mpay__queue_board_wait_item_title = 0x7f0a06c8;
    public static final int netease_mpay__queue_board_wait_item_unit = 0x7f0a06c9;
    public static final int netease_mpay__queue_board_wait_number_item = 0x7f0a06ca;
    public static final int netease_mpay__queue_board_wait_time_item = 0x7f0a06cb;
    public static final int netease_mpay__realname_about = 0x7f0a06cc;
    public static final int netease_mpay__realname_close = 0x7f0a06cd;
    public static final int netease_mpay__realname_id = 0x7f0a06ce;
    public static final int netease_mpay__realname_id_title = 0x7f0a06cf;
    public static final int netease_mpay__realname_msg = 0x7f0a06d0;
    public static final int netease_mpay__realname_name = 0x7f0a06d1;
    public static final int netease_mpay__realname_negative = 0x7f0a06d2;
    public static final int netease_mpay__realname_positive = 0x7f0a06d3;
    public static final int netease_mpay__realname_title = 0x7f0a06d4;
    public static final int netease_mpay__realname_update = 0x7f0a06d5;
    public static final int netease_mpay__realname_update_about = 0x7f0a06d6;
    public static final int netease_mpay__realname_update_about_region = 0x7f0a06d7;
    public static final int netease_mpay__realname_update_id = 0x7f0a06d8;
    public static final int netease_mpay__realname_update_name = 0x7f0a06d9;
    public static final int netease_mpay__realname_update_no_mainland_tip = 0x7f0a06da;
    public static final int netease_mpay__realname_update_type = 0x7f0a06db;
    public static final int netease_mpay__realname_verify = 0x7f0a06dc;
    public static final int netease_mpay__realname_zone = 0x7f0a06dd;
    public static final int netease_mpay__realname_zone_list = 0x7f0a06de;
    public static final int netease_mpay__realname_zone_name = 0x7f0a06df;
    public static final int netease_mpay__realname_zone_title = 0x7f0a06e0;
    public static final int netease_mpay__refresh = 0x7f0a06e1;
    public static final int netease_mpay__refresh_frame = 0x7f0a06e2;
    public static final int netease_mpay__register = 0x7f0a06e3;
    public static final int netease_mpay__registration_detail = 0x7f0a06e4;
    public static final int netease_mpay__remember_login_info = 0x7f0a06e5;
    public static final int netease_mpay__remember_selected = 0x7f0a06e6;
    public static final int netease_mpay__remember_unselected = 0x7f0a06e7;
    public static final int netease_mpay__result_text = 0x7f0a06e8;
    public static final int netease_mpay__return_game = 0x7f0a06e9;
    public static final int netease_mpay__return_tips = 0x7f0a06ea;
    public static final int netease_mpay__rule_selected = 0x7f0a06eb;
    public static final int netease_mpay__rule_unselected = 0x7f0a06ec;
    public static final int netease_mpay__scan_app = 0x7f0a06ed;
    public static final int netease_mpay__select = 0x7f0a06ee;
    public static final int netease_mpay__selector_divider = 0x7f0a06ef;
    public static final int netease_mpay__send_again = 0x7f0a06f0;
    public static final int netease_mpay__service_rule = 0x7f0a06f1;
    public static final int netease_mpay__set = 0x7f0a06f2;
    public static final int netease_mpay__show_less_channel = 0x7f0a06f3;
    public static final int netease_mpay__show_more_channel = 0x7f0a06f4;
    public static final int netease_mpay__sign_failure = 0x7f0a06f5;
    public static final int netease_mpay__sign_pay_description = 0x7f0a06f6;
    public static final int netease_mpay__sign_pay_item_content = 0x7f0a06f7;
    public static final int netease_mpay__sign_pay_list = 0x7f0a06f8;
    public static final int netease_mpay__sign_pay_price = 0x7f0a06f9;
    public static final int netease_mpay__sign_pay_product = 0x7f0a06fa;
    public static final int netease_mpay__sign_state_text = 0x7f0a06fb;
    public static final int netease_mpay__sign_success = 0x7f0a06fc;
    public static final int netease_mpay__sign_switch_method_frame = 0x7f0a06fd;
    public static final int netease_mpay__sign_unknown = 0x7f0a06fe;
    public static final int netease_mpay__skip = 0x7f0a06ff;
    /**
     * The low half of the id carries over like any counter: 0x06ff + 1 = 0x0700. The upper half
     * stays 0x7f0a, so the change of high digit does not signal a new type or package.
     */
    public static final int netease_mpay__sms_box = 0x7f0a0700;
    public static final int netease_mpay__sms_editor = 0x7f0a0701;
    public static final int netease_mpay__sms_login = 0x7f0a0702;
    public static final int netease_mpay__sms_msg = 0x7f0a0703;
    public static final int netease_mpay__sms_send_info = 0x7f0a0704;
    public static final int netease_mpay__sms_sent_info = 0x7f0a0705;
    public static final int netease_mpay__space = 0x7f0a0706;
    public static final int netease_mpay__space_01 = 0x7f0a0707;
    public static final int netease_mpay__space_02 = 0x7f0a0708;
    public static final int netease_mpay__surface_view = 0x7f0a0709;
    public static final int netease_mpay__switch_account = 0x7f0a070a;
    public static final int netease_mpay__tag_new_user = 0x7f0a070b;
    public static final int netease_mpay__tag_regular_user = 0x7f0a070c;
    public static final int netease_mpay__text_container = 0x7f0a070d;
    public static final int netease_mpay__title = 0x7f0a070e;
    public static final int netease_mpay__title_back = 0x7f0a070f;
    public static final int netease_mpay__title_close = 0x7f0a0710;
    public static final int netease_mpay__title_text = 0x7f0a0711;
    public static final int netease_mpay__tv_countdown = 0x7f0a0712;
    public static final int netease_mpay__tv_error_tip = 0x7f0a0713;
    public static final int netease_mpay__tv_step_1 = 0x7f0a0714;
    public static final int netease_mpay__tv_step_2 = 0x7f0a0715;
    public static final int netease_mpay__tv_step_3 = 0x7f0a0716;
    public static final int netease_mpay__tv_step_4 = 0x7f0a0717;
    public static final int netease_mpay__tv_step_tip = 0x7f0a0718;
    public static final int netease_mpay__urs_email = 0x7f0a0719;
    public static final int netease_mpay__urs_email_box = 0x7f0a071a;
    public static final int netease_mpay__urs_password_box = 0x7f0a071b;
    public static final int netease_mpay__user = 0x7f0a071c;
    public static final int netease_mpay__user_action = 0x7f0a071d;
    public static final int netease_mpay__user_balance_amount = 0x7f0a071e;
    public static final int netease_mpay__user_center_guest_warn = 0x7f0a071f;
    public static final int netease_mpay__user_center_guest_warn_icon = 0x7f0a0720;
    public static final int netease_mpay__user_center_guest_warn_text = 0x7f0a0721;
    public static final int netease_mpay__user_center_loaded = 0x7f0a0722;
    public static final int netease_mpay__user_center_loading = 0x7f0a0723;
    public static final int netease_mpay__user_list = 0x7f0a0724;
    public static final int netease_mpay__user_list2 = 0x7f0a0725;
    public static final int netease_mpay__user_list_finish = 0x7f0a0726;
    public static final int netease_mpay__user_list_manage = 0x7f0a0727;
    public static final int netease_mpay__user_list_shadow = 0x7f0a0728;
    public static final int netease_mpay__username = 0x7f0a0729;
    public static final int netease_mpay__username_tip = 0x7f0a072a;
    public static final int netease_mpay__username_tip_container = 0x7f0a072b;
    public static final int netease_mpay__verification_code_number_0 = 0x7f0a072c;
    public static final int netease_mpay__verification_code_number_1 = 0x7f0a072d;
    public static final int netease_mpay__verification_code_number_2 = 0x7f0a072e;
    public static final int netease_mpay__verification_code_number_3 = 0x7f0a072f;
    public static final int netease_mpay__verification_code_number_4 = 0x7f0a0730;
    public static final int netease_mpay__verification_code_number_5 = 0x7f0a0731;
    public static final int netease_mpay__verification_code_placeholder = 0x7f0a0732;
    public static final int netease_mpay__verification_code_text = 0x7f0a0733;
    public static final int netease_mpay__verify = 0x7f0a0734;
    public static final int netease_mpay__vvc_login = 0x7f0a0735;
    public static final int netease_mpay__widget_alert_window_text = 0x7f0a0736;
    /**
     * The names are sorted as plain strings. That puts the whole netease_mpay__ group before names
     * such as never, because 'e' in "netease" sorts before 'v' in "never". A shorter name also
     * comes before any longer name that starts with it, which is why never (0x0737) comes before
     * neverCompleteToEnd (0x0738).
     */
    public static final int never = 0x7f0a0737;
    public static final int neverCompleteToEnd = 0x7f0a0738;
    public static final int neverCompleteToStart = 0x7f0a0739;
    public static final int new_people_task_tv = 0x7f0a073a;
    public static final int nextStepTv = 0x7f0a073b;
    /**
     * In this sort, an uppercase letter comes before an underscore: 'S' (0x53) is less than '_'
     * (0x5f). That is why noScroll and noState come before no_network_constraintlayout, even
     * though a reader might expect the underscore names first.
     */
    public static final int noScroll = 0x7f0a073c;
    public static final int noState = 0x7f0a073d;
    public static final int no_network_constraintlayout = 0x7f0a073e;
    public static final int no_network_iv = 0x7f0a073f;
    public static final int no_point_tips_iv = 0x7f0a0740;
    public static final int no_point_tips_tv = 0x7f0a0741;
    public static final int none = 0x7f0a0742;
    public static final int normal = 0x7f0a0743;
    public static final int north = 0x7f0a0744;
    public static final int not_saved_contraintlayout = 0x7f0a0745;
    public static final int note_back_iv = 0x7f0a0746;
    public static final int notification_background = 0x7f0a0747;
    public static final int notification_main_column = 0x7f0a0748;
    public static final int notification_main_column_container = 0x7f0a0749;
    public static final int nowrap = 0x7f0a074a;
    public static final int nsl_content = 0x7f0a074b;
    public static final int nsv_container = 0x7f0a074c;
    public static final int nsv_content = 0x7f0a074d;
    public static final int numberIndicator = 0x7f0a074e;
    /**
     * The numbering follows the names and not their meaning. off (0x074f) and on (0x0750) end up
     * adjacent only because of how they sort, so no code should rely on arithmetic between ids,
     * such as on == off + 1.
     */
    public static final int off = 0x7f0a074f;
    public static final int on = 0x7f0a0750;
    public static final int onAttachStateChangeListener = 0x7f0a0751;
    public static final int onDateChanged = 0x7f0a0752;
    public static final int onInterceptTouchReturnSwipe = 0x7f0a0753;
    public static final int one = 0x7f0a0754;
    public static final int only_month_view = 0x7f0a0755;
    public static final int only_week_view = 0x7f0a0756;
    public static final int open_header_view = 0x7f0a0757;
    public static final int open_loading_group = 0x7f0a0758;
    public static final int open_rl_container = 0x7f0a0759;
    public static final int order_id = 0x7f0a075a;
    public static final int outer = 0x7f0a075b;
    public static final int outline = 0x7f0a075c;
    public static final int outward = 0x7f0a075d;
    public static final int overshoot = 0x7f0a075e;
    public static final int packed = 0x7f0a075f;
    public static final int parallax = 0x7f0a0760;
    public static final int parent = 0x7f0a0761;
    public static final int parentPanel = 0x7f0a0762;
    public static final int parentRelative = 0x7f0a0763;
    public static final int parent_matrix = 0x7f0a0764;
    public static final int password_toggle = 0x7f0a0765;
    public static final int path = 0x7f0a0766;
    public static final int pathRelative = 0x7f0a0767;
    public static final int pb = 0x7f0a0768;
    public static final int pbCpm = 0x7f0a0769;
    public static final int pbGrowUp = 0x7f0a076a;
    public static final int pb_down = 0x7f0a076b;
    public static final int peekHeight = 0x7f0a076c;
    public static final int people_information_iv = 0x7f0a076d;
    public static final int percent = 0x7f0a076e;
    public static final int performance = 0x7f0a076f;
    public static final int person_portrait_iv = 0x7f0a0770;
    public static final int person_portrait_tv = 0x7f0a0771;
    public static final int personal_empty_note_iv = 0x7f0a0772;
    public static final int personal_empty_note_tv = 0x7f0a0773;
    public static final int personal_id_card_switch = 0x7f0a0774;
    public static final int personal_information_constraintlayout = 0x7f0a0775;
    public static final int personal_information_go_to_write = 0x7f0a0776;
    public static final int personal_information_go_to_write_finish = 0x7f0a0777;
    public static final int personal_information_tv = 0x7f0a0778;
    public static final int personal_point_back_iv = 0x7f0a0779;
    public static final int personal_point_buy_tv = 0x7f0a077a;
    public static final int personal_point_detail_constraintlayout = 0x7f0a077b;
    public static final int personal_point_note_achievement_tv = 0x7f0a077c;
    public static final int personal_point_note_name_tv = 0x7f0a077d;
    public static final int personal_point_note_recy = 0x7f0a077e;
    public static final int personal_point_note_time_tv = 0x7f0a077f;
    public static final int personal_point_note_tv = 0x7f0a0780;
    public static final int personal_point_note_view = 0x7f0a0781;
    public static final int personal_point_question_iv = 0x7f0a0782;
    public static final int personal_point_toolbar = 0x7f0a0783;
    public static final int personal_purse_get_money_tv = 0x7f0a0784;
    public static final int personal_purse_recy = 0x7f0a0785;
    public static final int personal_purse_scroll = 0x7f0a0786;
    public static final int personal_real_name_switch = 0x7f0a0787;
    public static final int personal_tab = 0x7f0a0788;
    public static final int photo_view = 0x7f0a0789;
    public static final int picture_iv = 0x7f0a078a;
    public static final int picture_title_tv = 0x7f0a078b;
    public static final int pin = 0x7f0a078c;
    public static final int platformStatus = 0x7f0a078d;
    public static final int point_needed_tv = 0x7f0a078e;
    public static final int point_note_back_iv = 0x7f0a078f;
    public static final int point_note_title_tv = 0x7f0a0790;
    public static final int point_note_view = 0x7f0a0791;
    public static final int point_rule_back_iv = 0x7f0a0792;
    public static final int point_rule_content_tv = 0x7f0a0793;
    public static final int point_rule_content_webview = 0x7f0a0794;
    public static final int point_rule_title_tv = 0x7f0a0795;
    public static final int point_rule_view = 0x7f0a0796;
    public static final int point_tips_tv = 0x7f0a0797;
    /**
     * An id here does not have to belong to a view in a layout. Any id from this table is a valid
     * key for View.setTag(int, Object), which rejects keys that are not resource ids. Whether a
     * given name is used that way cannot be read from this class.
     */
    public static final int pooling_container_listener_holder_tag = 0x7f0a0798;
    public static final int popular = 0x7f0a0799;
    public static final int position = 0x7f0a079a;
    public static final int postLayout = 0x7f0a079b;
    public static final int postRoot = 0x7f0a079c;
    public static final int pressed = 0x7f0a079d;
    public static final int previewView = 0x7f0a079e;
    public static final int preview_image = 0x7f0a079f;
    public static final int preview_layout = 0x7f0a07a0;
    public static final int progress = 0x7f0a07a1;
    public static final int progressBar = 0x7f0a07a2;
    public static final int progressBar1 = 0x7f0a07a3;
    public static final int progressBarLayout = 0x7f0a07a4;
    public static final int progress_bar = 0x7f0a07a5;
    public static final int progress_circular = 0x7f0a07a6;
    public static final int progress_horizontal = 0x7f0a07a7;
    public static final int progress_text = 0x7f0a07a8;
    public static final int progress_view = 0x7f0a07a9;
    public static final int protocol_agree_tv = 0x7f0a07aa;
    public static final int protocol_center_layout = 0x7f0a07ab;
    public static final int protocol_confirm_tv = 0x7f0a07ac;
    public static final int protocol_tv = 0x7f0a07ad;
    public static final int protocol_tv2 = 0x7f0a07ae;
    public static final int protrait_back_iv = 0x7f0a07af;
    public static final int ps_complete_select = 0x7f0a07b0;
    public static final int ps_iv_arrow = 0x7f0a07b1;
    public static final int ps_iv_delete = 0x7f0a07b2;
    public static final int ps_iv_left_back = 0x7f0a07b3;
    public static final int ps_rl_album_bg = 0x7f0a07b4;
    public static final int ps_rl_album_click = 0x7f0a07b5;
    public static final int ps_tv_cancel = 0x7f0a07b6;
    public static final int ps_tv_complete = 0x7f0a07b7;
    public static final int ps_tv_editor = 0x7f0a07b8;
    public static final int ps_tv_photo = 0x7f0a07b9;
    public static final int ps_tv_preview = 0x7f0a07ba;
    public static final int ps_tv_select_num = 0x7f0a07bb;
    public static final int ps_tv_selected = 0x7f0a07bc;
    public static final int ps_tv_selected_word = 0x7f0a07bd;
    public static final int ps_tv_title = 0x7f0a07be;
    public static final int ps_tv_video = 0x7f0a07bf;
    public static final int pure_agree_tips = 0x7f0a07c0;
    public static final int purse_back_iv = 0x7f0a07c1;
    public static final int purse_get_money_toolbar = 0x7f0a07c2;
    public static final int purse_id_tv = 0x7f0a07c3;
    public static final int purse_id_view = 0x7f0a07c4;
    public static final int purse_money_back_iv = 0x7f0a07c5;
    public static final int purse_note_time_tv = 0x7f0a07c6;
    public static final int purse_recy_item_layout = 0x7f0a07c7;
    public static final int purse_title_tv = 0x7f0a07c8;
    public static final int query_constraintlayout = 0x7f0a07c9;
    public static final int query_history_recy = 0x7f0a07ca;
    public static final int query_history_tv = 0x7f0a07cb;
    /**
     * Field names must match the android:id names in the layouts exactly, including their
     * spelling. Renaming a field here without renaming the layout id, or the reverse, produces a
     * different field, and references to the old name stop compiling.
     */
    public static final int query_histroy_clear_iv = 0x7f0a07cc;
    public static final int query_input_clear_iv = 0x7f0a07cd;
    public static final int query_input_constraintlayout = 0x7f0a07ce;
    public static final int query_input_et = 0x7f0a07cf;
    public static final int query_platform_recy = 0x7f0a07d0;
    public static final int query_platform_tv = 0x7f0a07d1;
    public static final int query_quick_search_tv = 0x7f0a07d2;
    public static final int query_result_nestedscrollview = 0x7f0a07d3;
    public static final int query_result_recy = 0x7f0a07d4;
    public static final int query_result_tips_tv = 0x7f0a07d5;
    public static final int query_status_recy = 0x7f0a07d6;
    public static final int query_status_tv = 0x7f0a07d7;
    public static final int query_style_recy = 0x7f0a07d8;
    public static final int query_style_tv = 0x7f0a07d9;
    public static final int radial = 0x7f0a07da;
    public static final int radio = 0x7f0a07db;
    public static final int range_mode = 0x7f0a07dc;
    public static final int ratio = 0x7f0a07dd;
    /**
     * Uppercase letters also sort before lowercase ones. rbPhone, rbQQ and rbWechat therefore come
     * before rbv, because 'W' (0x57) is less than 'v' (0x76). The values still rise by one in that
     * order, from 0x07de through 0x07e1.
     */
    public static final int rbPhone = 0x7f0a07de;
    public static final int rbQQ = 0x7f0a07df;
    public static final int rbWechat = 0x7f0a07e0;
    public static final int rbv = 0x7f0a07e1;
    public static final int rectangles = 0x7f0a07e2;
    public static final int recycler = 0x7f0a07e3;
    /**
     * Several names differ only by a digit or by word style, such as recyclerView, recyclerView1
     * and recyclerView2, or refreshLayout and refresh_layout. Each one is a separate id with its
     * own value. When Activity or View findViewById is given the wrong one, it returns null rather
     * than a similarly named view.
     */
    public static final int recyclerView = 0x7f0a07e4;
    public static final int recyclerView1 = 0x7f0a07e5;
    public static final int recyclerView2 = 0x7f0a07e6;
    public static final int reduced_money_tv = 0x7f0a07e7;
    public static final int refreshLayout = 0x7f0a07e8;
    public static final int refresh_layout = 0x7f0a07e9;
    public static final int reportLine = 0x7f0a07ea;
    public static final int report_drawn = 0x7f0a07eb;
    /**
     * This is the last entry and has the highest value, 0x07ec. A new id whose name sorts after
     * "restart" would take 0x07ed. A new id that sorts earlier would renumber everything from its
     * position onward.
     */
    public static final int restart = 0x7f0a07ec;
}
