/*
 * Supplies integer IDs for views as public static final int fields of the one final class below,
 * which has no methods and no state beyond these constants. Each field is initialised with a
 * literal, so it is a compile-time constant: javac copies the number into every class that reads
 * it, and those classes keep the old number until they are recompiled. The values share the upper
 * half 0x7f0a and climb by one per field as the names rise in ASCII order, running from 0x7f0a0538
 * to 0x7f0a09a8 across 1137 fields. Android's resource ID layout puts the package in the top byte,
 * the resource type in the next byte and the entry index in the low 16 bits. Callers read a field
 * by name and pass the number on wherever a view ID is expected.
 */
package com.netease.kol;

// Resource identifier constants for view IDs.
public final class R$id {
    /**
     * Lowest value in the class. A debugger that prints decimal shows it as 2131363128, because
     * 0x7f0a0000 is 2131361792 and 0x538 is 1336. Any later field holds 0x7f0a0538 plus its
     * zero-based position in the list: the field at position 2, mode_all, is 0x7f0a0538 + 2 =
     * 0x7f0a053a.
     */
    public static final int mn_ib_rl_browser_root = 0x7f0a0538;
    public static final int mn_ib_status_bar_view = 0x7f0a0539;
    /**
     * The three mode_ fields take 0x7f0a053a to 0x7f0a053c because the suffixes all, fix and
     * only_current already sort in that order. A new name that sorts among them would shift every
     * later value by one, and classes that were compiled earlier would still hold the old inlined
     * numbers.
     */
    public static final int mode_all = 0x7f0a053a;
    public static final int mode_fix = 0x7f0a053b;
    public static final int mode_only_current = 0x7f0a053c;
    /**
     * mon (0x7f0a053d) comes just before money_tv (0x7f0a053e). A name that is a whole prefix of
     * another sorts first, and that rule places many short names in this class ahead of their
     * longer relatives.
     */
    public static final int mon = 0x7f0a053d;
    public static final int money_tv = 0x7f0a053e;
    /**
     * The six month_ fields run from 0x7f0a053f to 0x7f0a0544. month_grid leads because 'g' sorts
     * below 'n', the four month_navigation_ names follow, and month_title closes the run because
     * 't' sorts above 'n'.
     */
    public static final int month_grid = 0x7f0a053f;
    public static final int month_navigation_bar = 0x7f0a0540;
    public static final int month_navigation_fragment_toggle = 0x7f0a0541;
    public static final int month_navigation_next = 0x7f0a0542;
    public static final int month_navigation_previous = 0x7f0a0543;
    public static final int month_title = 0x7f0a0544;
    public static final int motion_base = 0x7f0a0545;
    /**
     * msg_load_more and msg_refreshLayout use different naming styles, yet their order is settled
     * at the first differing character, 'l' before 'r'. The case of later letters plays no part
     * here.
     */
    public static final int msg_load_more = 0x7f0a0546;
    public static final int msg_refreshLayout = 0x7f0a0547;
    /**
     * The mtrl_ run has 23 fields, from 0x7f0a0548 to 0x7f0a055e (0x55e - 0x548 = 22, plus one).
     * The eight mtrl_calendar_ fields sit at 0x7f0a0549 to 0x7f0a0550, and the nine mtrl_picker_
     * fields sit at 0x7f0a0555 to 0x7f0a055d.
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
     * These mtrl_ IDs are ordinary ints like the rest. The top byte 0x7f satisfies
     * View.setTag(int, Object), which rejects a key whose top byte is below 2, so any ID in this
     * class may also serve as a tag key.
     */
    public static final int mtrl_internal_children_alpha_tag = 0x7f0a0553;
    public static final int mtrl_motion_snapshot_view = 0x7f0a0554;
    public static final int mtrl_picker_fullscreen = 0x7f0a0555;
    public static final int mtrl_picker_header = 0x7f0a0556;
    public static final int mtrl_picker_header_selection_text = 0x7f0a0557;
    public static final int mtrl_picker_header_title_and_selection = 0x7f0a0558;
    public static final int mtrl_picker_header_toggle = 0x7f0a0559;
    public static final int mtrl_picker_text_input_date = 0x7f0a055a;
    /**
     * mtrl_picker_text_input_range_end (0x7f0a055b) precedes range_start (0x7f0a055c) only because
     * 'e' sorts below 's'. Loops that treat the two as a start-to-end pair must name both fields
     * rather than rely on their numeric order.
     */
    public static final int mtrl_picker_text_input_range_end = 0x7f0a055b;
    public static final int mtrl_picker_text_input_range_start = 0x7f0a055c;
    public static final int mtrl_picker_title_text = 0x7f0a055d;
    public static final int mtrl_view_tag_bottom_padding = 0x7f0a055e;
    /**
     * multi_mode sorts before multiply because '_' (0x5F) is below 'p' (0x70). The underscore's
     * code point, which lies between the upper-case and lower-case letters, decides many orderings
     * in this class.
     */
    public static final int multi_mode = 0x7f0a055f;
    public static final int multiply = 0x7f0a0560;
    public static final int music_seek_bar = 0x7f0a0561;
    /**
     * mvpPowerIv1 to mvpPowerIv5 hold 0x7f0a0562 to 0x7f0a0566. Single-digit suffixes sort
     * numerically, so mvpPowerIv1 + (k - 1) equals mvpPowerIvk for k in 1..5, for example
     * 0x7f0a0562 + 3 = 0x7f0a0565 for mvpPowerIv4. This holds only while no new name sorts between
     * them; a suffix of 10 would sort between 1 and 2.
     */
    public static final int mvpPowerIv1 = 0x7f0a0562;
    public static final int mvpPowerIv2 = 0x7f0a0563;
    public static final int mvpPowerIv3 = 0x7f0a0564;
    public static final int mvpPowerIv4 = 0x7f0a0565;
    public static final int mvpPowerIv5 = 0x7f0a0566;
    /**
     * mvp_back_iv comes after all the mvpPowerIv fields because 'P' (0x50) sorts below '_' (0x5F).
     * Camel-case names therefore come before underscore names that share the same stem.
     */
    public static final int mvp_back_iv = 0x7f0a0567;
    public static final int mvp_level_time_tv = 0x7f0a0568;
    public static final int mvp_point_tv = 0x7f0a0569;
    public static final int my_level_point_tv = 0x7f0a056a;
    public static final int name = 0x7f0a056b;
    /**
     * The six navigation_bar_item_ fields take 0x7f0a056c to 0x7f0a0571, and
     * navigation_header_container follows at 0x7f0a0572. large_label_view and small_label_view sit
     * next to each other because 'l' and 's' have no other name between them.
     */
    public static final int navigation_bar_item_active_indicator_view = 0x7f0a056c;
    public static final int navigation_bar_item_icon_container = 0x7f0a056d;
    public static final int navigation_bar_item_icon_view = 0x7f0a056e;
    public static final int navigation_bar_item_labels_group = 0x7f0a056f;
    public static final int navigation_bar_item_large_label_view = 0x7f0a0570;
    public static final int navigation_bar_item_small_label_view = 0x7f0a0571;
    public static final int navigation_header_container = 0x7f0a0572;
    /**
     * These five nest names hold five separate values: nestScrollContent 0x7f0a0573,
     * nestScrollView 0x7f0a0574, nest_scroll 0x7f0a0575, nestedScrollView 0x7f0a0576 and
     * nested_scroll 0x7f0a0577. Their order follows from 'S' (0x53) < '_' (0x5F) < 'e' (0x65).
     * Passing nest_scroll where nested_scroll is meant still compiles and silently yields a number
     * two lower.
     */
    public static final int nestScrollContent = 0x7f0a0573;
    public static final int nestScrollView = 0x7f0a0574;
    public static final int nest_scroll = 0x7f0a0575;
    public static final int nestedScrollView = 0x7f0a0576;
    public static final int nested_scroll = 0x7f0a0577;
    /**
     * Start of the netease_mpay__ group of 447 fields, from 0x7f0a0578 to 0x7f0a0736 (0x736 -
     * 0x578 = 446, plus one). The group ends at netease_mpay__widget_alert_window_text. Within it,
     * the double underscore after the prefix sorts like any other underscore.
     */
    public static final int netease_mpay__account = 0x7f0a0578;
    /**
     * account (0x7f0a0578) precedes account_anchor and account_icon because it is their whole
     * prefix. account_anchor precedes account_icon because 'a' sorts below 'i'.
     */
    public static final int netease_mpay__account_anchor = 0x7f0a0579;
    public static final int netease_mpay__account_icon = 0x7f0a057a;
    /**
     * actionbar (0x7f0a057f) comes after action_title, not before action_back. Once the shared
     * characters of action run out, the next characters are '_' (0x5F) and 'b' (0x62), and '_' is
     * lower, so all four action_ names sort first.
     */
    public static final int netease_mpay__action_back = 0x7f0a057b;
    public static final int netease_mpay__action_home = 0x7f0a057c;
    public static final int netease_mpay__action_menu = 0x7f0a057d;
    public static final int netease_mpay__action_title = 0x7f0a057e;
    public static final int netease_mpay__actionbar = 0x7f0a057f;
    public static final int netease_mpay__activity_content = 0x7f0a0580;
    /**
     * add_user, add_user_icon and add_user_text hold 0x7f0a0581 to 0x7f0a0583. delete_user and its
     * icon and text further down at 0x7f0a05c7 to 0x7f0a05c9 follow the same prefix-first pattern.
     */
    public static final int netease_mpay__add_user = 0x7f0a0581;
    public static final int netease_mpay__add_user_icon = 0x7f0a0582;
    public static final int netease_mpay__add_user_text = 0x7f0a0583;
    public static final int netease_mpay__agree_rule = 0x7f0a0584;
    /**
     * The alert_ fields span 0x7f0a0585 to 0x7f0a0597, nineteen values in all. alert_content1 and
     * alert_content2 sit next to each other at 0x7f0a0588 and 0x7f0a0589, and alert_dialog
     * precedes alert_dialog_selector as its prefix.
     */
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
    /**
     * alipay_one_pass (0x7f0a0598) precedes alipay_pay (0x7f0a0599) because 'o' sorts below 'p'.
     * no_use_alipay_pay, much further down at 0x7f0a068b, is a separate value despite the shared
     * words.
     */
    public static final int netease_mpay__alipay_one_pass = 0x7f0a0598;
    public static final int netease_mpay__alipay_pay = 0x7f0a0599;
    public static final int netease_mpay__all_channel = 0x7f0a059a;
    public static final int netease_mpay__all_channel_list = 0x7f0a059b;
    /**
     * amount (0x7f0a059c) and amount_price (0x7f0a059d) are adjacent. order_amount and
     * order_price_of_amount at 0x7f0a0692 and 0x7f0a0694 are unrelated numbers, so a matching word
     * in a name carries no link between values.
     */
    public static final int netease_mpay__amount = 0x7f0a059c;
    public static final int netease_mpay__amount_price = 0x7f0a059d;
    public static final int netease_mpay__android = 0x7f0a059e;
    public static final int netease_mpay__app_icon = 0x7f0a059f;
    public static final int netease_mpay__appeal_channel_icon = 0x7f0a05a0;
    public static final int netease_mpay__appeal_channel_tile = 0x7f0a05a1;
    public static final int netease_mpay__appeal_channels = 0x7f0a05a2;
    public static final int netease_mpay__assist = 0x7f0a05a3;
    public static final int netease_mpay__assistant_background = 0x7f0a05a4;
    /**
     * The five bind_ fields hold 0x7f0a05a5 to 0x7f0a05a9. bind_with_mobile comes last because 'w'
     * sorts above 'c', 'f', 'r' and 't'.
     */
    public static final int netease_mpay__bind_content = 0x7f0a05a5;
    public static final int netease_mpay__bind_forget = 0x7f0a05a6;
    public static final int netease_mpay__bind_register = 0x7f0a05a7;
    public static final int netease_mpay__bind_title = 0x7f0a05a8;
    public static final int netease_mpay__bind_with_mobile = 0x7f0a05a9;
    public static final int netease_mpay__btn_iknown = 0x7f0a05aa;
    /**
     * The channel_ fields run from channel_description at 0x7f0a05ab to channel_un_sign at
     * 0x7f0a05bc, eighteen values (0x5bc - 0x5ab = 17, plus one). The three channel_option_ names
     * fall in the middle at 0x7f0a05b5 to 0x7f0a05b7.
     */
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
    /**
     * countdown (0x7f0a05c4) and countdown_text (0x7f0a05c5) are next to each other. tv_countdown,
     * far later at 0x7f0a0712, is a different ID, so code looking up one of these cannot use the
     * other interchangeably.
     */
    public static final int netease_mpay__countdown = 0x7f0a05c4;
    public static final int netease_mpay__countdown_text = 0x7f0a05c5;
    public static final int netease_mpay__delete = 0x7f0a05c6;
    public static final int netease_mpay__delete_user = 0x7f0a05c7;
    public static final int netease_mpay__delete_user_icon = 0x7f0a05c8;
    public static final int netease_mpay__delete_user_text = 0x7f0a05c9;
    /**
     * depoist_amount_list sorts ahead of deposit because the fifth characters compare as 'i'
     * (0x69) against 's' (0x73). That gives 0x7f0a05ca, followed by deposit at 0x7f0a05cb.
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
    /**
     * The four ecard_ number and delete fields (0x7f0a05d4 to 0x7f0a05d7) mirror the mcard_ fields
     * at 0x7f0a0678 to 0x7f0a067b, each pair differing by 0xa4 (164). That offset comes only from
     * the count of names sorted between the two sets, and it changes when any name in that span is
     * added or removed.
     */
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
    /**
     * icon_eye, icon_eye_close and icon_eye_open hold 0x7f0a05e9 to 0x7f0a05eb, and input_eye at
     * 0x7f0a05fb is a fourth, separate value. The icon_ fields as a whole span 0x7f0a05e5 to
     * 0x7f0a05f1, thirteen entries.
     */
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
    /**
     * The nine input_ fields take 0x7f0a05f4 to 0x7f0a05fc. input_auto_complete precedes
     * input_auto_complete_container and input_auto_complete_domain as their prefix, and
     * input_window closes the run.
     */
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
    /**
     * item_normal (0x7f0a05ff) and item_selected (0x7f0a0600) straddle the point where the low 16
     * bits pass 0x0600. That boundary has no meaning of its own: the sequence simply keeps
     * counting.
     */
    public static final int netease_mpay__item_selected = 0x7f0a0600;
    public static final int netease_mpay__iv_face_outline = 0x7f0a0601;
    public static final int netease_mpay__iv_step_gif_action = 0x7f0a0602;
    public static final int netease_mpay__label_priority = 0x7f0a0603;
    public static final int netease_mpay__label_recommend = 0x7f0a0604;
    public static final int netease_mpay__label_signing = 0x7f0a0605;
    /**
     * lastpay_icon and lastpay_text (0x7f0a0606 and 0x7f0a0607) differ from pay_lastpay at
     * 0x7f0a06ab. The words are reordered in the names, and the numbers are far apart.
     */
    public static final int netease_mpay__lastpay_icon = 0x7f0a0606;
    public static final int netease_mpay__lastpay_text = 0x7f0a0607;
    public static final int netease_mpay__left_time = 0x7f0a0608;
    public static final int netease_mpay__left_time_today = 0x7f0a0609;
    public static final int netease_mpay__limits = 0x7f0a060a;
    public static final int netease_mpay__link_pay_webview = 0x7f0a060b;
    /**
     * The five loading_ fields hold 0x7f0a060c to 0x7f0a0610, ordered animation, background,
     * description, img, text by their first differing letters.
     */
    public static final int netease_mpay__loading_animation = 0x7f0a060c;
    public static final int netease_mpay__loading_background = 0x7f0a060d;
    public static final int netease_mpay__loading_description = 0x7f0a060e;
    public static final int netease_mpay__loading_img = 0x7f0a060f;
    public static final int netease_mpay__loading_text = 0x7f0a0610;
    /**
     * Start of the login group: login itself plus the 99 login_ names, 100 fields from 0x7f0a0611
     * to 0x7f0a0674 (0x674 - 0x611 = 99, plus one). The group ends at login_with_user_content.
     */
    public static final int netease_mpay__login = 0x7f0a0611;
    public static final int netease_mpay__login_account_deletion = 0x7f0a0612;
    public static final int netease_mpay__login_alert_dialog = 0x7f0a0613;
    public static final int netease_mpay__login_alert_dialog_footer = 0x7f0a0614;
    public static final int netease_mpay__login_alert_dialog_input = 0x7f0a0615;
    public static final int netease_mpay__login_cancel_login = 0x7f0a0616;
    /**
     * The four login_center_ fields hold 0x7f0a0617 to 0x7f0a061a. nickname, sdk_version,
     * user_info and username follow plain letter order; user_info sorts before username because
     * '_' (0x5F) is below 'n' (0x6E).
     */
    public static final int netease_mpay__login_center_nickname = 0x7f0a0617;
    public static final int netease_mpay__login_center_sdk_version = 0x7f0a0618;
    public static final int netease_mpay__login_center_user_info = 0x7f0a0619;
    public static final int netease_mpay__login_center_username = 0x7f0a061a;
    public static final int netease_mpay__login_channel_icon = 0x7f0a061b;
    public static final int netease_mpay__login_channel_logo = 0x7f0a061c;
    public static final int netease_mpay__login_channel_title = 0x7f0a061d;
    public static final int netease_mpay__login_douyin_cloud_login = 0x7f0a061e;
    /**
     * The login_entrance_ fields run from 0x7f0a061f to 0x7f0a0625. The item_space_ suffixes 01,
     * 02 and 03 are zero-padded, so they keep numeric order under character sorting even beyond
     * nine, where unpadded 10 would sort before 2.
     */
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
    /**
     * The five login_message fields hold 0x7f0a062f to 0x7f0a0633: the bare prefix first, then
     * abstract, date, insect and title by letter order.
     */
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
    /**
     * The twelve login_nettest_ fields span 0x7f0a063a to 0x7f0a0645. progress_layout precedes
     * progress_layout_parent, and the separate netease_mpay__nettest_checking_status at 0x7f0a0689
     * lies outside this run.
     */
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
    /**
     * Ordinal words sort alphabetically, not by rank: first is 0x7f0a0647 and fourth_more
     * 0x7f0a0648, while second is 0x7f0a064b and third 0x7f0a064c. So the numeric order of these
     * IDs does not follow first, second, third, fourth.
     */
    public static final int netease_mpay__login_other_channel_first = 0x7f0a0647;
    public static final int netease_mpay__login_other_channel_fourth_more = 0x7f0a0648;
    public static final int netease_mpay__login_other_channel_mode1 = 0x7f0a0649;
    public static final int netease_mpay__login_other_channel_mode2 = 0x7f0a064a;
    public static final int netease_mpay__login_other_channel_second = 0x7f0a064b;
    public static final int netease_mpay__login_other_channel_third = 0x7f0a064c;
    public static final int netease_mpay__login_other_channel_two = 0x7f0a064d;
    /**
     * All login_other_channel_ names come before the login_other_channels_ names because, after
     * channel, '_' (0x5F) sorts below 's' (0x73). The channels_ names therefore start at
     * 0x7f0a064e.
     */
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
    /**
     * login_scancode_title (0x7f0a0658) follows login_scan_code_toast and
     * login_scan_code_toast_layout because '_' is below 'c' at the first point of difference.
     */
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
    /**
     * login_username (0x7f0a066a) precedes login_username_with_tag (0x7f0a066b) as its prefix.
     * netease_mpay__username near the end of the group, at 0x7f0a0729, is another ID altogether.
     */
    public static final int netease_mpay__login_username = 0x7f0a066a;
    public static final int netease_mpay__login_username_with_tag = 0x7f0a066b;
    public static final int netease_mpay__login_web_page = 0x7f0a066c;
    public static final int netease_mpay__login_welcome_back = 0x7f0a066d;
    public static final int netease_mpay__login_welcome_back_layout = 0x7f0a066e;
    /**
     * login_with_user (0x7f0a0672) precedes login_with_user2 (0x7f0a0673), which precedes
     * login_with_user_content (0x7f0a0674), because '2' (0x32) sorts below '_' (0x5F).
     */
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
     * The six mcard_ fields hold 0x7f0a0678 to 0x7f0a067d. price precedes price_list as its
     * prefix, and the card_num and num_delete pairs sort by the letter after mcard_.
     */
    public static final int netease_mpay__mcard_card_num1 = 0x7f0a0678;
    public static final int netease_mpay__mcard_card_num2 = 0x7f0a0679;
    public static final int netease_mpay__mcard_num1_delete = 0x7f0a067a;
    public static final int netease_mpay__mcard_num2_delete = 0x7f0a067b;
    public static final int netease_mpay__mcard_price = 0x7f0a067c;
    public static final int netease_mpay__mcard_price_list = 0x7f0a067d;
    /**
     * mobile2_sms_login and mobile2_vvc_login (0x7f0a067e and 0x7f0a067f) come before every
     * mobile_ name because '2' (0x32) is below '_' (0x5F). mobile_sms_login follows later at
     * 0x7f0a0686.
     */
    public static final int netease_mpay__mobile2_sms_login = 0x7f0a067e;
    public static final int netease_mpay__mobile2_vvc_login = 0x7f0a067f;
    public static final int netease_mpay__mobile_area_zone = 0x7f0a0680;
    public static final int netease_mpay__mobile_area_zone_selector = 0x7f0a0681;
    public static final int netease_mpay__mobile_editor = 0x7f0a0682;
    public static final int netease_mpay__mobile_international_area_zone = 0x7f0a0683;
    public static final int netease_mpay__mobile_pass_login = 0x7f0a0684;
    public static final int netease_mpay__mobile_set_pass = 0x7f0a0685;
    public static final int netease_mpay__mobile_sms_login = 0x7f0a0686;
    public static final int netease_mpay__mobile_verify = 0x7f0a0687;
    public static final int netease_mpay__mobile_zone_list = 0x7f0a0688;
    /**
     * nettest_checking_status sits at 0x7f0a0689, far from the twelve login_nettest_ values. Any
     * range check over the nettest IDs has to include it separately.
     */
    public static final int netease_mpay__nettest_checking_status = 0x7f0a0689;
    public static final int netease_mpay__next_page_channel = 0x7f0a068a;
    public static final int netease_mpay__no_use_alipay_pay = 0x7f0a068b;
    public static final int netease_mpay__no_use_one_step_pay = 0x7f0a068c;
    public static final int netease_mpay__ok = 0x7f0a068d;
    public static final int netease_mpay__one_pass_button = 0x7f0a068e;
    public static final int netease_mpay__one_pass_divider = 0x7f0a068f;
    /**
     * one_step_pay (0x7f0a0690) precedes one_step_payment_logo (0x7f0a0691) as its prefix.
     * no_use_one_step_pay at 0x7f0a068c and pay_one_step_pay_content at 0x7f0a06ac are separate
     * values.
     */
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
    /**
     * Start of the pay group, 29 fields from pay at 0x7f0a069b to pay_wait_result at 0x7f0a06b7
     * (0x6b7 - 0x69b = 28, plus one).
     */
    public static final int netease_mpay__pay = 0x7f0a069b;
    public static final int netease_mpay__pay_alert_dialog = 0x7f0a069c;
    public static final int netease_mpay__pay_alipay_guide_content = 0x7f0a069d;
    public static final int netease_mpay__pay_channel_info2 = 0x7f0a069e;
    public static final int netease_mpay__pay_channel_item_main = 0x7f0a069f;
    /**
     * pay_channel_item_main2 and pay_checkstand2 each follow the name they extend, because a
     * prefix sorts first. This keeps each base/2 pair adjacent: 0x7f0a069f/0x7f0a06a0 and
     * 0x7f0a06a2/0x7f0a06a3.
     */
    public static final int netease_mpay__pay_channel_item_main2 = 0x7f0a06a0;
    public static final int netease_mpay__pay_channel_selector2 = 0x7f0a06a1;
    public static final int netease_mpay__pay_checkstand = 0x7f0a06a2;
    public static final int netease_mpay__pay_checkstand2 = 0x7f0a06a3;
    public static final int netease_mpay__pay_continue = 0x7f0a06a4;
    public static final int netease_mpay__pay_disabled = 0x7f0a06a5;
    public static final int netease_mpay__pay_failure_reason = 0x7f0a06a6;
    /**
     * pay_fragment_pay_channel_nonqr2_alipayqr (0x7f0a06a7) sorts before the nonqr_finish and
     * nonqr_start fields because '2' is below '_'.
     */
    public static final int netease_mpay__pay_fragment_pay_channel_nonqr2_alipayqr = 0x7f0a06a7;
    public static final int netease_mpay__pay_fragment_pay_channel_nonqr_finish = 0x7f0a06a8;
    public static final int netease_mpay__pay_fragment_pay_channel_nonqr_start = 0x7f0a06a9;
    public static final int netease_mpay__pay_fragment_pay_channel_selector2 = 0x7f0a06aa;
    public static final int netease_mpay__pay_lastpay = 0x7f0a06ab;
    public static final int netease_mpay__pay_one_step_pay_content = 0x7f0a06ac;
    /**
     * The three pay_qrcode_ fields hold 0x7f0a06ad to 0x7f0a06af. pay_qrcode_expired and
     * qrcode_expired at 0x7f0a06c3 are two different IDs.
     */
    public static final int netease_mpay__pay_qrcode_expired = 0x7f0a06ad;
    public static final int netease_mpay__pay_qrcode_scan = 0x7f0a06ae;
    public static final int netease_mpay__pay_qrcode_scanned = 0x7f0a06af;
    public static final int netease_mpay__pay_result = 0x7f0a06b0;
    public static final int netease_mpay__pay_result_order_detail = 0x7f0a06b1;
    public static final int netease_mpay__pay_result_price = 0x7f0a06b2;
    public static final int netease_mpay__pay_success_message = 0x7f0a06b3;
    /**
     * pay_tips_no_third (0x7f0a06b4) and pay_tips_with_third (0x7f0a06b5) form an adjacent pair
     * because 'n' sorts below 'w' and no name falls between them.
     */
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
    /**
     * progress_qr_code, the four qr_code_ fields (0x7f0a06bf to 0x7f0a06c2) and the three qrcode_
     * fields (0x7f0a06c3 to 0x7f0a06c5) form separate runs. qr_code_ sorts first because '_' is
     * below 'c'.
     */
    public static final int netease_mpay__progress_qr_code = 0x7f0a06be;
    public static final int netease_mpay__qr_code_fresh = 0x7f0a06bf;
    public static final int netease_mpay__qr_code_mask = 0x7f0a06c0;
    public static final int netease_mpay__qr_code_scanner_text = 0x7f0a06c1;
    public static final int netease_mpay__qr_code_tips = 0x7f0a06c2;
    public static final int netease_mpay__qrcode_expired = 0x7f0a06c3;
    public static final int netease_mpay__qrcode_login_checkbox_content = 0x7f0a06c4;
    public static final int netease_mpay__qrcode_scanned_success = 0x7f0a06c5;
    /**
     * The six queue_board_ fields take 0x7f0a06c6 to 0x7f0a06cb. wait_item_data, wait_item_title
     * and wait_item_unit sort before wait_number_item and wait_time_item because 'i' is below 'n'
     * and 't'.
     */
    public static final int netease_mpay__queue_board_description = 0x7f0a06c6;
    public static final int netease_mpay__queue_board_wait_item_data = 0x7f0a06c7;
    public static final int netease_mpay__queue_board_wait_item_title = 0x7f0a06c8;
    public static final int netease_mpay__queue_board_wait_item_unit = 0x7f0a06c9;
    public static final int netease_mpay__queue_board_wait_number_item = 0x7f0a06ca;
    public static final int netease_mpay__queue_board_wait_time_item = 0x7f0a06cb;
    /**
     * The realname_ group has 21 fields, from 0x7f0a06cc to 0x7f0a06e0 (0x6e0 - 0x6cc = 20, plus
     * one). The seven realname_update_ names and the four realname_zone names fall inside it.
     */
    public static final int netease_mpay__realname_about = 0x7f0a06cc;
    public static final int netease_mpay__realname_close = 0x7f0a06cd;
    public static final int netease_mpay__realname_id = 0x7f0a06ce;
    public static final int netease_mpay__realname_id_title = 0x7f0a06cf;
    public static final int netease_mpay__realname_msg = 0x7f0a06d0;
    public static final int netease_mpay__realname_name = 0x7f0a06d1;
    public static final int netease_mpay__realname_negative = 0x7f0a06d2;
    public static final int netease_mpay__realname_positive = 0x7f0a06d3;
    public static final int netease_mpay__realname_title = 0x7f0a06d4;
    /**
     * realname_update (0x7f0a06d5) precedes its six extensions at 0x7f0a06d6 to 0x7f0a06db.
     * realname_update_about and realname_update_about_region are adjacent because one is the
     * other's prefix.
     */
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
    /**
     * remember_login_info, remember_selected and remember_unselected take 0x7f0a06e5 to
     * 0x7f0a06e7. The rule_selected and rule_unselected pair later keeps the same
     * selected-before-unselected order because 's' sorts below 'u'.
     */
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
    /**
     * The ten sign_ fields hold 0x7f0a06f5 to 0x7f0a06fe. The five sign_pay_ names come between
     * sign_failure and sign_state_text because 'p' sorts below 's'.
     */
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
     * The six sms_ fields take 0x7f0a0700 to 0x7f0a0705. sms_send_info precedes sms_sent_info
     * because 'd' sorts below 't' at the fourth letter.
     */
    public static final int netease_mpay__sms_box = 0x7f0a0700;
    public static final int netease_mpay__sms_editor = 0x7f0a0701;
    public static final int netease_mpay__sms_login = 0x7f0a0702;
    public static final int netease_mpay__sms_msg = 0x7f0a0703;
    public static final int netease_mpay__sms_send_info = 0x7f0a0704;
    public static final int netease_mpay__sms_sent_info = 0x7f0a0705;
    /**
     * space, space_01 and space_02 hold 0x7f0a0706 to 0x7f0a0708. The zero-padded suffixes keep
     * numeric order, and the bare space sorts first as their prefix.
     */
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
    /**
     * The seven tv_ fields in this group take 0x7f0a0712 to 0x7f0a0718. tv_step_1 to tv_step_4 are
     * consecutive, so tv_step_k = 0x7f0a0714 + (k - 1), for example tv_step_3 = 0x7f0a0716.
     */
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
    /**
     * The user group runs from user at 0x7f0a071c to username_tip_container at 0x7f0a072b, sixteen
     * fields. user_center_ (five fields) and user_list (five fields) sit inside it.
     */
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
    /**
     * verification_code_number_0 to _5 hold 0x7f0a072c to 0x7f0a0731, so number_k = 0x7f0a072c + k
     * for k in 0..5, for example number_3 = 0x7f0a072f. placeholder and text follow at 0x7f0a0732
     * and 0x7f0a0733, so a loop bound past 5 would reach those instead.
     */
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
    /**
     * Last field of the netease_mpay__ group and its highest value.
     */
    public static final int netease_mpay__widget_alert_window_text = 0x7f0a0736;
    /**
     * First field after the group, at 0x7f0a0737. never precedes neverCompleteToEnd and
     * neverCompleteToStart as their prefix, and those two sort by 'E' (0x45) before 'S' (0x53).
     */
    public static final int never = 0x7f0a0737;
    public static final int neverCompleteToEnd = 0x7f0a0738;
    public static final int neverCompleteToStart = 0x7f0a0739;
    public static final int new_people_task_tv = 0x7f0a073a;
    public static final int nextStepTv = 0x7f0a073b;
    /**
     * noScroll and noState come before no_network_ and no_point_tips_ because upper-case letters
     * sort below '_'. none (0x7f0a0742) follows all of them because '_' (0x5F) sorts below 'n'
     * (0x6E).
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
    /**
     * The three notification_ fields take 0x7f0a0747 to 0x7f0a0749. notification_main_column
     * precedes notification_main_column_container as its prefix.
     */
    public static final int notification_background = 0x7f0a0747;
    public static final int notification_main_column = 0x7f0a0748;
    public static final int notification_main_column_container = 0x7f0a0749;
    public static final int nowrap = 0x7f0a074a;
    public static final int nsl_content = 0x7f0a074b;
    public static final int nsv_container = 0x7f0a074c;
    public static final int nsv_content = 0x7f0a074d;
    public static final int numberIndicator = 0x7f0a074e;
    /**
     * off (0x7f0a074f) precedes on (0x7f0a0750). on comes before onAttachStateChangeListener,
     * onDateChanged and onInterceptTouchReturnSwipe as their prefix, and those three come before
     * one (0x7f0a0754) because upper-case letters sort below 'e'.
     */
    public static final int off = 0x7f0a074f;
    public static final int on = 0x7f0a0750;
    public static final int onAttachStateChangeListener = 0x7f0a0751;
    public static final int onDateChanged = 0x7f0a0752;
    public static final int onInterceptTouchReturnSwipe = 0x7f0a0753;
    public static final int one = 0x7f0a0754;
    public static final int only_month_view = 0x7f0a0755;
    public static final int only_week_view = 0x7f0a0756;
    /**
     * The three open_ fields hold 0x7f0a0757 to 0x7f0a0759, ordered header_view, loading_group,
     * rl_container by their first letters.
     */
    public static final int open_header_view = 0x7f0a0757;
    public static final int open_loading_group = 0x7f0a0758;
    public static final int open_rl_container = 0x7f0a0759;
    public static final int order_id = 0x7f0a075a;
    public static final int outer = 0x7f0a075b;
    public static final int outline = 0x7f0a075c;
    public static final int outward = 0x7f0a075d;
    public static final int overshoot = 0x7f0a075e;
    /**
     * parent (0x7f0a0761) precedes parentPanel, parentRelative and parent_matrix. Those three sort
     * 'P' (0x50), 'R' (0x52), '_' (0x5F), ending parent_matrix at 0x7f0a0764.
     */
    public static final int packed = 0x7f0a075f;
    public static final int parallax = 0x7f0a0760;
    public static final int parent = 0x7f0a0761;
    public static final int parentPanel = 0x7f0a0762;
    public static final int parentRelative = 0x7f0a0763;
    public static final int parent_matrix = 0x7f0a0764;
    public static final int password_toggle = 0x7f0a0765;
    public static final int path = 0x7f0a0766;
    public static final int pathRelative = 0x7f0a0767;
    /**
     * pb is the prefix of pbCpm, pbGrowUp and pb_down, so it takes the lowest of the four values,
     * 0x7f0a0768. pb_down comes last because '_' sorts above 'C' and 'G'.
     */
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
    /**
     * The personal_ group spans 0x7f0a0772 to 0x7f0a0788, 23 fields (0x788 - 0x772 = 22, plus
     * one). It ends at personal_tab.
     */
    public static final int personal_empty_note_iv = 0x7f0a0772;
    public static final int personal_empty_note_tv = 0x7f0a0773;
    public static final int personal_id_card_switch = 0x7f0a0774;
    public static final int personal_information_constraintlayout = 0x7f0a0775;
    /**
     * personal_information_go_to_write and its _finish variant are adjacent. The same
     * base-then-finish pattern recurs, with different values, for sign_go_to_write,
     * submit_go_to_write and summit_work_go_to_write.
     */
    public static final int personal_information_go_to_write = 0x7f0a0776;
    public static final int personal_information_go_to_write_finish = 0x7f0a0777;
    public static final int personal_information_tv = 0x7f0a0778;
    /**
     * The eleven personal_point_ fields hold 0x7f0a0779 to 0x7f0a0783. The note_ names are grouped
     * in the middle because 'n' sorts between 'd' and 'q'.
     */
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
    /**
     * The ten point_ fields take 0x7f0a078e to 0x7f0a0797. The five point_rule_ names fall at
     * 0x7f0a0792 to 0x7f0a0796, after the point_note_ names because 'n' sorts below 'r'.
     */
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
    public static final int pooling_container_listener_holder_tag = 0x7f0a0798;
    /**
     * postLayout (0x7f0a079b) precedes postRoot because 'L' sorts below 'R'. staticPostLayout at
     * 0x7f0a08e9 is unrelated despite the shared words.
     */
    public static final int popular = 0x7f0a0799;
    public static final int position = 0x7f0a079a;
    public static final int postLayout = 0x7f0a079b;
    public static final int postRoot = 0x7f0a079c;
    /**
     * previewView (0x7f0a079e) precedes preview_image and preview_layout because 'V' (0x56) sorts
     * below '_' (0x5F).
     */
    public static final int pressed = 0x7f0a079d;
    public static final int previewView = 0x7f0a079e;
    public static final int preview_image = 0x7f0a079f;
    public static final int preview_layout = 0x7f0a07a0;
    /**
     * The progress names hold 0x7f0a07a1 to 0x7f0a07a9. progressBar precedes progressBar1, which
     * precedes progressBarLayout ('1' is 0x31, 'L' is 0x4C). All progressBar names come before
     * progress_bar because 'B' sorts below '_'.
     */
    public static final int progress = 0x7f0a07a1;
    public static final int progressBar = 0x7f0a07a2;
    public static final int progressBar1 = 0x7f0a07a3;
    public static final int progressBarLayout = 0x7f0a07a4;
    public static final int progress_bar = 0x7f0a07a5;
    public static final int progress_circular = 0x7f0a07a6;
    public static final int progress_horizontal = 0x7f0a07a7;
    public static final int progress_text = 0x7f0a07a8;
    public static final int progress_view = 0x7f0a07a9;
    /**
     * The five protocol_ fields take 0x7f0a07aa to 0x7f0a07ae. protocol_tv precedes protocol_tv2
     * as its prefix.
     */
    public static final int protocol_agree_tv = 0x7f0a07aa;
    public static final int protocol_center_layout = 0x7f0a07ab;
    public static final int protocol_confirm_tv = 0x7f0a07ac;
    public static final int protocol_tv = 0x7f0a07ad;
    public static final int protocol_tv2 = 0x7f0a07ae;
    /**
     * protrait_back_iv sorts after all protocol_ names because at the fifth character 'o' (0x6F)
     * is below 'r' (0x72).
     */
    public static final int protrait_back_iv = 0x7f0a07af;
    /**
     * The sixteen ps_ fields hold 0x7f0a07b0 to 0x7f0a07bf. The ps_tv_ names take the last eleven
     * values because 't' sorts above 'c', 'i' and 'r'.
     */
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
    /**
     * pure_agree_tips (0x7f0a07c0) precedes the eight purse_ fields (0x7f0a07c1 to 0x7f0a07c8)
     * because 'e' (0x65) sorts below 's' (0x73).
     */
    public static final int pure_agree_tips = 0x7f0a07c0;
    public static final int purse_back_iv = 0x7f0a07c1;
    public static final int purse_get_money_toolbar = 0x7f0a07c2;
    public static final int purse_id_tv = 0x7f0a07c3;
    public static final int purse_id_view = 0x7f0a07c4;
    public static final int purse_money_back_iv = 0x7f0a07c5;
    public static final int purse_note_time_tv = 0x7f0a07c6;
    public static final int purse_recy_item_layout = 0x7f0a07c7;
    public static final int purse_title_tv = 0x7f0a07c8;
    /**
     * The seventeen query_ fields take 0x7f0a07c9 to 0x7f0a07d9. query_history_recy and
     * query_history_tv precede query_histroy_clear_iv because 'o' sorts below 'r' at the sixth
     * letter of the stem.
     */
    public static final int query_constraintlayout = 0x7f0a07c9;
    public static final int query_history_recy = 0x7f0a07ca;
    public static final int query_history_tv = 0x7f0a07cb;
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
     * rbPhone, rbQQ and rbWechat hold 0x7f0a07de to 0x7f0a07e0. rbv follows at 0x7f0a07e1 because
     * 'W' (0x57) sorts below 'v' (0x76).
     */
    public static final int rbPhone = 0x7f0a07de;
    public static final int rbQQ = 0x7f0a07df;
    public static final int rbWechat = 0x7f0a07e0;
    public static final int rbv = 0x7f0a07e1;
    public static final int rectangles = 0x7f0a07e2;
    /**
     * recycler, recyclerView, recyclerView1 and recyclerView2 hold 0x7f0a07e3 to 0x7f0a07e6. Each
     * is a prefix of the next or shares digits in order, so the four values stay consecutive.
     */
    public static final int recycler = 0x7f0a07e3;
    public static final int recyclerView = 0x7f0a07e4;
    public static final int recyclerView1 = 0x7f0a07e5;
    public static final int recyclerView2 = 0x7f0a07e6;
    public static final int reduced_money_tv = 0x7f0a07e7;
    /**
     * refreshLayout (0x7f0a07e8) and refresh_layout (0x7f0a07e9) differ only in naming style but
     * are separate IDs. A view given one cannot be found with the other.
     */
    public static final int refreshLayout = 0x7f0a07e8;
    public static final int refresh_layout = 0x7f0a07e9;
    public static final int reportLine = 0x7f0a07ea;
    public static final int report_drawn = 0x7f0a07eb;
    /**
     * Last field before the column layout changes. Spacing around '=' has no effect in Java, and
     * the next field continues at 0x7f0a07ed.
     */
    public static final int restart = 0x7f0a07ec;
 
     /**
      * The sequence carries straight on from restart. Counting this field as position 0 of the
      * remaining run, a field holds 0x7f0a07ed plus its position, which reaches the last value
      * after 443 steps.
      */
     public static final int return_iv                                   =0x7f0a07ed;
     /**
      * reverse (0x7f0a07ee) precedes reverseSawtooth as its prefix. The plain sawtooth further
      * down, at 0x7f0a0881, is an unrelated value.
      */
     public static final int reverse                                     =0x7f0a07ee;
     public static final int reverseSawtooth                             =0x7f0a07ef;
     public static final int rgContact                                   =0x7f0a07f0;
     /**
      * right is the prefix of rightToLeft, right_icon and right_side. Those follow in the order
      * 'T' (0x54) then '_' (0x5F), so right_side ends at 0x7f0a07f4.
      */
     public static final int right                                       =0x7f0a07f1;
     public static final int rightToLeft                                 =0x7f0a07f2;
     public static final int right_icon                                  =0x7f0a07f3;
     public static final int right_side                                  =0x7f0a07f4;
     public static final int rl_black_bg                                 =0x7f0a07f5;
     public static final int rl_image                                    =0x7f0a07f6;
     public static final int rl_indicator                                =0x7f0a07f7;
     public static final int rl_root                                     =0x7f0a07f8;
     public static final int rl_title_bar                                =0x7f0a07f9;
     /**
      * rootLayout, rootView, rootViewBg and root_view hold 0x7f0a07fa to 0x7f0a07fd. rootView and
      * root_view are two IDs, two apart, with rootViewBg between them.
      */
     public static final int rootLayout                                  =0x7f0a07fa;
     public static final int rootView                                    =0x7f0a07fb;
     public static final int rootViewBg                                  =0x7f0a07fc;
     public static final int root_view                                   =0x7f0a07fd;
     /**
      * round_group (0x7f0a07ff) sorts between round and rounded because '_' (0x5F) is below 'e'
      * (0x65).
      */
     public static final int round                                       =0x7f0a07fe;
     public static final int round_group                                 =0x7f0a07ff;
     public static final int rounded                                     =0x7f0a0800;
     public static final int row                                         =0x7f0a0801;
     public static final int row_index_key                               =0x7f0a0802;
     public static final int row_reverse                                 =0x7f0a0803;
     public static final int rtv_msg_tip                                 =0x7f0a0804;
     public static final int rule_back_iv                                =0x7f0a0805;
     /**
      * Start of the rv group: rv itself, 68 camel-case rv names and 51 rv_ names, 120 fields from
      * 0x7f0a0806 to 0x7f0a087d (0x87d - 0x806 = 119, plus one).
      */
     public static final int rv                                          =0x7f0a0806;
     /**
      * The camel-case rv names take 0x7f0a0807 to 0x7f0a084a, all before rv_activity, because
      * upper-case letters sort below '_'.
      */
     public static final int rvActTopic                                  =0x7f0a0807;
     public static final int rvAddress                                   =0x7f0a0808;
     public static final int rvAnswer                                    =0x7f0a0809;
     public static final int rvAppealRecord                              =0x7f0a080a;
     public static final int rvApply                                     =0x7f0a080b;
     public static final int rvAuthProduct                               =0x7f0a080c;
     public static final int rvBanner                                    =0x7f0a080d;
     public static final int rvBill                                      =0x7f0a080e;
     public static final int rvBlocklist                                 =0x7f0a080f;
     public static final int rvComment                                   =0x7f0a0810;
     public static final int rvConfig                                    =0x7f0a0811;
     public static final int rvContent                                   =0x7f0a0812;
     public static final int rvConvention                                =0x7f0a0813;
     public static final int rvData                                      =0x7f0a0814;
     public static final int rvDetail                                    =0x7f0a0815;
     public static final int rvFiles                                     =0x7f0a0816;
     public static final int rvFilter                                    =0x7f0a0817;
     public static final int rvGames                                     =0x7f0a0818;
     public static final int rvGoodWork                                  =0x7f0a0819;
     public static final int rvHistory                                   =0x7f0a081a;
     /**
      * rvImage (0x7f0a081b), rv_image (0x7f0a085c), rv_images (0x7f0a085d) and rv_img (0x7f0a085e)
      * are four IDs. Mixing them up still compiles, so only the number reveals which one a lookup
      * uses.
      */
     public static final int rvImage                                     =0x7f0a081b;
     public static final int rvIncomeDetail                              =0x7f0a081c;
     public static final int rvLink                                      =0x7f0a081d;
     public static final int rvList                                      =0x7f0a081e;
     public static final int rvLottery                                   =0x7f0a081f;
     public static final int rvMember                                    =0x7f0a0820;
     public static final int rvMessage                                   =0x7f0a0821;
     public static final int rvNoAuthProduct                             =0x7f0a0822;
     public static final int rvOption                                    =0x7f0a0823;
     public static final int rvPhotos                                    =0x7f0a0824;
     /**
      * rvPlatform and rvPlatforms sit at 0x7f0a0825 and 0x7f0a0826. Their underscore counterparts
      * rv_platform, rv_platform_list and rv_platforms sit at 0x7f0a0869 to 0x7f0a086b, with
      * rv_platform_list before rv_platforms because '_' sorts below 's'.
      */
     public static final int rvPlatform                                  =0x7f0a0825;
     public static final int rvPlatforms                                 =0x7f0a0826;
     public static final int rvPost                                      =0x7f0a0827;
     public static final int rvPostContent                               =0x7f0a0828;
     public static final int rvPostType                                  =0x7f0a0829;
     public static final int rvPrice                                     =0x7f0a082a;
     public static final int rvPrivateRequest                            =0x7f0a082b;
     public static final int rvPrize                                     =0x7f0a082c;
     /**
      * rvPublicityContent1 and rvPublicityContent2 are adjacent, as are rvTypeLv1 and rvTypeLv2.
      * In both pairs the single-digit suffix is the only difference, so the second value is the
      * first plus one.
      */
     public static final int rvPublicityContent1                         =0x7f0a082d;
     public static final int rvPublicityContent2                         =0x7f0a082e;
     public static final int rvRanking                                   =0x7f0a082f;
     public static final int rvRankingList                               =0x7f0a0830;
     public static final int rvReasons                                   =0x7f0a0831;
     public static final int rvRecGroup                                  =0x7f0a0832;
     public static final int rvRecTopic                                  =0x7f0a0833;
     public static final int rvRecommendMaterial                         =0x7f0a0834;
     public static final int rvRecords                                   =0x7f0a0835;
     public static final int rvReward                                    =0x7f0a0836;
     public static final int rvRule                                      =0x7f0a0837;
     public static final int rvScreenshot                                =0x7f0a0838;
     public static final int rvSearchHint                                =0x7f0a0839;
     public static final int rvSearchHistory                             =0x7f0a083a;
     public static final int rvSelectedWidget                            =0x7f0a083b;
     public static final int rvTabs                                      =0x7f0a083c;
     public static final int rvTask                                      =0x7f0a083d;
     public static final int rvTopIndicator                              =0x7f0a083e;
     public static final int rvTopic                                     =0x7f0a083f;
     public static final int rvType                                      =0x7f0a0840;
     public static final int rvTypeLv1                                   =0x7f0a0841;
     public static final int rvTypeLv2                                   =0x7f0a0842;
     public static final int rvUsedEmoji                                 =0x7f0a0843;
     public static final int rvVoteContent                               =0x7f0a0844;
     /**
      * rvWork (0x7f0a0845) precedes rvWorkData, rvWorkList, rvWorkSnapshot and rvWorkType. rvWorks
      * comes after them at 0x7f0a084a because 's' (0x73) sorts above 'T' (0x54).
      */
     public static final int rvWork                                      =0x7f0a0845;
     public static final int rvWorkData                                  =0x7f0a0846;
     public static final int rvWorkList                                  =0x7f0a0847;
     public static final int rvWorkSnapshot                              =0x7f0a0848;
     public static final int rvWorkType                                  =0x7f0a0849;
     public static final int rvWorks                                     =0x7f0a084a;
     /**
      * First of the 51 rv_ fields, which run to rv_work at 0x7f0a087d.
      */
     public static final int rv_activity                                 =0x7f0a084b;
     public static final int rv_all_game                                 =0x7f0a084c;
     public static final int rv_auth_hint                                =0x7f0a084d;
     public static final int rv_can_auth                                 =0x7f0a084e;
     public static final int rv_claim_items                              =0x7f0a084f;
     public static final int rv_clt                                      =0x7f0a0850;
     public static final int rv_collect                                  =0x7f0a0851;
     public static final int rv_content                                  =0x7f0a0852;
     public static final int rv_contribute                               =0x7f0a0853;
     public static final int rv_course_list                              =0x7f0a0854;
     public static final int rv_courses                                  =0x7f0a0855;
     public static final int rv_docs                                     =0x7f0a0856;
     public static final int rv_duty_list                                =0x7f0a0857;
     public static final int rv_fields                                   =0x7f0a0858;
     public static final int rv_files                                    =0x7f0a0859;
     public static final int rv_game                                     =0x7f0a085a;
     public static final int rv_has_auth                                 =0x7f0a085b;
     public static final int rv_image                                    =0x7f0a085c;
     public static final int rv_images                                   =0x7f0a085d;
     public static final int rv_img                                      =0x7f0a085e;
     public static final int rv_label                                    =0x7f0a085f;
     public static final int rv_labels                                   =0x7f0a0860;
     public static final int rv_list                                     =0x7f0a0861;
     public static final int rv_material                                 =0x7f0a0862;
     public static final int rv_media                                    =0x7f0a0863;
     public static final int rv_msg_list                                 =0x7f0a0864;
     public static final int rv_nodes                                    =0x7f0a0865;
     public static final int rv_order                                    =0x7f0a0866;
     public static final int rv_paper_list                               =0x7f0a0867;
     public static final int rv_participate                              =0x7f0a0868;
     public static final int rv_platform                                 =0x7f0a0869;
     public static final int rv_platform_list                            =0x7f0a086a;
     public static final int rv_platforms                                =0x7f0a086b;
     /**
      * rv_progress (0x7f0a086c) precedes rv_progress_detail and rv_progress_items as their prefix,
      * and those two sort by 'd' before 'i'.
      */
     public static final int rv_progress                                 =0x7f0a086c;
     public static final int rv_progress_detail                          =0x7f0a086d;
     public static final int rv_progress_items                           =0x7f0a086e;
     public static final int rv_race_list                                =0x7f0a086f;
     public static final int rv_reason                                   =0x7f0a0870;
     public static final int rv_recent_work                              =0x7f0a0871;
     public static final int rv_recommend                                =0x7f0a0872;
     public static final int rv_robot                                    =0x7f0a0873;
     public static final int rv_search                                   =0x7f0a0874;
     public static final int rv_states                                   =0x7f0a0875;
     public static final int rv_status                                   =0x7f0a0876;
     public static final int rv_subscribed                               =0x7f0a0877;
     public static final int rv_tag                                      =0x7f0a0878;
     public static final int rv_type                                     =0x7f0a0879;
     public static final int rv_upload                                   =0x7f0a087a;
     public static final int rv_user_auth                                =0x7f0a087b;
     public static final int rv_user_label                               =0x7f0a087c;
     public static final int rv_work                                     =0x7f0a087d;
     public static final int sat                                         =0x7f0a087e;
     public static final int save_non_transition_alpha                   =0x7f0a087f;
     public static final int save_overlay_view                           =0x7f0a0880;
     public static final int sawtooth                                    =0x7f0a0881;
     public static final int scale                                       =0x7f0a0882;
     /**
      * The scroll names are in character order: scrollView (0x7f0a0888) sorts on 'V' (0x56),
      * scroll_search on '_' (0x5F), scrollable on 'a' (0x61) and scrollview (0x7f0a088b) on 'v'
      * (0x76). scrollView and scrollview are separate IDs because Java names are case-sensitive.
      */
     public static final int scanLottieView                              =0x7f0a0883;
     public static final int screen                                      =0x7f0a0884;
     public static final int scroll                                      =0x7f0a0885;
     public static final int scrollIndicatorDown                         =0x7f0a0886;
     public static final int scrollIndicatorUp                           =0x7f0a0887;
     public static final int scrollView                                  =0x7f0a0888;
     public static final int scroll_search                               =0x7f0a0889;
     public static final int scrollable                                  =0x7f0a088a;
     public static final int scrollview                                  =0x7f0a088b;
     /**
      * The search_ group has 24 fields, from 0x7f0a088c to 0x7f0a08a3 (0x8a3 - 0x88c = 23, plus
      * one). The thirteen search_view_ names sit inside it at 0x7f0a0896 to 0x7f0a08a2.
      */
     public static final int search_badge                                =0x7f0a088c;
     public static final int search_bar                                  =0x7f0a088d;
     public static final int search_bar_text_view                        =0x7f0a088e;
     public static final int search_button                               =0x7f0a088f;
     public static final int search_close_btn                            =0x7f0a0890;
     public static final int search_edit_frame                           =0x7f0a0891;
     public static final int search_go_btn                               =0x7f0a0892;
     public static final int search_mag_icon                             =0x7f0a0893;
     public static final int search_plate                                =0x7f0a0894;
     public static final int search_src_text                             =0x7f0a0895;
     public static final int search_view_background                      =0x7f0a0896;
     public static final int search_view_clear_button                    =0x7f0a0897;
     public static final int search_view_content_container               =0x7f0a0898;
     public static final int search_view_divider                         =0x7f0a0899;
     public static final int search_view_dummy_toolbar                   =0x7f0a089a;
     public static final int search_view_edit_text                       =0x7f0a089b;
     public static final int search_view_header_container                =0x7f0a089c;
     public static final int search_view_root                            =0x7f0a089d;
     public static final int search_view_scrim                           =0x7f0a089e;
     public static final int search_view_search_prefix                   =0x7f0a089f;
     public static final int search_view_status_bar_spacer               =0x7f0a08a0;
     public static final int search_view_toolbar                         =0x7f0a08a1;
     public static final int search_view_toolbar_container               =0x7f0a08a2;
     public static final int search_voice_btn                            =0x7f0a08a3;
     /**
      * selectLayout precedes select_click_area and select_dialog_listview ('L' below '_'), and
      * those precede selected ('_' below 'e'). selected is in turn the prefix of selectedGameTv
      * and its neighbours, with selection_type ending the run at 0x7f0a08ab.
      */
     public static final int selectLayout                                =0x7f0a08a4;
     public static final int select_click_area                           =0x7f0a08a5;
     public static final int select_dialog_listview                      =0x7f0a08a6;
     public static final int selected                                    =0x7f0a08a7;
     public static final int selectedGameTv                              =0x7f0a08a8;
     public static final int selectedNumTv                               =0x7f0a08a9;
     public static final int selectedPlatformTv                          =0x7f0a08aa;
     public static final int selection_type                              =0x7f0a08ab;
     public static final int sentry_privacy                              =0x7f0a08ac;
     public static final int sh_progress_text                            =0x7f0a08ad;
     public static final int sh_progress_view                            =0x7f0a08ae;
     /**
      * sharedValueSet (0x7f0a08af) precedes sharedValueUnset because 'S' sorts below 'U'.
      */
     public static final int sharedValueSet                              =0x7f0a08af;
     public static final int sharedValueUnset                            =0x7f0a08b0;
     public static final int shortcut                                    =0x7f0a08b1;
     public static final int showCustom                                  =0x7f0a08b2;
     public static final int showHome                                    =0x7f0a08b3;
     public static final int showTitle                                   =0x7f0a08b4;
     public static final int shrink                                      =0x7f0a08b5;
     /**
      * The six sign_ fields here (0x7f0a08b6 to 0x7f0a08bb) are separate from the
      * netease_mpay__sign_ fields at 0x7f0a06f5 to 0x7f0a06fe, even where the suffix matches.
      */
     public static final int sign_constraintlayout                       =0x7f0a08b6;
     public static final int sign_finish_tv                              =0x7f0a08b7;
     public static final int sign_go_to_write                            =0x7f0a08b8;
     public static final int sign_in_tv                                  =0x7f0a08b9;
     public static final int sign_iv                                     =0x7f0a08ba;
     public static final int sign_tv                                     =0x7f0a08bb;
     public static final int sin                                         =0x7f0a08bc;
     public static final int single_mode                                 =0x7f0a08bd;
     /**
      * skipCollapsed, skipTv and skipped sort 'C' (0x43), 'T' (0x54), 'p' (0x70), giving
      * 0x7f0a08be to 0x7f0a08c0.
      */
     public static final int skipCollapsed                               =0x7f0a08be;
     public static final int skipTv                                      =0x7f0a08bf;
     public static final int skipped                                     =0x7f0a08c0;
     public static final int slide                                       =0x7f0a08c1;
     public static final int small_close                                 =0x7f0a08c2;
     public static final int small_id                                    =0x7f0a08c3;
     public static final int smartRefreshLayout                          =0x7f0a08c4;
     public static final int snackbar_action                             =0x7f0a08c5;
     public static final int snackbar_text                               =0x7f0a08c6;
     public static final int snap                                        =0x7f0a08c7;
     public static final int snapMargins                                 =0x7f0a08c8;
     public static final int software                                    =0x7f0a08c9;
     public static final int solid                                       =0x7f0a08ca;
     public static final int solid_line                                  =0x7f0a08cb;
     public static final int south                                       =0x7f0a08cc;
     /**
      * space precedes spaceView, space_around and space_between, and spacer comes last. The order
      * 'V' < '_' < 'r' puts these five IDs at 0x7f0a08cd to 0x7f0a08d1.
      */
     public static final int space                                       =0x7f0a08cd;
     public static final int spaceView                                   =0x7f0a08ce;
     public static final int space_around                                =0x7f0a08cf;
     public static final int space_between                               =0x7f0a08d0;
     public static final int spacer                                      =0x7f0a08d1;
     public static final int special_effects_controller_view_tag         =0x7f0a08d2;
     public static final int spherical_gl_surface_view                   =0x7f0a08d3;
     public static final int splash_pic                                  =0x7f0a08d4;
     public static final int spline                                      =0x7f0a08d5;
     public static final int split_action_bar                            =0x7f0a08d6;
     public static final int spread                                      =0x7f0a08d7;
     public static final int spread_inside                               =0x7f0a08d8;
     public static final int spring                                      =0x7f0a08d9;
     /**
      * square (0x7f0a08da) precedes the three square_ names as their prefix. square_view closes
      * the run at 0x7f0a08dd.
      */
     public static final int square                                      =0x7f0a08da;
     public static final int square_loading_tips_tv                      =0x7f0a08db;
     public static final int square_search_iv                            =0x7f0a08dc;
     public static final int square_view                                 =0x7f0a08dd;
     public static final int src_atop                                    =0x7f0a08de;
     public static final int src_in                                      =0x7f0a08df;
     public static final int src_over                                    =0x7f0a08e0;
     public static final int srl_tag                                     =0x7f0a08e1;
     /**
      * start is the prefix of startCreateTv, startHorizontal, startToEnd and startVertical, which
      * sort 'C', 'H', 'T', 'V' to fill 0x7f0a08e4 to 0x7f0a08e7.
      */
     public static final int standard                                    =0x7f0a08e2;
     public static final int start                                       =0x7f0a08e3;
     public static final int startCreateTv                               =0x7f0a08e4;
     public static final int startHorizontal                             =0x7f0a08e5;
     public static final int startToEnd                                  =0x7f0a08e6;
     public static final int startVertical                               =0x7f0a08e7;
     public static final int staticLayout                                =0x7f0a08e8;
     public static final int staticPostLayout                            =0x7f0a08e9;
     /**
      * status_bar_latest_event_content and status_tv (0x7f0a08ea and 0x7f0a08eb) precede
      * statusbar_image_view_offset and statusbar_status_bar_view because '_' sorts below 'b'.
      */
     public static final int status_bar_latest_event_content             =0x7f0a08ea;
     public static final int status_tv                                   =0x7f0a08eb;
     public static final int statusbar_image_view_offset                 =0x7f0a08ec;
     public static final int statusbar_status_bar_view                   =0x7f0a08ed;
     public static final int stop                                        =0x7f0a08ee;
     public static final int stretch                                     =0x7f0a08ef;
     public static final int submenuarrow                                =0x7f0a08f0;
     /**
      * The six submit_ fields take 0x7f0a08f1 to 0x7f0a08f6. sum_money_tv follows at 0x7f0a08f7,
      * and the five summit_work_ fields fill 0x7f0a08f8 to 0x7f0a08fc.
      */
     public static final int submit_area                                 =0x7f0a08f1;
     public static final int submit_constraintlayout                     =0x7f0a08f2;
     public static final int submit_finish_tv                            =0x7f0a08f3;
     public static final int submit_go_to_write                          =0x7f0a08f4;
     public static final int submit_iv                                   =0x7f0a08f5;
     public static final int submit_tv                                   =0x7f0a08f6;
     public static final int sum_money_tv                                =0x7f0a08f7;
     public static final int summit_work_constraintlayout                =0x7f0a08f8;
     public static final int summit_work_finish_tv                       =0x7f0a08f9;
     public static final int summit_work_go_to_write                     =0x7f0a08fa;
     public static final int summit_work_iv                              =0x7f0a08fb;
     public static final int summit_work_tv                              =0x7f0a08fc;
     public static final int sun                                         =0x7f0a08fd;
     /**
      * supportScrollUp (0x7f0a08fe) precedes support_container because 'S' sorts below '_'.
      */
     public static final int supportScrollUp                             =0x7f0a08fe;
     public static final int support_container                           =0x7f0a08ff;
     public static final int surface_container                           =0x7f0a0900;
     public static final int surface_view                                =0x7f0a0901;
     /**
      * sv is the prefix of svEmpty and sv_empty_contribute, so it takes the lowest of the three
      * values, 0x7f0a0902.
      */
     public static final int sv                                          =0x7f0a0902;
     public static final int svEmpty                                     =0x7f0a0903;
     public static final int sv_empty_contribute                         =0x7f0a0904;
     public static final int sw_msg                                      =0x7f0a0905;
     public static final int sw_recommend                                =0x7f0a0906;
     public static final int sweep                                       =0x7f0a0907;
     public static final int system_core                                 =0x7f0a0908;
     /**
      * The camel-case tab names take 0x7f0a0909 to 0x7f0a090f, then tab_text_tv and tablayout
      * follow. tabLayout (0x7f0a090a) and tablayout (0x7f0a0911) differ only in case and are seven
      * apart.
      */
     public static final int tabCollapse                                 =0x7f0a0909;
     public static final int tabLayout                                   =0x7f0a090a;
     public static final int tabMaterialWork                             =0x7f0a090b;
     public static final int tabMode                                     =0x7f0a090c;
     public static final int tabSubTask                                  =0x7f0a090d;
     public static final int tabTv                                       =0x7f0a090e;
     public static final int tabView                                     =0x7f0a090f;
     public static final int tab_text_tv                                 =0x7f0a0910;
     public static final int tablayout                                   =0x7f0a0911;
     /**
      * The thirteen tag_ fields hold 0x7f0a0912 to 0x7f0a091e. Their top byte, 0x7f, meets the
      * rule in View.setTag(int, Object) that a key's top byte be at least 2, so any of them can
      * key a view tag.
      */
     public static final int tag_accessibility_actions                   =0x7f0a0912;
     public static final int tag_accessibility_clickable_spans           =0x7f0a0913;
     public static final int tag_accessibility_heading                   =0x7f0a0914;
     public static final int tag_accessibility_pane_title                =0x7f0a0915;
     public static final int tag_on_apply_window_listener                =0x7f0a0916;
     public static final int tag_on_receive_content_listener             =0x7f0a0917;
     public static final int tag_on_receive_content_mime_types           =0x7f0a0918;
     public static final int tag_screen_reader_focusable                 =0x7f0a0919;
     public static final int tag_state_description                       =0x7f0a091a;
     public static final int tag_transition_group                        =0x7f0a091b;
     public static final int tag_unhandled_key_event_manager             =0x7f0a091c;
     public static final int tag_unhandled_key_listeners                 =0x7f0a091d;
     public static final int tag_window_insets_animation_callback        =0x7f0a091e;
     /**
      * taskProgress (0x7f0a091f) precedes the four task_ names because 'P' sorts below '_'.
      */
     public static final int taskProgress                                =0x7f0a091f;
     public static final int task_discuss_tv                             =0x7f0a0920;
     public static final int task_empty_state_iv                         =0x7f0a0921;
     public static final int task_introduction_toolbar                   =0x7f0a0922;
     public static final int task_money_tv                               =0x7f0a0923;
     /**
      * text precedes text2, then the camel-case text names. The three text_input_ fields at
      * 0x7f0a092d to 0x7f0a092f precede the six textinput_ fields at 0x7f0a0930 to 0x7f0a0935
      * because '_' sorts below 'i'.
      */
     public static final int text                                        =0x7f0a0924;
     public static final int text2                                       =0x7f0a0925;
     public static final int textEnd                                     =0x7f0a0926;
     public static final int textSpacerNoButtons                         =0x7f0a0927;
     public static final int textSpacerNoTitle                           =0x7f0a0928;
     public static final int textStart                                   =0x7f0a0929;
     public static final int textTop                                     =0x7f0a092a;
     public static final int textView                                    =0x7f0a092b;
     public static final int textWatcher                                 =0x7f0a092c;
     public static final int text_input_end_icon                         =0x7f0a092d;
     public static final int text_input_error_icon                       =0x7f0a092e;
     public static final int text_input_start_icon                       =0x7f0a092f;
     public static final int textinput_counter                           =0x7f0a0930;
     public static final int textinput_error                             =0x7f0a0931;
     public static final int textinput_helper_text                       =0x7f0a0932;
     public static final int textinput_placeholder                       =0x7f0a0933;
     public static final int textinput_prefix_text                       =0x7f0a0934;
     public static final int textinput_suffix_text                       =0x7f0a0935;
     public static final int texture_view                                =0x7f0a0936;
     public static final int third_party_back_iv                         =0x7f0a0937;
     public static final int third_party_toolbar                         =0x7f0a0938;
     public static final int third_party_view                            =0x7f0a0939;
     /**
      * thumb precedes thumbImage as its prefix. time and then the seven title names follow at
      * 0x7f0a093c to 0x7f0a0943, with titleDividerNoCustom before title_bar because 'D' sorts
      * below '_'.
      */
     public static final int thumb                                       =0x7f0a093a;
     public static final int thumbImage                                  =0x7f0a093b;
     public static final int time                                        =0x7f0a093c;
     public static final int title                                       =0x7f0a093d;
     public static final int titleDividerNoCustom                        =0x7f0a093e;
     public static final int title_bar                                   =0x7f0a093f;
     public static final int title_bar_line                              =0x7f0a0940;
     public static final int title_bg                                    =0x7f0a0941;
     public static final int title_template                              =0x7f0a0942;
     public static final int title_tv                                    =0x7f0a0943;
     /**
      * top (0x7f0a0946) precedes topBarBgShadow, topBarBgWhite, topBarWhite, topPanel and
      * topRefresh. After these come top_line and top_status_bar, because upper-case letters sort
      * below '_'.
      */
     public static final int toggle                                      =0x7f0a0944;
     public static final int toolbar                                     =0x7f0a0945;
     public static final int top                                         =0x7f0a0946;
     public static final int topBarBgShadow                              =0x7f0a0947;
     public static final int topBarBgWhite                               =0x7f0a0948;
     public static final int topBarWhite                                 =0x7f0a0949;
     public static final int topPanel                                    =0x7f0a094a;
     public static final int topRefresh                                  =0x7f0a094b;
     public static final int top_line                                    =0x7f0a094c;
     public static final int top_status_bar                              =0x7f0a094d;
     public static final int total                                       =0x7f0a094e;
     public static final int touch_outside                               =0x7f0a094f;
     /**
      * transitionToEnd and transitionToStart (0x7f0a0950 and 0x7f0a0951) precede the five
      * transition_ names at 0x7f0a0952 to 0x7f0a0956.
      */
     public static final int transitionToEnd                             =0x7f0a0950;
     public static final int transitionToStart                           =0x7f0a0951;
     public static final int transition_current_scene                    =0x7f0a0952;
     public static final int transition_layout_save                      =0x7f0a0953;
     public static final int transition_position                         =0x7f0a0954;
     public static final int transition_scene_layoutid_cache             =0x7f0a0955;
     public static final int transition_transform                        =0x7f0a0956;
     public static final int triangle                                    =0x7f0a0957;
     /**
      * tv0 to tv4 hold 0x7f0a0958 to 0x7f0a095c, so tvK = 0x7f0a0958 + K for K in 0..4; for
      * example tv3 is 0x7f0a095b. Digits sort below upper-case letters, which is why these precede
      * every tvA name.
      */
     public static final int tv0                                         =0x7f0a0958;
     public static final int tv1                                         =0x7f0a0959;
     public static final int tv2                                         =0x7f0a095a;
     public static final int tv3                                         =0x7f0a095b;
     public static final int tv4                                         =0x7f0a095c;
     public static final int tvAccountName                               =0x7f0a095d;
     public static final int tvAccountNum                                =0x7f0a095e;
     public static final int tvAccountNumTitle                           =0x7f0a095f;
     /**
      * tvActBudget through tvActTopic come before tvAction because 'T' (0x54) sorts below 'i'
      * (0x69). tvAction then precedes tvAction1 and tvAction2, and tvActivityName follows them.
      */
     public static final int tvActBudget                                 =0x7f0a0960;
     public static final int tvActName                                   =0x7f0a0961;
     public static final int tvActTime                                   =0x7f0a0962;
     public static final int tvActTitle                                  =0x7f0a0963;
     public static final int tvActTopic                                  =0x7f0a0964;
     public static final int tvAction                                    =0x7f0a0965;
     public static final int tvAction1                                   =0x7f0a0966;
     public static final int tvAction2                                   =0x7f0a0967;
     public static final int tvActivityName                              =0x7f0a0968;
     public static final int tvActivityRace                              =0x7f0a0969;
     public static final int tvAdd                                       =0x7f0a096a;
     public static final int tvAddAddress                                =0x7f0a096b;
     public static final int tvAddBuff                                   =0x7f0a096c;
     public static final int tvAddHint                                   =0x7f0a096d;
     public static final int tvAddWorkLink                               =0x7f0a096e;
     public static final int tvAddress                                   =0x7f0a096f;
     public static final int tvAddressDetail                             =0x7f0a0970;
     public static final int tvAddressError                              =0x7f0a0971;
     public static final int tvAddressHint                               =0x7f0a0972;
     /**
      * tvAfterPKLeftTitle and tvAfterPKRightTitle (0x7f0a0973 and 0x7f0a0974) pair with
      * tvBeforePKLeftTitle and tvBeforePKRightTitle at 0x7f0a099c and 0x7f0a099d. The gap between
      * the pairs depends only on the names sorted between them.
      */
     public static final int tvAfterPKLeftTitle                          =0x7f0a0973;
     public static final int tvAfterPKRightTitle                         =0x7f0a0974;
     public static final int tvAfterTax                                  =0x7f0a0975;
     public static final int tvAgree                                     =0x7f0a0976;
     public static final int tvAnswer                                    =0x7f0a0977;
     public static final int tvAnswerCount                               =0x7f0a0978;
     public static final int tvAnswerDate                                =0x7f0a0979;
     public static final int tvAnswerName                                =0x7f0a097a;
     public static final int tvAppBackend                                =0x7f0a097b;
     /**
      * The six tvAppeal fields take 0x7f0a097c to 0x7f0a0981, and the seven tvApply fields follow
      * at 0x7f0a0982 to 0x7f0a0988.
      */
     public static final int tvAppeal                                    =0x7f0a097c;
     public static final int tvAppealContent                             =0x7f0a097d;
     public static final int tvAppealFailReason                          =0x7f0a097e;
     public static final int tvAppealHistory                             =0x7f0a097f;
     public static final int tvAppealRecord                              =0x7f0a0980;
     public static final int tvAppealTime                                =0x7f0a0981;
     public static final int tvApply                                     =0x7f0a0982;
     public static final int tvApplyCount                                =0x7f0a0983;
     public static final int tvApplyId                                   =0x7f0a0984;
     public static final int tvApplyIntro                                =0x7f0a0985;
     public static final int tvApplyRight                                =0x7f0a0986;
     public static final int tvApplyStatus                               =0x7f0a0987;
     public static final int tvApplyTime                                 =0x7f0a0988;
     public static final int tvAssistant                                 =0x7f0a0989;
     /**
      * The tvAuth names run from tvAuth at 0x7f0a098a to tvAuthStatus at 0x7f0a0991. tvAuthorCount
      * follows at 0x7f0a0992 because 'S' (0x53) sorts below 'o' (0x6F).
      */
     public static final int tvAuth                                      =0x7f0a098a;
     public static final int tvAuthAgain                                 =0x7f0a098b;
     public static final int tvAuthIntro1                                =0x7f0a098c;
     public static final int tvAuthIntro2                                =0x7f0a098d;
     public static final int tvAuthPlatform                              =0x7f0a098e;
     public static final int tvAuthState                                 =0x7f0a098f;
     public static final int tvAuthStateHint                             =0x7f0a0990;
     public static final int tvAuthStatus                                =0x7f0a0991;
     public static final int tvAuthorCount                               =0x7f0a0992;
     public static final int tvAuthorTag                                 =0x7f0a0993;
     public static final int tvAutoHomeLink                              =0x7f0a0994;
     public static final int tvAutoLink                                  =0x7f0a0995;
     public static final int tvAutoSubmitNotice                          =0x7f0a0996;
     public static final int tvAutoTag                                   =0x7f0a0997;
     public static final int tvBack                                      =0x7f0a0998;
     public static final int tvBackTip                                   =0x7f0a0999;
     public static final int tvBackToHome                                =0x7f0a099a;
     public static final int tvBatchUpload                               =0x7f0a099b;
     public static final int tvBeforePKLeftTitle                         =0x7f0a099c;
     public static final int tvBeforePKRightTitle                        =0x7f0a099d;
     public static final int tvBeforeTax                                 =0x7f0a099e;
     public static final int tvBillTime                                  =0x7f0a099f;
     public static final int tvBillTip                                   =0x7f0a09a0;
     public static final int tvBind                                      =0x7f0a09a1;
     public static final int tvBlock                                     =0x7f0a09a2;
     public static final int tvBriefLimit                                =0x7f0a09a3;
     /**
      * The five tvBtn fields sort Down, Left, Refresh, Right, Up, giving 0x7f0a09a4 to 0x7f0a09a8.
      */
     public static final int tvBtnDown                                   =0x7f0a09a4;
     public static final int tvBtnLeft                                   =0x7f0a09a5;
     public static final int tvBtnRefresh                                =0x7f0a09a6;
     public static final int tvBtnRight                                  =0x7f0a09a7;
     /**
      * Highest value in the class. A debugger that prints decimal shows it as 2131364264
      * (2131361792 + 0x9a8, which is 2472). A new name sorting after it would, under the same
      * pattern, take 0x7f0a09a9 and leave every existing value unchanged.
      */
     public static final int tvBtnUp                                     =0x7f0a09a8;
}
