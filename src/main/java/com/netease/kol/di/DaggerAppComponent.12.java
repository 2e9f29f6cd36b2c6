package com.netease.kol.di;

import android.content.SharedPreferences;
import com.netease.kol.activity.AnnounceDetailActivity;
import com.netease.kol.activity.InteractMessageDetailActivity;
import com.netease.kol.activity.InteractMessageDetailActivity_MembersInjector;
import com.netease.kol.activity.MeMediaBindCourseActivity;
import com.netease.kol.activity.MeMediaSelectionActivity;
import com.netease.kol.activity.MeMediaSelectionActivity_MembersInjector;
import com.netease.kol.activity.PersonalInformationActivity;
import com.netease.kol.activity.PersonalInformationActivity_MembersInjector;
import com.netease.kol.activity.PersonalInformationNotSavedActivity;
import com.netease.kol.activity.PersonalInformationSavedActivity;
import com.netease.kol.activity.PersonalInformationSavedActivity_MembersInjector;
import com.netease.kol.activity.PrivacyActivity;
import com.netease.kol.activity.SplashActivity;
import com.netease.kol.activity.SplashActivity_MembersInjector;
import com.netease.kol.activity.SquareWebViewActivity;
import com.netease.kol.activity.SystemMessageDetailActivity;
import com.netease.kol.activity.WorkAddActivity;
import com.netease.kol.activity.WorkAddActivity_MembersInjector;
import com.netease.kol.activity.WorkShowActivity;
import com.netease.kol.activity.WorkShowActivity_MembersInjector;
import com.netease.kol.activity.WritingCoursePlayingActivity;
import com.netease.kol.activity.WritingCoursePlayingActivity_MembersInjector;
import com.netease.kol.activity.WritingMateriaMusicAcitivity;
import com.netease.kol.activity.WritingMateriaMusicAcitivity_MembersInjector;
import com.netease.kol.api.APIService;
import com.netease.kol.viewmodel.KolViewModelFactory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component that builds one subcomponent per activity type and fills each activity's fields
 * from the three providers below. Each factory/impl pair must match the binding module's nested
 * interface. WorkShowActivity and WorkAddActivity are bound through differently named module
 * methods, BindMyAllWorkActivity and BindWorkAddNotLinkActivity.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * All three providers must be assigned before any subcomponent injects. Every injection calls
   * get() on them, which throws NullPointerException on an unassigned field. Whether repeated
   * get() calls return the same object depends on how each binding is scoped.
   */
  private Provider<KolViewModelFactory> kolViewModelFactoryProvider;

  private Provider<APIService> provideAPIServiceProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private final class PrivacyActivitySubcomponentFactory
      implements ActivityBindingModule_BindPrivacyActivity.PrivacyActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindPrivacyActivity.PrivacyActivitySubcomponent create(
        PrivacyActivity instance) {
      // A null activity throws NullPointerException here, before any subcomponent is built, so
      // inject is never reached with a null instance.
      Preconditions.checkNotNull(instance);
      return new PrivacyActivitySubcomponentImpl(instance);
    }
  }

  private final class SplashActivitySubcomponentFactory
      implements ActivityBindingModule_BindSplashActivity.SplashActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindSplashActivity.SplashActivitySubcomponent create(
        SplashActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SplashActivitySubcomponentImpl(instance);
    }
  }

  private final class PersonalInformationSavedActivitySubcomponentFactory
      implements ActivityBindingModule_BindPersonalInformationSavedActivity.PersonalInformationSavedActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindPersonalInformationSavedActivity.PersonalInformationSavedActivitySubcomponent create(
        PersonalInformationSavedActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PersonalInformationSavedActivitySubcomponentImpl(instance);
    }
  }

  private final class MeMediaSelectionActivitySubcomponentFactory
      implements ActivityBindingModule_BindMeMediaSelectionActivity.MeMediaSelectionActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindMeMediaSelectionActivity.MeMediaSelectionActivitySubcomponent create(
        MeMediaSelectionActivity instance) {
      Preconditions.checkNotNull(instance);
      return new MeMediaSelectionActivitySubcomponentImpl(instance);
    }
  }

  private final class WorkShowActivitySubcomponentFactory
      implements ActivityBindingModule_BindMyAllWorkActivity.WorkShowActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindMyAllWorkActivity.WorkShowActivitySubcomponent create(
        WorkShowActivity instance) {
      Preconditions.checkNotNull(instance);
      return new WorkShowActivitySubcomponentImpl(instance);
    }
  }

  private final class WorkAddActivitySubcomponentFactory
      implements ActivityBindingModule_BindWorkAddNotLinkActivity.WorkAddActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindWorkAddNotLinkActivity.WorkAddActivitySubcomponent create(
        WorkAddActivity instance) {
      Preconditions.checkNotNull(instance);
      return new WorkAddActivitySubcomponentImpl(instance);
    }
  }

  private final class MeMediaBindCourseActivitySubcomponentFactory
      implements ActivityBindingModule_BindMeMediaBindCourseActivity.MeMediaBindCourseActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindMeMediaBindCourseActivity.MeMediaBindCourseActivitySubcomponent create(
        MeMediaBindCourseActivity instance) {
      Preconditions.checkNotNull(instance);
      return new MeMediaBindCourseActivitySubcomponentImpl(instance);
    }
  }

  private final class SystemMessageDetailActivitySubcomponentFactory
      implements ActivityBindingModule_BindSystemMessageDetailActivity.SystemMessageDetailActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindSystemMessageDetailActivity.SystemMessageDetailActivitySubcomponent create(
        SystemMessageDetailActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SystemMessageDetailActivitySubcomponentImpl(instance);
    }
  }

  private final class AnnounceDetailActivitySubcomponentFactory
      implements ActivityBindingModule_BindAnnounceDetailActivity.AnnounceDetailActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindAnnounceDetailActivity.AnnounceDetailActivitySubcomponent create(
        AnnounceDetailActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AnnounceDetailActivitySubcomponentImpl(instance);
    }
  }

  private final class InteractMessageDetailActivitySubcomponentFactory
      implements ActivityBindingModule_BindInteractMessageDetailActivity.InteractMessageDetailActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindInteractMessageDetailActivity.InteractMessageDetailActivitySubcomponent create(
        InteractMessageDetailActivity instance) {
      Preconditions.checkNotNull(instance);
      return new InteractMessageDetailActivitySubcomponentImpl(instance);
    }
  }

  private final class WritingCoursePlayingActivitySubcomponentFactory
      implements ActivityBindingModule_BindWritingCoursePlayingActivity.WritingCoursePlayingActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindWritingCoursePlayingActivity.WritingCoursePlayingActivitySubcomponent create(
        WritingCoursePlayingActivity instance) {
      Preconditions.checkNotNull(instance);
      return new WritingCoursePlayingActivitySubcomponentImpl(instance);
    }
  }

  private final class WritingMateriaMusicAcitivitySubcomponentFactory
      implements ActivityBindingModule_BindWritingMateriaMusicAcitivity.WritingMateriaMusicAcitivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindWritingMateriaMusicAcitivity.WritingMateriaMusicAcitivitySubcomponent create(
        WritingMateriaMusicAcitivity instance) {
      Preconditions.checkNotNull(instance);
      return new WritingMateriaMusicAcitivitySubcomponentImpl(instance);
    }
  }

  private final class PrivacyActivitySubcomponentImpl
      implements ActivityBindingModule_BindPrivacyActivity.PrivacyActivitySubcomponent {
    /**
     * The instance passed to the factory is dropped. The subcomponent keeps no reference to its
     * activity, so a subcomponent kept alive does not pin the activity. The activity to fill
     * arrives again through inject.
     */
    private PrivacyActivitySubcomponentImpl(PrivacyActivity instance) {}

    @Override
    public void inject(PrivacyActivity phaseOneActivity) {
      // The helper's return value is ignored. It returns the instance only so the same helper
      // could also be used where a filled object is wanted back.
      injectPrivacyActivity(phaseOneActivity);
    }

    private PrivacyActivity injectPrivacyActivity(PrivacyActivity instance) {
      // Every activity gets the dispatching injector first, even activities with no other members.
      // The field belongs to the DaggerAppCompatActivity base class, so every subclass needs it
      // regardless of its own fields.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class SplashActivitySubcomponentImpl
      implements ActivityBindingModule_BindSplashActivity.SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivity instance) {}

    @Override
    public void inject(SplashActivity phaseOneActivity) {
      injectSplashActivity(phaseOneActivity);
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      // The splash screen receives only SharedPreferences, with no view-model factory or API
      // service. Code in SplashActivity that reads those other members would find them unset.
      SplashActivity_MembersInjector.injectSp(
          instance, provideSharedPreferencesProvider.get());
      return instance;
    }
  }

  private final class PersonalInformationSavedActivitySubcomponentImpl
      implements ActivityBindingModule_BindPersonalInformationSavedActivity.PersonalInformationSavedActivitySubcomponent {
    private PersonalInformationSavedActivitySubcomponentImpl(PersonalInformationSavedActivity instance) {}

    @Override
    public void inject(PersonalInformationSavedActivity phaseOneActivity) {
      injectPersonalInformationSavedActivity(phaseOneActivity);
    }

    private PersonalInformationSavedActivity injectPersonalInformationSavedActivity(
        PersonalInformationSavedActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      // This activity gets a view-model factory but no API service or SharedPreferences.
      PersonalInformationSavedActivity_MembersInjector.injectFactory(
          instance, kolViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class MeMediaSelectionActivitySubcomponentImpl
      implements ActivityBindingModule_BindMeMediaSelectionActivity.MeMediaSelectionActivitySubcomponent {
    private MeMediaSelectionActivitySubcomponentImpl(MeMediaSelectionActivity instance) {}

    @Override
    public void inject(MeMediaSelectionActivity meMediaSelectionActivity) {
      injectMeMediaSelectionActivity(meMediaSelectionActivity);
    }

    private MeMediaSelectionActivity injectMeMediaSelectionActivity(
        MeMediaSelectionActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      // The factory is set before the API service. Each call writes a separate member, so the
      // order affects only the order of the provider get() calls.
      MeMediaSelectionActivity_MembersInjector.injectFactory(
          instance, kolViewModelFactoryProvider.get());
      MeMediaSelectionActivity_MembersInjector.injectApiService(
          instance, provideAPIServiceProvider.get());
      return instance;
    }
  }

  private final class WorkShowActivitySubcomponentImpl
      implements ActivityBindingModule_BindMyAllWorkActivity.WorkShowActivitySubcomponent {
    private WorkShowActivitySubcomponentImpl(WorkShowActivity instance) {}

    @Override
    public void inject(WorkShowActivity workShowActivity) {
      injectWorkShowActivity(workShowActivity);
    }

    private WorkShowActivity injectWorkShowActivity(WorkShowActivity instance) {
      // WorkShowActivity and WorkAddActivity take the same three members in the same order.
      // Keeping them aligned makes a change to one easy to mirror in the other.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      WorkShowActivity_MembersInjector.injectFactory(
          instance, kolViewModelFactoryProvider.get());
      WorkShowActivity_MembersInjector.injectApiService(
          instance, provideAPIServiceProvider.get());
      WorkShowActivity_MembersInjector.injectSp(
          instance, provideSharedPreferencesProvider.get());
      return instance;
    }
  }

  private final class WorkAddActivitySubcomponentImpl
      implements ActivityBindingModule_BindWorkAddNotLinkActivity.WorkAddActivitySubcomponent {
    private WorkAddActivitySubcomponentImpl(WorkAddActivity instance) {}

    @Override
    public void inject(WorkAddActivity workAddNotLinkActivity) {
      injectWorkAddActivity(workAddNotLinkActivity);
    }

    private WorkAddActivity injectWorkAddActivity(WorkAddActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      WorkAddActivity_MembersInjector.injectFactory(
          instance, kolViewModelFactoryProvider.get());
      WorkAddActivity_MembersInjector.injectApiService(
          instance, provideAPIServiceProvider.get());
      WorkAddActivity_MembersInjector.injectSp(
          instance, provideSharedPreferencesProvider.get());
      return instance;
    }
  }

  private final class MeMediaBindCourseActivitySubcomponentImpl
      implements ActivityBindingModule_BindMeMediaBindCourseActivity.MeMediaBindCourseActivitySubcomponent {
    private MeMediaBindCourseActivitySubcomponentImpl(MeMediaBindCourseActivity instance) {}

    @Override
    public void inject(MeMediaBindCourseActivity meMediaBindCourseActivity) {
      injectMeMediaBindCourseActivity(meMediaBindCourseActivity);
    }

    private MeMediaBindCourseActivity injectMeMediaBindCourseActivity(
        MeMediaBindCourseActivity instance) {
      // No members beyond the base injector. Adding an @Inject field to this activity needs a
      // matching call here.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class SystemMessageDetailActivitySubcomponentImpl
      implements ActivityBindingModule_BindSystemMessageDetailActivity.SystemMessageDetailActivitySubcomponent {
    private SystemMessageDetailActivitySubcomponentImpl(SystemMessageDetailActivity instance) {}

    @Override
    public void inject(SystemMessageDetailActivity systemMessageDetailActivity) {
      injectSystemMessageDetailActivity(systemMessageDetailActivity);
    }

    private SystemMessageDetailActivity injectSystemMessageDetailActivity(
        SystemMessageDetailActivity instance) {
      // Like the announce and web-view activities, this one receives only the base injector.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class AnnounceDetailActivitySubcomponentImpl
      implements ActivityBindingModule_BindAnnounceDetailActivity.AnnounceDetailActivitySubcomponent {
    private AnnounceDetailActivitySubcomponentImpl(AnnounceDetailActivity instance) {}

    @Override
    public void inject(AnnounceDetailActivity announceDetailActivity) {
      injectAnnounceDetailActivity(announceDetailActivity);
    }

    private AnnounceDetailActivity injectAnnounceDetailActivity(AnnounceDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class InteractMessageDetailActivitySubcomponentImpl
      implements ActivityBindingModule_BindInteractMessageDetailActivity.InteractMessageDetailActivitySubcomponent {
    private InteractMessageDetailActivitySubcomponentImpl(InteractMessageDetailActivity instance) {}

    @Override
    public void inject(InteractMessageDetailActivity interactMessageDetailActivity) {
      injectInteractMessageDetailActivity(interactMessageDetailActivity);
    }

    private InteractMessageDetailActivity injectInteractMessageDetailActivity(
        InteractMessageDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      // This activity gets the factory and SharedPreferences but no API service.
      InteractMessageDetailActivity_MembersInjector.injectFactory(
          instance, kolViewModelFactoryProvider.get());
      InteractMessageDetailActivity_MembersInjector.injectSp(
          instance, provideSharedPreferencesProvider.get());
      return instance;
    }
  }

  private final class WritingCoursePlayingActivitySubcomponentImpl
      implements ActivityBindingModule_BindWritingCoursePlayingActivity.WritingCoursePlayingActivitySubcomponent {
    private WritingCoursePlayingActivitySubcomponentImpl(WritingCoursePlayingActivity instance) {}

    @Override
    public void inject(WritingCoursePlayingActivity writingCoursePlayingActivity) {
      injectWritingCoursePlayingActivity(writingCoursePlayingActivity);
    }

    private WritingCoursePlayingActivity injectWritingCoursePlayingActivity(
        WritingCoursePlayingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      // The order differs from the other activities: API service, then SharedPreferences, then
      // factory. Each call sets its own member, so the difference shows only in when each
      // provider's get() runs.
      WritingCoursePlayingActivity_MembersInjector.injectApiService(
          instance, provideAPIServiceProvider.get());
      WritingCoursePlayingActivity_MembersInjector.injectSp(
          instance, provideSharedPreferencesProvider.get());
      WritingCoursePlayingActivity_MembersInjector.injectFactory(
          instance, kolViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class WritingMateriaMusicAcitivitySubcomponentImpl
      implements ActivityBindingModule_BindWritingMateriaMusicAcitivity.WritingMateriaMusicAcitivitySubcomponent {
    private WritingMateriaMusicAcitivitySubcomponentImpl(WritingMateriaMusicAcitivity instance) {}

    @Override
    public void inject(WritingMateriaMusicAcitivity writingMateriaMusicAcitivity) {
      injectWritingMateriaMusicAcitivity(writingMateriaMusicAcitivity);
    }

    private WritingMateriaMusicAcitivity injectWritingMateriaMusicAcitivity(
        WritingMateriaMusicAcitivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      // The order here is SharedPreferences, API service, factory, which also differs from the
      // rest. As above, each call writes an independent member.
      WritingMateriaMusicAcitivity_MembersInjector.injectSp(
          instance, provideSharedPreferencesProvider.get());
      WritingMateriaMusicAcitivity_MembersInjector.injectApiService(
          instance, provideAPIServiceProvider.get());
      WritingMateriaMusicAcitivity_MembersInjector.injectFactory(
          instance, kolViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class SquareWebViewActivitySubcomponentImpl
      implements ActivityBindingModule_BindSquareWebViewActivity.SquareWebViewActivitySubcomponent {
    private SquareWebViewActivitySubcomponentImpl(SquareWebViewActivity instance) {}

    @Override
    public void inject(SquareWebViewActivity squareWebViewActivity) {
      injectSquareWebViewActivity(squareWebViewActivity);
    }

    /**
     * The web-view activity gets only the base injector.
     */
    private SquareWebViewActivity injectSquareWebViewActivity(SquareWebViewActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Nested class order has no effect in Java. This factory sits after its impl, unlike the earlier
   * pairs, with the same null check and construction.
   */
  private final class SquareWebViewActivitySubcomponentFactory
      implements ActivityBindingModule_BindSquareWebViewActivity.SquareWebViewActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindSquareWebViewActivity.SquareWebViewActivitySubcomponent create(
        SquareWebViewActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SquareWebViewActivitySubcomponentImpl(instance);
    }
  }

  private final class PersonalInformationActivitySubcomponentImpl
      implements ActivityBindingModule_BindPersonalInformationActivity.PersonalInformationActivitySubcomponent {
    private PersonalInformationActivitySubcomponentImpl(PersonalInformationActivity instance) {}

    @Override
    public void inject(PersonalInformationActivity personalInformationActivity) {
      injectPersonalInformationActivity(personalInformationActivity);
    }

    private PersonalInformationActivity injectPersonalInformationActivity(
        PersonalInformationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      // PersonalInformationActivity gets the factory and API service but no SharedPreferences.
      // This differs from the Saved variant, which gets the factory alone.
      PersonalInformationActivity_MembersInjector.injectFactory(
          instance, kolViewModelFactoryProvider.get());
      PersonalInformationActivity_MembersInjector.injectApiService(
          instance, provideAPIServiceProvider.get());
      return instance;
    }
  }

  private final class PersonalInformationActivitySubcomponentFactory
      implements ActivityBindingModule_BindPersonalInformationActivity.PersonalInformationActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindPersonalInformationActivity.PersonalInformationActivitySubcomponent create(
        PersonalInformationActivity instance) {
      // Same null rule as the other factories: a null activity fails here with
      // NullPointerException.
      Preconditions.checkNotNull(instance);
      return new PersonalInformationActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent for the not-saved personal-information screen. As with the other impls, its
   * constructor keeps no reference to the activity it was created for.
   */
  private final class PersonalInformationNotSavedActivitySubcomponentImpl
      implements ActivityBindingModule_BindPersonalInformationNotSavedActivity.PersonalInformationNotSavedActivitySubcomponent {
    private PersonalInformationNotSavedActivitySubcomponentImpl(PersonalInformationNotSavedActivity instance) {}

    @Override
    public void inject(PersonalInformationNotSavedActivity personalInformationNotSavedActivity) {
      injectPersonalInformationNotSavedActivity(personalInformationNotSavedActivity);
    }
  }
}
