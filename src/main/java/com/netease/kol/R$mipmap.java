/*
 * Maps each name in the table to a fixed int value, giving the rest of the program one
 * compile-time constant per entry that it can pass wherever an int identifier is expected. All 566
 * values share the upper half 0x7f0f. The lower half counts up by one from 0x0000 for add to
 * 0x0235 for zshdsq, in the same order as the names are listed, with no gaps. The class holds no
 * state and has no methods. Its only behaviour is that callers read these static final fields, and
 * the compiler copies their values straight into the calling code.
 */
package com.netease.kol;

/**
 * Being final with only a private constructor, the class can be neither subclassed nor
 * instantiated from outside, so it serves only as a namespace. The dollar sign is an ordinary
 * identifier character in Java, so other code must write R$mipmap.add, with the dollar sign, to
 * reach a field. Each field is a static final int with a constant initializer, so it is a
 * compile-time constant. javac copies the number into every class that reads it. If a value here
 * changes, any class not recompiled keeps the old number.
 */
public final class R$mipmap {
  /**
   * The table starts here at the base value: 0x7f0f0000 is 127 × 16777216 + 15 × 65536 =
   * 2130706432 + 983040 = 2131689472 in decimal. Every other field equals this base plus its
   * position, so add is position 0. The top bit of 0x7f is clear, so every value in the table is a
   * positive int well below Integer.MAX_VALUE (0x7fffffff).
   */
  public static final int add = 0x7f0f0000;

  public static final int address = 0x7f0f0001;

  /**
   * The list follows byte-wise name order, and the numbering follows the list. Here back (0x0002)
   * comes before back_1 (0x0003) because a name that is a prefix of another sorts first. back_1
   * comes before back_black because the digit '1' (0x31) is below the letter 'b' (0x62).
   */
  public static final int back = 0x7f0f0002;

  public static final int back_1 = 0x7f0f0003;

  public static final int back_black = 0x7f0f0004;

  public static final int back_new = 0x7f0f0005;

  /**
   * The bg_ prefix block runs from bg_address_icon at 0x0006 (position 6) to
   * bg_wallet_income_center at 0x001f (position 31), so it holds 31 − 6 + 1 = 26 constants. A name
   * inserted anywhere in this block would push every later value up by one, including all the ic_
   * entries that follow.
   */
  public static final int bg_address_icon = 0x7f0f0006;

  public static final int bg_audio_progress = 0x7f0f0007;

  public static final int bg_audio_work = 0x7f0f0008;

  public static final int bg_auth_third_select = 0x7f0f0009;

  public static final int bg_community_home = 0x7f0f000a;

  public static final int bg_community_placeholder = 0x7f0f000b;

  public static final int bg_community_post_detail = 0x7f0f000c;

  public static final int bg_dialog_block_report_confirm = 0x7f0f000d;

  /**
   * bg_editor_pk and bg_editor_vote sit at adjacent values, 0x000e and 0x000f. Adding one to the
   * lower half of 0x7f0f000f gives 0x7f0f0010 for bg_group_invite, so the low digits carry over
   * normally and the upper half stays 0x7f0f throughout the table.
   */
  public static final int bg_editor_pk = 0x7f0f000e;

  public static final int bg_editor_vote = 0x7f0f000f;

  public static final int bg_group_invite = 0x7f0f0010;

  public static final int bg_group_manage = 0x7f0f0011;

  public static final int bg_join_group = 0x7f0f0012;

  public static final int bg_more_prize_dialog = 0x7f0f0013;

  public static final int bg_my_community_placeholder = 0x7f0f0014;

  /**
   * These four pk backgrounds are ordered by their third word first: "after" comes before "light".
   * So bg_pk_after_light_blue (0x0015) comes before bg_pk_light_blue_full (0x0017), even though
   * both contain light_blue.
   */
  public static final int bg_pk_after_light_blue = 0x7f0f0015;

  public static final int bg_pk_after_light_pink = 0x7f0f0016;

  public static final int bg_pk_light_blue_full = 0x7f0f0017;

  public static final int bg_pk_light_pink_full = 0x7f0f0018;

  public static final int bg_post_detail_answer = 0x7f0f0019;

  public static final int bg_product_creator = 0x7f0f001a;

  public static final int bg_search = 0x7f0f001b;

  public static final int bg_task_ranking = 0x7f0f001c;

  public static final int bg_vote_blue = 0x7f0f001d;

  public static final int bg_vote_pink = 0x7f0f001e;

  public static final int bg_wallet_income_center = 0x7f0f001f;

  public static final int bilibili = 0x7f0f0020;

  public static final int ccz_12 = 0x7f0f0021;

  public static final int chenggong_20 = 0x7f0f0022;

  public static final int close_18 = 0x7f0f0023;

  public static final int close_fill = 0x7f0f0024;

  /**
   * collect_cb_n2 and collect_cb_s2 differ only in one letter, and since 'n' comes before 's' they
   * hold 0x0025 and 0x0026. Code that tells the two apart must compare against the field, not
   * against a value written by hand. The compiler would not flag a hand-written number that
   * happens to equal the other field.
   */
  public static final int collect_cb_n2 = 0x7f0f0025;

  public static final int collect_cb_s2 = 0x7f0f0026;

  /**
   * course_collect is 0x0027 and course_collect2 is 0x0028. The shorter name sorts first, and the
   * trailing digit puts the longer one just after it, before course_next.
   */
  public static final int course_collect = 0x7f0f0027;

  public static final int course_collect2 = 0x7f0f0028;

  public static final int course_next = 0x7f0f0029;

  public static final int course_replay = 0x7f0f002a;

  public static final int course_share = 0x7f0f002b;

  public static final int create_direction = 0x7f0f002c;

  public static final int czyykc = 0x7f0f002d;

  public static final int default_portrait = 0x7f0f002e;

  public static final int ds = 0x7f0f002f;

  public static final int dy = 0x7f0f0030;

  public static final int empty = 0x7f0f0031;

  public static final int game_empty = 0x7f0f0032;

  public static final int game_fans = 0x7f0f0033;

  public static final int game_platform = 0x7f0f0034;

  public static final int gengduo_12 = 0x7f0f0035;

  public static final int gerenxinxi_40 = 0x7f0f0036;

  public static final int gfscgx = 0x7f0f0037;

  public static final int gywm = 0x7f0f0038;

  public static final int hesitate_tips = 0x7f0f0039;

  public static final int huodong_default = 0x7f0f003a;

  /**
   * The ic_ block begins here at position 0x003b = 59 and ends at 0x01b6 = 438, which makes 438 −
   * 59 + 1 = 380 constants. That is about two thirds of the 566 fields. Any value in this block,
   * decoded as base plus offset, falls inside that range.
   */
  public static final int ic_address_bg = 0x7f0f003b;

  public static final int ic_address_edit = 0x7f0f003c;

  public static final int ic_answer_empty = 0x7f0f003d;

  public static final int ic_answer_list_placeholder = 0x7f0f003e;

  public static final int ic_apply_fail = 0x7f0f003f;

  public static final int ic_apply_finish = 0x7f0f0040;

  public static final int ic_apply_paper_avatar_round = 0x7f0f0041;

  public static final int ic_apply_paper_calendar = 0x7f0f0042;

  public static final int ic_apply_paper_source = 0x7f0f0043;

  public static final int ic_apply_review = 0x7f0f0044;

  public static final int ic_apply_settlement = 0x7f0f0045;

  public static final int ic_apply_submit = 0x7f0f0046;

  public static final int ic_arrow_grey = 0x7f0f0047;

  public static final int ic_arrow_right_yellow = 0x7f0f0048;

  public static final int ic_arrow_yellow = 0x7f0f0049;

  public static final int ic_as_allgame = 0x7f0f004a;

  public static final int ic_as_list_down = 0x7f0f004b;

  public static final int ic_as_list_down_select = 0x7f0f004c;

  public static final int ic_as_list_up = 0x7f0f004d;

  public static final int ic_as_list_up_select = 0x7f0f004e;

  public static final int ic_attestation = 0x7f0f004f;

  public static final int ic_auth_copy = 0x7f0f0050;

  public static final int ic_auto_submit_arrow = 0x7f0f0051;

  public static final int ic_avatar_default = 0x7f0f0052;

  public static final int ic_back_arrow_black = 0x7f0f0053;

  public static final int ic_back_close = 0x7f0f0054;

  public static final int ic_back_white = 0x7f0f0055;

  public static final int ic_bg_apply_paper_progress = 0x7f0f0056;

  public static final int ic_bg_comment_done = 0x7f0f0057;

  public static final int ic_bg_course_title = 0x7f0f0058;

  /**
   * ic_bg_home_0 is placed by its letters, not by meaning. It falls between ic_bg_course_title
   * (0x0058) and ic_block (0x005a) because "bg_" sorts before "bl". Its value is base + 0x59 =
   * 2131689561.
   */
  public static final int ic_bg_home_0 = 0x7f0f0059;

  public static final int ic_block = 0x7f0f005a;

  public static final int ic_block_report_warn = 0x7f0f005b;

  public static final int ic_board_audio = 0x7f0f005c;

  public static final int ic_board_other = 0x7f0f005d;

  public static final int ic_board_picture = 0x7f0f005e;

  public static final int ic_board_video = 0x7f0f005f;

  public static final int ic_board_wps = 0x7f0f0060;

  public static final int ic_bottom_qus = 0x7f0f0061;

  public static final int ic_calendar_grey = 0x7f0f0062;

  public static final int ic_camera = 0x7f0f0063;

  public static final int ic_card_gift = 0x7f0f0064;

  public static final int ic_card_time = 0x7f0f0065;

  public static final int ic_cash_out_fail_close = 0x7f0f0066;

  public static final int ic_cell_certify = 0x7f0f0067;

  public static final int ic_cell_data = 0x7f0f0068;

  public static final int ic_cell_fav = 0x7f0f0069;

  public static final int ic_cell_help = 0x7f0f006a;

  public static final int ic_cell_manage = 0x7f0f006b;

  public static final int ic_cell_purse = 0x7f0f006c;

  public static final int ic_cell_right_grey = 0x7f0f006d;

  public static final int ic_cell_set = 0x7f0f006e;

  public static final int ic_cell_submit = 0x7f0f006f;

  /**
   * The ic_check_ family is contiguous at 0x0070 to 0x0074 (checking, flag, more, pass, refuse).
   * ic_checkbox_circle_selected follows at 0x0075 because "check_" sorts before "checkb": the
   * underscore byte 0x5f is below 'b' (0x62).
   */
  public static final int ic_check_checking = 0x7f0f0070;

  public static final int ic_check_flag = 0x7f0f0071;

  public static final int ic_check_more = 0x7f0f0072;

  public static final int ic_check_pass = 0x7f0f0073;

  public static final int ic_check_refuse = 0x7f0f0074;

  public static final int ic_checkbox_circle_selected = 0x7f0f0075;

  public static final int ic_checkbox_circle_unselect = 0x7f0f0076;

  public static final int ic_circle_close_orange = 0x7f0f0077;

  public static final int ic_clock_grey = 0x7f0f0078;

  public static final int ic_close_blue = 0x7f0f0079;

  public static final int ic_close_search = 0x7f0f007a;

  public static final int ic_comment_angry = 0x7f0f007b;

  public static final int ic_comment_applaud = 0x7f0f007c;

  public static final int ic_comment_black = 0x7f0f007d;

  public static final int ic_comment_collapse = 0x7f0f007e;

  public static final int ic_comment_del = 0x7f0f007f;

  public static final int ic_comment_expand = 0x7f0f0080;

  public static final int ic_comment_good = 0x7f0f0081;

  public static final int ic_comment_label_grey = 0x7f0f0082;

  public static final int ic_comment_msg = 0x7f0f0083;

  public static final int ic_comment_normal = 0x7f0f0084;

  public static final int ic_comment_ok = 0x7f0f0085;

  public static final int ic_comment_pancel = 0x7f0f0086;

  public static final int ic_community_back = 0x7f0f0087;

  public static final int ic_community_banner_loading = 0x7f0f0088;

  public static final int ic_community_circle_close = 0x7f0f0089;

  public static final int ic_community_comment_grey = 0x7f0f008a;

  public static final int ic_community_creative = 0x7f0f008b;

  public static final int ic_community_home_placeholder = 0x7f0f008c;

  public static final int ic_community_like = 0x7f0f008d;

  public static final int ic_community_list_loading = 0x7f0f008e;

  public static final int ic_community_more = 0x7f0f008f;

  public static final int ic_community_publish_success = 0x7f0f0090;

  public static final int ic_community_question = 0x7f0f0091;

  public static final int ic_community_search = 0x7f0f0092;

  public static final int ic_community_video = 0x7f0f0093;

  public static final int ic_community_video_rotate = 0x7f0f0094;

  public static final int ic_community_warn = 0x7f0f0095;

  public static final int ic_community_write_post = 0x7f0f0096;

  public static final int ic_copy_red = 0x7f0f0097;

  public static final int ic_course = 0x7f0f0098;

  public static final int ic_course_red_playing = 0x7f0f0099;

  public static final int ic_cover_num = 0x7f0f009a;

  public static final int ic_create_emoji = 0x7f0f009b;

  public static final int ic_create_image_add = 0x7f0f009c;

  public static final int ic_create_image_close = 0x7f0f009d;

  public static final int ic_create_keyboard = 0x7f0f009e;

  public static final int ic_create_photo = 0x7f0f009f;

  public static final int ic_create_play = 0x7f0f00a0;

  public static final int ic_create_topic = 0x7f0f00a1;

  public static final int ic_create_topic_selected = 0x7f0f00a2;

  public static final int ic_create_vote = 0x7f0f00a3;

  public static final int ic_data_refresh = 0x7f0f00a4;

  public static final int ic_data_refresh_red = 0x7f0f00a5;

  public static final int ic_delete_red = 0x7f0f00a6;

  public static final int ic_delete_search_record = 0x7f0f00a7;

  public static final int ic_details_msg = 0x7f0f00a8;

  public static final int ic_dot_more = 0x7f0f00a9;

  public static final int ic_dot_more_black = 0x7f0f00aa;

  public static final int ic_douyin_auth_qr_code_fail = 0x7f0f00ab;

  public static final int ic_douyin_auth_retry = 0x7f0f00ac;

  public static final int ic_down = 0x7f0f00ad;

  public static final int ic_dy_auth_copy = 0x7f0f00ae;

  public static final int ic_dy_work_list = 0x7f0f00af;

  public static final int ic_dy_work_upload = 0x7f0f00b0;

  public static final int ic_edit_clean = 0x7f0f00b1;

  public static final int ic_editor_add_topic = 0x7f0f00b2;

  public static final int ic_editor_add_topic_red = 0x7f0f00b3;

  public static final int ic_editor_dialog_close = 0x7f0f00b4;

  public static final int ic_editor_pk_widget = 0x7f0f00b5;

  public static final int ic_editor_publishing = 0x7f0f00b6;

  public static final int ic_editor_rec_topic = 0x7f0f00b7;

  public static final int ic_editor_rule_warn = 0x7f0f00b8;

  public static final int ic_editor_select_widget_pk = 0x7f0f00b9;

  public static final int ic_editor_select_widget_vote = 0x7f0f00ba;

  public static final int ic_editor_topic_delete = 0x7f0f00bb;

  public static final int ic_editor_vote_delete = 0x7f0f00bc;

  public static final int ic_editor_vote_option_delete = 0x7f0f00bd;

  public static final int ic_editor_vote_widget = 0x7f0f00be;

  public static final int ic_ex_work_play = 0x7f0f00bf;

  public static final int ic_eye_img = 0x7f0f00c0;

  public static final int ic_filter_bottle = 0x7f0f00c1;

  public static final int ic_filter_bottle_red = 0x7f0f00c2;

  public static final int ic_filter_content_all = 0x7f0f00c3;

  public static final int ic_filter_content_audio = 0x7f0f00c4;

  public static final int ic_filter_content_other = 0x7f0f00c5;

  public static final int ic_filter_content_pic = 0x7f0f00c6;

  public static final int ic_filter_content_pic_word = 0x7f0f00c7;

  public static final int ic_filter_content_stream = 0x7f0f00c8;

  public static final int ic_filter_content_video = 0x7f0f00c9;

  public static final int ic_filter_down = 0x7f0f00ca;

  public static final int ic_filter_down_arrow = 0x7f0f00cb;

  public static final int ic_filter_down_arrow_black = 0x7f0f00cc;

  public static final int ic_filter_down_arrow_red = 0x7f0f00cd;

  /**
   * The three follow-hint steps hold 0x00ce, 0x00cf and 0x00d0, so step n equals
   * ic_follow_hint_step_1 + (n − 1) for n from 1 to 3 in this table. That holds only while no
   * other name sorts between them, and ic_full_screen comes right after step 3.
   */
  public static final int ic_follow_hint_step_1 = 0x7f0f00ce;

  public static final int ic_follow_hint_step_2 = 0x7f0f00cf;

  public static final int ic_follow_hint_step_3 = 0x7f0f00d0;

  public static final int ic_full_screen = 0x7f0f00d1;

  public static final int ic_game_close = 0x7f0f00d2;

  public static final int ic_game_search_no_result = 0x7f0f00d3;

  public static final int ic_game_select_hint = 0x7f0f00d4;

  public static final int ic_good_work_tag = 0x7f0f00d5;

  public static final int ic_government = 0x7f0f00d6;

  public static final int ic_grey_eye = 0x7f0f00d7;

  public static final int ic_group_add_user = 0x7f0f00d8;

  public static final int ic_group_apply = 0x7f0f00d9;

  public static final int ic_group_arrow_down_normal = 0x7f0f00da;

  public static final int ic_group_arrow_down_selected = 0x7f0f00db;

  public static final int ic_group_card_gap = 0x7f0f00dc;

  public static final int ic_group_change_act = 0x7f0f00dd;

  public static final int ic_group_check_info = 0x7f0f00de;

  public static final int ic_group_copy = 0x7f0f00df;

  public static final int ic_group_copy_link = 0x7f0f00e0;

  public static final int ic_group_default_avatar = 0x7f0f00e1;

  public static final int ic_group_down = 0x7f0f00e2;

  public static final int ic_group_exit = 0x7f0f00e3;

  public static final int ic_group_income_tip_arrow = 0x7f0f00e4;

  public static final int ic_group_invite_password = 0x7f0f00e5;

  public static final int ic_group_play_count = 0x7f0f00e6;

  public static final int ic_group_qr_code = 0x7f0f00e7;

  public static final int ic_group_question = 0x7f0f00e8;

  public static final int ic_group_rec_empty = 0x7f0f00e9;

  public static final int ic_group_refresh = 0x7f0f00ea;

  public static final int ic_group_search = 0x7f0f00eb;

  public static final int ic_group_submissions_detail = 0x7f0f00ec;

  public static final int ic_group_total = 0x7f0f00ed;

  public static final int ic_group_wechat = 0x7f0f00ee;

  public static final int ic_hi_creator = 0x7f0f00ef;

  public static final int ic_home_arrow_down = 0x7f0f00f0;

  public static final int ic_home_filter_no_result = 0x7f0f00f1;

  public static final int ic_home_float_red_packet = 0x7f0f00f2;

  public static final int ic_home_material_course = 0x7f0f00f3;

  public static final int ic_home_point_market = 0x7f0f00f4;

  public static final int ic_home_search_activity = 0x7f0f00f5;

  public static final int ic_home_tab_alpha = 0x7f0f00f6;

  public static final int ic_home_tab_indicator = 0x7f0f00f7;

  public static final int ic_home_work_empty = 0x7f0f00f8;

  public static final int ic_hot_topic = 0x7f0f00f9;

  public static final int ic_jobcard_comn = 0x7f0f00fa;

  public static final int ic_jobcard_eye = 0x7f0f00fb;

  public static final int ic_jobcard_like = 0x7f0f00fc;

  public static final int ic_jobcard_share = 0x7f0f00fd;

  /**
   * ic_launcher_app is at offset 0x00fe = 254, which is 2131689472 + 254 = 2131689726 in decimal.
   * The number being decimal or hex makes no difference to any comparison, because both spellings
   * are the same int.
   */
  public static final int ic_launcher_app = 0x7f0f00fe;

  public static final int ic_like_red = 0x7f0f00ff;

  public static final int ic_like_white = 0x7f0f0100;

  public static final int ic_link_icon = 0x7f0f0101;

  public static final int ic_lmt_more = 0x7f0f0102;

  public static final int ic_loading_origan = 0x7f0f0103;

  public static final int ic_lottery_btn = 0x7f0f0104;

  public static final int ic_lottery_default_bg = 0x7f0f0105;

  public static final int ic_lottery_gift_pink = 0x7f0f0106;

  public static final int ic_lottery_nine_pin_cover = 0x7f0f0107;

  public static final int ic_lottery_nine_pin_no_select_cover = 0x7f0f0108;

  public static final int ic_lottery_nine_pin_select = 0x7f0f0109;

  public static final int ic_lottery_task_default_bg = 0x7f0f010a;

  public static final int ic_lottery_task_default_grand_bg = 0x7f0f010b;

  public static final int ic_material_audio_background = 0x7f0f010c;

  public static final int ic_material_mov = 0x7f0f010d;

  public static final int ic_material_music = 0x7f0f010e;

  public static final int ic_material_report = 0x7f0f010f;

  public static final int ic_mcn = 0x7f0f0110;

  public static final int ic_mcn_delete_default_avatar = 0x7f0f0111;

  public static final int ic_mcn_invite_normal = 0x7f0f0112;

  public static final int ic_mcn_invite_selected = 0x7f0f0113;

  public static final int ic_mcn_invite_tip = 0x7f0f0114;

  public static final int ic_mcn_money = 0x7f0f0115;

  public static final int ic_mcn_read_rule_tip_bottom = 0x7f0f0116;

  public static final int ic_mcn_tag = 0x7f0f0117;

  public static final int ic_mine_community_convention = 0x7f0f0118;

  public static final int ic_mine_group = 0x7f0f0119;

  public static final int ic_more = 0x7f0f011a;

  /**
   * ic_more sits at 0x011a and the prize trio follows at 0x011b to 0x011d, then ic_more_white at
   * 0x011e. Because of ic_more_white, ic_more_prize1 + 3 lands on that field and not on a fourth
   * prize entry.
   */
  public static final int ic_more_prize1 = 0x7f0f011b;

  public static final int ic_more_prize2 = 0x7f0f011c;

  public static final int ic_more_prize3 = 0x7f0f011d;

  public static final int ic_more_white = 0x7f0f011e;

  public static final int ic_msg = 0x7f0f011f;

  public static final int ic_msg_arrow = 0x7f0f0120;

  public static final int ic_msg_comment = 0x7f0f0121;

  public static final int ic_msg_ellipsis = 0x7f0f0122;

  public static final int ic_msg_like = 0x7f0f0123;

  public static final int ic_msg_system = 0x7f0f0124;

  public static final int ic_my_right_red = 0x7f0f0125;

  public static final int ic_navbar_add = 0x7f0f0126;

  public static final int ic_navbar_close = 0x7f0f0127;

  public static final int ic_navbar_left = 0x7f0f0128;

  public static final int ic_navbar_right = 0x7f0f0129;

  public static final int ic_navbar_right_arrow_down = 0x7f0f012a;

  public static final int ic_navbar_right_black = 0x7f0f012b;

  public static final int ic_network_error = 0x7f0f012c;

  public static final int ic_no_data = 0x7f0f012d;

  public static final int ic_no_result_or_product = 0x7f0f012e;

  public static final int ic_no_result_pancel = 0x7f0f012f;

  public static final int ic_not_awarded_bg = 0x7f0f0130;

  public static final int ic_notice_black = 0x7f0f0131;

  public static final int ic_paper_detail_content_type = 0x7f0f0132;

  public static final int ic_paper_detail_creative_style = 0x7f0f0133;

  public static final int ic_paper_detail_date = 0x7f0f0134;

  public static final int ic_paper_detail_game = 0x7f0f0135;

  public static final int ic_paper_detail_paper_type = 0x7f0f0136;

  public static final int ic_paper_detail_plt = 0x7f0f0137;

  public static final int ic_pic_load_error = 0x7f0f0138;

  public static final int ic_pk_blue = 0x7f0f0139;

  public static final int ic_pk_circle = 0x7f0f013a;

  public static final int ic_pk_light_blue = 0x7f0f013b;

  public static final int ic_pk_light_red = 0x7f0f013c;

  public static final int ic_pk_red = 0x7f0f013d;

  public static final int ic_platform_label_add = 0x7f0f013e;

  public static final int ic_platform_label_delete = 0x7f0f013f;

  public static final int ic_platform_selected = 0x7f0f0140;

  public static final int ic_platform_unselected = 0x7f0f0141;

  public static final int ic_play_video_grey = 0x7f0f0142;

  public static final int ic_plt_bilibili = 0x7f0f0143;

  public static final int ic_plt_douyin = 0x7f0f0144;

  public static final int ic_plt_kuaishou = 0x7f0f0145;

  public static final int ic_pocket_custom = 0x7f0f0146;

  public static final int ic_pocket_money = 0x7f0f0147;

  public static final int ic_pocket_points = 0x7f0f0148;

  public static final int ic_post_detail_bottom_comment = 0x7f0f0149;

  public static final int ic_post_detail_comment = 0x7f0f014a;

  public static final int ic_post_detail_delete = 0x7f0f014b;

  public static final int ic_post_detail_expand = 0x7f0f014c;

  public static final int ic_post_detail_red_pencil = 0x7f0f014d;

  public static final int ic_post_detail_report = 0x7f0f014e;

  public static final int ic_post_detail_up = 0x7f0f014f;

  public static final int ic_post_detail_video = 0x7f0f0150;

  public static final int ic_post_detail_white_pen = 0x7f0f0151;

  public static final int ic_post_fire = 0x7f0f0152;

  public static final int ic_privacy_setting_more = 0x7f0f0153;

  public static final int ic_product_auth = 0x7f0f0154;

  public static final int ic_product_private_request_finish = 0x7f0f0155;

  public static final int ic_product_private_request_point = 0x7f0f0156;

  public static final int ic_pull_line = 0x7f0f0157;

  /**
   * ic_ranking_1 to ic_ranking_3 hold 0x0158, 0x0159 and 0x015a in that order. A rank r from 1 to
   * 3 maps to ic_ranking_1 + r − 1. Rank 0 or 4 would give a neighbouring, unrelated field, 0x0157
   * (ic_pull_line) or 0x015b (ic_ratio_red_selected), rather than an error.
   */
  public static final int ic_ranking_1 = 0x7f0f0158;

  public static final int ic_ranking_2 = 0x7f0f0159;

  public static final int ic_ranking_3 = 0x7f0f015a;

  public static final int ic_ratio_red_selected = 0x7f0f015b;

  public static final int ic_red_add = 0x7f0f015c;

  public static final int ic_red_attention = 0x7f0f015d;

  public static final int ic_red_line_gap = 0x7f0f015e;

  public static final int ic_red_tick = 0x7f0f015f;

  public static final int ic_report_check_common = 0x7f0f0160;

  public static final int ic_report_check_selected = 0x7f0f0161;

  public static final int ic_reset_red = 0x7f0f0162;

  public static final int ic_reward_item_bg = 0x7f0f0163;

  public static final int ic_right_arrow_grey = 0x7f0f0164;

  public static final int ic_right_grey_arrow = 0x7f0f0165;

  public static final int ic_search = 0x7f0f0166;

  public static final int ic_search_empty = 0x7f0f0167;

  public static final int ic_search_hint = 0x7f0f0168;

  public static final int ic_search_history_icon = 0x7f0f0169;

  public static final int ic_small_right_grey_arrow = 0x7f0f016a;

  public static final int ic_subscribe_close = 0x7f0f016b;

  public static final int ic_success_arrow_green = 0x7f0f016c;

  public static final int ic_switch_close = 0x7f0f016d;

  public static final int ic_switch_open = 0x7f0f016e;

  /**
   * Each tab pair lists _default just before _selected, because 'd' comes before 's'. So within a
   * pair the selected value is always the default value plus one, for example 0x016f and 0x0170
   * for community. The four pairs run from 0x016f to 0x0176 in the order community, home, mine,
   * task.
   */
  public static final int ic_tab_community_default = 0x7f0f016f;

  public static final int ic_tab_community_selected = 0x7f0f0170;

  public static final int ic_tab_home_default = 0x7f0f0171;

  public static final int ic_tab_home_selected = 0x7f0f0172;

  public static final int ic_tab_mine_default = 0x7f0f0173;

  public static final int ic_tab_mine_selected = 0x7f0f0174;

  public static final int ic_tab_task_default = 0x7f0f0175;

  public static final int ic_tab_task_selected = 0x7f0f0176;

  public static final int ic_tag_right = 0x7f0f0177;

  public static final int ic_task_cash_out_bg = 0x7f0f0178;

  public static final int ic_task_cash_out_bg_finish = 0x7f0f0179;

  public static final int ic_task_dialog_close = 0x7f0f017a;

  public static final int ic_task_notice = 0x7f0f017b;

  public static final int ic_task_prize_entity = 0x7f0f017c;

  public static final int ic_task_prize_money = 0x7f0f017d;

  public static final int ic_task_prize_other = 0x7f0f017e;

  public static final int ic_task_prize_prop = 0x7f0f017f;

  public static final int ic_task_ranking_reward_pool_title = 0x7f0f0180;

  public static final int ic_task_status_begin_soon = 0x7f0f0181;

  public static final int ic_task_status_end = 0x7f0f0182;

  public static final int ic_task_status_ongoing = 0x7f0f0183;

  public static final int ic_task_status_public = 0x7f0f0184;

  public static final int ic_task_status_register = 0x7f0f0185;

  /**
   * The six ic_task_status_ entries run from 0x0181 to 0x0186 in name order: begin_soon, end,
   * ongoing, public, register, to_be_public. That is not the order a task moves through its
   * stages, so a status index cannot be added to the first field to find its icon.
   */
  public static final int ic_task_status_to_be_public = 0x7f0f0186;

  public static final int ic_task_step = 0x7f0f0187;

  public static final int ic_task_step_finish = 0x7f0f0188;

  public static final int ic_task_tip = 0x7f0f0189;

  public static final int ic_third_auth_icon = 0x7f0f018a;

  public static final int ic_title_back_close = 0x7f0f018b;

  public static final int ic_toast_warn = 0x7f0f018c;

  public static final int ic_topbar_back = 0x7f0f018d;

  public static final int ic_topbar_back_w = 0x7f0f018e;

  public static final int ic_topbar_share = 0x7f0f018f;

  public static final int ic_topbar_share_w = 0x7f0f0190;

  public static final int ic_topbar_upload = 0x7f0f0191;

  public static final int ic_topic_copy = 0x7f0f0192;

  public static final int ic_trade_order_end_time = 0x7f0f0193;

  public static final int ic_trade_order_start_time = 0x7f0f0194;

  public static final int ic_upload_arrow = 0x7f0f0195;

  public static final int ic_upload_del = 0x7f0f0196;

  public static final int ic_upload_edit = 0x7f0f0197;

  public static final int ic_upload_media_hint_grey = 0x7f0f0198;

  public static final int ic_upload_media_hint_red = 0x7f0f0199;

  public static final int ic_user_protocol = 0x7f0f019a;

  public static final int ic_video_close = 0x7f0f019b;

  public static final int ic_video_rotate = 0x7f0f019c;

  public static final int ic_vote_blue_like = 0x7f0f019d;

  public static final int ic_vote_pink_like = 0x7f0f019e;

  public static final int ic_vs = 0x7f0f019f;

  public static final int ic_wallet_coin = 0x7f0f01a0;

  public static final int ic_wallet_collapse = 0x7f0f01a1;

  public static final int ic_wallet_error = 0x7f0f01a2;

  public static final int ic_wallet_expand = 0x7f0f01a3;

  public static final int ic_wallet_fail_reason = 0x7f0f01a4;

  public static final int ic_wallet_income = 0x7f0f01a5;

  public static final int ic_wallet_income_rule = 0x7f0f01a6;

  public static final int ic_wallet_issue_history_top = 0x7f0f01a7;

  public static final int ic_wallet_notice = 0x7f0f01a8;

  public static final int ic_warn_white = 0x7f0f01a9;

  public static final int ic_work_default_cover = 0x7f0f01aa;

  public static final int ic_work_like_count = 0x7f0f01ab;

  public static final int ic_work_list_status_fail = 0x7f0f01ac;

  public static final int ic_work_list_status_pass = 0x7f0f01ad;

  public static final int ic_work_list_status_reviewing = 0x7f0f01ae;

  public static final int ic_work_list_status_rollback = 0x7f0f01af;

  public static final int ic_work_play_time = 0x7f0f01b0;

  public static final int ic_work_snapshot = 0x7f0f01b1;

  public static final int ic_work_type_doc = 0x7f0f01b2;

  public static final int ic_work_type_img = 0x7f0f01b3;

  public static final int ic_work_type_music = 0x7f0f01b4;

  public static final int ic_work_type_video = 0x7f0f01b5;

  /**
   * This is the last ic_ entry, at 0x01b6 = 438. The next field starts with icon_, not ic_.
   */
  public static final int ic_xiaohongshu = 0x7f0f01b6;

  /**
   * icon_bq (0x01b7 = 439) comes after every ic_ name because the fourth byte 'o' (0x6f) is above
   * the underscore (0x5f). Prefixes that look alike still do not mix: every icon_ field has a
   * higher value than every ic_ field.
   */
  public static final int icon_bq = 0x7f0f01b7;

  public static final int icon_fh = 0x7f0f01b8;

  public static final int icon_fh_pressed = 0x7f0f01b9;

  public static final int icon_tp = 0x7f0f01ba;

  public static final int icon_tp_disable = 0x7f0f01bb;

  /**
   * The img_ block runs from 0x01bc = 444 to 0x01db = 475, so it holds 32 constants. It begins
   * after icon_tp_disable because "im" sorts after "ic", since 'm' is above 'c'.
   */
  public static final int img_all_product_auth = 0x7f0f01bc;

  public static final int img_button_gold = 0x7f0f01bd;

  public static final int img_card_bg = 0x7f0f01be;

  public static final int img_card_bg2 = 0x7f0f01bf;

  public static final int img_collaboration_code = 0x7f0f01c0;

  public static final int img_comm_tipsbg = 0x7f0f01c1;

  public static final int img_data_snapshot_example = 0x7f0f01c2;

  public static final int img_douyin_offline_notice = 0x7f0f01c3;

  public static final int img_empty_none = 0x7f0f01c4;

  public static final int img_event_list_empty = 0x7f0f01c5;

  public static final int img_float_tips = 0x7f0f01c6;

  public static final int img_gameicon_shadow = 0x7f0f01c7;

  /**
   * img_group_join1 to img_group_join3 hold 0x01c8 to 0x01ca. The next field,
   * img_group_join_for_wechat at 0x01cb, sorts after them because the digits 0x31 to 0x33 are
   * below the underscore byte 0x5f.
   */
  public static final int img_group_join1 = 0x7f0f01c8;

  public static final int img_group_join2 = 0x7f0f01c9;

  public static final int img_group_join3 = 0x7f0f01ca;

  public static final int img_group_join_for_wechat = 0x7f0f01cb;

  public static final int img_group_ranking_intro = 0x7f0f01cc;

  public static final int img_guide_task_manage = 0x7f0f01cd;

  public static final int img_guide_task_manage2 = 0x7f0f01ce;

  public static final int img_guide_trade_switch = 0x7f0f01cf;

  public static final int img_guide_work_manage = 0x7f0f01d0;

  public static final int img_guide_work_manage1 = 0x7f0f01d1;

  public static final int img_metarial_copy = 0x7f0f01d2;

  public static final int img_mine_bg = 0x7f0f01d3;

  public static final int img_my_growcard = 0x7f0f01d4;

  public static final int img_product_creator_top_1 = 0x7f0f01d5;

  public static final int img_product_creator_top_2 = 0x7f0f01d6;

  public static final int img_quotation = 0x7f0f01d7;

  public static final int img_task_ranking_top = 0x7f0f01d8;

  public static final int img_type_jpg = 0x7f0f01d9;

  public static final int img_type_mov = 0x7f0f01da;

  public static final int img_type_music = 0x7f0f01db;

  public static final int info = 0x7f0f01dc;

  public static final int input = 0x7f0f01dd;

  public static final int input_pinglun = 0x7f0f01de;

  /**
   * The iv_ names come after input_pinglun at 0x01de. iv_delete_label at 0x01df starts a run of
   * six fields up to iv_work_hint at 0x01e4. "iv" sorts after "in" because 'v' is above 'n'.
   */
  public static final int iv_delete_label = 0x7f0f01df;

  public static final int iv_edit = 0x7f0f01e0;

  public static final int iv_edit_w = 0x7f0f01e1;

  public static final int iv_interested_game = 0x7f0f01e2;

  public static final int iv_only_self_visible = 0x7f0f01e3;

  public static final int iv_work_hint = 0x7f0f01e4;

  public static final int jf = 0x7f0f01e5;

  public static final int jifen_80 = 0x7f0f01e6;

  public static final int jifen_bg = 0x7f0f01e7;

  public static final int kefu_20 = 0x7f0f01e8;

  public static final int kfgtfw = 0x7f0f01e9;

  public static final int ks = 0x7f0f01ea;

  public static final int loading_image = 0x7f0f01eb;

  public static final int lock = 0x7f0f01ec;

  public static final int lofter = 0x7f0f01ed;

  /**
   * lv0 to lv6 hold 0x01ee = 494 to 0x01f4 = 500. So lv0 + k gives lvk for k from 0 to 6. With k =
   * 7, lv0 + 7 = 0x01f5, which is lvgf, not a level 7, so any index taken from outside data must
   * be range-checked before being added.
   */
  public static final int lv0 = 0x7f0f01ee;

  public static final int lv1 = 0x7f0f01ef;

  public static final int lv2 = 0x7f0f01f0;

  public static final int lv3 = 0x7f0f01f1;

  public static final int lv4 = 0x7f0f01f2;

  public static final int lv5 = 0x7f0f01f3;

  public static final int lv6 = 0x7f0f01f4;

  /**
   * lvgf sorts after lv6 because 'g' (0x67) is above '6' (0x36). It takes 0x01f5 = 501, directly
   * after the numbered run.
   */
  public static final int lvgf = 0x7f0f01f5;

  /**
   * matail_detail_guide (0x01f6) comes before every material_ name because "mata" sorts before
   * "mate", so the misspelling-looking name moves the whole material_ run up by one. Code must use
   * the names exactly as written here: renaming this field changes its position and the value of
   * every later field.
   */
  public static final int matail_detail_guide = 0x7f0f01f6;

  public static final int material_audio_play = 0x7f0f01f7;

  public static final int material_detail_like = 0x7f0f01f8;

  public static final int material_detail_like2 = 0x7f0f01f9;

  public static final int material_down3 = 0x7f0f01fa;

  public static final int material_like = 0x7f0f01fb;

  public static final int material_like2 = 0x7f0f01fc;

  public static final int material_more = 0x7f0f01fd;

  public static final int material_music = 0x7f0f01fe;

  public static final int material_official = 0x7f0f01ff;

  public static final int material_upload_close = 0x7f0f0200;

  public static final int material_upload_voice = 0x7f0f0201;

  public static final int material_video = 0x7f0f0202;

  public static final int menu = 0x7f0f0203;

  public static final int money = 0x7f0f0204;

  public static final int mvp_wenhao = 0x7f0f0205;

  public static final int nav_right_white = 0x7f0f0206;

  public static final int no_comment = 0x7f0f0207;

  public static final int not_login_image = 0x7f0f0208;

  public static final int order = 0x7f0f0209;

  public static final int outline = 0x7f0f020a;

  public static final int pinglun_16 = 0x7f0f020b;

  /**
   * ptllzt and ptllzt_disable hold 0x020c and 0x020d. A name is always listed directly before its
   * own _disable form here, so the disabled variant is the plain value plus one. The same holds
   * for syhzbx and wygfbg below, and for icon_tp above.
   */
  public static final int ptllzt = 0x7f0f020c;

  public static final int ptllzt_disable = 0x7f0f020d;

  public static final int pull_view = 0x7f0f020e;

  public static final int pyq = 0x7f0f020f;

  public static final int qianbao_bg = 0x7f0f0210;

  public static final int qiandao_40 = 0x7f0f0211;

  public static final int qunzu_40 = 0x7f0f0212;

  public static final int search = 0x7f0f0213;

  public static final int selected = 0x7f0f0214;

  public static final int setting = 0x7f0f0215;

  public static final int share_img = 0x7f0f0216;

  public static final int shibai_20 = 0x7f0f0217;

  public static final int shouci_40 = 0x7f0f0218;

  /**
   * syhzbx is 0x0219 and syhzbx_disable is 0x021a. As with every pair in this table, the two
   * values differ, so a single switch statement can handle both as separate case labels, which
   * Java allows because both are constant expressions.
   */
  public static final int syhzbx = 0x7f0f0219;

  public static final int syhzbx_disable = 0x7f0f021a;

  public static final int taolun_40 = 0x7f0f021b;

  public static final int tips = 0x7f0f021c;

  public static final int toast_success = 0x7f0f021d;

  public static final int top_default = 0x7f0f021e;

  public static final int triangle_down = 0x7f0f021f;

  public static final int upload_img = 0x7f0f0220;

  public static final int upload_img_del = 0x7f0f0221;

  public static final int vector = 0x7f0f0222;

  public static final int video_full = 0x7f0f0223;

  public static final int video_play = 0x7f0f0224;

  public static final int wallet = 0x7f0f0225;

  public static final int wancheng_32 = 0x7f0f0226;

  public static final int wb = 0x7f0f0227;

  public static final int work_dialog_success = 0x7f0f0228;

  public static final int wx = 0x7f0f0229;

  /**
   * wygfbg at 0x022a and wygfbg_disable at 0x022b are the last of the plain/_disable pairs. They
   * are followed by the short names xg and xin, which sort after "wy" because 'x' is above 'w'.
   */
  public static final int wygfbg = 0x7f0f022a;

  public static final int wygfbg_disable = 0x7f0f022b;

  public static final int xg = 0x7f0f022c;

  public static final int xin = 0x7f0f022d;

  public static final int yaoqing_40 = 0x7f0f022e;

  public static final int yijian_20 = 0x7f0f022f;

  public static final int yk = 0x7f0f0230;

  public static final int yyy = 0x7f0f0231;

  public static final int zhifubao_40 = 0x7f0f0232;

  public static final int zimeitixinxi_40 = 0x7f0f0233;

  /**
   * zsfjjf (0x0234) and zshdsq (0x0235) are the last two entries. zshdsq gives the largest value
   * in the table: 2131689472 + 565 = 2131690037. Every field therefore lies in the closed range
   * 2131689472 to 2131690037, which spans exactly 566 values, with one field for each.
   */
  public static final int zsfjjf = 0x7f0f0234;

  public static final int zshdsq = 0x7f0f0235;

  /**
   * The private constructor replaces the default public one, so no code outside this class can
   * write new R$mipmap(). Since nothing inside creates an instance either, the fields can only be
   * read statically. Removing the constructor would bring back the implicit public one.
   */
  private R$mipmap() {}
}
