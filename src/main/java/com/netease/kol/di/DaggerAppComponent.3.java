package com.netease.kol.di;

import com.google.common.collect.ImmutableMap;
import com.netease.kol.App;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import javax.inject.Provider;

/**
 * Single component class behind AppComponent. Every screen-level binding it offers is a lazily
 * built subcomponent factory held in a Provider field. Nothing here is built eagerly beyond the
 * Provider wrappers themselves, so constructing the component stays cheap no matter how many
 * screens are listed.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each Provider field stays null until initialize assigns it. Any code that reads one of these
   * fields, directly or through a map built from them, must run after initialize or it will see
   * null. Fragment and activity factories share this one set of fields, so both kinds resolve
   * through the same component.
   */
  private Provider<
          FragmentBindingModule_BindAdviceCommitSuccessFragment.AdviceCommitSuccessFragmentSubcomponent.Factory>
      adviceCommitSuccessFragmentSubcomponentFactoryProvider;

  /**
   * The declared type is the Factory nested inside the binding-module type, not the activity class
   * itself. A rename has to follow the nested type or the assignment in initialize stops
   * compiling.
   */
  private Provider
      <ActivityBindingModule_BindAnnounceDetailActivity.AnnounceDetailActivitySubcomponent.Factory>
      announceDetailActivitySubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_BindCashOutFragment.CashOutFragmentSubcomponent.Factory>
      cashOutFragmentSubcomponentFactoryProvider;

  private Provider
      <ActivityBindingModule_BindChangeTelActivity.ChangeTelActivitySubcomponent.Factory>
      changeTelActivitySubcomponentFactoryProvider;

  private Provider
      <ActivityBindingModule_BindChangeUserInfoActivity.ChangeUserInfoActivitySubcomponent.Factory>
      changeUserInfoActivitySubcomponentFactoryProvider;

  private Provider
      <ActivityBindingModule_BindCollectListActivity.CollectListActivitySubcomponent.Factory>
      collectListActivitySubcomponentFactoryProvider;

  private Provider
      <ActivityBindingModule_BindCompilationListActivity.CompilationListActivitySubcomponent
          .Factory>
      compilationListActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_BindConfigurationAboutUsActivity
          .ConfigurationAboutUsActivitySubcomponent
          .Factory>
      configurationAboutUsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_BindConfigurationSendActivity
          .ConfigurationSendActivitySubcomponent
          .Factory>
      configurationSendActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_BindConfigurationUserAgreementActivity
          .ConfigurationUserAgreementActivitySubcomponent
          .Factory>
      configurationUserAgreementActivitySubcomponentFactoryProvider;

  private Provider
      <ActivityBindingModule_BindCourseDetailActivity.CourseDetailActivitySubcomponent.Factory>
      courseDetailActivitySubcomponentFactoryProvider;

  private Provider
      <ActivityBindingModule_BindCourseDetailV2Activity.CourseDetailV2ActivitySubcomponent.Factory>
      courseDetailV2ActivitySubcomponentFactoryProvider;

  private Provider
      <ActivityBindingModule_BindExcellentWorkActivity.ExcellentWorkActivitySubcomponent.Factory>
      excellentWorkActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_BindExcellentWorkDetailActivity
          .ExcellentWorkDetailActivitySubcomponent
          .Factory>
      excellentWorkDetailActivitySubcomponentFactoryProvider;

  private Provider
      <FragmentBindingModule_BindGetIdCardFragment.GetIdCardFragmentSubcomponent.Factory>
      getIdCardFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_BindIconBgActivity.IconBgActivitySubcomponent.Factory>
      iconBgActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_BindInteractMessageDetailActivity
          .InteractMessageDetailActivitySubcomponent
          .Factory>
      interactMessageDetailActivitySubcomponentFactoryProvider;

  private Provider
      <ActivityBindingModule_BindLevelNoteActivity.LevelNoteActivitySubcomponent.Factory>
      levelNoteActivitySubcomponentFactoryProvider;

  private Provider
      <ActivityBindingModule_BindLevelPowerActivity.LevelPowerActivitySubcomponent.Factory>
      levelPowerActivitySubcomponentFactoryProvider;

  private Provider
      <ActivityBindingModule_BindLevelRuleActivity.LevelRuleActivitySubcomponent.Factory>
      levelRuleActivitySubcomponentFactoryProvider;

  private Provider
      <ActivityBindingModule_BindLogoutAccountActivity.LogoutAccountActivitySubcomponent.Factory>
      logoutAccountActivitySubcomponentFactoryProvider;

  /**
   * Assigned in initialize like the rest; nothing reads it during construction, so its position
   * among the fields carries no meaning.
   */
  private Provider<ActivityBindingModule_BindMainActivity.MainActivitySubcomponent.Factory>
      mainActivitySubcomponentFactoryProvider;

  private Provider
      <ActivityBindingModule_BindMaterialDetailActivity.MaterialDetailActivitySubcomponent.Factory>
      materialDetailActivitySubcomponentFactoryProvider;

  private Provider
      <ActivityBindingModule_BindMaterialReportActivity.MaterialReportActivitySubcomponent.Factory>
      materialReportActivitySubcomponentFactoryProvider;

  private Provider
      <ActivityBindingModule_BindMaterialUploadActivity.MaterialUploadActivitySubcomponent.Factory>
      materialUploadActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_BindMeMediaBindCourseActivity
          .MeMediaBindCourseActivitySubcomponent
          .Factory>
      meMediaBindCourseActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_BindQueryActivity.QueryActivitySubcomponent.Factory>
      queryActivitySubcomponentFactoryProvider;

  /**
   * Builds a new DispatchingAndroidInjector on every call; no instance is cached in this class.
   * The Object type parameter lets the same injector serve activities and fragments alike, because
   * both kinds of factory are exposed through the one class-keyed map.
   */
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    // The second argument is the map keyed by class-name strings. It is empty, so lookup depends
    // entirely on the class-keyed map. A screen whose class is absent from that map cannot be
    // resolved through the string map as a fallback.
    return DispatchingAndroidInjector_Factory.newInstance(
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
  }

  /**
   * Wires one Provider per screen. Each anonymous Provider is a non-static inner class, so it
   * holds a reference to this component. Every factory it hands out is therefore tied to this
   * component's lifetime. None of the get() methods are called here, so the assignments do not
   * depend on each other and their order can change freely. The three parameters are not read by
   * any of the assignments in this body. The unchecked-warning suppression covers the whole method
   * body.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final NetworkModule networkModuleParam, final WidgetsModule widgetsModuleParam, final App appParam) {
    // Every get() below returns a newly constructed factory on each call instead of a shared one.
    // Two injections of the same screen therefore never receive the same factory object. Any state
    // a factory keeps lasts only for that one request.
    this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindMainActivity.MainActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindMainActivity.MainActivitySubcomponent.Factory get() {
        // A new factory per call; no memoization, no null return, and no exception path is visible
        // in this body.
        return new MainActivitySubcomponentFactory();
      }
    };
    // Same lazy pattern as the main-screen entry: the Provider object exists after initialize, but
    // no WebActivitySubcomponentFactory is built until something calls get().
    this.webActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindWebActivity.WebActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindWebActivity.WebActivitySubcomponent.Factory get() {
        return new WebActivitySubcomponentFactory();
      }
    };
    // Each entry pairs exactly one binding-module Factory type with one concrete factory class. A
    // mismatch between the declared generic type and the returned class is rejected by the
    // compiler, not at injection time.
    this.personPortraitActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindPersonPortraitActivity.PersonPortraitActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindPersonPortraitActivity.PersonPortraitActivitySubcomponent.Factory get() {
        return new PersonPortraitActivitySubcomponentFactory();
      }
    };
    // The field for this provider is declared above with the same nested Factory type. The
    // anonymous Provider's type argument must match that declaration exactly for the assignment to
    // compile.
    this.queryActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindQueryActivity.QueryActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindQueryActivity.QueryActivitySubcomponent.Factory get() {
        return new QueryActivitySubcomponentFactory();
      }
    };
    this.queryResultActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindQueryResultActivity.QueryResultActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindQueryResultActivity.QueryResultActivitySubcomponent.Factory get() {
        return new QueryResultActivitySubcomponentFactory();
      }
    };
    this.levelPowerActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindLevelPowerActivity.LevelPowerActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindLevelPowerActivity.LevelPowerActivitySubcomponent.Factory get() {
        return new LevelPowerActivitySubcomponentFactory();
      }
    };
    this.levelRuleActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindLevelRuleActivity.LevelRuleActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindLevelRuleActivity.LevelRuleActivitySubcomponent.Factory get() {
        return new LevelRuleActivitySubcomponentFactory();
      }
    };
    this.levelNoteActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindLevelNoteActivity.LevelNoteActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindLevelNoteActivity.LevelNoteActivitySubcomponent.Factory get() {
        return new LevelNoteActivitySubcomponentFactory();
      }
    };
    this.personalAdviceActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindPersonalAdviceActivity.PersonalAdviceActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindPersonalAdviceActivity.PersonalAdviceActivitySubcomponent.Factory get() {
        return new PersonalAdviceActivitySubcomponentFactory();
      }
    };
    this.personalMessageActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindPersonalMessageActivity.PersonalMessageActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindPersonalMessageActivity.PersonalMessageActivitySubcomponent.Factory get() {
        return new PersonalMessageActivitySubcomponentFactory();
      }
    };
    this.personalPurseActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindPersonalPurseActivity.PersonalPurseActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindPersonalPurseActivity.PersonalPurseActivitySubcomponent.Factory get() {
        return new PersonalPurseActivitySubcomponentFactory();
      }
    };
    this.personalPurseAccountActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindPersonalPurseAccountActivity.PersonalPurseAccountActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindPersonalPurseAccountActivity.PersonalPurseAccountActivitySubcomponent.Factory get() {
        return new PersonalPurseAccountActivitySubcomponentFactory();
      }
    };
    // The subcomponent here is PersonalPurseDetailActivitySubcomponent, nested inside
    // ActivityBindingModule_BindPersonalAlipayBindActivity. The outer and inner names differ.
    // Searching by the outer name alone will not find this entry, and renaming either part must
    // keep the two paired as written.
    this.personalPurseDetailActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindPersonalAlipayBindActivity.PersonalPurseDetailActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindPersonalAlipayBindActivity.PersonalPurseDetailActivitySubcomponent.Factory get() {
        return new PersonalPurseDetailActivitySubcomponentFactory();
      }
    };
    this.personalBankCardBindActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindPersonalBankCardBindActivity.PersonalBankCardBindActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindPersonalBankCardBindActivity.PersonalBankCardBindActivitySubcomponent.Factory get() {
        return new PersonalBankCardBindActivitySubcomponentFactory();
      }
    };
    this.personalPurseGetMoneyActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindPersonalPurseGetMoneyActivity.PersonalPurseGetMoneyActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindPersonalPurseGetMoneyActivity.PersonalPurseGetMoneyActivitySubcomponent.Factory get() {
        return new PersonalPurseGetMoneyActivitySubcomponentFactory();
      }
    };
    this.personalMeMediaInformationActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindPersonalMeMediaInformationActivity.PersonalMeMediaInformationActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindPersonalMeMediaInformationActivity.PersonalMeMediaInformationActivitySubcomponent.Factory get() {
        return new PersonalMeMediaInformationActivitySubcomponentFactory();
      }
    };
    this.personalMeMediaBindActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindPersonalMeMediaBindActivity.PersonalMeMediaBindActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindPersonalMeMediaBindActivity.PersonalMeMediaBindActivitySubcomponent.Factory get() {
        return new PersonalMeMediaBindActivitySubcomponentFactory();
      }
    };
    this.personalMeMediaAddLableActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindPersonalMeMediaAddLableActivity.PersonalMeMediaAddLableActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindPersonalMeMediaAddLableActivity.PersonalMeMediaAddLableActivitySubcomponent.Factory get() {
        return new PersonalMeMediaAddLableActivitySubcomponentFactory();
      }
    };
    this.personalPointActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindPersonalPointActivity.PersonalPointActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindPersonalPointActivity.PersonalPointActivitySubcomponent.Factory get() {
        return new PersonalPointActivitySubcomponentFactory();
      }
    };
    this.personalPointQuestionActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindPersonalPointQuestionActivity.PersonalPointQuestionActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindPersonalPointQuestionActivity.PersonalPointQuestionActivitySubcomponent.Factory get() {
        return new PersonalPointQuestionActivitySubcomponentFactory();
      }
    };
    this.personalPointNoteActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindPersonalPointNoteActivity.PersonalPointNoteActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindPersonalPointNoteActivity.PersonalPointNoteActivitySubcomponent.Factory get() {
        return new PersonalPointNoteActivitySubcomponentFactory();
      }
    };
    // The outer binding-module type is ActivityBindingModule_BindPersonalCommentDetailActivity
    // while the nested subcomponent is PersonalTaskDetailActivitySubcomponent. The field name
    // follows the nested type, so look this entry up by the subcomponent name.
    this.personalTaskDetailActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindPersonalCommentDetailActivity.PersonalTaskDetailActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindPersonalCommentDetailActivity.PersonalTaskDetailActivitySubcomponent.Factory get() {
        return new PersonalTaskDetailActivitySubcomponentFactory();
      }
    };
    this.userWorkActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindUserWorkActivity.UserWorkActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindUserWorkActivity.UserWorkActivitySubcomponent.Factory get() {
        return new UserWorkActivitySubcomponentFactory();
      }
    };
    // Initialization order here differs from the field declaration order above. This is harmless
    // because no assignment reads another field.
    this.configurationUserAgreementActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindConfigurationUserAgreementActivity.ConfigurationUserAgreementActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindConfigurationUserAgreementActivity.ConfigurationUserAgreementActivitySubcomponent.Factory get() {
        return new ConfigurationUserAgreementActivitySubcomponentFactory();
      }
    };
    this.configurationSendActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindConfigurationSendActivity.ConfigurationSendActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindConfigurationSendActivity.ConfigurationSendActivitySubcomponent.Factory get() {
        return new ConfigurationSendActivitySubcomponentFactory();
      }
    };
    this.configurationAboutUsActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindConfigurationAboutUsActivity.ConfigurationAboutUsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindConfigurationAboutUsActivity.ConfigurationAboutUsActivitySubcomponent.Factory get() {
        return new ConfigurationAboutUsActivitySubcomponentFactory();
      }
    };
    this.personalInformationNotSavedActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindPersonalInformationNotSavedActivity.PersonalInformationNotSavedActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindPersonalInformationNotSavedActivity.PersonalInformationNotSavedActivitySubcomponent.Factory get() {
        return new PersonalInformationNotSavedActivitySubcomponentFactory();
      }
    };
    this.personalInformationActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindPersonalInformationActivity.PersonalInformationActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindPersonalInformationActivity.PersonalInformationActivitySubcomponent.Factory get() {
        return new PersonalInformationActivitySubcomponentFactory();
      }
    };
    this.privacyActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindPrivacyActivity.PrivacyActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindPrivacyActivity.PrivacyActivitySubcomponent.Factory get() {
        return new PrivacyActivitySubcomponentFactory();
      }
    };
    this.splashActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindSplashActivity.SplashActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindSplashActivity.SplashActivitySubcomponent.Factory get() {
        return new SplashActivitySubcomponentFactory();
      }
    };
    this.personalInformationSavedActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindPersonalInformationSavedActivity.PersonalInformationSavedActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindPersonalInformationSavedActivity.PersonalInformationSavedActivitySubcomponent.Factory get() {
        return new PersonalInformationSavedActivitySubcomponentFactory();
      }
    };
    this.squareWebViewActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindSquareWebViewActivity.SquareWebViewActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindSquareWebViewActivity.SquareWebViewActivitySubcomponent.Factory get() {
        return new SquareWebViewActivitySubcomponentFactory();
      }
    };
    this.meMediaSelectionActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindMeMediaSelectionActivity.MeMediaSelectionActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindMeMediaSelectionActivity.MeMediaSelectionActivitySubcomponent.Factory get() {
        return new MeMediaSelectionActivitySubcomponentFactory();
      }
    };
    // The field and factory follow WorkShowActivitySubcomponent, but the enclosing binding type is
    // ActivityBindingModule_BindMyAllWorkActivity. Both names have to stay paired exactly as
    // written for the generic type to match the declared field.
    this.workShowActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindMyAllWorkActivity.WorkShowActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindMyAllWorkActivity.WorkShowActivitySubcomponent.Factory get() {
        return new WorkShowActivitySubcomponentFactory();
      }
    };
    // WorkAddActivitySubcomponent is nested in ActivityBindingModule_BindWorkAddNotLinkActivity.
    // As with the other mismatched pairs, the nested type is what the field and the returned
    // factory must agree on.
    this.workAddActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindWorkAddNotLinkActivity.WorkAddActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindWorkAddNotLinkActivity.WorkAddActivitySubcomponent.Factory get() {
        return new WorkAddActivitySubcomponentFactory();
      }
    };
    // The declared field for this provider uses the same nested Factory type, split across lines.
    // Any change to the nested type has to be applied to both the declaration and this assignment.
    this.meMediaBindCourseActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindMeMediaBindCourseActivity.MeMediaBindCourseActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindMeMediaBindCourseActivity.MeMediaBindCourseActivitySubcomponent.Factory get() {
        return new MeMediaBindCourseActivitySubcomponentFactory();
      }
    };
    this.systemMessageDetailActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindSystemMessageDetailActivity.SystemMessageDetailActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindSystemMessageDetailActivity.SystemMessageDetailActivitySubcomponent.Factory get() {
        return new SystemMessageDetailActivitySubcomponentFactory();
      }
    };
    // Declared near the top of the field list but assigned late in this method. Declaration
    // position and assignment position are independent.
    this.announceDetailActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindAnnounceDetailActivity.AnnounceDetailActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindAnnounceDetailActivity.AnnounceDetailActivitySubcomponent.Factory get() {
        return new AnnounceDetailActivitySubcomponentFactory();
      }
    };
    this.interactMessageDetailActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindInteractMessageDetailActivity.InteractMessageDetailActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindInteractMessageDetailActivity.InteractMessageDetailActivitySubcomponent.Factory get() {
        return new InteractMessageDetailActivitySubcomponentFactory();
      }
    };
    this.writingCoursePlayingActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindWritingCoursePlayingActivity.WritingCoursePlayingActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindWritingCoursePlayingActivity.WritingCoursePlayingActivitySubcomponent.Factory get() {
        return new WritingCoursePlayingActivitySubcomponentFactory();
      }
    };
    this.writingMateriaMusicAcitivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindWritingMateriaMusicAcitivity.WritingMateriaMusicAcitivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindWritingMateriaMusicAcitivity.WritingMateriaMusicAcitivitySubcomponent.Factory get() {
        return new WritingMateriaMusicAcitivitySubcomponentFactory();
      }
    };
    this.writingMaterialVideoDetailActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindWritingMaterialVideoDetailActivity.WritingMaterialVideoDetailActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindWritingMaterialVideoDetailActivity.WritingMaterialVideoDetailActivitySubcomponent.Factory get() {
        return new WritingMaterialVideoDetailActivitySubcomponentFactory();
      }
    };
    this.writingMaterialPictureActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindWritingMaterialPictureActivity.WritingMaterialPictureActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindWritingMaterialPictureActivity.WritingMaterialPictureActivitySubcomponent.Factory get() {
        return new WritingMaterialPictureActivitySubcomponentFactory();
      }
    };
    this.writingIntroductionWorkActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindWritingIntroductionWorkActivity.WritingIntroductionWorkActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindWritingIntroductionWorkActivity.WritingIntroductionWorkActivitySubcomponent.Factory get() {
        return new WritingIntroductionWorkActivitySubcomponentFactory();
      }
    };
    this.taskCategoryTabActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindTaskCategoryTabActivity.TaskCategoryTabActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindTaskCategoryTabActivity.TaskCategoryTabActivitySubcomponent.Factory get() {
        return new TaskCategoryTabActivitySubcomponentFactory();
      }
    };
    this.personalPointBuyActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindPersonalPointBuyActivity.PersonalPointBuyActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindPersonalPointBuyActivity.PersonalPointBuyActivitySubcomponent.Factory get() {
        return new PersonalPointBuyActivitySubcomponentFactory();
      }
    };
    // Same lazy, fresh-instance-per-get() contract as the entries above; the field is declared
    // earlier with the identical nested type.
    this.changeUserInfoActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindChangeUserInfoActivity.ChangeUserInfoActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindChangeUserInfoActivity.ChangeUserInfoActivitySubcomponent.Factory get() {
        return new ChangeUserInfoActivitySubcomponentFactory();
      }
    };
    this.taskListActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindTaskListActivity.TaskListActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindTaskListActivity.TaskListActivitySubcomponent.Factory get() {
        return new TaskListActivitySubcomponentFactory();
      }
    };
    this.compilationListActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindCompilationListActivity.CompilationListActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindCompilationListActivity.CompilationListActivitySubcomponent.Factory get() {
        return new CompilationListActivitySubcomponentFactory();
      }
    };
    this.excellentWorkActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindExcellentWorkActivity.ExcellentWorkActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindExcellentWorkActivity.ExcellentWorkActivitySubcomponent.Factory get() {
        return new ExcellentWorkActivitySubcomponentFactory();
      }
    };
    this.excellentWorkDetailActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindExcellentWorkDetailActivity.ExcellentWorkDetailActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindExcellentWorkDetailActivity.ExcellentWorkDetailActivitySubcomponent.Factory get() {
        return new ExcellentWorkDetailActivitySubcomponentFactory();
      }
    };
    this.personPageActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindPersonPageActivity.PersonPageActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindPersonPageActivity.PersonPageActivitySubcomponent.Factory get() {
        return new PersonPageActivitySubcomponentFactory();
      }
    };
    this.iconBgActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindIconBgActivity.IconBgActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindIconBgActivity.IconBgActivitySubcomponent.Factory get() {
        return new IconBgActivitySubcomponentFactory();
      }
    };
    this.personalPurseGetListActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindPersonalPurseGetListActivity.PersonalPurseGetListActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindPersonalPurseGetListActivity.PersonalPurseGetListActivitySubcomponent.Factory get() {
        return new PersonalPurseGetListActivitySubcomponentFactory();
      }
    };
    this.logoutAccountActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindLogoutAccountActivity.LogoutAccountActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindLogoutAccountActivity.LogoutAccountActivitySubcomponent.Factory get() {
        return new LogoutAccountActivitySubcomponentFactory();
      }
    };
    this.changeTelActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindChangeTelActivity.ChangeTelActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindChangeTelActivity.ChangeTelActivitySubcomponent.Factory get() {
        return new ChangeTelActivitySubcomponentFactory();
      }
    };
    this.mineTopBgActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindMineTopBgActivity.MineTopBgActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindMineTopBgActivity.MineTopBgActivitySubcomponent.Factory get() {
        return new MineTopBgActivitySubcomponentFactory();
      }
    };
    this.collectListActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindCollectListActivity.CollectListActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindCollectListActivity.CollectListActivitySubcomponent.Factory get() {
        return new CollectListActivitySubcomponentFactory();
      }
    };
    this.courseDetailActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindCourseDetailActivity.CourseDetailActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindCourseDetailActivity.CourseDetailActivitySubcomponent.Factory get() {
        return new CourseDetailActivitySubcomponentFactory();
      }
    };
    // WebActivity2 has its own subcomponent and factory, separate from the WebActivity entry
    // above. Each one gets its own Provider and its own fresh factory per get().
    this.webActivity2SubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindWebActivity2.WebActivity2Subcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindWebActivity2.WebActivity2Subcomponent.Factory get() {
        return new WebActivity2SubcomponentFactory();
      }
    };
    this.paperDutyListActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindPaperDutyListActivity.PaperDutyListActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindPaperDutyListActivity.PaperDutyListActivitySubcomponent.Factory get() {
        return new PaperDutyListActivitySubcomponentFactory();
      }
    };
    this.paperDetailActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindPaperDetailActivity.PaperDetailActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindPaperDetailActivity.PaperDetailActivitySubcomponent.Factory get() {
        return new PaperDetailActivitySubcomponentFactory();
      }
    };
    this.paperBoardActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindPaperBoardActivity.PaperBoardActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindPaperBoardActivity.PaperBoardActivitySubcomponent.Factory get() {
        return new PaperBoardActivitySubcomponentFactory();
      }
    };
    // CourseDetailV2 is bound independently of CourseDetail. Both providers exist side by side,
    // and neither delegates to the other.
    this.courseDetailV2ActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindCourseDetailV2Activity.CourseDetailV2ActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindCourseDetailV2Activity.CourseDetailV2ActivitySubcomponent.Factory get() {
        return new CourseDetailV2ActivitySubcomponentFactory();
      }
    };
    this.materialDetailActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindMaterialDetailActivity.MaterialDetailActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindMaterialDetailActivity.MaterialDetailActivitySubcomponent.Factory get() {
        return new MaterialDetailActivitySubcomponentFactory();
      }
    };
    this.materialReportActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindMaterialReportActivity.MaterialReportActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindMaterialReportActivity.MaterialReportActivitySubcomponent.Factory get() {
        return new MaterialReportActivitySubcomponentFactory();
      }
    };
    this.materialUploadActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindMaterialUploadActivity.MaterialUploadActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindMaterialUploadActivity.MaterialUploadActivitySubcomponent.Factory get() {
        return new MaterialUploadActivitySubcomponentFactory();
      }
    };
    this.userLabelActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindUserLabelActivity.UserLabelActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindUserLabelActivity.UserLabelActivitySubcomponent.Factory get() {
        return new UserLabelActivitySubcomponentFactory();
      }
    };
    this.recentWorksListActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindRecentWorksListActivity.RecentWorksListActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindRecentWorksListActivity.RecentWorksListActivitySubcomponent.Factory get() {
        return new RecentWorksListActivitySubcomponentFactory();
      }
    };
    this.thirdAccountAuthActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindThirdAccountAuthActivity.ThirdAccountAuthActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindThirdAccountAuthActivity.ThirdAccountAuthActivitySubcomponent.Factory get() {
        return new ThirdAccountAuthActivitySubcomponentFactory();
      }
    };
    // Fragment bindings start here. They use FragmentBindingModule_ nested Factory types instead
    // of ActivityBindingModule_ ones. They are still owned by this same component and exposed
    // through the same Object-typed injector.
    this.taskFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindTaskFragment.TaskFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_BindTaskFragment.TaskFragmentSubcomponent.Factory get() {
        return new TaskFragmentSubcomponentFactory();
      }
    };
    this.personalFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindPersonalFragment.PersonalFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_BindPersonalFragment.PersonalFragmentSubcomponent.Factory get() {
        return new PersonalFragmentSubcomponentFactory();
      }
    };
    this.taskDetailAndResultFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindTaskDetailAndResultFragment.TaskDetailAndResultFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_BindTaskDetailAndResultFragment.TaskDetailAndResultFragmentSubcomponent.Factory get() {
        return new TaskDetailAndResultFragmentSubcomponentFactory();
      }
    };
    this.personLoginFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindPersonLoginFragment.PersonLoginFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_BindPersonLoginFragment.PersonLoginFragmentSubcomponent.Factory get() {
        return new PersonLoginFragmentSubcomponentFactory();
      }
    };
    this.weChatCopyFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindWeChatCopyFragment.WeChatCopyFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_BindWeChatCopyFragment.WeChatCopyFragmentSubcomponent.Factory get() {
        return new WeChatCopyFragmentSubcomponentFactory();
      }
    };
    this.weChatServiceFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindWeChatServiceFragment.WeChatServiceFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_BindWeChatServiceFragment.WeChatServiceFragmentSubcomponent.Factory get() {
        return new WeChatServiceFragmentSubcomponentFactory();
      }
    };
    this.userNameFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindUserNameFragment.UserNameFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_BindUserNameFragment.UserNameFragmentSubcomponent.Factory get() {
        return new UserNameFragmentSubcomponentFactory();
      }
    };
    // The field for this fragment provider is declared near the top among the activity fields.
    // Declaration grouping does not separate fragments from activities.
    this.getIdCardFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindGetIdCardFragment.GetIdCardFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_BindGetIdCardFragment.GetIdCardFragmentSubcomponent.Factory get() {
        return new GetIdCardFragmentSubcomponentFactory();
      }
    };
    this.notSavedFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindNotSavedFragment.NotSavedFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_BindNotSavedFragment.NotSavedFragmentSubcomponent.Factory get() {
        return new NotSavedFragmentSubcomponentFactory();
      }
    };
    this.saveSuccessFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindSaveSuccessFragment.SaveSuccessFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_BindSaveSuccessFragment.SaveSuccessFragmentSubcomponent.Factory get() {
        return new SaveSuccessFragmentSubcomponentFactory();
      }
    };
    // This is the first field declared in the class, yet it is assigned near the end of
    // initialize. Until this line runs, the field is null like every other provider.
    this.adviceCommitSuccessFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindAdviceCommitSuccessFragment.AdviceCommitSuccessFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_BindAdviceCommitSuccessFragment.AdviceCommitSuccessFragmentSubcomponent.Factory get() {
        return new AdviceCommitSuccessFragmentSubcomponentFactory();
      }
    };
    this.messageDetailFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindMessageDetailFragment.MessageDetailFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_BindMessageDetailFragment.MessageDetailFragmentSubcomponent.Factory get() {
        return new MessageDetailFragmentSubcomponentFactory();
      }
    };
    this.personalPurseInformationFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindPersonalPurseInformationFragment.PersonalPurseInformationFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_BindPersonalPurseInformationFragment.PersonalPurseInformationFragmentSubcomponent.Factory get() {
        return new PersonalPurseInformationFragmentSubcomponentFactory();
      }
    };
    // Another fragment entry declared early and assigned late. Its get() returns a new
    // CashOutFragmentSubcomponentFactory on every call, just like the activity entries.
    this.cashOutFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindCashOutFragment.CashOutFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_BindCashOutFragment.CashOutFragmentSubcomponent.Factory get() {
        return new CashOutFragmentSubcomponentFactory();
      }
    };
    this.personalPurseCashOutSuccessFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindPersonalPurseCashOutSuccessFragment.PersonalPurseCashOutSuccessFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_BindPersonalPurseCashOutSuccessFragment.PersonalPurseCashOutSuccessFragmentSubcomponent.Factory get() {
        return new PersonalPurseCashOutSuccessFragmentSubcomponentFactory();
      }
    };
    this.personalCommentFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindPersonalCommentFragment.PersonalCommentFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_BindPersonalCommentFragment.PersonalCommentFragmentSubcomponent.Factory get() {
        return new PersonalCommentFragmentSubcomponentFactory();
      }
    };
    // The nested type and factory names are used exactly as declared. The field, the generic
    // argument and the returned class must all agree character for character to compile.
    this.userWorkVedioFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindUserWorkVedioFragment.UserWorkVedioFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_BindUserWorkVedioFragment.UserWorkVedioFragmentSubcomponent.Factory get() {
        return new UserWorkVedioFragmentSubcomponentFactory();
      }
    };
    this.personalBaseInformationFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindPersonalBaseInformationFragment.PersonalBaseInformationFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_BindPersonalBaseInformationFragment.PersonalBaseInformationFragmentSubcomponent.Factory get() {
        return new PersonalBaseInformationFragmentSubcomponentFactory();
      }
    };
    this.personalInformationFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindPersonalInformationFragment.PersonalInformationFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_BindPersonalInformationFragment.PersonalInformationFragmentSubcomponent.Factory get() {
        return new PersonalInformationFragmentSubcomponentFactory();
      }
    };
    this.personalMediaFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindPersonalMediaFragment.PersonalMediaFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_BindPersonalMediaFragment.PersonalMediaFragmentSubcomponent.Factory get() {
        return new PersonalMediaFragmentSubcomponentFactory();
      }
    };
    this.personalPowerShareFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindPersonalPowerShareFragment.PersonalPowerShareFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_BindPersonalPowerShareFragment.PersonalPowerShareFragmentSubcomponent.Factory get() {
        return new PersonalPowerShareFragmentSubcomponentFactory();
      }
    };
    this.personalPowerCommunicationFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindPersonalPowerCommunicationFragment.PersonalPowerCommunicationFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_BindPersonalPowerCommunicationFragment.PersonalPowerCommunicationFragmentSubcomponent.Factory get() {
        return new PersonalPowerCommunicationFragmentSubcomponentFactory();
      }
    };
    this.personalPowerOperateFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindPersonalPowerOperateFragment.PersonalPowerOperateFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_BindPersonalPowerOperateFragment.PersonalPowerOperateFragmentSubcomponent.Factory get() {
        return new PersonalPowerOperateFragmentSubcomponentFactory();
      }
    };
    this.personalPowerSocialGroupFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindPersonalPowerSocialGroupFragment.PersonalPowerSocialGroupFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_BindPersonalPowerSocialGroupFragment.PersonalPowerSocialGroupFragmentSubcomponent.Factory get() {
        return new PersonalPowerSocialGroupFragmentSubcomponentFactory();
      }
    };
    this.personalPowerCourseFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindPersonalPowerCourseFragment.PersonalPowerCourseFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_BindPersonalPowerCourseFragment.PersonalPowerCourseFragmentSubcomponent.Factory get() {
        return new PersonalPowerCourseFragmentSubcomponentFactory();
      }
    };
    this.personalPowerGameTestFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindPersonalPowerGameTestFragment.PersonalPowerGameTestFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_BindPersonalPowerGameTestFragment.PersonalPowerGameTestFragmentSubcomponent.Factory get() {
        return new PersonalPowerGameTestFragmentSubcomponentFactory();
      }
    };
    this.personalPowerGamePresentFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindPersonalPowerGamePresentFragment.PersonalPowerGamePresentFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_BindPersonalPowerGamePresentFragment.PersonalPowerGamePresentFragmentSubcomponent.Factory get() {
        return new PersonalPowerGamePresentFragmentSubcomponentFactory();
      }
    };
    this.personalPowerPortraitFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindPersonalPowerPortraitFragment.PersonalPowerPortraitFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_BindPersonalPowerPortraitFragment.PersonalPowerPortraitFragmentSubcomponent.Factory get() {
        return new PersonalPowerPortraitFragmentSubcomponentFactory();
      }
    };
    this.personalPowerActivityFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindPersonalPowerActivityFragment.PersonalPowerActivityFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_BindPersonalPowerActivityFragment.PersonalPowerActivityFragmentSubcomponent.Factory get() {
        return new PersonalPowerActivityFragmentSubcomponentFactory();
      }
    };
    // Last assignment in initialize. Once this line has run, every Provider field written in this
    // method is non-null, and each one produces a fresh factory per get() for as long as this
    // component lives.
    this.personalPowerHotShowFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindPersonalPowerHotShowFragment.PersonalPowerHotShowFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_BindPersonalPowerHotShowFragment.PersonalPowerHotShowFragmentSubcomponent.Factory get() {
        return new PersonalPowerHotShowFragmentSubcomponentFactory();
      }
    };
  }
}
