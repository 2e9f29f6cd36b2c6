/*
 * Declares one abstract method for each activity listed, with the activity class as its return
 * type. Dagger's @ContributesAndroidInjector turns each method into a module that defines a
 * subcomponent for that activity and puts its factory into a map keyed by the activity class. The
 * methods are never called and their order has no effect, since the result is a map. Only the
 * return type sets the key; the method name only fixes the module's class name, as
 * ActivityBindingModule_BindAnnounceDetailActivity below comes from bindAnnounceDetailActivity. An
 * activity injected through this map without an entry here fails when injection is attempted.
 */
package com.netease.kol.di;

import com.netease.kol.activity.AnnounceDetailActivity;
import com.netease.kol.activity.ChangeTelActivity;
import com.netease.kol.activity.ChangeUserInfoActivity;
import com.netease.kol.activity.CollectListActivity;
import com.netease.kol.activity.CompilationListActivity;
import com.netease.kol.activity.ConfigurationAboutUsActivity;
import com.netease.kol.activity.ConfigurationSendActivity;
import com.netease.kol.activity.ConfigurationUserAgreementActivity;
import com.netease.kol.activity.CourseDetailActivity;
import com.netease.kol.activity.ExcellentWorkActivity;
import com.netease.kol.activity.ExcellentWorkDetailActivity;
import com.netease.kol.activity.IconBgActivity;
import com.netease.kol.activity.InteractMessageDetailActivity;
import com.netease.kol.activity.LevelNoteActivity;
import com.netease.kol.activity.LevelPowerActivity;
import com.netease.kol.activity.LevelRuleActivity;
import com.netease.kol.activity.LogoutAccountActivity;
import com.netease.kol.activity.MainActivity;
import com.netease.kol.activity.MeMediaBindCourseActivity;
import com.netease.kol.activity.MeMediaSelectionActivity;
import com.netease.kol.activity.MineTopBgActivity;
import com.netease.kol.activity.PersonPageActivity;
import com.netease.kol.activity.PersonPortraitActivity;
import com.netease.kol.activity.PersonalAdviceActivity;
import com.netease.kol.activity.PersonalBankCardBindActivity;
import com.netease.kol.activity.PersonalInformationActivity;
import com.netease.kol.activity.PersonalInformationNotSavedActivity;
import com.netease.kol.activity.PersonalInformationSavedActivity;
import com.netease.kol.activity.PersonalMeMediaAddLableActivity;
import com.netease.kol.activity.PersonalMeMediaBindActivity;
import com.netease.kol.activity.PersonalMeMediaInformationActivity;
import com.netease.kol.activity.PersonalMessageActivity;
import com.netease.kol.activity.PersonalPointActivity;
import com.netease.kol.activity.PersonalPointBuyActivity;
import com.netease.kol.activity.PersonalPointNoteActivity;
import com.netease.kol.activity.PersonalPointQuestionActivity;
import com.netease.kol.activity.PersonalPurseAccountActivity;
import com.netease.kol.activity.PersonalPurseActivity;
import com.netease.kol.activity.PersonalPurseDetailActivity;
import com.netease.kol.activity.PersonalPurseGetListActivity;
import com.netease.kol.activity.PersonalPurseGetMoneyActivity;
import com.netease.kol.activity.PersonalTaskDetailActivity;
import com.netease.kol.activity.applypaper.EventDetailActivity;
import com.netease.kol.activity.task.TaskDetailActivity;
import com.netease.kol.activity.task.TaskRankingActivity;
import com.netease.kol.activity.PrivacyActivity;
import com.netease.kol.activity.QueryActivity;
import com.netease.kol.activity.QueryResultActivity;
import com.netease.kol.activity.SplashActivity;
import com.netease.kol.activity.SquareWebViewActivity;
import com.netease.kol.activity.SystemMessageDetailActivity;
import com.netease.kol.activity.TaskCategoryTabActivity;
import com.netease.kol.activity.TaskListActivity;
import com.netease.kol.activity.UserWorkActivity;
import com.netease.kol.activity.WebActivity;
import com.netease.kol.activity.WebActivity2;
import com.netease.kol.activity.WorkAddActivity;
import com.netease.kol.activity.WorkShowActivity;
import com.netease.kol.activity.WritingCoursePlayingActivity;
import com.netease.kol.activity.WritingIntroductionWorkActivity;
import com.netease.kol.activity.WritingMateriaMusicAcitivity;
import com.netease.kol.activity.WritingMaterialPictureActivity;
import com.netease.kol.activity.WritingMaterialVideoDetailActivity;
import com.netease.kol.activity.applypaper.PaperBoardActivity;
import com.netease.kol.activity.applypaper.PaperDetailActivity;
import com.netease.kol.activity.applypaper.PaperDutyListActivity;
import com.netease.kol.activity.applypaper.SubmitPaperWorkActivity;
import com.netease.kol.activity.creative.CourseDetailV2Activity;
import com.netease.kol.activity.creative.MaterialDetailActivity;
import com.netease.kol.activity.creative.MaterialReportActivity;
import com.netease.kol.activity.creative.MaterialUploadActivity;
import com.netease.kol.activity.databoard.RecentWorksListActivity;
import com.netease.kol.activity.databoard.ThirdAccountAuthActivity;
import com.netease.kol.activity.me.PersonalActivity;
import com.netease.kol.activity.me.MineDataCenterActivity;
import com.netease.kol.activity.excellentwork.WorkSnapshotActivity;
import com.netease.kol.activity.submitwork.WorkShowV2Activity;
import com.netease.kol.activity.submitwork.WorkAddV2Activity;
import com.netease.kol.activity.me.UserLabelActivity;
import com.netease.kol.activity.msgcenter.MsgCenterHomeActivity;
import com.netease.kol.activity.msgcenter.MsgCommentLikeActivity;
import com.netease.kol.activity.msgcenter.MsgSystemMessageActivity;
import com.netease.kol.activity.msgcenter.MsgCreateHelperActivity;
import com.netease.kol.activity.me.UserNewLabelActivity;
import com.netease.kol.activity.setting.AboutUsActivity;
import com.netease.kol.activity.setting.PrivacySettingActivity;

import dagger.android.ContributesAndroidInjector;

/**
 * 利用@ContributesAndroidInjector创建Android中Activity与AndroidInjector<Activity>.Factory的Module
 */
@dagger.Module
abstract class ActivityBindingModule {
    /**
     * Each entry, this one included, lists no modules in the annotation, so its subcomponent adds
     * no bindings and injects the activity only from what the parent component provides.
     */
    @ContributesAndroidInjector
    abstract MainActivity bindMainActivity();

    /**
     * Renaming this method renames the module Dagger produces, but the map key stays
     * SplashActivity.class because it comes from the return type alone.
     */
    @ContributesAndroidInjector
    abstract SplashActivity bindSplashActivity();

    /**
     * Lookup goes by the exact runtime class of the activity, so WebActivity and WebActivity2 each
     * need their own entry, even if one extended the other.
     */
    @ContributesAndroidInjector
    abstract WebActivity bindWebActivity();

    @ContributesAndroidInjector
    abstract WebActivity2 bindWebActivity2();

    /**
     * QueryActivity and QueryResultActivity get separate subcomponents; the only thing two entries
     * share is the parent component they both hang from.
     */
    @ContributesAndroidInjector
    abstract QueryActivity bindQueryActivity();

    @ContributesAndroidInjector
    abstract QueryResultActivity bindQueryResultActivity();

    /**
     * Produces ActivityBindingModule_BindAnnounceDetailActivity, which holds the
     * AnnounceDetailActivity subcomponent and its class-keyed factory binding.
     */
    @ContributesAndroidInjector
    abstract AnnounceDetailActivity bindAnnounceDetailActivity();

    /**
     * The factory's create call receives the activity instance itself, and each call builds a new
     * subcomponent for that one instance.
     */
    @ContributesAndroidInjector
    abstract SystemMessageDetailActivity bindSystemMessageDetailActivity();

    /**
     * The interaction and system message detail screens are separate keys, each backed by its own
     * subcomponent.
     */
    @ContributesAndroidInjector
    abstract InteractMessageDetailActivity bindInteractMessageDetailActivity();

    /**
     * The wallet and purse screens down to bindPersonalBankCardBindActivity use imported types;
     * the entries after it name their classes fully instead, which binds them the same way.
     */
    @ContributesAndroidInjector
    abstract PersonalPurseActivity bindPersonalPurseActivity();

    @ContributesAndroidInjector
    abstract PersonalPurseAccountActivity bindPersonalPurseAccountActivity();

    @ContributesAndroidInjector
    abstract PersonalPurseGetMoneyActivity bindPersonalPurseGetMoneyActivity();

    @ContributesAndroidInjector
    abstract PersonalPurseGetListActivity bindPersonalPurseGetListActivity();

    @ContributesAndroidInjector
    abstract PersonalBankCardBindActivity bindPersonalBankCardBindActivity();

    /**
     * A fully qualified return type works the same as an imported one here; the key is
     * com.netease.kol.activity.wallet.IncomeCenterActivity.class either way.
     */
    @ContributesAndroidInjector
    abstract com.netease.kol.activity.wallet.IncomeCenterActivity bindIncomeCenterActivity();

    /**
     * The address screens live in their own package but register into the same map as every other
     * entry in this module.
     */
    @ContributesAndroidInjector
    abstract com.netease.kol.activity.address.SaveAddressActivity bindSaveAddressActivity();

    @ContributesAndroidInjector
    abstract com.netease.kol.activity.address.AddressListActivity bindAddressListActivity();

    @ContributesAndroidInjector
    abstract com.netease.kol.activity.wallet.IncomeDetailActivity bindIncomeDetailActivity();

    @ContributesAndroidInjector
    abstract com.netease.kol.activity.wallet.IncomeItemDetailActivity bindIncomeItemDetailActivity();

    @ContributesAndroidInjector
    abstract com.netease.kol.activity.wallet.BindPayMethodActivity bindBindPayMethodActivity();

    @ContributesAndroidInjector
    abstract com.netease.kol.activity.wallet.BindBankCardActivity bindBindBankCardActivity();

    @ContributesAndroidInjector
    abstract com.netease.kol.activity.wallet.RealNameAuthActivity bindRealNameAuthActivity();

    @ContributesAndroidInjector
    abstract com.netease.kol.activity.wallet.IncomeTaxAuthActivity bindIncomeTaxAuthActivity();

    @ContributesAndroidInjector
    abstract com.netease.kol.activity.wallet.RewardAppealRecordActivity bindRewardAppealRecordActivity();

    @ContributesAndroidInjector
    abstract com.netease.kol.activity.wallet.RewardAppealDetailActivity bindRewardAppealDetailActivity();

    /**
     * The group management screens, from here to bindGroupQuestionActivity, each get their own
     * entry; one subcomponent never serves two activity classes.
     */
    @ContributesAndroidInjector
    abstract com.netease.kol.activity.group.GroupManageActivity bindGroupManageActivity();

    @ContributesAndroidInjector
    abstract com.netease.kol.activity.group.JoinGroupActivity bindJoinGroupActivity();

    @ContributesAndroidInjector
    abstract com.netease.kol.activity.group.GroupInfoEditActivity bindGroupInfoEditActivity();

    @ContributesAndroidInjector
    abstract com.netease.kol.activity.group.GroupInfoTextEditActivity bindGroupInfoTextEditActivity();

    @ContributesAndroidInjector
    abstract com.netease.kol.activity.group.GroupChangeAvatarActivity bindGroupChangeAvatarActivity();

    @ContributesAndroidInjector
    abstract com.netease.kol.activity.group.GroupMemberActivity bindGroupMemberActivity();

    @ContributesAndroidInjector
    abstract com.netease.kol.activity.group.GroupMemberInfoActivity bindGroupMemberInfoActivity();

    @ContributesAndroidInjector
    abstract com.netease.kol.activity.group.MultiMemberHandleActivity bindMultiMemberHandleActivity();

    @ContributesAndroidInjector
    abstract com.netease.kol.activity.group.GroupPredictIncomeActivity bindGroupPredictIncomeActivity();

    @ContributesAndroidInjector
    abstract com.netease.kol.activity.group.GroupQuestionActivity bindGroupQuestionActivity();

    /**
     * The method name and the return type differ: the key is PersonalTaskDetailActivity.class,
     * while the module is named ActivityBindingModule_BindPersonalCommentDetailActivity.
     */
    @ContributesAndroidInjector
    abstract PersonalTaskDetailActivity bindPersonalCommentDetailActivity();

    /**
     * EventDetailActivity is imported from the applypaper package, not from
     * com.netease.kol.activity, so this key is the applypaper class.
     */
    @ContributesAndroidInjector
    abstract EventDetailActivity bindEventDetailActivity();

    @ContributesAndroidInjector
    abstract TaskDetailActivity bindTaskDetailActivity();

    @ContributesAndroidInjector
    abstract TaskRankingActivity bindTaskRankingActivity();

    /**
     * The module name keeps the method's spelling, giving
     * ActivityBindingModule_BindBatchUploadScreenshotActivity.
     */
    @ContributesAndroidInjector
    abstract com.netease.kol.activity.batch_upload_screenshot.BatchUploadScreenshotActivity bindBatchUploadScreenshotActivity();

    @ContributesAndroidInjector
    abstract com.netease.kol.activity.task.NewAuthorTaskListActivity bindNewAuthorTaskListActivity();

    @ContributesAndroidInjector
    abstract com.netease.kol.activity.task.NewAuthorTaskWorksActivity bindNewAuthorTaskWorksActivity();

    @ContributesAndroidInjector
    abstract com.netease.kol.activity.task.TaskInvisibleActivity bindTaskInvisibleActivity();

    /**
     * Here too name and type part ways: the key is PersonalPurseDetailActivity.class, and the
     * method name only labels the module.
     */
    @ContributesAndroidInjector
    abstract PersonalPurseDetailActivity bindPersonalAlipayBindActivity();

    /**
     * ChangeUserInfoActivity and ChangeTelActivity follow; their modules appear below as
     * ActivityBindingModule_BindChangeUserInfoActivity and
     * ActivityBindingModule_BindChangeTelActivity.
     */
    @ContributesAndroidInjector
    abstract ChangeUserInfoActivity bindChangeUserInfoActivity();

    @ContributesAndroidInjector
    abstract ChangeTelActivity bindChangeTelActivity();

    @ContributesAndroidInjector
    abstract TaskListActivity bindTaskListActivity();

    @ContributesAndroidInjector
    abstract LevelRuleActivity bindLevelRuleActivity();

    @ContributesAndroidInjector
    abstract LevelNoteActivity bindLevelNoteActivity();

    @ContributesAndroidInjector
    abstract LevelPowerActivity bindLevelPowerActivity();

    /**
     * CourseDetailActivity here is the com.netease.kol.activity class; CourseDetailV2Activity from
     * the creative package is registered on its own further down.
     */
    @ContributesAndroidInjector
    abstract CourseDetailActivity bindCourseDetailActivity();

    @ContributesAndroidInjector
    abstract WritingMaterialVideoDetailActivity bindWritingMaterialVideoDetailActivity();

    @ContributesAndroidInjector
    abstract WritingMaterialPictureActivity bindWritingMaterialPictureActivity();

    /**
     * Names and types are used exactly as declared, spelling included; the key is
     * WritingMateriaMusicAcitivity.class.
     */
    @ContributesAndroidInjector
    abstract WritingMateriaMusicAcitivity bindWritingMateriaMusicAcitivity();

    /**
     * bindMyAllWorkActivity registers WorkShowActivity.class; the key follows the return type, so
     * a lookup by any other class finds nothing here.
     */
    @ContributesAndroidInjector
    abstract WorkShowActivity bindMyAllWorkActivity();

    /**
     * Likewise this entry's key is WorkAddActivity.class; WorkAddV2Activity further down is a
     * separate class with its own entry.
     */
    @ContributesAndroidInjector
    abstract WorkAddActivity bindWorkAddNotLinkActivity();

    @ContributesAndroidInjector
    abstract WritingCoursePlayingActivity bindWritingCoursePlayingActivity();

    @ContributesAndroidInjector
    abstract WritingIntroductionWorkActivity bindWritingIntroductionWorkActivity();

    @ContributesAndroidInjector
    abstract PersonalPointActivity bindPersonalPointActivity();

    @ContributesAndroidInjector
    abstract PersonalPointQuestionActivity bindPersonalPointQuestionActivity();

    @ContributesAndroidInjector
    abstract PersonalPointNoteActivity bindPersonalPointNoteActivity();

    @ContributesAndroidInjector
    abstract PersonalPointBuyActivity bindPersonalPointBuyActivity();

    @ContributesAndroidInjector
    abstract PersonalInformationActivity bindPersonalInformationActivity();

    @ContributesAndroidInjector
    abstract PersonalMeMediaInformationActivity bindPersonalMeMediaInformationActivity();

    @ContributesAndroidInjector
    abstract MeMediaSelectionActivity bindMeMediaSelectionActivity();

    @ContributesAndroidInjector
    abstract PersonalMeMediaAddLableActivity bindPersonalMeMediaAddLableActivity();

    @ContributesAndroidInjector
    abstract PersonalMeMediaBindActivity bindPersonalMeMediaBindActivity();

    @ContributesAndroidInjector
    abstract MeMediaBindCourseActivity bindMeMediaBindCourseActivity();

    /**
     * PrivacyActivity here and PrivacySettingActivity from the setting package further down are
     * separate classes and separate keys.
     */
    @ContributesAndroidInjector
    abstract PrivacyActivity bindPrivacyActivity();

    @ContributesAndroidInjector
    abstract PersonalInformationSavedActivity bindPersonalInformationSavedActivity();

    @ContributesAndroidInjector
    abstract ExcellentWorkActivity bindExcellentWorkActivity();

    @ContributesAndroidInjector
    abstract PersonPortraitActivity bindPersonPortraitActivity();

    @ContributesAndroidInjector
    abstract PersonPageActivity bindPersonPageActivity();

    @ContributesAndroidInjector
    abstract PersonalAdviceActivity bindPersonalAdviceActivity();

    @ContributesAndroidInjector
    abstract PersonalMessageActivity bindPersonalMessageActivity();

    @ContributesAndroidInjector
    abstract PersonalInformationNotSavedActivity bindPersonalInformationNotSavedActivity();

    /**
     * The community screens come from the com.netease.kolcommunity packages, yet they are
     * registered in this module, so their injectors resolve against the same parent component as
     * the rest.
     */
    @ContributesAndroidInjector
    abstract com.netease.kolcommunity.activity.CommunityPostDetailActivity bindCommunityPostDetailActivity();

    @ContributesAndroidInjector
    abstract com.netease.kolcommunity.activity.CommunityEditorActivity bindCommunityEditorActivity();

    @ContributesAndroidInjector
    abstract com.netease.kolcommunity.activity.CommunitySearchActivity bindCommunitySearchActivity();

    @ContributesAndroidInjector
    abstract com.netease.kolcommunity.activity.CommunityPublishSuccessActivity bindCommunityPublishSuccessActivity();

    @ContributesAndroidInjector
    abstract com.netease.kolcommunity.activity.CommunityVideoActivity bindCommunityVideoActivity();

    @ContributesAndroidInjector
    abstract CollectListActivity bindCollectListActivity();

    @ContributesAndroidInjector
    abstract MaterialDetailActivity bindMaterialDetailActivity();

    @ContributesAndroidInjector
    abstract MaterialUploadActivity bindMaterialUploadActivity();

    @ContributesAndroidInjector
    abstract MaterialReportActivity bindMaterialReportActivity();

    @ContributesAndroidInjector
    abstract TaskCategoryTabActivity bindTaskCategoryTabActivity();

    /**
     * The applypaper screens are imported; their keys are the applypaper classes, as with
     * EventDetailActivity above.
     */
    @ContributesAndroidInjector
    abstract PaperDetailActivity bindPaperDetailActivity();

    @ContributesAndroidInjector
    abstract PaperDutyListActivity bindPaperDutyListActivity();

    @ContributesAndroidInjector
    abstract PaperBoardActivity bindPaperBoardActivity();

    @ContributesAndroidInjector
    abstract SubmitPaperWorkActivity bindSubmitPaperWorkActivity();

    @ContributesAndroidInjector
    abstract UserWorkActivity bindUserWorkActivity();

    @ContributesAndroidInjector
    abstract IconBgActivity bindIconBgActivity();

    @ContributesAndroidInjector
    abstract CompilationListActivity bindCompilationListActivity();

    @ContributesAndroidInjector
    abstract CourseDetailV2Activity bindCourseDetailV2Activity();

    @ContributesAndroidInjector
    abstract UserLabelActivity bindUserLabelActivity();

    /**
     * The message center screens run from here to bindMsgCreateHelperActivity, with two other
     * entries between them; position in the class does not matter to the map.
     */
    @ContributesAndroidInjector
    abstract MsgCenterHomeActivity bindMsgCenterHomeActivity();

    @ContributesAndroidInjector
    abstract MsgCommentLikeActivity bindMsgCommentLikeActivity();

    @ContributesAndroidInjector
    abstract MsgSystemMessageActivity bindMsgSystemMessageActivity();

    @ContributesAndroidInjector
    abstract com.netease.kol.activity.report.CommentReportActivity bindCommentReportActivity();

    @ContributesAndroidInjector
    abstract com.netease.kol.activity.setting.CommunityConventionActivity bindCommunityConventionActivity();

    @ContributesAndroidInjector
    abstract MsgCreateHelperActivity bindMsgCreateHelperActivity();

    @ContributesAndroidInjector
    abstract UserNewLabelActivity bindUserNewLabelActivity();

    /**
     * AboutUsActivity from the setting package and ConfigurationAboutUsActivity further down are
     * two distinct keys.
     */
    @ContributesAndroidInjector
    abstract AboutUsActivity bindAboutUsActivity();

    @ContributesAndroidInjector
    abstract PrivacySettingActivity bindPrivacySettingActivity();

    /**
     * MaterialAndCourseActivity is fully qualified, unlike the imported creative screens
     * MaterialDetailActivity and CourseDetailV2Activity; both forms register the same way.
     */
    @ContributesAndroidInjector
    abstract com.netease.kol.activity.creative.MaterialAndCourseActivity bindMaterialAndCourseActivity();

    @ContributesAndroidInjector
    abstract com.netease.kol.activity.excellentwork.ExcellentWorkListActivity bindExcellentWorkListActivity();

    /**
     * Two classes share the simple name ExcellentWorkDetailActivity. This entry names the
     * excellentwork one fully because the import already ties the simple name to
     * com.netease.kol.activity.ExcellentWorkDetailActivity, which bindExcellentWorkDetailActivity
     * registers further down. Being distinct classes, they form distinct keys.
     */
    @ContributesAndroidInjector
    abstract com.netease.kol.activity.excellentwork.ExcellentWorkDetailActivity bindExcellentWorkDetailV2Activity();

    @ContributesAndroidInjector
    abstract com.netease.kol.activity.me.MineCollectActivity bindMineCollectActivity();

    @ContributesAndroidInjector
    abstract com.netease.kol.activity.me.MyMaterialActivity bindMyMaterialActivity();

    /**
     * PersonalActivity comes from the me package and is a different key from
     * PersonalInformationActivity and the other Personal screens above.
     */
    @ContributesAndroidInjector
    abstract PersonalActivity bindPersonalActivity();

    @ContributesAndroidInjector
    abstract MineDataCenterActivity bindMineDataCenterActivity();

    /**
     * The trade entries run to bindTradeWorkBoardActivity; this method keeps the class's own
     * spelling, TradeOderListActivity, which also names its module.
     */
    @ContributesAndroidInjector
    abstract com.netease.kol.activity.trade.TradeOderListActivity bindTradeOderListActivity();

    @ContributesAndroidInjector
    abstract com.netease.kol.activity.trade.TradeOrderDetailActivity bindTradeOrderDetailActivity();

    @ContributesAndroidInjector
    abstract com.netease.kol.activity.trade.TradeOrderApplyActivity bindTradeOrderApplyActivity();

    @ContributesAndroidInjector
    abstract com.netease.kol.activity.trade.TradeApplyManageActivity bindTradeApplyManageActivity();

    @ContributesAndroidInjector
    abstract com.netease.kol.activity.trade.TradeSelectPlatformActivity bindTradeSelectPlatformActivity();

    @ContributesAndroidInjector
    abstract com.netease.kol.activity.trade.TradeSubmitWorkDataActivity bindTradeSubmitWorkDataActivity();

    @ContributesAndroidInjector
    abstract com.netease.kol.activity.trade.TradeWorkBoardActivity bindTradeWorkBoardActivity();

    /**
     * The product creator screens, through bindProductSubmitDataActivity, use fully qualified
     * procreator types and so need no imports.
     */
    @ContributesAndroidInjector
    abstract com.netease.kol.activity.procreator.ProductCreatorActivity bindProductCreatorActivity();

    @ContributesAndroidInjector
    abstract com.netease.kol.activity.procreator.ProductAuthRequestActivity bindProductAuthRequestActivity();

    @ContributesAndroidInjector
    abstract com.netease.kol.activity.procreator.ProductAuthActivity bindProductAuthActivity();

    @ContributesAndroidInjector
    abstract com.netease.kol.activity.procreator.ProductAuthQAActivity bindProductAuthQAActivity();

    @ContributesAndroidInjector
    abstract com.netease.kol.activity.procreator.ProductSubmitDataActivity bindProductSubmitDataActivity();

    /**
     * WorkSnapshotActivity is imported from the excellentwork package, alongside the fully
     * qualified excellentwork entries above.
     */
    @ContributesAndroidInjector
    abstract WorkSnapshotActivity bindWorkSnapshotActivity();

    /**
     * WorkShowV2Activity and WorkAddV2Activity from submitwork sit beside the older
     * WorkShowActivity and WorkAddActivity entries; injecting either version finds only its own
     * factory.
     */
    @ContributesAndroidInjector
    abstract WorkShowV2Activity bindWorkShowV2Activity();

    @ContributesAndroidInjector
    abstract WorkAddV2Activity bindWorkAddV2Activity();

    @ContributesAndroidInjector
    abstract MineTopBgActivity bindMineTopBgActivity();

    @ContributesAndroidInjector
    abstract SquareWebViewActivity bindSquareWebViewActivity();

    /**
     * The Configuration screens share a prefix but are three separate keys, each with its own
     * module such as ActivityBindingModule_BindConfigurationSendActivity.
     */
    @ContributesAndroidInjector
    abstract ConfigurationUserAgreementActivity bindConfigurationUserAgreementActivity();

    @ContributesAndroidInjector
    abstract ConfigurationAboutUsActivity bindConfigurationAboutUsActivity();

    @ContributesAndroidInjector
    abstract ConfigurationSendActivity bindConfigurationSendActivity();

    @ContributesAndroidInjector
    abstract LogoutAccountActivity bindLogoutAccountActivity();

    /**
     * RecentWorksListActivity and ThirdAccountAuthActivity are imported from the databoard
     * package.
     */
    @ContributesAndroidInjector
    abstract RecentWorksListActivity bindRecentWorksListActivity();

    /**
     * Registers com.netease.kol.activity.ExcellentWorkDetailActivity through the import. Writing
     * the fully qualified excellentwork entry above by its simple name would make both entries
     * refer to this class and produce a duplicate map key, which Dagger rejects at build time.
     */
    @ContributesAndroidInjector
    abstract ExcellentWorkDetailActivity bindExcellentWorkDetailActivity();

    /**
     * A new activity is added by declaring one more method like this, and its module then appears
     * beside the other ActivityBindingModule_Bind classes.
     */
    @ContributesAndroidInjector
    abstract ThirdAccountAuthActivity bindThirdAccountAuthActivity();
}
