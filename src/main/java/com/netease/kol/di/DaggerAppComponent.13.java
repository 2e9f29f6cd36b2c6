package com.netease.kol.di;

import android.content.SharedPreferences;
import com.netease.kol.activity.ConfigurationAboutUsActivity;
import com.netease.kol.activity.ConfigurationAboutUsActivity_MembersInjector;
import com.netease.kol.activity.ConfigurationSendActivity;
import com.netease.kol.activity.ConfigurationSendActivity_MembersInjector;
import com.netease.kol.activity.ConfigurationUserAgreementActivity;
import com.netease.kol.activity.PersonalInformationNotSavedActivity;
import com.netease.kol.activity.PersonalInformationNotSavedActivity_MembersInjector;
import com.netease.kol.activity.PersonalMeMediaAddLableActivity;
import com.netease.kol.activity.PersonalMeMediaAddLableActivity_MembersInjector;
import com.netease.kol.activity.PersonalMeMediaBindActivity;
import com.netease.kol.activity.PersonalMeMediaBindActivity_MembersInjector;
import com.netease.kol.activity.PersonalMeMediaInformationActivity;
import com.netease.kol.activity.PersonalMeMediaInformationActivity_MembersInjector;
import com.netease.kol.activity.PersonalPointActivity;
import com.netease.kol.activity.PersonalPointActivity_MembersInjector;
import com.netease.kol.activity.PersonalPointNoteActivity;
import com.netease.kol.activity.PersonalPointNoteActivity_MembersInjector;
import com.netease.kol.activity.PersonalPointQuestionActivity;
import com.netease.kol.activity.PersonalPurseGetMoneyActivity;
import com.netease.kol.activity.PersonalPurseGetMoneyActivity_MembersInjector;
import com.netease.kol.activity.PersonalTaskDetailActivity;
import com.netease.kol.activity.PersonalTaskDetailActivity_MembersInjector;
import com.netease.kol.activity.UserWorkActivity;
import com.netease.kol.activity.UserWorkActivity_MembersInjector;
import com.netease.kol.api.APIService;
import com.netease.kol.viewmodel.KolViewModelFactory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Activity subcomponent implementations and factories; each injects its
 * activity's members from the component's providers.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every activity subcomponent below reads this field at each injection. get() runs once per
   * call, so whether two activities receive the same KolViewModelFactory depends on the binding's
   * scope, not on this class. If the field is still null when an injection runs, the get() call
   * throws NullPointerException and the activity receives no members.
   */
  private Provider<KolViewModelFactory> kolViewModelFactoryProvider;

  /**
   * Supplies the SharedPreferences handed to four activities. It is read at injection time, with
   * the same per-call get() rule as the view-model factory provider.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  /**
   * Supplies the APIService to the six activities that call injectApiService. It is read at
   * injection time, like the other two providers.
   */
  private Provider<APIService> provideAPIServiceProvider;

  /**
   * This is an inner, non-static class, so it reads the enclosing component's providers directly.
   * An instance is only meaningful for the component that created it. The same Impl/Factory shape
   * repeats for every activity below.
   */
  private final class PersonalInformationNotSavedActivitySubcomponentImpl implements ActivityBindingModule_BindPersonalInformationNotSavedActivity.PersonalInformationNotSavedActivitySubcomponent {
    /**
     * The activity is not kept here, because inject receives the same instance again. Nothing in
     * this subcomponent depends on the constructor argument.
     */
    private PersonalInformationNotSavedActivitySubcomponentImpl(PersonalInformationNotSavedActivity activity) {

    }

    @Override
    public void inject(PersonalInformationNotSavedActivity activity) {
      injectPersonalInformationNotSavedActivity(activity);
    }

    /**
     * Returns the instance it was given so the calls can be chained. inject ignores the result.
     */
    private PersonalInformationNotSavedActivity injectPersonalInformationNotSavedActivity(PersonalInformationNotSavedActivity instance) {
      // Every activity here gets this step first. It fills the injector field that
      // DaggerAppCompatActivity uses to inject its own fragments, so dropping it breaks fragment
      // injection even when the activity declares no other members.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // Each setter writes one @Inject field declared in the activity. Adding or removing such a
      // field there must be matched by a call here, or the field stays null.
      PersonalInformationNotSavedActivity_MembersInjector.injectFactory(instance, kolViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * dagger.android looks this factory up by activity class and calls create for each injection
   * request. Each activity instance therefore gets a fresh subcomponent.
   */
  private final class PersonalInformationNotSavedActivitySubcomponentFactory implements ActivityBindingModule_BindPersonalInformationNotSavedActivity.PersonalInformationNotSavedActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindPersonalInformationNotSavedActivity.PersonalInformationNotSavedActivitySubcomponent create(PersonalInformationNotSavedActivity activity) {
      // A null activity fails here with NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(activity);
      return new PersonalInformationNotSavedActivitySubcomponentImpl(activity);
    }
  }

  private final class ConfigurationAboutUsActivitySubcomponentImpl implements ActivityBindingModule_BindConfigurationAboutUsActivity.ConfigurationAboutUsActivitySubcomponent {
    private ConfigurationAboutUsActivitySubcomponentImpl(ConfigurationAboutUsActivity activity) {

    }

    @Override
    public void inject(ConfigurationAboutUsActivity activity) {
      injectConfigurationAboutUsActivity(activity);
    }

    private ConfigurationAboutUsActivity injectConfigurationAboutUsActivity(ConfigurationAboutUsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      ConfigurationAboutUsActivity_MembersInjector.injectFactory(instance, kolViewModelFactoryProvider.get());
      // The setters carry no dependency on each other: each one only assigns a field, so their
      // order is free. All of them have run before inject returns.
      ConfigurationAboutUsActivity_MembersInjector.injectSp(instance, provideSharedPreferencesProvider.get());
      return instance;
    }
  }

  private final class ConfigurationAboutUsActivitySubcomponentFactory implements ActivityBindingModule_BindConfigurationAboutUsActivity.ConfigurationAboutUsActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindConfigurationAboutUsActivity.ConfigurationAboutUsActivitySubcomponent create(ConfigurationAboutUsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ConfigurationAboutUsActivitySubcomponentImpl(activity);
    }
  }

  private final class ConfigurationSendActivitySubcomponentImpl implements ActivityBindingModule_BindConfigurationSendActivity.ConfigurationSendActivitySubcomponent {
    private ConfigurationSendActivitySubcomponentImpl(ConfigurationSendActivity activity) {

    }

    @Override
    public void inject(ConfigurationSendActivity activity) {
      injectConfigurationSendActivity(activity);
    }

    private ConfigurationSendActivity injectConfigurationSendActivity(ConfigurationSendActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // This activity takes preferences and the API service but no view-model factory.
      ConfigurationSendActivity_MembersInjector.injectSp(instance, provideSharedPreferencesProvider.get());
      ConfigurationSendActivity_MembersInjector.injectApiService(instance, provideAPIServiceProvider.get());
      return instance;
    }
  }

  private final class ConfigurationSendActivitySubcomponentFactory implements ActivityBindingModule_BindConfigurationSendActivity.ConfigurationSendActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindConfigurationSendActivity.ConfigurationSendActivitySubcomponent create(ConfigurationSendActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ConfigurationSendActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Only the android injector is set for this activity. It has no members of its own that come
   * from this component.
   */
  private final class ConfigurationUserAgreementActivitySubcomponentImpl implements ActivityBindingModule_BindConfigurationUserAgreementActivity.ConfigurationUserAgreementActivitySubcomponent {
    private ConfigurationUserAgreementActivitySubcomponentImpl(ConfigurationUserAgreementActivity activity) {

    }

    @Override
    public void inject(ConfigurationUserAgreementActivity activity) {
      injectConfigurationUserAgreementActivity(activity);
    }

    private ConfigurationUserAgreementActivity injectConfigurationUserAgreementActivity(ConfigurationUserAgreementActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class ConfigurationUserAgreementActivitySubcomponentFactory implements ActivityBindingModule_BindConfigurationUserAgreementActivity.ConfigurationUserAgreementActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindConfigurationUserAgreementActivity.ConfigurationUserAgreementActivitySubcomponent create(ConfigurationUserAgreementActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ConfigurationUserAgreementActivitySubcomponentImpl(activity);
    }
  }

  private final class UserWorkActivitySubcomponentImpl implements ActivityBindingModule_BindUserWorkActivity.UserWorkActivitySubcomponent {
    private UserWorkActivitySubcomponentImpl(UserWorkActivity activity) {

    }

    @Override
    public void inject(UserWorkActivity activity) {
      injectUserWorkActivity(activity);
    }

    private UserWorkActivity injectUserWorkActivity(UserWorkActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      UserWorkActivity_MembersInjector.injectFactory(instance, kolViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class UserWorkActivitySubcomponentFactory implements ActivityBindingModule_BindUserWorkActivity.UserWorkActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindUserWorkActivity.UserWorkActivitySubcomponent create(UserWorkActivity activity) {
      Preconditions.checkNotNull(activity);
      return new UserWorkActivitySubcomponentImpl(activity);
    }
  }

  /**
   * The enclosing binding is named ActivityBindingModule_BindPersonalCommentDetailActivity, yet it
   * binds PersonalTaskDetailActivity. Searching by the activity name alone will not find this
   * pair.
   */
  private final class PersonalTaskDetailActivitySubcomponentImpl implements ActivityBindingModule_BindPersonalCommentDetailActivity.PersonalTaskDetailActivitySubcomponent {
    private PersonalTaskDetailActivitySubcomponentImpl(PersonalTaskDetailActivity activity) {

    }

    @Override
    public void inject(PersonalTaskDetailActivity activity) {
      injectPersonalTaskDetailActivity(activity);
    }

    private PersonalTaskDetailActivity injectPersonalTaskDetailActivity(PersonalTaskDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // This is the only activity here that takes all three providers: view-model factory,
      // preferences and API service. Its setter for preferences is injectSp.
      PersonalTaskDetailActivity_MembersInjector.injectFactory(instance, kolViewModelFactoryProvider.get());
      PersonalTaskDetailActivity_MembersInjector.injectSp(instance, provideSharedPreferencesProvider.get());
      PersonalTaskDetailActivity_MembersInjector.injectApiService(instance, provideAPIServiceProvider.get());
      return instance;
    }
  }

  private final class PersonalTaskDetailActivitySubcomponentFactory implements ActivityBindingModule_BindPersonalCommentDetailActivity.PersonalTaskDetailActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindPersonalCommentDetailActivity.PersonalTaskDetailActivitySubcomponent create(PersonalTaskDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PersonalTaskDetailActivitySubcomponentImpl(activity);
    }
  }

  private final class PersonalPointNoteActivitySubcomponentImpl implements ActivityBindingModule_BindPersonalPointNoteActivity.PersonalPointNoteActivitySubcomponent {
    private PersonalPointNoteActivitySubcomponentImpl(PersonalPointNoteActivity activity) {

    }

    @Override
    public void inject(PersonalPointNoteActivity activity) {
      injectPersonalPointNoteActivity(activity);
    }

    private PersonalPointNoteActivity injectPersonalPointNoteActivity(PersonalPointNoteActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      PersonalPointNoteActivity_MembersInjector.injectFactory(instance, kolViewModelFactoryProvider.get());
      PersonalPointNoteActivity_MembersInjector.injectApiService(instance, provideAPIServiceProvider.get());
      return instance;
    }
  }

  private final class PersonalPointNoteActivitySubcomponentFactory implements ActivityBindingModule_BindPersonalPointNoteActivity.PersonalPointNoteActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindPersonalPointNoteActivity.PersonalPointNoteActivitySubcomponent create(PersonalPointNoteActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PersonalPointNoteActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Like the user-agreement activity, this one receives nothing beyond the android injector.
   */
  private final class PersonalPointQuestionActivitySubcomponentImpl implements ActivityBindingModule_BindPersonalPointQuestionActivity.PersonalPointQuestionActivitySubcomponent {
    private PersonalPointQuestionActivitySubcomponentImpl(PersonalPointQuestionActivity activity) {

    }

    @Override
    public void inject(PersonalPointQuestionActivity activity) {
      injectPersonalPointQuestionActivity(activity);
    }

    private PersonalPointQuestionActivity injectPersonalPointQuestionActivity(PersonalPointQuestionActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class PersonalPointQuestionActivitySubcomponentFactory implements ActivityBindingModule_BindPersonalPointQuestionActivity.PersonalPointQuestionActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindPersonalPointQuestionActivity.PersonalPointQuestionActivitySubcomponent create(PersonalPointQuestionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PersonalPointQuestionActivitySubcomponentImpl(activity);
    }
  }

  private final class PersonalPointActivitySubcomponentImpl implements ActivityBindingModule_BindPersonalPointActivity.PersonalPointActivitySubcomponent {
    private PersonalPointActivitySubcomponentImpl(PersonalPointActivity activity) {

    }

    @Override
    public void inject(PersonalPointActivity activity) {
      injectPersonalPointActivity(activity);
    }

    private PersonalPointActivity injectPersonalPointActivity(PersonalPointActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      PersonalPointActivity_MembersInjector.injectFactory(instance, kolViewModelFactoryProvider.get());
      // The preferences setter here is injectSharedPreferences rather than injectSp. Each setter
      // name follows the field name in its own activity, so renaming that field renames the call.
      PersonalPointActivity_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
      PersonalPointActivity_MembersInjector.injectApiService(instance, provideAPIServiceProvider.get());
      return instance;
    }
  }

  private final class PersonalPointActivitySubcomponentFactory implements ActivityBindingModule_BindPersonalPointActivity.PersonalPointActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindPersonalPointActivity.PersonalPointActivitySubcomponent create(PersonalPointActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PersonalPointActivitySubcomponentImpl(activity);
    }
  }

  private final class PersonalMeMediaAddLableActivitySubcomponentImpl implements ActivityBindingModule_BindPersonalMeMediaAddLableActivity.PersonalMeMediaAddLableActivitySubcomponent {
    private PersonalMeMediaAddLableActivitySubcomponentImpl(PersonalMeMediaAddLableActivity activity) {

    }

    @Override
    public void inject(PersonalMeMediaAddLableActivity activity) {
      injectPersonalMeMediaAddLableActivity(activity);
    }

    private PersonalMeMediaAddLableActivity injectPersonalMeMediaAddLableActivity(PersonalMeMediaAddLableActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      PersonalMeMediaAddLableActivity_MembersInjector.injectFactory(instance, kolViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class PersonalMeMediaAddLableActivitySubcomponentFactory implements ActivityBindingModule_BindPersonalMeMediaAddLableActivity.PersonalMeMediaAddLableActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindPersonalMeMediaAddLableActivity.PersonalMeMediaAddLableActivitySubcomponent create(PersonalMeMediaAddLableActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PersonalMeMediaAddLableActivitySubcomponentImpl(activity);
    }
  }

  private final class PersonalMeMediaBindActivitySubcomponentImpl implements ActivityBindingModule_BindPersonalMeMediaBindActivity.PersonalMeMediaBindActivitySubcomponent {
    private PersonalMeMediaBindActivitySubcomponentImpl(PersonalMeMediaBindActivity activity) {

    }

    @Override
    public void inject(PersonalMeMediaBindActivity activity) {
      injectPersonalMeMediaBindActivity(activity);
    }

    /**
     * Takes the view-model factory and the API service, but no preferences.
     */
    private PersonalMeMediaBindActivity injectPersonalMeMediaBindActivity(PersonalMeMediaBindActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      PersonalMeMediaBindActivity_MembersInjector.injectFactory(instance, kolViewModelFactoryProvider.get());
      PersonalMeMediaBindActivity_MembersInjector.injectApiService(instance, provideAPIServiceProvider.get());
      return instance;
    }
  }

  private final class PersonalMeMediaBindActivitySubcomponentFactory implements ActivityBindingModule_BindPersonalMeMediaBindActivity.PersonalMeMediaBindActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindPersonalMeMediaBindActivity.PersonalMeMediaBindActivitySubcomponent create(PersonalMeMediaBindActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PersonalMeMediaBindActivitySubcomponentImpl(activity);
    }
  }

  private final class PersonalMeMediaInformationActivitySubcomponentImpl implements ActivityBindingModule_BindPersonalMeMediaInformationActivity.PersonalMeMediaInformationActivitySubcomponent {
    private PersonalMeMediaInformationActivitySubcomponentImpl(PersonalMeMediaInformationActivity activity) {

    }

    @Override
    public void inject(PersonalMeMediaInformationActivity activity) {
      injectPersonalMeMediaInformationActivity(activity);
    }

    /**
     * Only the view-model factory is injected, the same as the add-label and user-work activities.
     */
    private PersonalMeMediaInformationActivity injectPersonalMeMediaInformationActivity(PersonalMeMediaInformationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      PersonalMeMediaInformationActivity_MembersInjector.injectFactory(instance, kolViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class PersonalMeMediaInformationActivitySubcomponentFactory implements ActivityBindingModule_BindPersonalMeMediaInformationActivity.PersonalMeMediaInformationActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindPersonalMeMediaInformationActivity.PersonalMeMediaInformationActivitySubcomponent create(PersonalMeMediaInformationActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PersonalMeMediaInformationActivitySubcomponentImpl(activity);
    }
  }

  private final class PersonalPurseGetMoneyActivitySubcomponentImpl implements ActivityBindingModule_BindPersonalPurseGetMoneyActivity.PersonalPurseGetMoneyActivitySubcomponent {
    private PersonalPurseGetMoneyActivitySubcomponentImpl(PersonalPurseGetMoneyActivity activity) {

    }

    @Override
    public void inject(PersonalPurseGetMoneyActivity activity) {
      injectPersonalPurseGetMoneyActivity(activity);
    }

    /**
     * Takes the view-model factory and the API service, the same pair as the media-bind and
     * point-note activities.
     */
    private PersonalPurseGetMoneyActivity injectPersonalPurseGetMoneyActivity(PersonalPurseGetMoneyActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      PersonalPurseGetMoneyActivity_MembersInjector.injectFactory(instance, kolViewModelFactoryProvider.get());
      PersonalPurseGetMoneyActivity_MembersInjector.injectApiService(instance, provideAPIServiceProvider.get());
      return instance;
    }
  }

  private final class PersonalPurseGetMoneyActivitySubcomponentFactory implements ActivityBindingModule_BindPersonalPurseGetMoneyActivity.PersonalPurseGetMoneyActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindPersonalPurseGetMoneyActivity.PersonalPurseGetMoneyActivitySubcomponent create(PersonalPurseGetMoneyActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PersonalPurseGetMoneyActivitySubcomponentImpl(activity);
    }
  }
}
