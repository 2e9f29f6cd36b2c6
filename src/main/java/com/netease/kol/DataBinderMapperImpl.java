/*
 * Maps Android layout resource ids and root-view tags to generated data-binding classes for this
 * module's layouts, and names the sibling mappers that cover every other layout. A request enters
 * getDataBinder with a resource id. INTERNAL_LAYOUT_ID_LOOKUP turns that id into a small local
 * constant. The constant picks a group of fifty and then a case, and the case checks the root
 * view's tag string before it constructs the binding. getLayoutId works in the reverse direction,
 * from tag string to resource id, through InnerLayoutIdLookup, and convertBrIdToString turns a
 * numeric binding-variable id into its name through InnerBrLookup.
 */
package com.netease.kol;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.databinding.DialogUpdateBindingImpl;
import com.netease.kol.databinding.FragmentMediaBindingImpl;
import com.netease.kol.databinding.PersonalMeMediaRecyItemBindingImpl;
import com.netease.kol.databinding.ActivityChangeUserInfoBindingImpl;
import com.netease.ntunisdk.ngplugin.common.ActivityPersonalPointRuleBinding;
import com.netease.kol.databinding.ActivityPurseGetMoneyBindingImpl;
import com.netease.ntunisdk.ngplugin.common.ActivityWeb2Binding;
import com.netease.ntunisdk.ngplugin.common.ApplyPaperDetailBinding;
import com.netease.kol.databinding.ActivityPersonPortraitBindingImpl;
import com.netease.ntunisdk.ngplugin.common.BannerActivityBinding;
import com.netease.ntunisdk.ngplugin.common.CheckBoxItemBinding;
import com.netease.ntunisdk.ngplugin.common.CheckableItemBinding;
import com.netease.ntunisdk.ngplugin.common.CloseHeaderBinding;
import com.netease.ntunisdk.ngplugin.common.CommentDialogBindingImpl;
import com.netease.ntunisdk.ngplugin.common.CommentItemBinding;
import com.netease.ntunisdk.ngplugin.common.CommunityMainBinding;
import com.netease.ntunisdk.ngplugin.common.ConstraintBindingImpl;
import com.netease.ntunisdk.ngplugin.common.ConstraintItemBinding;
import com.netease.ntunisdk.ngplugin.common.ConstraintLayoutBinding;
import com.netease.ntunisdk.ngplugin.common.ContentLayoutBinding3;
import com.netease.ntunisdk.ngplugin.common.ContentLevelBinding;
import com.netease.ntunisdk.ngplugin.common.ContentListBinding3;
import com.netease.ntunisdk.ngplugin.common.ContentPageBinding;
import com.netease.ntunisdk.ngplugin.common.ContentSettingsBinding;
import com.netease.kol.databinding.DialogTipsRedBindingImpl;
import com.netease.kol.databinding.DialogCommentBindingImpl;
import com.netease.ntunisdk.ngplugin.common.DialogDouYinContributeBinding;
import com.netease.ntunisdk.ngplugin.common.DialogRewardResultBinding;
import com.netease.ntunisdk.ngplugin.common.ExcellentWorkItemBinding;
import com.netease.ntunisdk.ngplugin.common.FragmentAuthBinding;
import com.netease.ntunisdk.ngplugin.common.FragmentCollectBinding;
import com.netease.kol.databinding.FragmentMineNotLoginBindingImpl;
import com.netease.ntunisdk.ngplugin.common.IconTitleListBinding;
import com.netease.ntunisdk.ngplugin.common.ImageItemBinding;
import com.netease.ntunisdk.ngplugin.common.ItemDataBinding;
import com.netease.ntunisdk.ngplugin.common.ItemLayoutBinding2;
import com.netease.ntunisdk.ngplugin.common.ItemMsgLatestActivitiesBinding;
import com.netease.ntunisdk.ngplugin.common.ItemProgressBinding;
import com.netease.kol.databinding.DialogTipsBindingImpl;
import com.netease.ntunisdk.ngplugin.common.KolLayoutBinding;
import com.netease.ntunisdk.ngplugin.common.KolViewBinding;
import com.netease.ntunisdk.ngplugin.common.LayoutDataBinding;
import com.netease.ntunisdk.ngplugin.common.ListItemBinding4;
import com.netease.ntunisdk.ngplugin.common.ListItemBinding5;
import com.netease.ntunisdk.ngplugin.common.MaterialGameDialogBinding;
import com.netease.ntunisdk.ngplugin.common.MsgCenterInteractiveItemBinding;
import com.netease.ntunisdk.ngplugin.common.MsgCenterInteractiveItemBinding3;
import com.netease.ntunisdk.ngplugin.common.MsgCenterInteractiveItemBinding4;
import com.netease.ntunisdk.ngplugin.common.NotificationItemBinding;
import com.netease.ntunisdk.ngplugin.common.NotificationItemBinding2;
import com.netease.ntunisdk.ngplugin.common.NotificationItemBinding4;
import com.netease.ntunisdk.ngplugin.common.ProfileCardBinding;
import com.netease.ntunisdk.ngplugin.common.ProfileHeaderBinding;
import com.netease.kol.databinding.ItemMaterialBindingImpl;
import com.netease.ntunisdk.ngplugin.common.RelativeImageBinding;
import com.netease.kol.databinding.DialogDownloadProgressBindingImpl;
import com.netease.ntunisdk.ngplugin.common.ScrollViewDataBinding;
import com.netease.ntunisdk.ngplugin.common.SettingsLayoutBinding;
import com.netease.ntunisdk.ngplugin.common.SettingsRowBinding;
import com.netease.ntunisdk.ngplugin.common.SwipeListBinding;
import com.netease.ntunisdk.ngplugin.common.SwitchPanelBinding;
import com.netease.ntunisdk.ngplugin.common.TabPagerBinding;
import com.netease.ntunisdk.ngplugin.common.TabPagerBinding3;
import com.netease.ntunisdk.ngplugin.common.TextBlockBinding;
import com.netease.ntunisdk.ngplugin.common.ToolbarDataBinding;
import com.netease.kol.databinding.ActivityUserAdviceBindingImpl;
import com.netease.kol.databinding.FragmentTextWebviewBindingImpl;
import com.netease.kol.databinding.ActivityPersonalMessageBindingImpl;
import com.netease.kol.databinding.LayoutSystemMessageBindingImpl;
import com.netease.kol.databinding.FragmentSystemMessageRecyItemBindingImpl;
import com.netease.kol.databinding.LayoutSystemMessageRecyItemBindingImpl;
import com.netease.kol.databinding.LayoutInteractMessageRecyItemBindingImpl;
import com.netease.kol.databinding.ActivityAnnounceDetailBindingImpl;
import com.netease.kol.databinding.ActivityInteractMessagDetailBindingImpl;
import com.netease.kol.databinding.LayoutAnnouncementMessageBindingImpl;
import com.netease.kol.databinding.LayoutInteractMessageBindingImpl;
import com.netease.ntunisdk.ngplugin.common.ViewBindingImpl;
import com.netease.ntunisdk.ngplugin.common.ViewDataBindingImpl;
import com.netease.ntunisdk.ngplugin.common.ViewPagerTabBinding;
import com.netease.ntunisdk.ngplugin.common.WebPageBinding;
import com.netease.ntunisdk.ngplugin.common.WebTitleBinding;
import com.netease.ntunisdk.ngplugin.common.WebViewBinding2;
import com.netease.ntunisdk.ngplugin.common.WebViewLayoutBinding;
import com.netease.ntunisdk.ngplugin.common.WorkDetailBinding;
import com.netease.ntunisdk.ngplugin.common.StringConcatHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The tables here must stay in step with one another. Each constant stored in
 * INTERNAL_LAYOUT_ID_LOOKUP needs a case inside the group numbered (constant - 1) / 50, or
 * getDataBinder quietly returns null for that layout. Each tag literal tested in a case should
 * also appear as a key in InnerLayoutIdLookup, so that getLayoutId can resolve the same tag back
 * to a resource id. All three tables are static and are filled once in static initializers; the
 * methods only read them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run without gaps from 1 to 97, then jump to sparse values: 200 to 202, 340, 450,
   * 570, 751, 780 to 789, 801 to 809, 834 and 835. Only a constant's value matters, because
   * getDataBinder divides (value - 1) by 50 to choose a group. So 1 to 50 land in group 0 and 51
   * to 100 in group 1. Every value must be positive, because 0 is what SparseIntArray.get returns
   * for an id that was never put.
   */
  private static final int LAYOUT_ACTIVITYCHANGEUSERINFO = 1;

  private static final int LAYOUT_ACTIVITYCONFIGURATIONSEND = 2;

  private static final int LAYOUT_ACTIVITYCREATEHELPER = 3;

  private static final int LAYOUT_ACTIVITYEXCELLENTWORKDETAILNEW = 4;

  private static final int LAYOUT_ACTIVITYICONBG = 5;

  private static final int LAYOUT_ACTIVITYLEVELNOTE = 6;

  private static final int LAYOUT_ACTIVITYLEVELPOWERSNEW = 7;

  private static final int LAYOUT_ACTIVITYLEVELRULE = 8;

  private static final int LAYOUT_ACTIVITYMAIN = 9;

  private static final int LAYOUT_ACTIVITYMINETOPBG = 10;

  private static final int LAYOUT_ACTIVITYPERSONPORTRAIT = 11;

  private static final int LAYOUT_ACTIVITYPERSONALINFORMATION = 12;

  private static final int LAYOUT_ACTIVITYPERSONALPOINT = 13;

  private static final int LAYOUT_ACTIVITYPERSONALPOINTNOTE = 14;

  private static final int LAYOUT_ACTIVITYPERSONALPOINTRULE = 15;

  private static final int LAYOUT_ACTIVITYPERSONALPURSE = 16;

  private static final int LAYOUT_ACTIVITYPERSONALPURSEDETAIL = 17;

  private static final int LAYOUT_ACTIVITYPERSONALPURSELIST = 18;

  private static final int LAYOUT_ACTIVITYPRIVACY = 19;

  private static final int LAYOUT_ACTIVITYPURSEGETMONEY = 20;

  private static final int LAYOUT_ACTIVITYQUERY = 21;

  private static final int LAYOUT_ACTIVITYSPLASH = 22;

  private static final int LAYOUT_ACTIVITYSYSTEMMESSAGEDETAIL = 23;

  private static final int LAYOUT_ACTIVITYUSERADVICE = 24;

  private static final int LAYOUT_ACTIVITYWEB = 25;

  private static final int LAYOUT_ACTIVITYWEB2 = 26;

  private static final int LAYOUT_DIALOGCOMMENT = 27;

  private static final int LAYOUT_DIALOGDOUYINCONTRIBUTE = 28;

  private static final int LAYOUT_DIALOGDOWNLOADPROGRESS = 29;

  private static final int LAYOUT_DIALOGPAPERDETAILEDITPRIZE = 30;

  private static final int LAYOUT_DIALOGPAPERUPLOADFILE = 31;

  private static final int LAYOUT_DIALOGREWARDRESULT = 32;

  private static final int LAYOUT_DIALOGTIPS = 33;

  private static final int LAYOUT_DIALOGTIPSRED = 34;

  private static final int LAYOUT_DIALOGUPDATE = 35;

  private static final int LAYOUT_FILTERDIALOG = 36;

  private static final int LAYOUT_FRAGMENTADVICECOMMITSUCCESS = 37;

  private static final int LAYOUT_FRAGMENTCOLLECT = 38;

  private static final int LAYOUT_FRAGMENTCOURSE = 39;

  private static final int LAYOUT_FRAGMENTCREATIVE = 40;

  private static final int LAYOUT_FRAGMENTEVENTDETAIL = 41;

  private static final int LAYOUT_FRAGMENTEVENTPUBLICITY = 42;

  private static final int LAYOUT_FRAGMENTHOMENEW = 43;

  private static final int LAYOUT_FRAGMENTINFORMATIONLEAVE = 44;

  private static final int LAYOUT_FRAGMENTINFORMATIONNEW = 45;

  private static final int LAYOUT_FRAGMENTMATERIAL = 46;

  private static final int LAYOUT_FRAGMENTMATERIALLIST = 47;

  private static final int LAYOUT_FRAGMENTMINENOTLOGIN = 48;

  private static final int LAYOUT_FRAGMENTUSERINFO = 49;

  private static final int LAYOUT_FRAGMENTUSERPROTOCOL = 50;

  private static final int LAYOUT_FRAGMENTWALLETNOTE = 51;

  private static final int LAYOUT_FRAGMENTWRITINGCOURSERECYITEM = 52;

  private static final int LAYOUT_ITEMADDRESSINFO = 53;

  private static final int LAYOUT_ITEMCOLLECTMATERIAL = 54;

  private static final int LAYOUT_ITEMEXCELLENTWORKHEADER = 55;

  private static final int LAYOUT_ITEMLABEL = 56;

  private static final int LAYOUT_ITEMMATERIAL = 57;

  private static final int LAYOUT_ITEMMSGACCOUNTCHANGE = 58;

  private static final int LAYOUT_ITEMMSGCENTERROBOT = 59;

  private static final int LAYOUT_ITEMMSGLATESTACTIVITIES = 60;

  private static final int LAYOUT_ITEMMSGMCNINVITE = 61;

  private static final int LAYOUT_ITEMMSGRESULTNOTIFICATION = 62;

  private static final int LAYOUT_ITEMPRODUCTAUTHADDIMAGE = 63;

  private static final int LAYOUT_ITEMTASKREWARD = 64;

  private static final int LAYOUT_ITEMTASKREWARDADDRESS = 65;

  private static final int LAYOUT_LAYOUTCOMMENTITEM = 66;

  private static final int LAYOUT_LAYOUTCOMMENTREPLYITEM = 67;

  private static final int LAYOUT_LAYOUTSUBSCRIBE = 68;

  private static final int LAYOUT_LEVELNOTERECYITEM = 69;

  private static final int LAYOUT_MATERIALGAMEDIALOG = 70;

  private static final int LAYOUT_PERSONALPOINTNOTERECYITEM = 71;

  private static final int LAYOUT_PERSONALPURSERECYITEM = 72;

  private static final int LAYOUT_FRAGMENTHOMEV2 = 73;

  private static final int LAYOUT_MSGCENTERRULE = 74;

  private static final int LAYOUT_LAYOUTIMAGESELECTADAPTER01EF = 75;

  private static final int LAYOUT_ACTIVITYWRITINGMATERIALVIDEOITEM = 76;

  private static final int LAYOUT_ACTIVITYWRITINGMATERIALMUSICITEM = 77;

  private static final int LAYOUT_CHANGEUSERINFO = 78;

  private static final int LAYOUT_LEVELPOWER = 79;

  private static final int LAYOUT_LAYOUTPERSONALPOINTQUESTIONACTIVITY = 80;

  private static final int LAYOUT_LAYOUTPERSONALPURSEGETMONEYACTIVITY = 81;

  /**
   * 91 and 92 are declared ahead of 82 to 90, but declaration order has no effect; only the value
   * counts. Both still fall into group 1, since (91 - 1) / 50 = 90 / 50 = 1 and (92 - 1) / 50 = 1,
   * so their cases sit in the second inner switch with the other values from 51 to 97.
   */
  private static final int LAYOUT_CONFIGURATIONSEND = 91;

  private static final int LAYOUT_ACTIVITYCONFIGURATIONABOUTUS = 92;

  private static final int LAYOUT_ACTIVITYEXCELLENTWORKDETAIL = 82;

  private static final int LAYOUT_ACTIVITYCOURSEDETAIL = 83;

  private static final int LAYOUT_ACTIVITYCOMPILATIONLIST = 84;

  private static final int LAYOUT_ACTIVITYPERSONALPOINTBUY = 85;

  private static final int LAYOUT_REFRESHCONTENT = 86;

  private static final int LAYOUT_ACTIVITYMYALLWORK = 87;

  private static final int LAYOUT_ACTIVITYPERSONALNOTSAVEINFORMATION = 88;

  private static final int LAYOUT_ACTIVITYWORKADD = 89;

  private static final int LAYOUT_LAYOUTCOMMENTDETAIL = 90;
  /**
   * 93 to 96 continue the block that group 1 handles, for example (96 - 1) / 50 = 95 / 50 = 1. Any
   * new constant up to 100 must also get its case in group 1, because 101 already gives (101 - 1)
   * / 50 = 2, and group 2 has no case at all.
   */
  private static final int LAYOUT_ACTIVITYUSERAGREEMENT = 93;
  private static final int LAYOUT_FRAGMENTMINE = 94;
  private static final int LAYOUT_DIALOGEXITCONFIRM = 95;
  private static final int LAYOUT_ACTIVITYCHANGETEL = 96;

  private static final int LAYOUT_FRAGMENTMEDIA = 97;

  /**
   * 450 falls into group 8, since (450 - 1) / 50 = 449 / 50 = 8. It is the only constant between
   * 401 and 450, so case 8 of the dispatch holds just this one layout. Changing the value to 451
   * would move it to group 9, which has no case, and the layout would resolve to null.
   */
  private static final int LAYOUT_PERSONALMEMEDIARECYITEM = 450;

  /**
   * 200 and 201 are adjacent but land in different groups: (200 - 1) / 50 = 3 while (201 - 1) / 50
   * = 4. That is why layout_record_list_fragment sits alone in case 3 and the two money-record
   * adapter layouts share case 4.
   */
  private static final int LAYOUT_LAYOUTRECORDLISTFRAGMENT = 200;
  private static final int LAYOUT_LAYOUTMONEYRECORDADAPTER = 201;
  private static final int LAYOUT_LAYOUTMONEYRECORDADAPTER015B = 202;

  /**
   * (340 - 1) / 50 = 339 / 50 = 6, so this layout is handled in case 6. It is the only constant
   * between 301 and 350.
   */
  private static final int LAYOUT_LAYOUTMSGCENTERHOMEADAPTER = 340;

  /**
   * (570 - 1) / 50 = 569 / 50 = 11. Case 11 holds only this layout, and no other constant lies
   * between 551 and 600.
   */
  private static final int LAYOUT_LAYOUTINPUTDIALOGHOLDER = 570;

  /**
   * (751 - 1) / 50 = 15, which is the same group as 780 to 789 below. So fragment_text_webview
   * shares case 15 with the message layouts even though its value is not next to theirs.
   */
  private static final int LAYOUT_FRAGMENTTEXTWEBVIEW = 751;

  /**
   * 801 to 809, 834 and 835 all give 16 under (id - 1) / 50; for example (835 - 1) / 50 = 834 / 50
   * = 16. These eleven layouts therefore share case 16. 850 is the largest value that would still
   * join them.
   */
  private static final int LAYOUT_LAYOUTPROGRESSDIALOGFRAGMENT = 801;
  private static final int LAYOUT_ACTIVITYPERSONPAGE = 802;
  private static final int LAYOUT_FRAGMENTWORKLIST = 803;
  private static final int LAYOUT_TASKREWARDRECYITEM = 804;
  private static final int LAYOUT_ACTIVITYEXCELLENTWORK = 805;
  private static final int LAYOUT_ITEMACTIVITY = 806;
  private static final int LAYOUT_ACTIVITYUSERWORKGALLERY = 807;
  private static final int LAYOUT_ACTIVITYUSERWORK = 808;
  private static final int LAYOUT_USERWORKRECYITEM = 809;
  private static final int LAYOUT_BASEDIALOG = 834;

  private static final int LAYOUT_BASEDIALOGCOMPACT = 835;
  /**
   * 780 to 789 give (id - 1) / 50 = 15; for example (789 - 1) / 50 = 788 / 50 = 15. A new id meant
   * for this run must stay at or below 800 to remain in case 15, since 801 already yields 16.
   */
  private static final int LAYOUT_ACTIVITYPERSONALMESSAGE = 780;

  private static final int LAYOUT_LAYOUTSYSTEMMESSAGE = 781;

  private static final int LAYOUT_LAYOUTANNOUNCEMENTMESSAGE = 782;

  private static final int LAYOUT_LAYOUTINTERACTMESSAGE = 783;

  private static final int LAYOUT_LAYOUTQUERYACTIVITY01B0 = 784;

  private static final int LAYOUT_FRAGMENTSYSTEMMESSAGERECYITEM = 785;

  private static final int LAYOUT_LAYOUTSYSTEMMESSAGERECYITEM = 786;

  private static final int LAYOUT_LAYOUTINTERACTMESSAGERECYITEM = 787;

  private static final int LAYOUT_ACTIVITYANNOUNCEDETAIL = 788;

  private static final int LAYOUT_ACTIVITYINTERACTMESSAGDETAIL = 789;

  /**
   * Keys are R.layout resource ids, and values are the local constants above. The mapping is
   * many-to-one: several resource ids share one constant and so share one case and one binding
   * class. The 72 passed to the constructor is only an initial capacity. The puts below exceed it,
   * and the array grows as they arrive.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(72);

  static {
    // Runs once, when the class is initialized, before any method of the class can read the table.
    // SparseIntArray.put replaces the value of a key that is already present. Each R.layout name
    // here is distinct, so every resource id keeps the single constant given on its line.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_user_info, LAYOUT_ACTIVITYCHANGEUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_configuration_send, LAYOUT_ACTIVITYCONFIGURATIONSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_helper, LAYOUT_ACTIVITYCREATEHELPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_excellent_work_detail_new, LAYOUT_ACTIVITYEXCELLENTWORKDETAILNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_icon_bg, LAYOUT_ACTIVITYICONBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_level_note, LAYOUT_ACTIVITYLEVELNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_level_powers_new, LAYOUT_ACTIVITYLEVELPOWERSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_level_rule, LAYOUT_ACTIVITYLEVELRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_top_bg, LAYOUT_ACTIVITYMINETOPBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_portrait, LAYOUT_ACTIVITYPERSONPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_information, LAYOUT_ACTIVITYPERSONALINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_point, LAYOUT_ACTIVITYPERSONALPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_point_note, LAYOUT_ACTIVITYPERSONALPOINTNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_point_rule, LAYOUT_ACTIVITYPERSONALPOINTRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_purse, LAYOUT_ACTIVITYPERSONALPURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_purse_detail, LAYOUT_ACTIVITYPERSONALPURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_purse_list, LAYOUT_ACTIVITYPERSONALPURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy, LAYOUT_ACTIVITYPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_purse_get_money, LAYOUT_ACTIVITYPURSEGETMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_query, LAYOUT_ACTIVITYQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_message_detail, LAYOUT_ACTIVITYSYSTEMMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_advice, LAYOUT_ACTIVITYUSERADVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web2, LAYOUT_ACTIVITYWEB2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_comment, LAYOUT_DIALOGCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_dou_yin_contribute, LAYOUT_DIALOGDOUYINCONTRIBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_download_progress, LAYOUT_DIALOGDOWNLOADPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_paper_detail_edit_prize, LAYOUT_DIALOGPAPERDETAILEDITPRIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_paper_upload_file, LAYOUT_DIALOGPAPERUPLOADFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reward_result, LAYOUT_DIALOGREWARDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tips, LAYOUT_DIALOGTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tips_red, LAYOUT_DIALOGTIPSRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_dialog, LAYOUT_FILTERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_advice_commit_success, LAYOUT_FRAGMENTADVICECOMMITSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collect, LAYOUT_FRAGMENTCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course, LAYOUT_FRAGMENTCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_creative, LAYOUT_FRAGMENTCREATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_event_detail, LAYOUT_FRAGMENTEVENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_event_publicity, LAYOUT_FRAGMENTEVENTPUBLICITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_new, LAYOUT_FRAGMENTHOMENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_information_leave, LAYOUT_FRAGMENTINFORMATIONLEAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_information_new, LAYOUT_FRAGMENTINFORMATIONNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_material, LAYOUT_FRAGMENTMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_material_list, LAYOUT_FRAGMENTMATERIALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_not_login, LAYOUT_FRAGMENTMINENOTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_info, LAYOUT_FRAGMENTUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_protocol, LAYOUT_FRAGMENTUSERPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet_note, LAYOUT_FRAGMENTWALLETNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_writing_course_recy_item, LAYOUT_FRAGMENTWRITINGCOURSERECYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address_info, LAYOUT_ITEMADDRESSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collect_material, LAYOUT_ITEMCOLLECTMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_excellent_work_header, LAYOUT_ITEMEXCELLENTWORKHEADER);
    // item_excellent_work_header and item_excellent_work_base both map to
    // LAYOUT_ITEMEXCELLENTWORKHEADER, so both are resolved by one case. That case accepts only the
    // tag "layout/item_excellent_work_header_0". A root view with any other tag raises
    // IllegalArgumentException, even when it was inflated from item_excellent_work_base.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_excellent_work_base, LAYOUT_ITEMEXCELLENTWORKHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_label, LAYOUT_ITEMLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_material, LAYOUT_ITEMMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_account_change, LAYOUT_ITEMMSGACCOUNTCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_center_robot, LAYOUT_ITEMMSGCENTERROBOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_latest_activities, LAYOUT_ITEMMSGLATESTACTIVITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_mcn_invite, LAYOUT_ITEMMSGMCNINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_result_notification, LAYOUT_ITEMMSGRESULTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_auth_add_image, LAYOUT_ITEMPRODUCTAUTHADDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_reward, LAYOUT_ITEMTASKREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_reward_address, LAYOUT_ITEMTASKREWARDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_comment_item, LAYOUT_LAYOUTCOMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_comment_reply_item, LAYOUT_LAYOUTCOMMENTREPLYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_subscribe, LAYOUT_LAYOUTSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.level_note_recy_item, LAYOUT_LEVELNOTERECYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.material_game_dialog, LAYOUT_MATERIALGAMEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_point_note_recy_item, LAYOUT_PERSONALPOINTNOTERECYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_purse_recy_item, LAYOUT_PERSONALPURSERECYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_v2, LAYOUT_FRAGMENTHOMEV2);
    // The music and video item layouts are put in the reverse order of their constants (77 before
    // 76). Insertion order is irrelevant to a SparseIntArray, which keeps its keys sorted.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_writing_material_music_item, LAYOUT_ACTIVITYWRITINGMATERIALMUSICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_writing_material_video_item, LAYOUT_ACTIVITYWRITINGMATERIALVIDEOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_image_select_adapter_01ef, LAYOUT_LAYOUTIMAGESELECTADAPTER01EF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_center_rule, LAYOUT_MSGCENTERRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_user_info, LAYOUT_CHANGEUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.level_power, LAYOUT_LEVELPOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_personal_point_question_activity, LAYOUT_LAYOUTPERSONALPOINTQUESTIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_personal_purse_get_money_activity, LAYOUT_LAYOUTPERSONALPURSEGETMONEYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.configuration_send, LAYOUT_CONFIGURATIONSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_configuration_about_us, LAYOUT_ACTIVITYCONFIGURATIONABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_excellent_work_detail, LAYOUT_ACTIVITYEXCELLENTWORKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_detail, LAYOUT_ACTIVITYCOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compilation_list, LAYOUT_ACTIVITYCOMPILATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_point_buy, LAYOUT_ACTIVITYPERSONALPOINTBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refresh_content, LAYOUT_REFRESHCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_all_work, LAYOUT_ACTIVITYMYALLWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_not_save_information, LAYOUT_ACTIVITYPERSONALNOTSAVEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_add, LAYOUT_ACTIVITYWORKADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_comment_detail, LAYOUT_LAYOUTCOMMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_agreement, LAYOUT_ACTIVITYUSERAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exit_confirm, LAYOUT_DIALOGEXITCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_tel, LAYOUT_ACTIVITYCHANGETEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_media, LAYOUT_FRAGMENTMEDIA);
    // This is the last entry that uses its own constant from the first block.
    // LAYOUT_PERSONALMEMEDIARECYITEM is 450, so the dispatch sends it to case 8 rather than to
    // group 1 with its neighbours in this list.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_me_media_recy_item, LAYOUT_PERSONALMEMEDIARECYITEM);
    // The start screens inflate these layouts by their own ids; their views carry the tags of the
    // layouts above, so they share those bindings.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_splash_activity, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_privacy_activity, LAYOUT_ACTIVITYPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_agreement_fragment, LAYOUT_FRAGMENTUSERPROTOCOL);
    // Example of an alias: personal_points resolves to LAYOUT_ACTIVITYPERSONALPOINT (13). (13 - 1)
    // / 50 = 0, so case 0 handles it, builds SettingsLayoutBinding, and requires the root tag
    // "layout/activity_personal_point_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_points, LAYOUT_ACTIVITYPERSONALPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_purse_detail, LAYOUT_ACTIVITYPERSONALPURSEDETAIL);
    // layout_excellent_work_fragment shares the fragment_information_new case, so it yields
    // ProfileCardBinding and is accepted only if its root tag is
    // "layout/fragment_information_new_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_excellent_work_fragment, LAYOUT_FRAGMENTINFORMATIONNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_level_rule_activity, LAYOUT_ACTIVITYLEVELRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_system_message_detail_activity, LAYOUT_ACTIVITYSYSTEMMESSAGEDETAIL);
    // From here on, most entries use the sparse constants above 97. The dispatch sends these to
    // groups 3, 4, 6, 8, 11, 15 and 16 according to (constant - 1) / 50.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_record_list_fragment, LAYOUT_LAYOUTRECORDLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_money_record_adapter, LAYOUT_LAYOUTMONEYRECORDADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_money_record_adapter_015b, LAYOUT_LAYOUTMONEYRECORDADAPTER015B);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_msg_center_home_adapter, LAYOUT_LAYOUTMSGCENTERHOMEADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_text_webview, LAYOUT_FRAGMENTTEXTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_progress_dialog_fragment, LAYOUT_LAYOUTPROGRESSDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_page, LAYOUT_ACTIVITYPERSONPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work_list, LAYOUT_FRAGMENTWORKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_reward_recy_item, LAYOUT_TASKREWARDRECYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_excellent_work, LAYOUT_ACTIVITYEXCELLENTWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity, LAYOUT_ITEMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_work_gallery, LAYOUT_ACTIVITYUSERWORKGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_work, LAYOUT_ACTIVITYUSERWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_work_recy_item, LAYOUT_USERWORKRECYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog, LAYOUT_BASEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_compact, LAYOUT_BASEDIALOGCOMPACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_message, LAYOUT_ACTIVITYPERSONALMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_system_message, LAYOUT_LAYOUTSYSTEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_announcement_message, LAYOUT_LAYOUTANNOUNCEMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_interact_message, LAYOUT_LAYOUTINTERACTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_query_activity_01b0, LAYOUT_LAYOUTQUERYACTIVITY01B0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_system_message_recy_item, LAYOUT_FRAGMENTSYSTEMMESSAGERECYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_system_message_recy_item, LAYOUT_LAYOUTSYSTEMMESSAGERECYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_interact_message_recy_item, LAYOUT_LAYOUTINTERACTMESSAGERECYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_announce_detail, LAYOUT_ACTIVITYANNOUNCEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interact_messag_detail, LAYOUT_ACTIVITYINTERACTMESSAGDETAIL);
    // item_credit_history and item_position_text reuse the recycler-item cases for
    // personal_point_note_recy_item (71) and level_note_recy_item (69). They therefore yield
    // ViewDataBindingImpl and ConstraintLayoutBinding respectively. The tag check still expects
    // those two layouts' own tag strings.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_credit_history, LAYOUT_PERSONALPOINTNOTERECYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_position_text, LAYOUT_LEVELNOTERECYITEM);
    // This entry is put last, but its position in the block does not matter. Its constant 570 is
    // dispatched to case 11 wherever the put appears.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_input_dialog_holder, LAYOUT_LAYOUTINPUTDIALOGHOLDER);
  }

  /**
   * Lists the mappers that handle layouts and binding variables outside this module: the base
   * adapters mapper and the mappers of the kolcommon and kolcommunity packages. A fresh list
   * holding new mapper instances is built on each call. The capacity of 3 matches the three adds,
   * so the list never resizes.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.netease.kolcommon.DataBinderMapperImpl());
    result.add(new com.netease.kolcommunity.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves the binding for a single root view. The resource id is first translated to a local
   * constant; 0 means the layout is not listed here, and the method returns null without touching
   * the view. For a listed layout, the view must carry a tag equal to that layout's expected
   * string, or an exception is thrown instead of a null result. Example: activity_splash gives 22,
   * (22 - 1) / 50 = 0, and case 0 returns RelativeImageBinding when the tag is
   * "layout/activity_splash_0".
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values belong to this module. A 0 from a missing key skips straight to the
    // final return null, which tells a caller combining several mappers that this one has nothing
    // for the layout.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is checked for null once, before any group is chosen. So any listed layout whose
      // root view has no tag fails with RuntimeException, whichever case it would reach. Layouts
      // not in the table never get this check.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are dispatched in groups of 50.
      switch((localizedLayoutId-1)/50) {
        // The groups that have cases are 0, 1, 3, 4, 6, 8, 11, 15 and 16. A quotient with no case,
        // such as 2 for a constant between 101 and 150, leaves the outer switch and reaches the
        // final return null. Group 0 holds the constants 1 to 50.
        case 0: {
          // Each inner case either returns a new binding or throws; no case falls through into the
          // next. Within a group, case order does not matter, because each constant is a distinct
          // compile-time value.
          switch(localizedLayoutId) {
            case  LAYOUT_ACTIVITYCHANGEUSERINFO: {
              // The tag must equal this literal exactly. Calling equals on the string literal also
              // gives false for a tag that is not a String, so such a tag is reported as invalid
              // rather than causing a ClassCastException.
              if ("layout/activity_change_user_info_0".equals(tag)) {
                // This binding's constructor takes the component first and the view second. Many
                // other cases here pass (view, component) instead, so each call must follow the
                // parameter order of its own class's constructor.
                return new ActivityChangeUserInfoBindingImpl(component, view);
              }
              // The message is built by passing the fixed prefix and the received tag to
              // StringConcatHelper.concatString. Throwing here, rather than returning null, ends
              // the whole lookup: the exception propagates to the caller, and no other mapper gets
              // a chance at the view.
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for activity_change_user_info is invalid. Received: ", tag));
            }
            // activity_configuration_send (2) and configuration_send (91) are separate resource
            // ids with separate constants and binding classes. They fall into groups 0 and 1, and
            // each checks its own tag.
            case  LAYOUT_ACTIVITYCONFIGURATIONSEND: {
              if ("layout/activity_configuration_send_0".equals(tag)) {
                return new ContentSettingsBinding(view, component);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for activity_configuration_send is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYCREATEHELPER: {
              if ("layout/activity_create_helper_0".equals(tag)) {
                return new NotificationItemBinding2(view, component);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for activity_create_helper is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYEXCELLENTWORKDETAILNEW: {
              if ("layout/activity_excellent_work_detail_new_0".equals(tag)) {
                return new WorkDetailBinding(view, component);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for activity_excellent_work_detail_new is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYICONBG: {
              if ("layout/activity_icon_bg_0".equals(tag)) {
                return new IconTitleListBinding(view, component);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for activity_icon_bg is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYLEVELNOTE: {
              if ("layout/activity_level_note_0".equals(tag)) {
                return new KolLayoutBinding(view, component);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for activity_level_note is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYLEVELPOWERSNEW: {
              if ("layout/activity_level_powers_new_0".equals(tag)) {
                return new ItemProgressBinding(view, component);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for activity_level_powers_new is invalid. Received: ", tag));
            }
            // Also reached from layout_level_rule_activity through its alias entry. Either way,
            // the view must carry "layout/activity_level_rule_0" to get WebViewBinding2.
            case  LAYOUT_ACTIVITYLEVELRULE: {
              if ("layout/activity_level_rule_0".equals(tag)) {
                return new WebViewBinding2(view, component);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for activity_level_rule is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYMAIN: {
              if ("layout/activity_main_0".equals(tag)) {
                return new ContentLayoutBinding3(view, component);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for activity_main is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYMINETOPBG: {
              if ("layout/activity_mine_top_bg_0".equals(tag)) {
                return new com.netease.kol.databinding.ActivityMineTopBgBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for activity_mine_top_bg is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYPERSONPORTRAIT: {
              if ("layout/activity_person_portrait_0".equals(tag)) {
                return new ActivityPersonPortraitBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for activity_person_portrait is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYPERSONALINFORMATION: {
              if ("layout/activity_personal_information_0".equals(tag)) {
                return new TabPagerBinding(view, component);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for activity_personal_information is invalid. Received: ", tag));
            }
            // Reached from both activity_personal_point and personal_points. In both cases the tag
            // must read "layout/activity_personal_point_0", and the result is a
            // SettingsLayoutBinding.
            case  LAYOUT_ACTIVITYPERSONALPOINT: {
              if ("layout/activity_personal_point_0".equals(tag)) {
                return new SettingsLayoutBinding(view, component);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for activity_personal_point is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYPERSONALPOINTNOTE: {
              if ("layout/activity_personal_point_note_0".equals(tag)) {
                return new CommentItemBinding(view, component);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for activity_personal_point_note is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYPERSONALPOINTRULE: {
              if ("layout/activity_personal_point_rule_0".equals(tag)) {
                return new ActivityPersonalPointRuleBinding(view, component);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for activity_personal_point_rule is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYPERSONALPURSE: {
              if ("layout/activity_personal_purse_0".equals(tag)) {
                return new TabPagerBinding3(view, component);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for activity_personal_purse is invalid. Received: ", tag));
            }
            // Also reached from activity_purse_detail, which maps to the same constant, 17. That
            // layout's root view must therefore carry the activity_personal_purse_detail tag to be
            // accepted.
            case  LAYOUT_ACTIVITYPERSONALPURSEDETAIL: {
              if ("layout/activity_personal_purse_detail_0".equals(tag)) {
                return new SettingsRowBinding(view, component);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for activity_personal_purse_detail is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYPERSONALPURSELIST: {
              if ("layout/activity_personal_purse_list_0".equals(tag)) {
                return new ContentListBinding3(view, component);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for activity_personal_purse_list is invalid. Received: ", tag));
            }
            // Also reached from layout_privacy_activity, one of the start-screen aliases. It
            // produces WebTitleBinding only when the tag is "layout/activity_privacy_0".
            case  LAYOUT_ACTIVITYPRIVACY: {
              if ("layout/activity_privacy_0".equals(tag)) {
                return new WebTitleBinding(view, component);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for activity_privacy is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYPURSEGETMONEY: {
              if ("layout/activity_purse_get_money_0".equals(tag)) {
                return new ActivityPurseGetMoneyBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for activity_purse_get_money is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYQUERY: {
              if ("layout/activity_query_0".equals(tag)) {
                return new LayoutDataBinding(view, component);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for activity_query is invalid. Received: ", tag));
            }
            // Also reached from layout_splash_activity. Both resource ids give 22, so both land
            // here and share the same tag test and binding class.
            case  LAYOUT_ACTIVITYSPLASH: {
              if ("layout/activity_splash_0".equals(tag)) {
                return new RelativeImageBinding(view, component);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for activity_splash is invalid. Received: ", tag));
            }
            // Also reached from layout_system_message_detail_activity. The shared constant 23
            // routes both layouts to this single tag test.
            case  LAYOUT_ACTIVITYSYSTEMMESSAGEDETAIL: {
              if ("layout/activity_system_message_detail_0".equals(tag)) {
                return new WebViewLayoutBinding(view, component);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for activity_system_message_detail is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYUSERADVICE: {
              if ("layout/activity_user_advice_0".equals(tag)) {
                return new ActivityUserAdviceBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for activity_user_advice is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYWEB: {
              if ("layout/activity_web_0".equals(tag)) {
                return new WebPageBinding(view, component);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for activity_web is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYWEB2: {
              if ("layout/activity_web2_0".equals(tag)) {
                return new ActivityWeb2Binding(view, component);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for activity_web2 is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGCOMMENT: {
              if ("layout/dialog_comment_0".equals(tag)) {
                return new DialogCommentBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for dialog_comment is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGDOUYINCONTRIBUTE: {
              if ("layout/dialog_dou_yin_contribute_0".equals(tag)) {
                return new DialogDouYinContributeBinding(view, component);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for dialog_dou_yin_contribute is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGDOWNLOADPROGRESS: {
              if ("layout/dialog_download_progress_0".equals(tag)) {
                return new DialogDownloadProgressBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for dialog_download_progress is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGPAPERDETAILEDITPRIZE: {
              if ("layout/dialog_paper_detail_edit_prize_0".equals(tag)) {
                return new ApplyPaperDetailBinding(view, component);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for dialog_paper_detail_edit_prize is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGPAPERUPLOADFILE: {
              if ("layout/dialog_paper_upload_file_0".equals(tag)) {
                return new SwitchPanelBinding(view, component);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for dialog_paper_upload_file is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGREWARDRESULT: {
              if ("layout/dialog_reward_result_0".equals(tag)) {
                return new DialogRewardResultBinding(view, component);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for dialog_reward_result is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGTIPS: {
              if ("layout/dialog_tips_0".equals(tag)) {
                return new DialogTipsBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for dialog_tips is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGTIPSRED: {
              if ("layout/dialog_tips_red_0".equals(tag)) {
                return new DialogTipsRedBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for dialog_tips_red is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGUPDATE: {
              if ("layout/dialog_update_0".equals(tag)) {
                return new DialogUpdateBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for dialog_update is invalid. Received: ", tag));
            }
            case  LAYOUT_FILTERDIALOG: {
              if ("layout/filter_dialog_0".equals(tag)) {
                return new FragmentAuthBinding(view, component);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for filter_dialog is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTADVICECOMMITSUCCESS: {
              if ("layout/fragment_advice_commit_success_0".equals(tag)) {
                return new ImageItemBinding(view, component);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for fragment_advice_commit_success is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTCOLLECT: {
              if ("layout/fragment_collect_0".equals(tag)) {
                return new FragmentCollectBinding(view, component);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for fragment_collect is invalid. Received: ", tag));
            }
            // fragment_course yields CommentDialogBindingImpl, called with (view, component). The
            // constructor order has to match that class's declared parameters.
            case  LAYOUT_FRAGMENTCOURSE: {
              if ("layout/fragment_course_0".equals(tag)) {
                return new CommentDialogBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for fragment_course is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTCREATIVE: {
              if ("layout/fragment_creative_0".equals(tag)) {
                return new ViewPagerTabBinding(view, component);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for fragment_creative is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTEVENTDETAIL: {
              if ("layout/fragment_event_detail_0".equals(tag)) {
                return new ContentPageBinding(view, component);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for fragment_event_detail is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTEVENTPUBLICITY: {
              if ("layout/fragment_event_publicity_0".equals(tag)) {
                return new KolViewBinding(view, component);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for fragment_event_publicity is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTHOMENEW: {
              if ("layout/fragment_home_new_0".equals(tag)) {
                return new CommunityMainBinding(view, component);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for fragment_home_new is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTINFORMATIONLEAVE: {
              if ("layout/fragment_information_leave_0".equals(tag)) {
                return new ViewBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for fragment_information_leave is invalid. Received: ", tag));
            }
            // Also reached from layout_excellent_work_fragment. Both resource ids share constant
            // 45 and therefore the same ProfileCardBinding.
            case  LAYOUT_FRAGMENTINFORMATIONNEW: {
              if ("layout/fragment_information_new_0".equals(tag)) {
                return new ProfileCardBinding(view, component);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for fragment_information_new is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTMATERIAL: {
              if ("layout/fragment_material_0".equals(tag)) {
                return new BannerActivityBinding(view, component);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for fragment_material is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTMATERIALLIST: {
              if ("layout/fragment_material_list_0".equals(tag)) {
                return new ListItemBinding4(view, component);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for fragment_material_list is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTMINENOTLOGIN: {
              if ("layout/fragment_mine_not_login_0".equals(tag)) {
                return new FragmentMineNotLoginBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for fragment_mine_not_login is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTUSERINFO: {
              if ("layout/fragment_user_info_0".equals(tag)) {
                return new ScrollViewDataBinding(view, component);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for fragment_user_info is invalid. Received: ", tag));
            }
            // Also reached from layout_user_agreement_fragment. This is the highest constant in
            // group 0, since (50 - 1) / 50 = 0, while 51 already moves to group 1.
            case  LAYOUT_FRAGMENTUSERPROTOCOL: {
              if ("layout/fragment_user_protocol_0".equals(tag)) {
                return new ItemLayoutBinding2(view, component);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for fragment_user_protocol is invalid. Received: ", tag));
            }
            // Every constant from 1 to 50 has a case above. So this default, and the return null
            // after it, is reached only if a value in that range is added to the lookup without a
            // matching case.
            default:
              break;
          }
          // Group 0 leaves its inner switch with break and returns null here, while the other
          // groups return null directly from their default; the result is the same.
          return null;
        }
        // Group 1 covers the constants 51 to 100. The values in use run from 51 to 97, each with a
        // case below, listed in an order that does not follow the numbers.
        case 1: {
          switch(localizedLayoutId) {
            // fragment_wallet_note yields SwipeListBinding, the same class that case 3 builds for
            // layout_record_list_fragment. Each of those two cases checks its own tag string, so
            // the two layouts are not interchangeable.
            case  LAYOUT_FRAGMENTWALLETNOTE: {
              if ("layout/fragment_wallet_note_0".equals(tag)) {
                return new SwipeListBinding(view, component);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for fragment_wallet_note is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTWRITINGCOURSERECYITEM: {
              if ("layout/fragment_writing_course_recy_item_0".equals(tag)) {
                return new CheckBoxItemBinding(view, component);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for fragment_writing_course_recy_item is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMADDRESSINFO: {
              if ("layout/item_address_info_0".equals(tag)) {
                return new ConstraintItemBinding(view, component);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for item_address_info is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMCOLLECTMATERIAL: {
              if ("layout/item_collect_material_0".equals(tag)) {
                return new CheckableItemBinding(view, component);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for item_collect_material is invalid. Received: ", tag));
            }
            // Both item_excellent_work_header and item_excellent_work_base arrive here with
            // constant 55. The one accepted tag decides whether ExcellentWorkItemBinding is built.
            case  LAYOUT_ITEMEXCELLENTWORKHEADER: {
              if ("layout/item_excellent_work_header_0".equals(tag)) {
                return new ExcellentWorkItemBinding(view, component);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for item_excellent_work_header is invalid. Received: ", tag));
            }
            // item_label yields CloseHeaderBinding. case 15 builds the same class for
            // layout_query_activity_01b0 under a different tag.
            case  LAYOUT_ITEMLABEL: {
              if ("layout/item_label_0".equals(tag)) {
                return new CloseHeaderBinding(view, component);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for item_label is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMMATERIAL: {
              if ("layout/item_material_0".equals(tag)) {
                return new com.netease.ntunisdk.ngplugin.common.ProfileItemBinding(view, component);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for item_material is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMMSGACCOUNTCHANGE: {
              if ("layout/item_msg_account_change_0".equals(tag)) {
                return new MsgCenterInteractiveItemBinding4(view, component);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for item_msg_account_change is invalid. Received: ", tag));
            }
            // NotificationItemBinding4 is also built in case 6 for layout_msg_center_home_adapter.
            // The two layouts are told apart only by their tag strings.
            case  LAYOUT_ITEMMSGCENTERROBOT: {
              if ("layout/item_msg_center_robot_0".equals(tag)) {
                return new NotificationItemBinding4(view, component);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for item_msg_center_robot is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMMSGLATESTACTIVITIES: {
              if ("layout/item_msg_latest_activities_0".equals(tag)) {
                return new ItemMsgLatestActivitiesBinding(view, component);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for item_msg_latest_activities is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMMSGMCNINVITE: {
              if ("layout/item_msg_mcn_invite_0".equals(tag)) {
                return new MsgCenterInteractiveItemBinding(view, component);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for item_msg_mcn_invite is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMMSGRESULTNOTIFICATION: {
              if ("layout/item_msg_result_notification_0".equals(tag)) {
                return new MsgCenterInteractiveItemBinding3(view, component);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for item_msg_result_notification is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMPRODUCTAUTHADDIMAGE: {
              if ("layout/item_product_auth_add_image_0".equals(tag)) {
                return new ToolbarDataBinding(view, component);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for item_product_auth_add_image is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMTASKREWARD: {
              if ("layout/item_task_reward_0".equals(tag)) {
                return new TextBlockBinding(view, component);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for item_task_reward is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMTASKREWARDADDRESS: {
              if ("layout/item_task_reward_address_0".equals(tag)) {
                return new ProfileHeaderBinding(view, component);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for item_task_reward_address is invalid. Received: ", tag));
            }
            case  LAYOUT_LAYOUTCOMMENTITEM: {
              if ("layout/layout_comment_item_0".equals(tag)) {
                return new NotificationItemBinding(view, component);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for layout_comment_item is invalid. Received: ", tag));
            }
            case  LAYOUT_LAYOUTCOMMENTREPLYITEM: {
              if ("layout/layout_comment_reply_item_0".equals(tag)) {
                return new ListItemBinding5(view, component);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for layout_comment_reply_item is invalid. Received: ", tag));
            }
            case  LAYOUT_LAYOUTSUBSCRIBE: {
              if ("layout/layout_subscribe_0".equals(tag)) {
                return new ContentLevelBinding(view, component);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for layout_subscribe is invalid. Received: ", tag));
            }
            // Reached from level_note_recy_item and from item_position_text. Both resolve to
            // constant 69, so both are handled by this case.
            case  LAYOUT_LEVELNOTERECYITEM: {
              if ("layout/level_note_recy_item_0".equals(tag)) {
                return new ConstraintLayoutBinding(view, component);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for level_note_recy_item is invalid. Received: ", tag));
            }
            case  LAYOUT_MATERIALGAMEDIALOG: {
              if ("layout/material_game_dialog_0".equals(tag)) {
                return new MaterialGameDialogBinding(view, component);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for material_game_dialog is invalid. Received: ", tag));
            }
            // Reached from personal_point_note_recy_item and from item_credit_history, which share
            // constant 71.
            case  LAYOUT_PERSONALPOINTNOTERECYITEM: {
              if ("layout/personal_point_note_recy_item_0".equals(tag)) {
                return new ViewDataBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for personal_point_note_recy_item is invalid. Received: ", tag));
            }
            // ConstraintBindingImpl is built here and again in case 4 for
            // layout_money_record_adapter, each behind its own tag test.
            case  LAYOUT_PERSONALPURSERECYITEM: {
              if ("layout/personal_purse_recy_item_0".equals(tag)) {
                return new ConstraintBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for personal_purse_recy_item is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTHOMEV2: {
              if ("layout/fragment_home_v2_0".equals(tag)) {
                return new com.netease.kol.databinding.FragmentHomeV2BindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for fragment_home_v2 is invalid. Received: ", tag));
            }
            // The music item (77) is matched before the video item (76). Case order inside a
            // switch has no effect on which case runs.
            case  LAYOUT_ACTIVITYWRITINGMATERIALMUSICITEM: {
              if ("layout/activity_writing_material_music_item_0".equals(tag)) {
                return new com.netease.kol.databinding.ActivityWritingMaterialMusicItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for activity_writing_material_music_item is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYWRITINGMATERIALVIDEOITEM: {
              if ("layout/activity_writing_material_video_item_0".equals(tag)) {
                return new com.netease.kol.databinding.ActivityWritingMaterialVideoItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for activity_writing_material_video_item is invalid. Received: ", tag));
            }
            case  LAYOUT_LAYOUTIMAGESELECTADAPTER01EF: {
              if ("layout/layout_image_select_adapter_01ef_0".equals(tag)) {
                return new com.netease.ntunisdk.ngplugin.common.CountItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for layout_image_select_adapter_01ef is invalid. Received: ", tag));
            }
            case  LAYOUT_MSGCENTERRULE: {
              if ("layout/msg_center_rule_0".equals(tag)) {
                return new com.netease.ntunisdk.ngplugin.common.MsgCenterRuleBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for msg_center_rule is invalid. Received: ", tag));
            }
            case  LAYOUT_CHANGEUSERINFO: {
              if ("layout/change_user_info_0".equals(tag)) {
                return new com.netease.ntunisdk.ngplugin.common.ChangeUserInfoBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for change_user_info is invalid. Received: ", tag));
            }
            case  LAYOUT_LEVELPOWER: {
              if ("layout/level_power_0".equals(tag)) {
                return new com.netease.ntunisdk.ngplugin.common.LevelPowerBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for level_power is invalid. Received: ", tag));
            }
            case  LAYOUT_LAYOUTPERSONALPOINTQUESTIONACTIVITY: {
              if ("layout/layout_personal_point_question_activity_0".equals(tag)) {
                return new com.netease.ntunisdk.ngplugin.common.PointQuestionBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for layout_personal_point_question_activity is invalid. Received: ", tag));
            }
            // 92 is matched before 91 here. As with the other cases, only the value chosen by
            // INTERNAL_LAYOUT_ID_LOOKUP decides which block runs.
            case  LAYOUT_ACTIVITYCONFIGURATIONABOUTUS: {
              if ("layout/activity_configuration_about_us_0".equals(tag)) {
                return new com.netease.kol.databinding.ActivityConfigurationAboutUsBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for activity_configuration_about_us is invalid. Received: ", tag));
            }
            case  LAYOUT_CONFIGURATIONSEND: {
              if ("layout/configuration_send_0".equals(tag)) {
                return new com.netease.ntunisdk.ngplugin.common.ConfigurationSendBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for configuration_send is invalid. Received: ", tag));
            }
            case  LAYOUT_LAYOUTPERSONALPURSEGETMONEYACTIVITY: {
              if ("layout/layout_personal_purse_get_money_activity_0".equals(tag)) {
                return new com.netease.ntunisdk.ngplugin.common.PurseGetMoneyBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for layout_personal_purse_get_money_activity is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYEXCELLENTWORKDETAIL: {
              if ("layout/activity_excellent_work_detail_0".equals(tag)) {
                return new com.netease.kol.databinding.ActivityExcellentWorkDetailBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for activity_excellent_work_detail is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYCOURSEDETAIL: {
              if ("layout/activity_course_detail_0".equals(tag)) {
                return new com.netease.kol.databinding.ActivityCourseDetailBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for activity_course_detail is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYCOMPILATIONLIST: {
              if ("layout/activity_compilation_list_0".equals(tag)) {
                return new com.netease.kol.databinding.ActivityCompilationListBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for activity_compilation_list is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYPERSONALPOINTBUY: {
              if ("layout/activity_personal_point_buy_0".equals(tag)) {
                return new com.netease.kol.databinding.ActivityPersonalPointBuyBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for activity_personal_point_buy is invalid. Received: ", tag));
            }
            case  LAYOUT_REFRESHCONTENT: {
              if ("layout/refresh_content_0".equals(tag)) {
                return new com.netease.ntunisdk.ngplugin.common.RefreshContentBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for refresh_content is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYMYALLWORK: {
              if ("layout/activity_my_all_work_0".equals(tag)) {
                return new com.netease.kol.databinding.ActivityMyAllWorkBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for activity_my_all_work is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYPERSONALNOTSAVEINFORMATION: {
              if ("layout/activity_personal_not_save_information_0".equals(tag)) {
                return new com.netease.kol.databinding.ActivityPersonalNotSaveInformationBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for activity_personal_not_save_information is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYWORKADD: {
              if ("layout/activity_work_add_0".equals(tag)) {
                return new com.netease.kol.databinding.ActivityWorkAddBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for activity_work_add is invalid. Received: ", tag));
            }
            case  LAYOUT_LAYOUTCOMMENTDETAIL: {
              if ("layout/layout_comment_detail_0".equals(tag)) {
                return new com.netease.kol.databinding.LayoutCommentDetailBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for layout_comment_detail is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYUSERAGREEMENT: {
              if ("layout/activity_user_agreement_0".equals(tag)) {
                return new com.netease.kol.databinding.ActivityUserAgreementBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for activity_user_agreement is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTMINE: {
              if ("layout/fragment_mine_0".equals(tag)) {
                return new com.netease.kol.databinding.FragmentMineBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for fragment_mine is invalid. Received: ", tag));
            }
            // fragment_media is constant 97, the highest value in group 1, since (97 - 1) / 50 =
            // 1. It sits above the two cases for 95 and 96.
            case  LAYOUT_FRAGMENTMEDIA: {
              if ("layout/fragment_media_0".equals(tag)) {
                return new FragmentMediaBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for fragment_media is invalid. Received: ", tag));
            }
            // ActionTextBindingImpl is constructed with (view, component). The neighbouring kol
            // binding classes are constructed with (component, view).
            case  LAYOUT_DIALOGEXITCONFIRM: {
              if ("layout/dialog_exit_confirm_0".equals(tag)) {
                return new com.netease.ntunisdk.ngplugin.common.ActionTextBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for dialog_exit_confirm is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYCHANGETEL: {
              if ("layout/activity_change_tel_0".equals(tag)) {
                return new com.netease.kol.databinding.ActivityChangeTelBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for activity_change_tel is invalid. Received: ", tag));
            }
            // Every value from 51 to 97 has a case in this group. The default is reached only if a
            // constant in 51 to 100 enters the lookup without one.
            default: {
              return null;
            }
          }
        }
        // Group 3 spans 151 to 200 and holds only 200. Groups 2 (101 to 150) and 5 (251 to 300)
        // have no case, so any constant placed in those ranges resolves to null.
        case 3: {
          switch(localizedLayoutId) {
            case  LAYOUT_LAYOUTRECORDLISTFRAGMENT: {
              if ("layout/layout_record_list_fragment_0".equals(tag)) {
                return new SwipeListBinding(view, component);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for layout_record_list_fragment is invalid. Received: ", tag));
            }
            default: {
              return null;
            }
          }
        }
        // Group 4 spans 201 to 250 and holds the two money-record adapter layouts, 201 and 202.
        case 4: {
          switch(localizedLayoutId) {
            case  LAYOUT_LAYOUTMONEYRECORDADAPTER: {
              if ("layout/layout_money_record_adapter_0".equals(tag)) {
                // The same binding class as personal_purse_recy_item in group 1. Only the tag
                // string differs between the two cases.
                return new ConstraintBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for layout_money_record_adapter is invalid. Received: ", tag));
            }
            case  LAYOUT_LAYOUTMONEYRECORDADAPTER015B: {
              if ("layout/layout_money_record_adapter_015b_0".equals(tag)) {
                return new com.netease.ntunisdk.ngplugin.common.ItemBottomHintTextBindingImpl(view, component);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for layout_money_record_adapter_015b is invalid. Received: ", tag));
            }
            default: {
              return null;
            }
          }
        }
        // Group 6 spans 301 to 350 and holds only 340.
        case 6: {
          switch(localizedLayoutId) {
            case  LAYOUT_LAYOUTMSGCENTERHOMEADAPTER: {
              if ("layout/layout_msg_center_home_adapter_0".equals(tag)) {
                // The fully qualified name refers to the same NotificationItemBinding4 class
                // imported above and used for item_msg_center_robot in group 1.
                return new com.netease.ntunisdk.ngplugin.common.NotificationItemBinding4(view, component);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for layout_msg_center_home_adapter is invalid. Received: ", tag));
            }
            default: {
              return null;
            }
          }
        }
        // Group 8 spans 401 to 450 and holds only 450, the personal media recycler item.
        case 8: {
          switch(localizedLayoutId) {
            case  LAYOUT_PERSONALMEMEDIARECYITEM: {
              if ("layout/personal_me_media_recy_item_0".equals(tag)) {
                return new PersonalMeMediaRecyItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for personal_me_media_recy_item is invalid. Received: ", tag));
            }
            default: {
              return null;
            }
          }
        }
        // Group 11 spans 551 to 600 and holds only 570, the input dialog holder layout.
        case 11: {
          switch(localizedLayoutId) {
            case  LAYOUT_LAYOUTINPUTDIALOGHOLDER: {
              if ("layout/layout_input_dialog_holder_0".equals(tag)) {
                return new com.netease.ntunisdk.ngplugin.common.CommentDialogBindingImpl2(view, component);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for layout_input_dialog_holder is invalid. Received: ", tag));
            }
            default: {
              return null;
            }
          }
        }
        // Group 15 spans 751 to 800. It holds fragment_text_webview (751) and the message layouts
        // 780 to 789.
        case 15: {
          switch(localizedLayoutId) {
            case  LAYOUT_FRAGMENTTEXTWEBVIEW: {
              if ("layout/fragment_text_webview_0".equals(tag)) {
                return new FragmentTextWebviewBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for fragment_text_webview is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYPERSONALMESSAGE: {
              if ("layout/activity_personal_message_0".equals(tag)) {
                return new ActivityPersonalMessageBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for activity_personal_message is invalid. Received: ", tag));
            }
            case  LAYOUT_LAYOUTSYSTEMMESSAGE: {
              if ("layout/layout_system_message_0".equals(tag)) {
                return new LayoutSystemMessageBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for layout_system_message is invalid. Received: ", tag));
            }
            case  LAYOUT_LAYOUTANNOUNCEMENTMESSAGE: {
              if ("layout/layout_announcement_message_0".equals(tag)) {
                return new LayoutAnnouncementMessageBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for layout_announcement_message is invalid. Received: ", tag));
            }
            case  LAYOUT_LAYOUTINTERACTMESSAGE: {
              if ("layout/layout_interact_message_0".equals(tag)) {
                return new LayoutInteractMessageBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for layout_interact_message is invalid. Received: ", tag));
            }
            case  LAYOUT_LAYOUTQUERYACTIVITY01B0: {
              if ("layout/layout_query_activity_01b0_0".equals(tag)) {
                // CloseHeaderBinding again, as for item_label in group 1. The accepted tag here is
                // the one for layout_query_activity_01b0.
                return new CloseHeaderBinding(view, component);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for layout_query_activity_01b0 is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTSYSTEMMESSAGERECYITEM: {
              if ("layout/fragment_system_message_recy_item_0".equals(tag)) {
                return new FragmentSystemMessageRecyItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for fragment_system_message_recy_item is invalid. Received: ", tag));
            }
            case  LAYOUT_LAYOUTSYSTEMMESSAGERECYITEM: {
              if ("layout/layout_system_message_recy_item_0".equals(tag)) {
                return new LayoutSystemMessageRecyItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for layout_system_message_recy_item is invalid. Received: ", tag));
            }
            case  LAYOUT_LAYOUTINTERACTMESSAGERECYITEM: {
              if ("layout/layout_interact_message_recy_item_0".equals(tag)) {
                return new LayoutInteractMessageRecyItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for layout_interact_message_recy_item is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYANNOUNCEDETAIL: {
              if ("layout/activity_announce_detail_0".equals(tag)) {
                return new ActivityAnnounceDetailBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for activity_announce_detail is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYINTERACTMESSAGDETAIL: {
              if ("layout/activity_interact_messag_detail_0".equals(tag)) {
                return new ActivityInteractMessagDetailBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for activity_interact_messag_detail is invalid. Received: ", tag));
            }
            default: {
              return null;
            }
          }
        }
        // Group 16 spans 801 to 850. It holds 801 to 809 and the two base dialog layouts, 834 and
        // 835.
        case 16: {
          switch(localizedLayoutId) {
            case  LAYOUT_LAYOUTPROGRESSDIALOGFRAGMENT: {
              if ("layout/layout_progress_dialog_fragment_0".equals(tag)) {
                return new com.netease.ntunisdk.ngplugin.common.RoundedProgressBinding(view, component);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for layout_progress_dialog_fragment is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYPERSONPAGE: {
              if ("layout/activity_person_page_0".equals(tag)) {
                return new com.netease.kol.databinding.ActivityPersonPageBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for activity_person_page is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTWORKLIST: {
              if ("layout/fragment_work_list_0".equals(tag)) {
                return new com.netease.kol.databinding.FragmentWorkListBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for fragment_work_list is invalid. Received: ", tag));
            }
            case  LAYOUT_TASKREWARDRECYITEM: {
              if ("layout/task_reward_recy_item_0".equals(tag)) {
                return new com.netease.kol.databinding.TaskRewardRecyItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for task_reward_recy_item is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYEXCELLENTWORK: {
              if ("layout/activity_excellent_work_0".equals(tag)) {
                return new com.netease.kol.databinding.ActivityExcellentWorkBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for activity_excellent_work is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMACTIVITY: {
              if ("layout/item_activity_0".equals(tag)) {
                return new com.netease.kol.databinding.ItemActivityBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for item_activity is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYUSERWORKGALLERY: {
              if ("layout/activity_user_work_gallery_0".equals(tag)) {
                return new com.netease.kol.databinding.ActivityUserWorkGalleryBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for activity_user_work_gallery is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYUSERWORK: {
              if ("layout/activity_user_work_0".equals(tag)) {
                return new com.netease.kol.databinding.ActivityUserWorkBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for activity_user_work is invalid. Received: ", tag));
            }
            case  LAYOUT_USERWORKRECYITEM: {
              if ("layout/user_work_recy_item_0".equals(tag)) {
                return new com.netease.kol.databinding.UserWorkRecyItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for user_work_recy_item is invalid. Received: ", tag));
            }
            case  LAYOUT_BASEDIALOG: {
              if ("layout/base_dialog_0".equals(tag)) {
                // base_dialog yields DetailItemBindingImpl with (component, view). The compact
                // variant below builds a different class, with the arguments in the other order.
                return new com.netease.ntunisdk.ngplugin.common.DetailItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for base_dialog is invalid. Received: ", tag));
            }
            case  LAYOUT_BASEDIALOGCOMPACT: {
              if ("layout/base_dialog_compact_0".equals(tag)) {
                return new com.netease.ntunisdk.ngplugin.common.DialogButtonsBinding(view, component);
              }
              throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for base_dialog_compact is invalid. Received: ", tag));
            }
            default: {
              return null;
            }
          }
        }
      }
    }
    // Reached when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP, or when its quotient
    // matches no group case. Null tells the caller that this mapper has no binding for the layout.
    return null;
  }

  /**
   * Turns a root-view tag string back into its R.layout id; a null tag and an unlisted tag both
   * give 0. The alias layouts put only into INTERNAL_LAYOUT_ID_LOOKUP have no key here, so a tag
   * resolves to the main layout. For example, "layout/activity_splash_0" gives
   * R.layout.activity_splash and never R.layout.layout_splash_activity.
   */
  @Override
  public final int getLayoutId(String tag) {
    // HashMap accepts a null key and would also find nothing here, so the early return only skips
    // a lookup that would end in 0 anyway.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing, because converting a missing Integer to int would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the binding-variable name for a numeric id in InnerBrLookup; for example, 20 gives
   * "title". SparseArray.get returns null for an id with no entry, and that null is passed
   * straight back to the caller.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Multi-view variant of getDataBinder. With a null or empty array, nothing is checked at all.
   * For a listed layout, only views[0] is examined, and a missing tag there throws
   * RuntimeException. Every other path, including a tagged view of a listed layout, reaches the
   * return null at the end.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length test comes before any use of views[0], so an empty array cannot cause
    // ArrayIndexOutOfBoundsException.
    if(views != null && views.length != 0) {
      int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
      if(localizedLayoutId > 0) {
        final Object tag = views[0].getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
      }
    }
    return null;
  }

  /**
   * Holds the names of binding-variable ids 0 to 24, keyed by id. Id 0 is the library's "_all"
   * entry, which signals that every property changed. Ids 1 to 24 follow the variable names in
   * alphabetical order, so a new variable inserted alphabetically shifts the ids of every name
   * after it.
   */
  public static final class InnerBrLookup {
    /**
     * The keys 0 to 24 are contiguous and number exactly 25, so this capacity holds every entry
     * without the array growing.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(25);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "cancelTxt");
      sKeys.put(2, "commentCount");
      sKeys.put(3, "confirmTxt");
      sKeys.put(4, "content");
      sKeys.put(5, "detailBean");
      sKeys.put(6, "dialogInterface");
      sKeys.put(7, "hasPraise");
      sKeys.put(8, "hasSelectedFiles");
      sKeys.put(9, "img1");
      sKeys.put(10, "img2");
      sKeys.put(11, "img3");
      sKeys.put(12, "isCashOut");
      sKeys.put(13, "isDataRecoveryStage");
      sKeys.put(14, "itemBean");
      sKeys.put(15, "notificationData");
      sKeys.put(16, "position");
      sKeys.put(17, "praiseCount");
      sKeys.put(18, "progressData");
      sKeys.put(19, "showPager");
      sKeys.put(20, "title");
      sKeys.put(21, "type");
      sKeys.put(22, "updateInterface");
      sKeys.put(23, "versionNum");
      sKeys.put(24, "workDetail");
    }
  }

  /**
   * Maps tag strings to R.layout ids, the reverse of the tag tests in getDataBinder. Each key has
   * the form "layout/<layout name>_0", matching the literal its layout's case compares against. An
   * edit to a tag in either place has to be repeated in the other, or getLayoutId and
   * getDataBinder will disagree about the layout.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * 72 is only an initial capacity. The puts below exceed it, and the HashMap rehashes as they
     * arrive.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(72);

    static {
      // HashMap.put replaces the value of a repeated key. No key repeats here, so each tag keeps
      // exactly the id given on its line.
      sKeys.put("layout/activity_change_user_info_0", R.layout.activity_change_user_info);
      sKeys.put("layout/activity_configuration_send_0", R.layout.activity_configuration_send);
      sKeys.put("layout/activity_create_helper_0", R.layout.activity_create_helper);
      sKeys.put("layout/activity_excellent_work_detail_new_0", R.layout.activity_excellent_work_detail_new);
      sKeys.put("layout/activity_icon_bg_0", R.layout.activity_icon_bg);
      sKeys.put("layout/activity_level_note_0", R.layout.activity_level_note);
      sKeys.put("layout/activity_level_powers_new_0", R.layout.activity_level_powers_new);
      sKeys.put("layout/activity_level_rule_0", R.layout.activity_level_rule);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_mine_top_bg_0", R.layout.activity_mine_top_bg);
      sKeys.put("layout/activity_person_portrait_0", R.layout.activity_person_portrait);
      sKeys.put("layout/activity_personal_information_0", R.layout.activity_personal_information);
      sKeys.put("layout/activity_personal_point_0", R.layout.activity_personal_point);
      sKeys.put("layout/activity_personal_point_note_0", R.layout.activity_personal_point_note);
      sKeys.put("layout/activity_personal_point_rule_0", R.layout.activity_personal_point_rule);
      sKeys.put("layout/activity_personal_purse_0", R.layout.activity_personal_purse);
      sKeys.put("layout/activity_personal_purse_detail_0", R.layout.activity_personal_purse_detail);
      sKeys.put("layout/activity_personal_purse_list_0", R.layout.activity_personal_purse_list);
      sKeys.put("layout/activity_privacy_0", R.layout.activity_privacy);
      sKeys.put("layout/activity_purse_get_money_0", R.layout.activity_purse_get_money);
      sKeys.put("layout/activity_query_0", R.layout.activity_query);
      // Only activity_splash's id is stored for this tag. layout_splash_activity, which shares the
      // splash case, gets no entry of its own, so looking up this tag never returns its id.
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_system_message_detail_0", R.layout.activity_system_message_detail);
      sKeys.put("layout/activity_user_advice_0", R.layout.activity_user_advice);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/activity_web2_0", R.layout.activity_web2);
      sKeys.put("layout/dialog_comment_0", R.layout.dialog_comment);
      sKeys.put("layout/dialog_dou_yin_contribute_0", R.layout.dialog_dou_yin_contribute);
      sKeys.put("layout/dialog_download_progress_0", R.layout.dialog_download_progress);
      sKeys.put("layout/dialog_paper_detail_edit_prize_0", R.layout.dialog_paper_detail_edit_prize);
      sKeys.put("layout/dialog_paper_upload_file_0", R.layout.dialog_paper_upload_file);
      sKeys.put("layout/dialog_reward_result_0", R.layout.dialog_reward_result);
      sKeys.put("layout/dialog_tips_0", R.layout.dialog_tips);
      sKeys.put("layout/dialog_tips_red_0", R.layout.dialog_tips_red);
      sKeys.put("layout/dialog_update_0", R.layout.dialog_update);
      sKeys.put("layout/filter_dialog_0", R.layout.filter_dialog);
      sKeys.put("layout/fragment_advice_commit_success_0", R.layout.fragment_advice_commit_success);
      sKeys.put("layout/fragment_collect_0", R.layout.fragment_collect);
      sKeys.put("layout/fragment_course_0", R.layout.fragment_course);
      sKeys.put("layout/fragment_creative_0", R.layout.fragment_creative);
      sKeys.put("layout/fragment_event_detail_0", R.layout.fragment_event_detail);
      sKeys.put("layout/fragment_event_publicity_0", R.layout.fragment_event_publicity);
      sKeys.put("layout/fragment_home_new_0", R.layout.fragment_home_new);
      sKeys.put("layout/fragment_information_leave_0", R.layout.fragment_information_leave);
      sKeys.put("layout/fragment_information_new_0", R.layout.fragment_information_new);
      sKeys.put("layout/fragment_material_0", R.layout.fragment_material);
      sKeys.put("layout/fragment_material_list_0", R.layout.fragment_material_list);
      sKeys.put("layout/fragment_mine_not_login_0", R.layout.fragment_mine_not_login);
      sKeys.put("layout/fragment_user_info_0", R.layout.fragment_user_info);
      sKeys.put("layout/fragment_user_protocol_0", R.layout.fragment_user_protocol);
      sKeys.put("layout/fragment_wallet_note_0", R.layout.fragment_wallet_note);
      sKeys.put("layout/fragment_writing_course_recy_item_0", R.layout.fragment_writing_course_recy_item);
      sKeys.put("layout/item_address_info_0", R.layout.item_address_info);
      sKeys.put("layout/item_collect_material_0", R.layout.item_collect_material);
      // item_excellent_work_base has no key of its own. The header tag is the only one that maps
      // back, and it maps to item_excellent_work_header.
      sKeys.put("layout/item_excellent_work_header_0", R.layout.item_excellent_work_header);
      sKeys.put("layout/item_label_0", R.layout.item_label);
      sKeys.put("layout/item_material_0", R.layout.item_material);
      sKeys.put("layout/item_msg_account_change_0", R.layout.item_msg_account_change);
      sKeys.put("layout/item_msg_center_robot_0", R.layout.item_msg_center_robot);
      sKeys.put("layout/item_msg_latest_activities_0", R.layout.item_msg_latest_activities);
      sKeys.put("layout/item_msg_mcn_invite_0", R.layout.item_msg_mcn_invite);
      sKeys.put("layout/item_msg_result_notification_0", R.layout.item_msg_result_notification);
      sKeys.put("layout/item_product_auth_add_image_0", R.layout.item_product_auth_add_image);
      sKeys.put("layout/item_task_reward_0", R.layout.item_task_reward);
      sKeys.put("layout/item_task_reward_address_0", R.layout.item_task_reward_address);
      sKeys.put("layout/layout_comment_item_0", R.layout.layout_comment_item);
      sKeys.put("layout/layout_comment_reply_item_0", R.layout.layout_comment_reply_item);
      sKeys.put("layout/layout_subscribe_0", R.layout.layout_subscribe);
      sKeys.put("layout/level_note_recy_item_0", R.layout.level_note_recy_item);
      sKeys.put("layout/material_game_dialog_0", R.layout.material_game_dialog);
      sKeys.put("layout/personal_point_note_recy_item_0", R.layout.personal_point_note_recy_item);
      sKeys.put("layout/personal_purse_recy_item_0", R.layout.personal_purse_recy_item);
      sKeys.put("layout/fragment_home_v2_0", R.layout.fragment_home_v2);
      sKeys.put("layout/activity_writing_material_music_item_0", R.layout.activity_writing_material_music_item);
      sKeys.put("layout/activity_writing_material_video_item_0", R.layout.activity_writing_material_video_item);
      sKeys.put("layout/layout_image_select_adapter_01ef_0", R.layout.layout_image_select_adapter_01ef);
      sKeys.put("layout/msg_center_rule_0", R.layout.msg_center_rule);
      sKeys.put("layout/change_user_info_0", R.layout.change_user_info);
      sKeys.put("layout/level_power_0", R.layout.level_power);
      sKeys.put("layout/layout_personal_point_question_activity_0", R.layout.layout_personal_point_question_activity);
      sKeys.put("layout/layout_personal_purse_get_money_activity_0", R.layout.layout_personal_purse_get_money_activity);
      sKeys.put("layout/configuration_send_0", R.layout.configuration_send);
      sKeys.put("layout/activity_configuration_about_us_0", R.layout.activity_configuration_about_us);
      sKeys.put("layout/activity_excellent_work_detail_0", R.layout.activity_excellent_work_detail);
      sKeys.put("layout/activity_course_detail_0", R.layout.activity_course_detail);
      sKeys.put("layout/activity_compilation_list_0", R.layout.activity_compilation_list);
      sKeys.put("layout/activity_personal_point_buy_0", R.layout.activity_personal_point_buy);
      sKeys.put("layout/refresh_content_0", R.layout.refresh_content);
      sKeys.put("layout/activity_my_all_work_0", R.layout.activity_my_all_work);
      sKeys.put("layout/activity_personal_not_save_information_0", R.layout.activity_personal_not_save_information);
      sKeys.put("layout/activity_work_add_0", R.layout.activity_work_add);
      sKeys.put("layout/layout_comment_detail_0", R.layout.layout_comment_detail);
      sKeys.put("layout/activity_user_agreement_0", R.layout.activity_user_agreement);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/dialog_exit_confirm_0", R.layout.dialog_exit_confirm);
      sKeys.put("layout/activity_change_tel_0", R.layout.activity_change_tel);
      sKeys.put("layout/fragment_media_0", R.layout.fragment_media);
      sKeys.put("layout/personal_me_media_recy_item_0", R.layout.personal_me_media_recy_item);
      // The keys from here on belong to the layouts with constants above 97. Their resource ids
      // come back from getLayoutId the same way as the earlier ones.
      sKeys.put("layout/layout_record_list_fragment_0", R.layout.layout_record_list_fragment);
      sKeys.put("layout/layout_money_record_adapter_0", R.layout.layout_money_record_adapter);
      sKeys.put("layout/layout_money_record_adapter_015b_0", R.layout.layout_money_record_adapter_015b);
      sKeys.put("layout/layout_msg_center_home_adapter_0", R.layout.layout_msg_center_home_adapter);
      sKeys.put("layout/layout_input_dialog_holder_0", R.layout.layout_input_dialog_holder);
      sKeys.put("layout/fragment_text_webview_0", R.layout.fragment_text_webview);
      sKeys.put("layout/layout_progress_dialog_fragment_0", R.layout.layout_progress_dialog_fragment);
      sKeys.put("layout/activity_person_page_0", R.layout.activity_person_page);
      sKeys.put("layout/fragment_work_list_0", R.layout.fragment_work_list);
      sKeys.put("layout/task_reward_recy_item_0", R.layout.task_reward_recy_item);
      sKeys.put("layout/activity_excellent_work_0", R.layout.activity_excellent_work);
      sKeys.put("layout/item_activity_0", R.layout.item_activity);
      sKeys.put("layout/activity_user_work_gallery_0", R.layout.activity_user_work_gallery);
      sKeys.put("layout/activity_user_work_0", R.layout.activity_user_work);
      sKeys.put("layout/user_work_recy_item_0", R.layout.user_work_recy_item);
      sKeys.put("layout/base_dialog_0", R.layout.base_dialog);
      sKeys.put("layout/base_dialog_compact_0", R.layout.base_dialog_compact);
      sKeys.put("layout/activity_personal_message_0", R.layout.activity_personal_message);
      sKeys.put("layout/layout_system_message_0", R.layout.layout_system_message);
      sKeys.put("layout/layout_announcement_message_0", R.layout.layout_announcement_message);
      sKeys.put("layout/layout_interact_message_0", R.layout.layout_interact_message);
      sKeys.put("layout/layout_query_activity_01b0_0", R.layout.layout_query_activity_01b0);
      sKeys.put("layout/fragment_system_message_recy_item_0", R.layout.fragment_system_message_recy_item);
      sKeys.put("layout/layout_system_message_recy_item_0", R.layout.layout_system_message_recy_item);
      sKeys.put("layout/layout_interact_message_recy_item_0", R.layout.layout_interact_message_recy_item);
      sKeys.put("layout/activity_announce_detail_0", R.layout.activity_announce_detail);
      sKeys.put("layout/activity_interact_messag_detail_0", R.layout.activity_interact_messag_detail);
    }
  }
}
