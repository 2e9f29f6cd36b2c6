package com.netease.kol.di;

import android.content.SharedPreferences;
import com.netease.kol.activity.ChangeTelActivity;
import com.netease.kol.activity.ChangeTelActivity_MembersInjector;
import com.netease.kol.activity.CollectListActivity;
import com.netease.kol.activity.CollectListActivity_MembersInjector;
import com.netease.kol.activity.CourseDetailActivity;
import com.netease.kol.activity.CourseDetailActivity_MembersInjector;
import com.netease.kol.activity.LogoutAccountActivity;
import com.netease.kol.activity.LogoutAccountActivity_MembersInjector;
import com.netease.kol.activity.MineTopBgActivity;
import com.netease.kol.activity.MineTopBgActivity_MembersInjector;
import com.netease.kol.activity.PersonalPurseGetListActivity;
import com.netease.kol.activity.WebActivity2;
import com.netease.kol.activity.WebActivity2_MembersInjector;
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
import com.netease.kol.api.APIService;
import com.netease.kol.viewmodel.KolViewModelFactory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each activity type has its own Factory and SubcomponentImpl pair. The Impl only fills that
 * activity's injected members when inject is called. It keeps no state of its own.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These providers are read inside the inject methods, not in the subcomponent constructors. They
   * must be assigned before the first activity that uses them is injected, or get() is called on
   * null and throws a NullPointerException.
   */
  private Provider<KolViewModelFactory> kolViewModelFactoryProvider;
  /**
   * Used by WebActivity2, CourseDetailActivity, CollectListActivity, MineTopBgActivity,
   * ChangeTelActivity and LogoutAccountActivity.
   */
  private Provider<APIService> provideAPIServiceProvider;
  /**
   * Used only by WebActivity2 and CourseDetailActivity.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  /**
   * Builds the ThirdAccountAuthActivity subcomponent. Every Factory class below has the same
   * shape: null check, then a new Impl.
   */
  private final class ThirdAccountAuthActivitySubcomponentFactory implements ActivityBindingModule_BindThirdAccountAuthActivity.ThirdAccountAuthActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_BindThirdAccountAuthActivity.ThirdAccountAuthActivitySubcomponent create(
        ThirdAccountAuthActivity activity) {
      // A null activity fails here with a NullPointerException before any subcomponent is built.
      // Without this check, null would be accepted silently, because the constructor ignores its
      // argument.
      Preconditions.checkNotNull(activity);
      return new ThirdAccountAuthActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Activities whose Impl calls only the base-class injector (this one through
   * CourseDetailV2Activity and the three Paper activities) have no members of their own to fill
   * from this component.
   */
  private final class ThirdAccountAuthActivitySubcomponentImpl implements ActivityBindingModule_BindThirdAccountAuthActivity.ThirdAccountAuthActivitySubcomponent {

    /**
     * The activity is required by the factory signature but is never stored. Only the instance
     * later passed to inject is changed.
     */
    private ThirdAccountAuthActivitySubcomponentImpl(ThirdAccountAuthActivity activity) {

    }

    /**
     * Returns the same instance it was given, so the caller keeps its reference unchanged.
     */
    private ThirdAccountAuthActivity injectThirdAccountAuthActivity(
        ThirdAccountAuthActivity instance) {
      // The base-class injector is always set first, before any activity-specific member. The
      // activity can then use it for injection of its own fragments or children.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * This is the entry point called from outside; the return value of the helper is dropped.
     */
    @Override
    public void inject(ThirdAccountAuthActivity activity) {
      injectThirdAccountAuthActivity(activity);
    }
  }

  private final class RecentWorksListActivitySubcomponentFactory implements ActivityBindingModule_BindRecentWorksListActivity.RecentWorksListActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_BindRecentWorksListActivity.RecentWorksListActivitySubcomponent create(
        RecentWorksListActivity activity) {
      // Same null check as the other factories. A null RecentWorksListActivity never reaches the
      // constructor.
      Preconditions.checkNotNull(activity);
      return new RecentWorksListActivitySubcomponentImpl(activity);
    }
  }

  private final class RecentWorksListActivitySubcomponentImpl implements ActivityBindingModule_BindRecentWorksListActivity.RecentWorksListActivitySubcomponent {

    private RecentWorksListActivitySubcomponentImpl(RecentWorksListActivity activity) {

    }

    private RecentWorksListActivity injectRecentWorksListActivity(RecentWorksListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(RecentWorksListActivity activity) {
      injectRecentWorksListActivity(activity);
    }
  }

  private final class UserLabelActivitySubcomponentFactory implements ActivityBindingModule_BindUserLabelActivity.UserLabelActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_BindUserLabelActivity.UserLabelActivitySubcomponent create(
        UserLabelActivity activity) {
      // Same null check as the other factories. A null UserLabelActivity never reaches the
      // constructor.
      Preconditions.checkNotNull(activity);
      return new UserLabelActivitySubcomponentImpl(activity);
    }
  }

  private final class UserLabelActivitySubcomponentImpl implements ActivityBindingModule_BindUserLabelActivity.UserLabelActivitySubcomponent {

    private UserLabelActivitySubcomponentImpl(UserLabelActivity activity) {

    }

    private UserLabelActivity injectUserLabelActivity(UserLabelActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(UserLabelActivity activity) {
      injectUserLabelActivity(activity);
    }
  }

  private final class MaterialUploadActivitySubcomponentFactory implements ActivityBindingModule_BindMaterialUploadActivity.MaterialUploadActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_BindMaterialUploadActivity.MaterialUploadActivitySubcomponent create(
        MaterialUploadActivity activity) {
      // Same null check as the other factories. A null MaterialUploadActivity never reaches the
      // constructor.
      Preconditions.checkNotNull(activity);
      return new MaterialUploadActivitySubcomponentImpl(activity);
    }
  }

  private final class MaterialUploadActivitySubcomponentImpl implements ActivityBindingModule_BindMaterialUploadActivity.MaterialUploadActivitySubcomponent {

    private MaterialUploadActivitySubcomponentImpl(MaterialUploadActivity activity) {

    }

    /**
     * MaterialUploadActivity gets only the base-class injector, like the other Material
     * activities.
     */
    private MaterialUploadActivity injectMaterialUploadActivity(MaterialUploadActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(MaterialUploadActivity activity) {
      injectMaterialUploadActivity(activity);
    }
  }

  private final class MaterialReportActivitySubcomponentFactory implements ActivityBindingModule_BindMaterialReportActivity.MaterialReportActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_BindMaterialReportActivity.MaterialReportActivitySubcomponent create(
        MaterialReportActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MaterialReportActivitySubcomponentImpl(activity);
    }
  }

  private final class MaterialReportActivitySubcomponentImpl implements ActivityBindingModule_BindMaterialReportActivity.MaterialReportActivitySubcomponent {

    private MaterialReportActivitySubcomponentImpl(MaterialReportActivity activity) {

    }

    private MaterialReportActivity injectMaterialReportActivity(MaterialReportActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(MaterialReportActivity activity) {
      injectMaterialReportActivity(activity);
    }
  }

  private final class MaterialDetailActivitySubcomponentFactory implements ActivityBindingModule_BindMaterialDetailActivity.MaterialDetailActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_BindMaterialDetailActivity.MaterialDetailActivitySubcomponent create(
        MaterialDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MaterialDetailActivitySubcomponentImpl(activity);
    }
  }

  private final class MaterialDetailActivitySubcomponentImpl implements ActivityBindingModule_BindMaterialDetailActivity.MaterialDetailActivitySubcomponent {

    private MaterialDetailActivitySubcomponentImpl(MaterialDetailActivity activity) {

    }

    private MaterialDetailActivity injectMaterialDetailActivity(MaterialDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(MaterialDetailActivity activity) {
      injectMaterialDetailActivity(activity);
    }
  }

  private final class CourseDetailV2ActivitySubcomponentFactory implements ActivityBindingModule_BindCourseDetailV2Activity.CourseDetailV2ActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_BindCourseDetailV2Activity.CourseDetailV2ActivitySubcomponent create(
        CourseDetailV2Activity activity) {
      Preconditions.checkNotNull(activity);
      return new CourseDetailV2ActivitySubcomponentImpl(activity);
    }
  }

  private final class CourseDetailV2ActivitySubcomponentImpl implements ActivityBindingModule_BindCourseDetailV2Activity.CourseDetailV2ActivitySubcomponent {

    private CourseDetailV2ActivitySubcomponentImpl(CourseDetailV2Activity activity) {

    }

    /**
     * CourseDetailV2Activity gets only the base-class injector. It does not take the API service,
     * factory or preferences that CourseDetailActivity receives.
     */
    private CourseDetailV2Activity injectCourseDetailV2Activity(CourseDetailV2Activity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(CourseDetailV2Activity activity) {
      injectCourseDetailV2Activity(activity);
    }
  }

  private final class PaperBoardActivitySubcomponentFactory implements ActivityBindingModule_BindPaperBoardActivity.PaperBoardActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_BindPaperBoardActivity.PaperBoardActivitySubcomponent create(
        PaperBoardActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PaperBoardActivitySubcomponentImpl(activity);
    }
  }

  private final class PaperBoardActivitySubcomponentImpl implements ActivityBindingModule_BindPaperBoardActivity.PaperBoardActivitySubcomponent {

    private PaperBoardActivitySubcomponentImpl(PaperBoardActivity activity) {

    }

    /**
     * The Paper activities get only the base-class injector.
     */
    private PaperBoardActivity injectPaperBoardActivity(PaperBoardActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(PaperBoardActivity activity) {
      injectPaperBoardActivity(activity);
    }
  }

  private final class PaperDetailActivitySubcomponentFactory implements ActivityBindingModule_BindPaperDetailActivity.PaperDetailActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_BindPaperDetailActivity.PaperDetailActivitySubcomponent create(
        PaperDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PaperDetailActivitySubcomponentImpl(activity);
    }
  }

  private final class PaperDetailActivitySubcomponentImpl implements ActivityBindingModule_BindPaperDetailActivity.PaperDetailActivitySubcomponent {

    private PaperDetailActivitySubcomponentImpl(PaperDetailActivity activity) {

    }

    private PaperDetailActivity injectPaperDetailActivity(PaperDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(PaperDetailActivity activity) {
      injectPaperDetailActivity(activity);
    }
  }

  private final class PaperDutyListActivitySubcomponentFactory implements ActivityBindingModule_BindPaperDutyListActivity.PaperDutyListActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_BindPaperDutyListActivity.PaperDutyListActivitySubcomponent create(
        PaperDutyListActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PaperDutyListActivitySubcomponentImpl(activity);
    }
  }

  private final class PaperDutyListActivitySubcomponentImpl implements ActivityBindingModule_BindPaperDutyListActivity.PaperDutyListActivitySubcomponent {

    private PaperDutyListActivitySubcomponentImpl(PaperDutyListActivity activity) {

    }

    private PaperDutyListActivity injectPaperDutyListActivity(PaperDutyListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(PaperDutyListActivity activity) {
      injectPaperDutyListActivity(activity);
    }
  }

  private final class WebActivity2SubcomponentFactory implements ActivityBindingModule_BindWebActivity2.WebActivity2Subcomponent.Factory {

    @Override
    public ActivityBindingModule_BindWebActivity2.WebActivity2Subcomponent create(WebActivity2 activity) {
      // Same null check as the other factories. A null WebActivity2 fails here with a
      // NullPointerException.
      Preconditions.checkNotNull(activity);
      return new WebActivity2SubcomponentImpl(activity);
    }
  }

  private final class WebActivity2SubcomponentImpl implements ActivityBindingModule_BindWebActivity2.WebActivity2Subcomponent {

    private WebActivity2SubcomponentImpl(WebActivity2 activity) {

    }

    /**
     * Any provider that is still unassigned makes this method throw after the injector field has
     * already been set. That can leave the activity partly injected.
     */
    private WebActivity2 injectWebActivity2(WebActivity2 instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      // WebActivity2 gets the shared preferences and then the API service, after the base-class
      // injector. Each value comes from a fresh get() on its provider at injection time, so
      // whether two activities share one instance is up to the provider, not this method.
      WebActivity2_MembersInjector.injectSp(instance, provideSharedPreferencesProvider.get());
      WebActivity2_MembersInjector.injectApiService(instance, provideAPIServiceProvider.get());
      return instance;
    }

    @Override
    public void inject(WebActivity2 activity) {
      injectWebActivity2(activity);
    }
  }

  private final class CourseDetailActivitySubcomponentFactory implements ActivityBindingModule_BindCourseDetailActivity.CourseDetailActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_BindCourseDetailActivity.CourseDetailActivitySubcomponent create(
        CourseDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CourseDetailActivitySubcomponentImpl(activity);
    }
  }

  private final class CourseDetailActivitySubcomponentImpl implements ActivityBindingModule_BindCourseDetailActivity.CourseDetailActivitySubcomponent {

    private CourseDetailActivitySubcomponentImpl(CourseDetailActivity activity) {

    }

    /**
     * The three activity-specific setters run after the base injector, in the order API service,
     * factory, preferences. The first one whose provider throws stops the rest.
     */
    private CourseDetailActivity injectCourseDetailActivity(CourseDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      // CourseDetailActivity is the only activity here that takes all three component bindings:
      // the API service, the view-model factory and the shared preferences. Each one is fetched
      // from its provider on every inject call.
      CourseDetailActivity_MembersInjector.injectApiService(instance, provideAPIServiceProvider.get());
      CourseDetailActivity_MembersInjector.injectFactory(instance, kolViewModelFactoryProvider.get());
      CourseDetailActivity_MembersInjector.injectSp(instance, provideSharedPreferencesProvider.get());
      return instance;
    }

    @Override
    public void inject(CourseDetailActivity activity) {
      injectCourseDetailActivity(activity);
    }
  }

  private final class CollectListActivitySubcomponentFactory implements ActivityBindingModule_BindCollectListActivity.CollectListActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_BindCollectListActivity.CollectListActivitySubcomponent create(
        CollectListActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CollectListActivitySubcomponentImpl(activity);
    }
  }

  private final class CollectListActivitySubcomponentImpl implements ActivityBindingModule_BindCollectListActivity.CollectListActivitySubcomponent {

    private CollectListActivitySubcomponentImpl(CollectListActivity activity) {

    }

    /**
     * Only the API service and factory providers need to be ready for this activity.
     */
    private CollectListActivity injectCollectListActivity(CollectListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      // Besides the base injector, CollectListActivity takes the API service and the view-model
      // factory. It does not take the shared preferences.
      CollectListActivity_MembersInjector.injectApiService(instance, provideAPIServiceProvider.get());
      CollectListActivity_MembersInjector.injectFactory(instance, kolViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(CollectListActivity activity) {
      injectCollectListActivity(activity);
    }
  }

  private final class MineTopBgActivitySubcomponentFactory implements ActivityBindingModule_BindMineTopBgActivity.MineTopBgActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_BindMineTopBgActivity.MineTopBgActivitySubcomponent create(MineTopBgActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MineTopBgActivitySubcomponentImpl(activity);
    }
  }

  private final class MineTopBgActivitySubcomponentImpl implements ActivityBindingModule_BindMineTopBgActivity.MineTopBgActivitySubcomponent {

    private MineTopBgActivitySubcomponentImpl(MineTopBgActivity activity) {

    }

    /**
     * Only the factory and API service providers need to be ready for this activity.
     */
    private MineTopBgActivity injectMineTopBgActivity(MineTopBgActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      // MineTopBgActivity takes the same two bindings as CollectListActivity, but the factory is
      // set before the API service.
      MineTopBgActivity_MembersInjector.injectFactory(instance, kolViewModelFactoryProvider.get());
      MineTopBgActivity_MembersInjector.injectApiService(instance, provideAPIServiceProvider.get());
      return instance;
    }

    @Override
    public void inject(MineTopBgActivity activity) {
      injectMineTopBgActivity(activity);
    }
  }

  private final class ChangeTelActivitySubcomponentFactory implements ActivityBindingModule_BindChangeTelActivity.ChangeTelActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_BindChangeTelActivity.ChangeTelActivitySubcomponent create(ChangeTelActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ChangeTelActivitySubcomponentImpl(activity);
    }
  }

  private final class ChangeTelActivitySubcomponentImpl implements ActivityBindingModule_BindChangeTelActivity.ChangeTelActivitySubcomponent {

    private ChangeTelActivitySubcomponentImpl(ChangeTelActivity activity) {

    }

    /**
     * Only the API service provider needs to be ready for this activity.
     */
    private ChangeTelActivity injectChangeTelActivity(ChangeTelActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      // ChangeTelActivity needs only the API service on top of the base-class injector.
      ChangeTelActivity_MembersInjector.injectApiService(instance, provideAPIServiceProvider.get());
      return instance;
    }

    @Override
    public void inject(ChangeTelActivity activity) {
      injectChangeTelActivity(activity);
    }
  }

  private final class LogoutAccountActivitySubcomponentFactory implements ActivityBindingModule_BindLogoutAccountActivity.LogoutAccountActivitySubcomponent.Factory {

    @Override
    public ActivityBindingModule_BindLogoutAccountActivity.LogoutAccountActivitySubcomponent create(LogoutAccountActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LogoutAccountActivitySubcomponentImpl(activity);
    }
  }

  private final class LogoutAccountActivitySubcomponentImpl implements ActivityBindingModule_BindLogoutAccountActivity.LogoutAccountActivitySubcomponent {

    private LogoutAccountActivitySubcomponentImpl(LogoutAccountActivity activity) {

    }

    /**
     * Only the API service and factory providers need to be ready for this activity.
     */
    private LogoutAccountActivity injectLogoutAccountActivity(LogoutAccountActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      // LogoutAccountActivity takes the API service and the view-model factory. Both are fetched
      // when inject runs, not when the subcomponent is created.
      LogoutAccountActivity_MembersInjector.injectApiService(instance, provideAPIServiceProvider.get());
      LogoutAccountActivity_MembersInjector.injectFactory(instance, kolViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(LogoutAccountActivity activity) {
      injectLogoutAccountActivity(activity);
    }
  }

  private final class PersonalPurseGetListActivitySubcomponentImpl implements ActivityBindingModule_BindPersonalPurseGetListActivity.PersonalPurseGetListActivitySubcomponent {

    private PersonalPurseGetListActivitySubcomponentImpl(PersonalPurseGetListActivity activity) {

    }

    @Override
    public void inject(PersonalPurseGetListActivity activity) {
      injectPersonalPurseGetListActivity(activity);
    }
  }
}
