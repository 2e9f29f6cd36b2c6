package com.netease.kol;

/**
 * Holder of int constants only. Each value packs three fields as 0xPPTTEEEE: the top byte is the
 * package (0x7f), the next byte is the resource type (0x0a for every name here), and the low 16
 * bits are the entry index. The values rise by exactly one per line, and the names are in
 * ascending character-code order. So a value depends on the name's position, and adding or
 * removing one name renumbers every name after it. Do not store these numbers anywhere that must
 * still match after the list changes.
 */
public final class R$id {
 
     /**
      * Worked example: 0x7f0a07ed splits into package 0x7f, type 0x0a and entry 0x07ed, which is
      * 2029. Any two values in this class differ only in the low 16 bits, so subtracting them
      * gives the distance between the names in the list.
      */
     public static final int return_iv                                   =0x7f0a07ed;
     public static final int reverse                                     =0x7f0a07ee;
     public static final int reverseSawtooth                             =0x7f0a07ef;
     public static final int rgContact                                   =0x7f0a07f0;
     public static final int right                                       =0x7f0a07f1;
     public static final int rightToLeft                                 =0x7f0a07f2;
     public static final int right_icon                                  =0x7f0a07f3;
     public static final int right_side                                  =0x7f0a07f4;
     public static final int rl_black_bg                                 =0x7f0a07f5;
     public static final int rl_image                                    =0x7f0a07f6;
     public static final int rl_indicator                                =0x7f0a07f7;
     public static final int rl_root                                     =0x7f0a07f8;
     public static final int rl_title_bar                                =0x7f0a07f9;
     public static final int rootLayout                                  =0x7f0a07fa;
     /**
      * rootView (0x7f0a07fb), rootViewBg (0x7f0a07fc) and root_view (0x7f0a07fd) are three
      * different values. A view identified by one of them is not found by looking it up with
      * another, even though the names read alike.
      */
     public static final int rootView                                    =0x7f0a07fb;
     public static final int rootViewBg                                  =0x7f0a07fc;
     /**
      * root_view is not the same id as rootView two lines up. Only the exact spelling, including
      * underscores and case, selects a value.
      */
     public static final int root_view                                   =0x7f0a07fd;
     public static final int round                                       =0x7f0a07fe;
     public static final int round_group                                 =0x7f0a07ff;
     /**
      * 0x7f0a07ff to 0x7f0a0800 is a carry inside the 16-bit entry field, 2047 to 2048. The
      * package and type bytes are unchanged, so this is still the very next entry.
      */
     public static final int rounded                                     =0x7f0a0800;
     public static final int row                                         =0x7f0a0801;
     public static final int row_index_key                               =0x7f0a0802;
     public static final int row_reverse                                 =0x7f0a0803;
     public static final int rtv_msg_tip                                 =0x7f0a0804;
     public static final int rule_back_iv                                =0x7f0a0805;
     /**
      * A name that is a prefix of another sorts before it. So rv (0x7f0a0806) precedes rvActTopic
      * (0x7f0a0807), and every "rv..." name follows it.
      */
     public static final int rv                                          =0x7f0a0806;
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
     /**
      * rvFiles (0x7f0a0816) and rv_files (0x7f0a0859) are separate ids. The underscore form sorts
      * after every "rv" name with an uppercase letter in third place.
      */
     public static final int rvFiles                                     =0x7f0a0816;
     public static final int rvFilter                                    =0x7f0a0817;
     public static final int rvGames                                     =0x7f0a0818;
     public static final int rvGoodWork                                  =0x7f0a0819;
     public static final int rvHistory                                   =0x7f0a081a;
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
      * rvPlatform, rvPlatforms, rv_platform and rv_platforms each get their own value (0x7f0a0825,
      * 0x7f0a0826, 0x7f0a0869, 0x7f0a086b). Swapping one for another compiles without error but
      * refers to a different id.
      */
     public static final int rvPlatform                                  =0x7f0a0825;
     public static final int rvPlatforms                                 =0x7f0a0826;
     public static final int rvPost                                      =0x7f0a0827;
     public static final int rvPostContent                               =0x7f0a0828;
     public static final int rvPostType                                  =0x7f0a0829;
     public static final int rvPrice                                     =0x7f0a082a;
     public static final int rvPrivateRequest                            =0x7f0a082b;
     public static final int rvPrize                                     =0x7f0a082c;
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
     public static final int rvWork                                      =0x7f0a0845;
     public static final int rvWorkData                                  =0x7f0a0846;
     public static final int rvWorkList                                  =0x7f0a0847;
     public static final int rvWorkSnapshot                              =0x7f0a0848;
     public static final int rvWorkType                                  =0x7f0a0849;
     public static final int rvWorks                                     =0x7f0a084a;
     /**
      * The order is by character code, not case-insensitive alphabetical. Uppercase letters
      * (0x41-0x5A) sort before '_' (0x5F), which sorts before lowercase letters (0x61-0x7A). That
      * is why rv_activity (0x7f0a084b) comes right after rvWorks (0x7f0a084a) rather than among
      * the "rvA..." names.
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
     /**
      * sat (0x7f0a087e) follows rv_work (0x7f0a087d) with no gap. The numbering runs straight
      * across the change of first letter, so it carries no grouping by prefix.
      */
     public static final int sat                                         =0x7f0a087e;
     public static final int save_non_transition_alpha                   =0x7f0a087f;
     public static final int save_overlay_view                           =0x7f0a0880;
     public static final int sawtooth                                    =0x7f0a0881;
     public static final int scale                                       =0x7f0a0882;
     public static final int scanLottieView                              =0x7f0a0883;
     public static final int screen                                      =0x7f0a0884;
     public static final int scroll                                      =0x7f0a0885;
     public static final int scrollIndicatorDown                         =0x7f0a0886;
     public static final int scrollIndicatorUp                           =0x7f0a0887;
     public static final int scrollView                                  =0x7f0a0888;
     public static final int scroll_search                               =0x7f0a0889;
     public static final int scrollable                                  =0x7f0a088a;
     /**
      * scrollview (0x7f0a088b) differs from scrollView (0x7f0a0888) only in letter case, yet the
      * two are separate ids three entries apart. The uppercase 'V' sorts first.
      */
     public static final int scrollview                                  =0x7f0a088b;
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
     public static final int sharedValueSet                              =0x7f0a08af;
     public static final int sharedValueUnset                            =0x7f0a08b0;
     public static final int shortcut                                    =0x7f0a08b1;
     public static final int showCustom                                  =0x7f0a08b2;
     public static final int showHome                                    =0x7f0a08b3;
     public static final int showTitle                                   =0x7f0a08b4;
     public static final int shrink                                      =0x7f0a08b5;
     public static final int sign_constraintlayout                       =0x7f0a08b6;
     public static final int sign_finish_tv                              =0x7f0a08b7;
     public static final int sign_go_to_write                            =0x7f0a08b8;
     public static final int sign_in_tv                                  =0x7f0a08b9;
     public static final int sign_iv                                     =0x7f0a08ba;
     public static final int sign_tv                                     =0x7f0a08bb;
     public static final int sin                                         =0x7f0a08bc;
     public static final int single_mode                                 =0x7f0a08bd;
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
     public static final int square                                      =0x7f0a08da;
     public static final int square_loading_tips_tv                      =0x7f0a08db;
     public static final int square_search_iv                            =0x7f0a08dc;
     public static final int square_view                                 =0x7f0a08dd;
     public static final int src_atop                                    =0x7f0a08de;
     public static final int src_in                                      =0x7f0a08df;
     public static final int src_over                                    =0x7f0a08e0;
     public static final int srl_tag                                     =0x7f0a08e1;
     public static final int standard                                    =0x7f0a08e2;
     public static final int start                                       =0x7f0a08e3;
     public static final int startCreateTv                               =0x7f0a08e4;
     public static final int startHorizontal                             =0x7f0a08e5;
     public static final int startToEnd                                  =0x7f0a08e6;
     public static final int startVertical                               =0x7f0a08e7;
     public static final int staticLayout                                =0x7f0a08e8;
     public static final int staticPostLayout                            =0x7f0a08e9;
     public static final int status_bar_latest_event_content             =0x7f0a08ea;
     public static final int status_tv                                   =0x7f0a08eb;
     public static final int statusbar_image_view_offset                 =0x7f0a08ec;
     public static final int statusbar_status_bar_view                   =0x7f0a08ed;
     public static final int stop                                        =0x7f0a08ee;
     public static final int stretch                                     =0x7f0a08ef;
     public static final int submenuarrow                                =0x7f0a08f0;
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
     public static final int supportScrollUp                             =0x7f0a08fe;
     public static final int support_container                           =0x7f0a08ff;
     /**
      * Another carry in the entry field: 0x08ff (2303) to 0x0900 (2304). The step is still exactly
      * one.
      */
     public static final int surface_container                           =0x7f0a0900;
     public static final int surface_view                                =0x7f0a0901;
     /**
      * sv, svEmpty and sv_empty_contribute are three ids in a row (0x7f0a0902 to 0x7f0a0904). This
      * shows both rules at once: the bare prefix comes first, then uppercase, then '_'.
      */
     public static final int sv                                          =0x7f0a0902;
     public static final int svEmpty                                     =0x7f0a0903;
     public static final int sv_empty_contribute                         =0x7f0a0904;
     public static final int sw_msg                                      =0x7f0a0905;
     public static final int sw_recommend                                =0x7f0a0906;
     public static final int sweep                                       =0x7f0a0907;
     public static final int system_core                                 =0x7f0a0908;
     public static final int tabCollapse                                 =0x7f0a0909;
     public static final int tabLayout                                   =0x7f0a090a;
     public static final int tabMaterialWork                             =0x7f0a090b;
     public static final int tabMode                                     =0x7f0a090c;
     public static final int tabSubTask                                  =0x7f0a090d;
     public static final int tabTv                                       =0x7f0a090e;
     public static final int tabView                                     =0x7f0a090f;
     public static final int tab_text_tv                                 =0x7f0a0910;
     /**
      * tablayout (0x7f0a0911) and tabLayout (0x7f0a090a) are distinct ids. The lowercase form
      * sorts after tab_text_tv because '_' comes before 'l'.
      */
     public static final int tablayout                                   =0x7f0a0911;
     /**
      * Every value here has top byte 0x7f. That meets the rule in View.setTag(int, Object), which
      * throws IllegalArgumentException when (key >>> 24) is below 2. Any of these constants can
      * therefore serve as a tag key. A plain small integer such as 1 cannot.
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
     public static final int taskProgress                                =0x7f0a091f;
     public static final int task_discuss_tv                             =0x7f0a0920;
     public static final int task_empty_state_iv                         =0x7f0a0921;
     public static final int task_introduction_toolbar                   =0x7f0a0922;
     public static final int task_money_tv                               =0x7f0a0923;
     /**
      * Worked example: text is 0x7f0a0924, entry 0x0924 = 2340. That is 311 entries after
      * return_iv (2340 - 2029), matching its distance in this list.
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
     /**
      * text_input_end_icon comes before textinput_counter (0x7f0a0930) because '_' (0x5F) sorts
      * before 'i' (0x69). Names that look like near-duplicates can therefore sit several entries
      * apart.
      */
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
     public static final int transitionToEnd                             =0x7f0a0950;
     public static final int transitionToStart                           =0x7f0a0951;
     public static final int transition_current_scene                    =0x7f0a0952;
     public static final int transition_layout_save                      =0x7f0a0953;
     public static final int transition_position                         =0x7f0a0954;
     public static final int transition_scene_layoutid_cache             =0x7f0a0955;
     public static final int transition_transform                        =0x7f0a0956;
     public static final int triangle                                    =0x7f0a0957;
     /**
      * Digits (0x30-0x39) sort before uppercase letters, so tv0 through tv4 (0x7f0a0958 to
      * 0x7f0a095c) come before tvAccountName (0x7f0a095d).
      */
     public static final int tv0                                         =0x7f0a0958;
     public static final int tv1                                         =0x7f0a0959;
     public static final int tv2                                         =0x7f0a095a;
     public static final int tv3                                         =0x7f0a095b;
     public static final int tv4                                         =0x7f0a095c;
     public static final int tvAccountName                               =0x7f0a095d;
     public static final int tvAccountNum                                =0x7f0a095e;
     public static final int tvAccountNumTitle                           =0x7f0a095f;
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
     public static final int tvAfterPKLeftTitle                          =0x7f0a0973;
     public static final int tvAfterPKRightTitle                         =0x7f0a0974;
     public static final int tvAfterTax                                  =0x7f0a0975;
     public static final int tvAgree                                     =0x7f0a0976;
     public static final int tvAnswer                                    =0x7f0a0977;
     public static final int tvAnswerCount                               =0x7f0a0978;
     public static final int tvAnswerDate                                =0x7f0a0979;
     public static final int tvAnswerName                                =0x7f0a097a;
     public static final int tvAppBackend                                =0x7f0a097b;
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
     public static final int tvBtnDown                                   =0x7f0a09a4;
     public static final int tvBtnLeft                                   =0x7f0a09a5;
     public static final int tvBtnRefresh                                =0x7f0a09a6;
     public static final int tvBtnRight                                  =0x7f0a09a7;
     /**
      * Last value shown: entry 0x09a8 is 2472. From 0x07ed to 0x09a8 inclusive there are 0x09a8 -
      * 0x07ed + 1 = 444 values, one for each of the 444 names, with no gaps or repeats. The entry
      * field is 16 bits wide, so one type can hold at most 65536 entries before the index would
      * spill into the type byte.
      */
     public static final int tvBtnUp                                     =0x7f0a09a8;
}
