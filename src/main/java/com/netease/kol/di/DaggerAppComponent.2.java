package com.netease.kol.di;

import com.google.common.collect.ImmutableMap;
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
import com.netease.kol.activity.creative.CourseDetailV2Activity;
import com.netease.kol.activity.creative.MaterialDetailActivity;
import com.netease.kol.activity.creative.MaterialReportActivity;
import com.netease.kol.activity.creative.MaterialUploadActivity;
import com.netease.kol.activity.databoard.RecentWorksListActivity;
import com.netease.kol.activity.databoard.ThirdAccountAuthActivity;
import com.netease.kol.activity.me.UserLabelActivity;
import com.netease.kol.fragment.AdviceCommitSuccessFragment;
import com.netease.kol.fragment.CashOutFragment;
import com.netease.kol.fragment.CourseFragment;
import com.netease.kol.fragment.CreativeFragment;
import com.netease.kol.fragment.DownloadTipsFragment;
import com.netease.kol.fragment.GetIdCardFragment;
import com.netease.kol.fragment.HomeAllFragment;
import com.netease.kol.fragment.HomeListFragment;
import com.netease.kol.fragment.MaterialFragment;
import com.netease.kol.fragment.MaterialListFragment;
import com.netease.kol.fragment.MessageDetailFragment;
import com.netease.kol.fragment.MineCollectFragment;
import com.netease.kol.fragment.MineDataFragment;
import com.netease.kol.fragment.MineFragment;
import com.netease.kol.fragment.MineNotLoginFragment;
import com.netease.kol.fragment.MineWorkFragment;
import com.netease.kol.fragment.NotSavedFragment;
import com.netease.kol.fragment.PersonLoginFragment;
import com.netease.kol.fragment.PersonalBaseInformationFragment;
import com.netease.kol.fragment.PersonalCommentFragment;
import com.netease.kol.fragment.PersonalFragment;
import com.netease.kol.fragment.PersonalInformationFragment;
import com.netease.kol.fragment.PersonalMeMediaDeleteFragment;
import com.netease.kol.fragment.PersonalMediaFragment;
import com.netease.kol.fragment.PersonalPowerAboutGamesFragment;
import com.netease.kol.fragment.PersonalPowerActivityFragment;
import com.netease.kol.fragment.PersonalPowerAuthorFragment;
import com.netease.kol.fragment.PersonalPowerBirthdayProfitFragment;
import com.netease.kol.fragment.PersonalPowerBuninessProfitFragment;
import com.netease.kol.fragment.PersonalPowerBuyOnTimeFragment;
import com.netease.kol.fragment.PersonalPowerCommunicationFragment;
import com.netease.kol.fragment.PersonalPowerCourseFragment;
import com.netease.kol.fragment.PersonalPowerGamePresentFragment;
import com.netease.kol.fragment.PersonalPowerGameTestFragment;
import com.netease.kol.fragment.PersonalPowerHotShowFragment;
import com.netease.kol.fragment.PersonalPowerNeteaseIntroductionFragment;
import com.netease.kol.fragment.PersonalPowerOperateFragment;
import com.netease.kol.fragment.PersonalPowerPlatformFlowFragment;
import com.netease.kol.fragment.PersonalPowerPortraitFragment;
import com.netease.kol.fragment.PersonalPowerShareFragment;
import com.netease.kol.fragment.PersonalPowerSocialGroupFragment;
import com.netease.kol.fragment.PersonalPurseCashOutSuccessFragment;
import com.netease.kol.fragment.PersonalPurseInformationFragment;
import com.netease.kol.fragment.SaveSuccessFragment;
import com.netease.kol.fragment.SquareBannerFragment;
import com.netease.kol.fragment.SquareHomeDetailFragment;
import com.netease.kol.fragment.SquareHomeFragment;
import com.netease.kol.fragment.TaskDetailAndResultFragment;
import com.netease.kol.fragment.TaskFragment;
import com.netease.kol.fragment.TextWebViewFragment;
import com.netease.kol.fragment.UploadAgainTipsFragment;
import com.netease.kol.fragment.UserInfoFragment;
import com.netease.kol.fragment.UserNameFragment;
import com.netease.kol.fragment.UserProtocolFragment;
import com.netease.kol.fragment.UserWorkVedioFragment;
import com.netease.kol.fragment.WalletNoteFragment;
import com.netease.kol.fragment.WeChatCopyFragment;
import com.netease.kol.fragment.WeChatServiceFragment;
import com.netease.kol.fragment.WorkListFragment;
import com.netease.kol.fragment.WritingCourseMenuFragment;
import com.netease.kol.fragment.WritingExcellentWorkDetailFragment;
import com.netease.kol.fragment.WritingFragment;
import com.netease.kol.fragment.WritingIntroductionMaterialFragment;
import com.netease.kol.fragment.WritingMaterialDetailFragment;
import com.netease.kol.fragment.WritingResourcesFragment;
import com.netease.kol.fragment.creative.MineMaterialFragment;
import com.netease.kol.fragment.home.ApplyPaperFragment;
import com.netease.kol.fragment.home.HomeFragment;
import com.netease.kol.fragment.home.HomeFragmentV2;
import com.netease.kol.fragment.me.CreateDirectionFragment;
import com.netease.kol.fragment.me.LoveCreateGameFragment;
import com.netease.kol.fragment.me.MainCreateFragment;

import dagger.android.AndroidInjector;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root implementation of AppComponent. It owns one Provider per activity or fragment subcomponent
 * factory and exposes them as a single class-keyed map. Every class listed in that map must have
 * its provider field assigned before the map is built. A class that is missing from the map cannot
 * be injected through this component.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each field below supplies the subcomponent factory for exactly one activity or fragment class.
   * The field is paired with that class in the map built further down. Its generic type must match
   * the factory for that class, because the pairing is made through an unchecked raw cast. The
   * compiler cannot catch a mismatch there.
   */
  private Provider<FragmentBindingModule_BindAdviceCommitSuccessFragment.AdviceCommitSuccessFragmentSubcomponent.Factory>
      adviceCommitSuccessFragmentSubcomponentFactoryProvider;

  /**
   * Registered under AnnounceDetailActivity.class. If a provider field is still null when the map
   * is built, ImmutableMap.Builder.put rejects it with a NullPointerException.
   */
  private Provider<ActivityBindingModule_BindAnnounceDetailActivity.AnnounceDetailActivitySubcomponent.Factory>
      announceDetailActivitySubcomponentFactoryProvider;

  /**
   * Registered under ApplyPaperFragment.class among the fragment entries. Activities and fragments
   * share one map, so a key is only distinguished by its class.
   */
  private Provider<FragmentBindingModule_BindApplyPaperFragment.ApplyPaperFragmentSubcomponent.Factory>
      applyPaperFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_BindCashOutFragment.CashOutFragmentSubcomponent.Factory>
      cashOutFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_BindChangeTelActivity.ChangeTelActivitySubcomponent.Factory>
      changeTelActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_BindChangeUserInfoActivity.ChangeUserInfoActivitySubcomponent.Factory>
      changeUserInfoActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_BindCollectListActivity.CollectListActivitySubcomponent.Factory>
      collectListActivitySubcomponentFactoryProvider;

  /**
   * Registered under CompilationListActivity.class. Renaming or moving the activity class without
   * updating its key here leaves the new class with no injector.
   */
  private Provider<ActivityBindingModule_BindCompilationListActivity.CompilationListActivitySubcomponent.Factory>
      compilationListActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_BindConfigurationAboutUsActivity.ConfigurationAboutUsActivitySubcomponent.Factory>
      configurationAboutUsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_BindConfigurationSendActivity.ConfigurationSendActivitySubcomponent.Factory>
      configurationSendActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_BindConfigurationUserAgreementActivity.ConfigurationUserAgreementActivitySubcomponent.Factory>
      configurationUserAgreementActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_BindCourseDetailActivity.CourseDetailActivitySubcomponent.Factory>
      courseDetailActivitySubcomponentFactoryProvider;

  /**
   * Registered under CourseDetailV2Activity.class. This key is separate from the
   * CourseDetailActivity key, so each class resolves to its own factory.
   */
  private Provider<ActivityBindingModule_BindCourseDetailV2Activity.CourseDetailV2ActivitySubcomponent.Factory>
      courseDetailV2ActivitySubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_BindCourseFragment.CourseFragmentSubcomponent.Factory>
      courseFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_BindCreateDirectionFragment.CreateDirectionFragmentSubcomponent.Factory>
      createDirectionFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_BindCreativeFragment.CreativeFragmentSubcomponent.Factory>
      creativeFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_BindDownloadTipsFragment.DownloadTipsFragmentSubcomponent.Factory>
      downloadTipsFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_BindExcellentWorkActivity.ExcellentWorkActivitySubcomponent.Factory>
      excellentWorkActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_BindExcellentWorkDetailActivity.ExcellentWorkDetailActivitySubcomponent.Factory>
      excellentWorkDetailActivitySubcomponentFactoryProvider;

  /**
   * Registered under GetIdCardFragment.class. As with every other entry, the class appears once; a
   * second put with the same key would make build() fail.
   */
  private Provider<FragmentBindingModule_BindGetIdCardFragment.GetIdCardFragmentSubcomponent.Factory>
      getIdCardFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_BindHomeAllFragment.HomeAllFragmentSubcomponent.Factory>
      homeAllFragmentSubcomponentFactoryProvider;

  /**
   * Registered under HomeFragment.class. HomeFragmentV2 has its own separate field and key, and
   * the two are never merged.
   */
  private Provider<FragmentBindingModule_BindHomeFragment.HomeFragmentSubcomponent.Factory>
      homeFragmentSubcomponentFactoryProvider;

  /**
   * The binding module is named BindHomeV2Fragment, but the key this provider is stored under is
   * HomeFragmentV2.class. The module name does not decide the key; the put call in the map does.
   */
  private Provider<FragmentBindingModule_BindHomeV2Fragment.HomeFragmentV2Subcomponent.Factory>
      homeFragmentV2SubcomponentFactoryProvider;

  /**
   * Registered under HomeListFragment.class. HomeAllFragment uses its own field and key.
   */
  private Provider<FragmentBindingModule_BindHomeListFragment.HomeListFragmentSubcomponent.Factory>
      homeListFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_BindIconBgActivity.IconBgActivitySubcomponent.Factory>
      iconBgActivitySubcomponentFactoryProvider;

  /**
   * Registered under InteractMessageDetailActivity.class. The system message and announcement
   * detail screens each have separate entries.
   */
  private Provider<ActivityBindingModule_BindInteractMessageDetailActivity.InteractMessageDetailActivitySubcomponent.Factory>
      interactMessageDetailActivitySubcomponentFactoryProvider;

  /**
   * Registered under LevelNoteActivity.class, next to the LevelPowerActivity and LevelRuleActivity
   * entries.
   */
  private Provider<ActivityBindingModule_BindLevelNoteActivity.LevelNoteActivitySubcomponent.Factory>
      levelNoteActivitySubcomponentFactoryProvider;

  /**
   * Builds the lookup table from a concrete class to the provider of its injector factory.
   * Injection uses the exact runtime class of the instance as the key. A subclass of a listed
   * activity or fragment therefore does not match its parent's entry and needs its own put. Each
   * call creates a new immutable map. The providers are stored, not the factories, so no factory
   * is created until an entry is actually used.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // The expected size of 142 only presizes the builder. If the number of put calls differs, the
    // map is still correct, just sized differently. build() throws IllegalArgumentException if any
    // class key is added twice, so each activity or fragment may appear only once. Null keys or
    // values cause a NullPointerException at put time. The raw (Provider) casts are required
    // because Provider<X.Factory> is not a Provider<AndroidInjector.Factory<?>> under Java's
    // invariant generics. These casts bypass the check that the factory type matches its key. A
    // wrongly paired entry compiles and only fails when that class is injected. Iteration follows
    // insertion order: activities first, then fragments. Nothing in the lookup depends on that
    // order.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(142)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
        .put(WebActivity.class, (Provider) webActivitySubcomponentFactoryProvider)
        .put(PersonPortraitActivity.class, (Provider) personPortraitActivitySubcomponentFactoryProvider)
        .put(QueryActivity.class, (Provider) queryActivitySubcomponentFactoryProvider)
        .put(QueryResultActivity.class, (Provider) queryResultActivitySubcomponentFactoryProvider)
        .put(LevelPowerActivity.class, (Provider) levelPowerActivitySubcomponentFactoryProvider)
        .put(LevelRuleActivity.class, (Provider) levelRuleActivitySubcomponentFactoryProvider)
        .put(LevelNoteActivity.class, (Provider) levelNoteActivitySubcomponentFactoryProvider)
        .put(PersonalAdviceActivity.class, (Provider) personalAdviceActivitySubcomponentFactoryProvider)
        .put(PersonalMessageActivity.class, (Provider) personalMessageActivitySubcomponentFactoryProvider)
        .put(PersonalPurseActivity.class, (Provider) personalPurseActivitySubcomponentFactoryProvider)
        .put(
            PersonalPurseAccountActivity.class,
            (Provider) personalPurseAccountActivitySubcomponentFactoryProvider)
        .put(
            PersonalPurseDetailActivity.class,
            (Provider) personalPurseDetailActivitySubcomponentFactoryProvider)
        .put(
            PersonalBankCardBindActivity.class,
            (Provider) personalBankCardBindActivitySubcomponentFactoryProvider)
        .put(
            PersonalPurseGetMoneyActivity.class,
            (Provider) personalPurseGetMoneyActivitySubcomponentFactoryProvider)
        .put(
            PersonalMeMediaInformationActivity.class,
            (Provider) personalMeMediaInformationActivitySubcomponentFactoryProvider)
        .put(
            PersonalMeMediaBindActivity.class,
            (Provider) personalMeMediaBindActivitySubcomponentFactoryProvider)
        .put(
            PersonalMeMediaAddLableActivity.class,
            (Provider) personalMeMediaAddLableActivitySubcomponentFactoryProvider)
        .put(PersonalPointActivity.class, (Provider) personalPointActivitySubcomponentFactoryProvider)
        .put(
            PersonalPointQuestionActivity.class,
            (Provider) personalPointQuestionActivitySubcomponentFactoryProvider)
        .put(
            PersonalPointNoteActivity.class,
            (Provider) personalPointNoteActivitySubcomponentFactoryProvider)
        .put(
            PersonalTaskDetailActivity.class,
            (Provider) personalTaskDetailActivitySubcomponentFactoryProvider)
        .put(UserWorkActivity.class, (Provider) userWorkActivitySubcomponentFactoryProvider)
        .put(
            ConfigurationUserAgreementActivity.class,
            (Provider) configurationUserAgreementActivitySubcomponentFactoryProvider)
        .put(
            ConfigurationSendActivity.class,
            (Provider) configurationSendActivitySubcomponentFactoryProvider)
        .put(
            ConfigurationAboutUsActivity.class,
            (Provider) configurationAboutUsActivitySubcomponentFactoryProvider)
        .put(
            PersonalInformationNotSavedActivity.class,
            (Provider) personalInformationNotSavedActivitySubcomponentFactoryProvider)
        .put(
            PersonalInformationActivity.class,
            (Provider) personalInformationActivitySubcomponentFactoryProvider)
        .put(PrivacyActivity.class, (Provider) privacyActivitySubcomponentFactoryProvider)
        .put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider)
        .put(
            PersonalInformationSavedActivity.class,
            (Provider) personalInformationSavedActivitySubcomponentFactoryProvider)
        .put(SquareWebViewActivity.class, (Provider) squareWebViewActivitySubcomponentFactoryProvider)
        .put(
            MeMediaSelectionActivity.class,
            (Provider) meMediaSelectionActivitySubcomponentFactoryProvider)
        .put(WorkShowActivity.class, (Provider) workShowActivitySubcomponentFactoryProvider)
        .put(WorkAddActivity.class, (Provider) workAddActivitySubcomponentFactoryProvider)
        .put(
            MeMediaBindCourseActivity.class,
            (Provider) meMediaBindCourseActivitySubcomponentFactoryProvider)
        .put(
            SystemMessageDetailActivity.class,
            (Provider) systemMessageDetailActivitySubcomponentFactoryProvider)
        .put(AnnounceDetailActivity.class, (Provider) announceDetailActivitySubcomponentFactoryProvider)
        .put(
            InteractMessageDetailActivity.class,
            (Provider) interactMessageDetailActivitySubcomponentFactoryProvider)
        .put(
            WritingCoursePlayingActivity.class,
            (Provider) writingCoursePlayingActivitySubcomponentFactoryProvider)
        .put(
            WritingMateriaMusicAcitivity.class,
            (Provider) writingMateriaMusicAcitivitySubcomponentFactoryProvider)
        .put(
            WritingMaterialVideoDetailActivity.class,
            (Provider) writingMaterialVideoDetailActivitySubcomponentFactoryProvider)
        .put(
            WritingMaterialPictureActivity.class,
            (Provider) writingMaterialPictureActivitySubcomponentFactoryProvider)
        .put(
            WritingIntroductionWorkActivity.class,
            (Provider) writingIntroductionWorkActivitySubcomponentFactoryProvider)
        .put(TaskCategoryTabActivity.class, (Provider) taskCategoryTabActivitySubcomponentFactoryProvider)
        .put(
            PersonalPointBuyActivity.class,
            (Provider) personalPointBuyActivitySubcomponentFactoryProvider)
        .put(
            ChangeUserInfoActivity.class,
            (Provider) changeUserInfoActivitySubcomponentFactoryProvider)
        .put(TaskListActivity.class, (Provider) taskListActivitySubcomponentFactoryProvider)
        .put(
            CompilationListActivity.class,
            (Provider) compilationListActivitySubcomponentFactoryProvider)
        .put(ExcellentWorkActivity.class, (Provider) excellentWorkActivitySubcomponentFactoryProvider)
        .put(
            ExcellentWorkDetailActivity.class,
            (Provider) excellentWorkDetailActivitySubcomponentFactoryProvider)
        .put(PersonPageActivity.class, (Provider) personPageActivitySubcomponentFactoryProvider)
        .put(IconBgActivity.class, (Provider) iconBgActivitySubcomponentFactoryProvider)
        .put(
            PersonalPurseGetListActivity.class,
            (Provider) personalPurseGetListActivitySubcomponentFactoryProvider)
        .put(LogoutAccountActivity.class, (Provider) logoutAccountActivitySubcomponentFactoryProvider)
        .put(ChangeTelActivity.class, (Provider) changeTelActivitySubcomponentFactoryProvider)
        .put(MineTopBgActivity.class, (Provider) mineTopBgActivitySubcomponentFactoryProvider)
        .put(CollectListActivity.class, (Provider) collectListActivitySubcomponentFactoryProvider)
        .put(CourseDetailActivity.class, (Provider) courseDetailActivitySubcomponentFactoryProvider)
        .put(WebActivity2.class, (Provider) webActivity2SubcomponentFactoryProvider)
        .put(
            PaperDutyListActivity.class,
            (Provider) paperDutyListActivitySubcomponentFactoryProvider)
        .put(PaperDetailActivity.class, (Provider) paperDetailActivitySubcomponentFactoryProvider)
        .put(PaperBoardActivity.class, (Provider) paperBoardActivitySubcomponentFactoryProvider)
        .put(
            CourseDetailV2Activity.class,
            (Provider) courseDetailV2ActivitySubcomponentFactoryProvider)
        .put(
            MaterialDetailActivity.class,
            (Provider) materialDetailActivitySubcomponentFactoryProvider)
        .put(
            MaterialReportActivity.class,
            (Provider) materialReportActivitySubcomponentFactoryProvider)
        .put(
            MaterialUploadActivity.class,
            (Provider) materialUploadActivitySubcomponentFactoryProvider)
        .put(UserLabelActivity.class, (Provider) userLabelActivitySubcomponentFactoryProvider)
        .put(
            RecentWorksListActivity.class,
            (Provider) recentWorksListActivitySubcomponentFactoryProvider)
        .put(
            ThirdAccountAuthActivity.class,
            (Provider) thirdAccountAuthActivitySubcomponentFactoryProvider)
        .put(TaskFragment.class, (Provider) taskFragmentSubcomponentFactoryProvider)
        .put(PersonalFragment.class, (Provider) personalFragmentSubcomponentFactoryProvider)
        .put(
            TaskDetailAndResultFragment.class,
            (Provider) taskDetailAndResultFragmentSubcomponentFactoryProvider)
        .put(
            PersonLoginFragment.class,
            (Provider) personLoginFragmentSubcomponentFactoryProvider)
        .put(WeChatCopyFragment.class, (Provider) weChatCopyFragmentSubcomponentFactoryProvider)
        .put(
            WeChatServiceFragment.class,
            (Provider) weChatServiceFragmentSubcomponentFactoryProvider)
        .put(UserNameFragment.class, (Provider) userNameFragmentSubcomponentFactoryProvider)
        .put(GetIdCardFragment.class, (Provider) getIdCardFragmentSubcomponentFactoryProvider)
        .put(NotSavedFragment.class, (Provider) notSavedFragmentSubcomponentFactoryProvider)
        .put(SaveSuccessFragment.class, (Provider) saveSuccessFragmentSubcomponentFactoryProvider)
        .put(
            AdviceCommitSuccessFragment.class,
            (Provider) adviceCommitSuccessFragmentSubcomponentFactoryProvider)
        .put(MessageDetailFragment.class, (Provider) messageDetailFragmentSubcomponentFactoryProvider)
        .put(
            PersonalPurseInformationFragment.class,
            (Provider) personalPurseInformationFragmentSubcomponentFactoryProvider)
        .put(CashOutFragment.class, (Provider) cashOutFragmentSubcomponentFactoryProvider)
        .put(
            PersonalPurseCashOutSuccessFragment.class,
            (Provider) personalPurseCashOutSuccessFragmentSubcomponentFactoryProvider)
        .put(
            PersonalCommentFragment.class,
            (Provider) personalCommentFragmentSubcomponentFactoryProvider)
        .put(UserWorkVedioFragment.class, (Provider) userWorkVedioFragmentSubcomponentFactoryProvider)
        .put(
            PersonalBaseInformationFragment.class,
            (Provider) personalBaseInformationFragmentSubcomponentFactoryProvider)
        .put(
            PersonalInformationFragment.class,
            (Provider) personalInformationFragmentSubcomponentFactoryProvider)
        .put(PersonalMediaFragment.class, (Provider) personalMediaFragmentSubcomponentFactoryProvider)
        .put(
            PersonalPowerShareFragment.class,
            (Provider) personalPowerShareFragmentSubcomponentFactoryProvider)
        .put(
            PersonalPowerCommunicationFragment.class,
            (Provider) personalPowerCommunicationFragmentSubcomponentFactoryProvider)
        .put(
            PersonalPowerOperateFragment.class,
            (Provider) personalPowerOperateFragmentSubcomponentFactoryProvider)
        .put(
            PersonalPowerSocialGroupFragment.class,
            (Provider) personalPowerSocialGroupFragmentSubcomponentFactoryProvider)
        .put(
            PersonalPowerCourseFragment.class,
            (Provider) personalPowerCourseFragmentSubcomponentFactoryProvider)
        .put(
            PersonalPowerGameTestFragment.class,
            (Provider) personalPowerGameTestFragmentSubcomponentFactoryProvider)
        .put(
            PersonalPowerGamePresentFragment.class,
            (Provider) personalPowerGamePresentFragmentSubcomponentFactoryProvider)
        .put(
            PersonalPowerPortraitFragment.class,
            (Provider) personalPowerPortraitFragmentSubcomponentFactoryProvider)
        .put(
            PersonalPowerActivityFragment.class,
            (Provider) personalPowerActivityFragmentSubcomponentFactoryProvider)
        .put(
            PersonalPowerHotShowFragment.class,
            (Provider) personalPowerHotShowFragmentSubcomponentFactoryProvider)
        .put(
            PersonalPowerAuthorFragment.class,
            (Provider) personalPowerAuthorFragmentSubcomponentFactoryProvider)
        .put(
            PersonalPowerAboutGamesFragment.class,
            (Provider) personalPowerAboutGamesFragmentSubcomponentFactoryProvider)
        .put(
            PersonalPowerBuyOnTimeFragment.class,
            (Provider) personalPowerBuyOnTimeFragmentSubcomponentFactoryProvider)
        .put(
            PersonalPowerBirthdayProfitFragment.class,
            (Provider) personalPowerBirthdayProfitFragmentSubcomponentFactoryProvider)
        .put(
            PersonalPowerPlatformFlowFragment.class,
            (Provider) personalPowerPlatformFlowFragmentSubcomponentFactoryProvider)
        .put(
            PersonalPowerNeteaseIntroductionFragment.class,
            (Provider) personalPowerNeteaseIntroductionFragmentSubcomponentFactoryProvider)
        .put(
            PersonalPowerBuninessProfitFragment.class,
            (Provider) personalPowerBuninessProfitFragmentSubcomponentFactoryProvider)
        .put(
            PersonalMeMediaDeleteFragment.class,
            (Provider) personalMeMediaDeleteFragmentSubcomponentFactoryProvider)
        .put(UploadAgainTipsFragment.class, (Provider) uploadAgainTipsFragmentSubcomponentFactoryProvider)
        .put(SquareBannerFragment.class, (Provider) squareBannerFragmentSubcomponentFactoryProvider)
        .put(UserProtocolFragment.class, (Provider) userProtocolFragmentSubcomponentFactoryProvider)
        .put(SquareHomeFragment.class, (Provider) squareHomeFragmentSubcomponentFactoryProvider)
        .put(
            SquareHomeDetailFragment.class,
            (Provider) squareHomeDetailFragmentSubcomponentFactoryProvider)
        .put(WritingFragment.class, (Provider) writingFragmentSubcomponentFactoryProvider)
        .put(
            WritingResourcesFragment.class,
            (Provider) writingResourcesFragmentSubcomponentFactoryProvider)
        .put(
            WritingCourseMenuFragment.class,
            (Provider) writingCourseMenuFragmentSubcomponentFactoryProvider)
        .put(
            WritingExcellentWorkDetailFragment.class,
            (Provider) writingExcellentWorkDetailFragmentSubcomponentFactoryProvider)
        .put(
            WritingMaterialDetailFragment.class,
            (Provider) writingMaterialDetailFragmentSubcomponentFactoryProvider)
        .put(
            WritingIntroductionMaterialFragment.class,
            (Provider) writingIntroductionMaterialFragmentSubcomponentFactoryProvider)
        .put(DownloadTipsFragment.class, (Provider) downloadTipsFragmentSubcomponentFactoryProvider)
        .put(WalletNoteFragment.class, (Provider) walletNoteFragmentSubcomponentFactoryProvider)
        .put(HomeAllFragment.class, (Provider) homeAllFragmentSubcomponentFactoryProvider)
        .put(TextWebViewFragment.class, (Provider) textWebViewFragmentSubcomponentFactoryProvider)
        .put(WorkListFragment.class, (Provider) workListFragmentSubcomponentFactoryProvider)
        .put(UserInfoFragment.class, (Provider) userInfoFragmentSubcomponentFactoryProvider)
        .put(HomeFragment.class, (Provider) homeFragmentSubcomponentFactoryProvider)
        .put(HomeListFragment.class, (Provider) homeListFragmentSubcomponentFactoryProvider)
        .put(MineFragment.class, (Provider) mineFragmentSubcomponentFactoryProvider)
        .put(MineDataFragment.class, (Provider) mineDataFragmentSubcomponentFactoryProvider)
        .put(MineWorkFragment.class, (Provider) mineWorkFragmentSubcomponentFactoryProvider)
        .put(MineCollectFragment.class, (Provider) mineCollectFragmentSubcomponentFactoryProvider)
        .put(MineNotLoginFragment.class, (Provider) mineNotLoginFragmentSubcomponentFactoryProvider)
        .put(CreativeFragment.class, (Provider) creativeFragmentSubcomponentFactoryProvider)
        .put(MaterialFragment.class, (Provider) materialFragmentSubcomponentFactoryProvider)
        .put(MaterialListFragment.class, (Provider) materialListFragmentSubcomponentFactoryProvider)
        .put(CourseFragment.class, (Provider) courseFragmentSubcomponentFactoryProvider)
        .put(HomeFragmentV2.class, (Provider) homeFragmentV2SubcomponentFactoryProvider)
        .put(ApplyPaperFragment.class, (Provider) applyPaperFragmentSubcomponentFactoryProvider)
        .put(
            MineMaterialFragment.class,
            (Provider) mineMaterialFragmentSubcomponentFactoryProvider)
        .put(
            LoveCreateGameFragment.class,
            (Provider) loveCreateGameFragmentSubcomponentFactoryProvider)
        .put(MainCreateFragment.class, (Provider) mainCreateFragmentSubcomponentFactoryProvider)
        .put(
            CreateDirectionFragment.class,
            (Provider) createDirectionFragmentSubcomponentFactoryProvider)
        .build();
  }

}
