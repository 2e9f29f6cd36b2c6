package com.netease.kol.di;

import android.content.SharedPreferences;
import com.netease.kol.App;
import com.netease.kol.activity.LevelNoteActivity;
import com.netease.kol.activity.LevelNoteActivity_MembersInjector;
import com.netease.kol.activity.LevelPowerActivity;
import com.netease.kol.activity.LevelPowerActivity_MembersInjector;
import com.netease.kol.activity.LevelRuleActivity;
import com.netease.kol.activity.MainActivity;
import com.netease.kol.activity.MainActivity_MembersInjector;
import com.netease.kol.activity.PersonPortraitActivity;
import com.netease.kol.activity.PersonPortraitActivity_MembersInjector;
import com.netease.kol.activity.PersonalAdviceActivity;
import com.netease.kol.activity.PersonalAdviceActivity_MembersInjector;
import com.netease.kol.activity.PersonalBankCardBindActivity;
import com.netease.kol.activity.PersonalBankCardBindActivity_MembersInjector;
import com.netease.kol.activity.PersonalMessageActivity;
import com.netease.kol.activity.PersonalMessageActivity_MembersInjector;
import com.netease.kol.activity.PersonalPurseAccountActivity;
import com.netease.kol.activity.PersonalPurseAccountActivity_MembersInjector;
import com.netease.kol.activity.PersonalPurseActivity;
import com.netease.kol.activity.PersonalPurseActivity_MembersInjector;
import com.netease.kol.activity.PersonalPurseDetailActivity;
import com.netease.kol.activity.QueryActivity;
import com.netease.kol.activity.QueryActivity_MembersInjector;
import com.netease.kol.activity.QueryResultActivity;
import com.netease.kol.activity.QueryResultActivity_MembersInjector;
import com.netease.kol.activity.WebActivity;
import com.netease.kol.activity.WebActivity_MembersInjector;
import com.netease.kol.api.APIService;
import com.netease.kol.util.ConnectLiveData;
import com.netease.kol.viewmodel.KolViewModelFactory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component for the app. Each activity type bound through an ActivityBindingModule_Bind class
 * gets two nested classes here. A Factory checks the activity and creates a subcomponent. A
 * SubcomponentImpl writes that activity's fields from the providers declared below.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every subcomponent below reads these providers through the outer instance each time an
   * activity is injected. Each one must be assigned before the first inject call, or that call
   * throws a NullPointerException. Whether get() returns a shared object or a new one depends on
   * how each binding is scoped, not on this class.
   */
  private Provider<ConnectLiveData> provideConnectLiveDataProvider;
  private Provider<SharedPreferences> provideSharedPreferencesProvider;
  private Provider<APIService> provideAPIServiceProvider;
  private Provider<KolViewModelFactory> kolViewModelFactoryProvider;

  private final class MainActivitySubcomponentImpl
      implements ActivityBindingModule_BindMainActivity.MainActivitySubcomponent {
    /**
     * The activity argument is not stored. The subcomponent draws everything from the outer
     * component's providers, so inject works on whatever activity it is passed, not only this one.
     * The same holds for every SubcomponentImpl below.
     */
    private MainActivitySubcomponentImpl(MainActivity mainActivity) {

    }

    @Override
    public void inject(MainActivity activity) {
      // The returned instance is discarded. Injection works only by setting fields on the passed
      // activity.
      injectMainActivity(activity);
    }

    /**
     * The android injector lets the activity later inject its own fragments. The fields are set
     * one after another. If a provider throws, the fields set before it stay set and the later
     * ones keep their defaults.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // get() runs once per injection for each field. Two MainActivity instances therefore share
      // these objects only if the bindings are scoped.
      MainActivity_MembersInjector.injectFactory(instance, kolViewModelFactoryProvider.get());
      MainActivity_MembersInjector.injectSp(instance, provideSharedPreferencesProvider.get());
      MainActivity_MembersInjector.injectApiService(instance, provideAPIServiceProvider.get());
      MainActivity_MembersInjector.injectConnectLiveData(instance, provideConnectLiveDataProvider.get());
      return instance;
    }
  }

  private final class MainActivitySubcomponentFactory
      implements ActivityBindingModule_BindMainActivity.MainActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindMainActivity.MainActivitySubcomponent create(MainActivity mainActivity) {
      // A null activity throws a NullPointerException here, before any subcomponent exists. Each
      // call returns a new subcomponent and nothing is cached. Every Factory below follows the
      // same rule.
      Preconditions.checkNotNull(mainActivity);
      return new MainActivitySubcomponentImpl(mainActivity);
    }
  }

  private final class WebActivitySubcomponentImpl
      implements ActivityBindingModule_BindWebActivity.WebActivitySubcomponent {
    private WebActivitySubcomponentImpl(WebActivity webActivity) {

    }

    @Override
    public void inject(WebActivity activity) {
      injectWebActivity(activity);
    }

    /**
     * WebActivity gets no view model factory, only the preferences and the API service.
     */
    private WebActivity injectWebActivity(WebActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      WebActivity_MembersInjector.injectSp(instance, provideSharedPreferencesProvider.get());
      WebActivity_MembersInjector.injectApiService(instance, provideAPIServiceProvider.get());
      return instance;
    }
  }

  private final class WebActivitySubcomponentFactory
      implements ActivityBindingModule_BindWebActivity.WebActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindWebActivity.WebActivitySubcomponent create(WebActivity webActivity) {
      Preconditions.checkNotNull(webActivity);
      return new WebActivitySubcomponentImpl(webActivity);
    }
  }

  private final class PersonPortraitActivitySubcomponentImpl
      implements ActivityBindingModule_BindPersonPortraitActivity.PersonPortraitActivitySubcomponent {
    private PersonPortraitActivitySubcomponentImpl(PersonPortraitActivity personPortraitActivity) {

    }

    @Override
    public void inject(PersonPortraitActivity activity) {
      injectPersonPortraitActivity(activity);
    }

    private PersonPortraitActivity injectPersonPortraitActivity(PersonPortraitActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      PersonPortraitActivity_MembersInjector.injectFactory(instance, kolViewModelFactoryProvider.get());
      PersonPortraitActivity_MembersInjector.injectApiService(instance, provideAPIServiceProvider.get());
      return instance;
    }
  }

  private final class PersonPortraitActivitySubcomponentFactory
      implements ActivityBindingModule_BindPersonPortraitActivity.PersonPortraitActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindPersonPortraitActivity.PersonPortraitActivitySubcomponent create(
        PersonPortraitActivity personPortraitActivity) {
      Preconditions.checkNotNull(personPortraitActivity);
      return new PersonPortraitActivitySubcomponentImpl(personPortraitActivity);
    }
  }

  private final class QueryActivitySubcomponentImpl
      implements ActivityBindingModule_BindQueryActivity.QueryActivitySubcomponent {
    private QueryActivitySubcomponentImpl(QueryActivity queryActivity) {

    }

    @Override
    public void inject(QueryActivity activity) {
      injectQueryActivity(activity);
    }

    private QueryActivity injectQueryActivity(QueryActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      QueryActivity_MembersInjector.injectFactory(instance, kolViewModelFactoryProvider.get());
      QueryActivity_MembersInjector.injectApiService(instance, provideAPIServiceProvider.get());
      // This is the same provider as MainActivity's and WebActivity's injectSp. All three fields
      // read one SharedPreferences binding; the field name does not select a different preferences
      // file.
      QueryActivity_MembersInjector.injectSpQueryContent(instance, provideSharedPreferencesProvider.get());
      return instance;
    }
  }

  private final class QueryActivitySubcomponentFactory
      implements ActivityBindingModule_BindQueryActivity.QueryActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindQueryActivity.QueryActivitySubcomponent create(QueryActivity queryActivity) {
      Preconditions.checkNotNull(queryActivity);
      return new QueryActivitySubcomponentImpl(queryActivity);
    }
  }

  private final class QueryResultActivitySubcomponentImpl
      implements ActivityBindingModule_BindQueryResultActivity.QueryResultActivitySubcomponent {
    private QueryResultActivitySubcomponentImpl(QueryResultActivity queryResultActivity) {

    }

    @Override
    public void inject(QueryResultActivity activity) {
      injectQueryResultActivity(activity);
    }

    private QueryResultActivity injectQueryResultActivity(QueryResultActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      QueryResultActivity_MembersInjector.injectApiService(instance, provideAPIServiceProvider.get());
      QueryResultActivity_MembersInjector.injectFactory(instance, kolViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class QueryResultActivitySubcomponentFactory
      implements ActivityBindingModule_BindQueryResultActivity.QueryResultActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindQueryResultActivity.QueryResultActivitySubcomponent create(
        QueryResultActivity queryResultActivity) {
      Preconditions.checkNotNull(queryResultActivity);
      return new QueryResultActivitySubcomponentImpl(queryResultActivity);
    }
  }

  private final class PersonalBankCardBindActivitySubcomponentImpl
      implements ActivityBindingModule_BindPersonalBankCardBindActivity.PersonalBankCardBindActivitySubcomponent {
    private PersonalBankCardBindActivitySubcomponentImpl(PersonalBankCardBindActivity personalBankCardBindActivity) {

    }

    @Override
    public void inject(PersonalBankCardBindActivity activity) {
      injectPersonalBankCardBindActivity(activity);
    }

    private PersonalBankCardBindActivity injectPersonalBankCardBindActivity(
        PersonalBankCardBindActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // Besides the android injector, PersonalBankCardBindActivity and
      // PersonalPurseAccountActivity receive only the view model factory, with no API service or
      // preferences.
      PersonalBankCardBindActivity_MembersInjector.injectFactory(instance, kolViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class PersonalBankCardBindActivitySubcomponentFactory
      implements ActivityBindingModule_BindPersonalBankCardBindActivity.PersonalBankCardBindActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindPersonalBankCardBindActivity.PersonalBankCardBindActivitySubcomponent create(
        PersonalBankCardBindActivity personalBankCardBindActivity) {
      Preconditions.checkNotNull(personalBankCardBindActivity);
      return new PersonalBankCardBindActivitySubcomponentImpl(personalBankCardBindActivity);
    }
  }

  private final class PersonalMessageActivitySubcomponentImpl
      implements ActivityBindingModule_BindPersonalMessageActivity.PersonalMessageActivitySubcomponent {
    private PersonalMessageActivitySubcomponentImpl(PersonalMessageActivity personalMessageActivity) {

    }

    @Override
    public void inject(PersonalMessageActivity activity) {
      injectPersonalMessageActivity(activity);
    }

    private PersonalMessageActivity injectPersonalMessageActivity(PersonalMessageActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      PersonalMessageActivity_MembersInjector.injectFactory(instance, kolViewModelFactoryProvider.get());
      PersonalMessageActivity_MembersInjector.injectApiService(instance, provideAPIServiceProvider.get());
      return instance;
    }
  }

  private final class PersonalMessageActivitySubcomponentFactory
      implements ActivityBindingModule_BindPersonalMessageActivity.PersonalMessageActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindPersonalMessageActivity.PersonalMessageActivitySubcomponent create(
        PersonalMessageActivity personalMessageActivity) {
      Preconditions.checkNotNull(personalMessageActivity);
      return new PersonalMessageActivitySubcomponentImpl(personalMessageActivity);
    }
  }

  /**
   * This subcomponent serves PersonalPurseDetailActivity but is declared under
   * ActivityBindingModule_BindPersonalAlipayBindActivity. Look up its binding by that name, not by
   * the activity's name.
   */
  private final class PersonalPurseDetailActivitySubcomponentImpl
      implements ActivityBindingModule_BindPersonalAlipayBindActivity.PersonalPurseDetailActivitySubcomponent {
    private PersonalPurseDetailActivitySubcomponentImpl(PersonalPurseDetailActivity personalPurseDetailActivity) {

    }

    @Override
    public void inject(PersonalPurseDetailActivity activity) {
      injectPersonalPurseDetailActivity(activity);
    }

    /**
     * Only the android injector is set here. Any other field this activity expects from injection
     * keeps its default value.
     */
    private PersonalPurseDetailActivity injectPersonalPurseDetailActivity(PersonalPurseDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class PersonalPurseDetailActivitySubcomponentFactory
      implements ActivityBindingModule_BindPersonalAlipayBindActivity.PersonalPurseDetailActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindPersonalAlipayBindActivity.PersonalPurseDetailActivitySubcomponent create(
        PersonalPurseDetailActivity personalPurseDetailActivity) {
      Preconditions.checkNotNull(personalPurseDetailActivity);
      return new PersonalPurseDetailActivitySubcomponentImpl(personalPurseDetailActivity);
    }
  }

  private final class PersonalPurseAccountActivitySubcomponentImpl
      implements ActivityBindingModule_BindPersonalPurseAccountActivity.PersonalPurseAccountActivitySubcomponent {
    private PersonalPurseAccountActivitySubcomponentImpl(PersonalPurseAccountActivity personalPurseAccountActivity) {

    }

    @Override
    public void inject(PersonalPurseAccountActivity activity) {
      injectPersonalPurseAccountActivity(activity);
    }

    private PersonalPurseAccountActivity injectPersonalPurseAccountActivity(PersonalPurseAccountActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      PersonalPurseAccountActivity_MembersInjector.injectFactory(instance, kolViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class PersonalPurseAccountActivitySubcomponentFactory
      implements ActivityBindingModule_BindPersonalPurseAccountActivity.PersonalPurseAccountActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindPersonalPurseAccountActivity.PersonalPurseAccountActivitySubcomponent create(
        PersonalPurseAccountActivity personalPurseAccountActivity) {
      Preconditions.checkNotNull(personalPurseAccountActivity);
      return new PersonalPurseAccountActivitySubcomponentImpl(personalPurseAccountActivity);
    }
  }

  private final class PersonalPurseActivitySubcomponentImpl
      implements ActivityBindingModule_BindPersonalPurseActivity.PersonalPurseActivitySubcomponent {
    private PersonalPurseActivitySubcomponentImpl(PersonalPurseActivity personalPurseActivity) {

    }

    @Override
    public void inject(PersonalPurseActivity activity) {
      injectPersonalPurseActivity(activity);
    }

    private PersonalPurseActivity injectPersonalPurseActivity(PersonalPurseActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      PersonalPurseActivity_MembersInjector.injectFactory(instance, kolViewModelFactoryProvider.get());
      PersonalPurseActivity_MembersInjector.injectApiService(instance, provideAPIServiceProvider.get());
      return instance;
    }
  }

  private final class PersonalPurseActivitySubcomponentFactory
      implements ActivityBindingModule_BindPersonalPurseActivity.PersonalPurseActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindPersonalPurseActivity.PersonalPurseActivitySubcomponent create(
        PersonalPurseActivity personalPurseActivity) {
      Preconditions.checkNotNull(personalPurseActivity);
      return new PersonalPurseActivitySubcomponentImpl(personalPurseActivity);
    }
  }

  private final class PersonalAdviceActivitySubcomponentImpl
      implements ActivityBindingModule_BindPersonalAdviceActivity.PersonalAdviceActivitySubcomponent {
    private PersonalAdviceActivitySubcomponentImpl(PersonalAdviceActivity personalAdviceActivity) {

    }

    @Override
    public void inject(PersonalAdviceActivity activity) {
      injectPersonalAdviceActivity(activity);
    }

    private PersonalAdviceActivity injectPersonalAdviceActivity(PersonalAdviceActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      PersonalAdviceActivity_MembersInjector.injectFactory(instance, kolViewModelFactoryProvider.get());
      PersonalAdviceActivity_MembersInjector.injectApiService(instance, provideAPIServiceProvider.get());
      return instance;
    }
  }

  private final class PersonalAdviceActivitySubcomponentFactory
      implements ActivityBindingModule_BindPersonalAdviceActivity.PersonalAdviceActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindPersonalAdviceActivity.PersonalAdviceActivitySubcomponent create(
        PersonalAdviceActivity personalAdviceActivity) {
      Preconditions.checkNotNull(personalAdviceActivity);
      return new PersonalAdviceActivitySubcomponentImpl(personalAdviceActivity);
    }
  }

  private final class LevelNoteActivitySubcomponentImpl
      implements ActivityBindingModule_BindLevelNoteActivity.LevelNoteActivitySubcomponent {
    private LevelNoteActivitySubcomponentImpl(LevelNoteActivity levelNoteActivity) {

    }

    @Override
    public void inject(LevelNoteActivity activity) {
      injectLevelNoteActivity(activity);
    }

    private LevelNoteActivity injectLevelNoteActivity(LevelNoteActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      LevelNoteActivity_MembersInjector.injectFactory(instance, kolViewModelFactoryProvider.get());
      LevelNoteActivity_MembersInjector.injectApiService(instance, provideAPIServiceProvider.get());
      return instance;
    }
  }

  private final class LevelNoteActivitySubcomponentFactory
      implements ActivityBindingModule_BindLevelNoteActivity.LevelNoteActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindLevelNoteActivity.LevelNoteActivitySubcomponent create(
        LevelNoteActivity levelNoteActivity) {
      Preconditions.checkNotNull(levelNoteActivity);
      return new LevelNoteActivitySubcomponentImpl(levelNoteActivity);
    }
  }

  private final class LevelRuleActivitySubcomponentImpl
      implements ActivityBindingModule_BindLevelRuleActivity.LevelRuleActivitySubcomponent {
    private LevelRuleActivitySubcomponentImpl(LevelRuleActivity levelRuleActivity) {

    }

    @Override
    public void inject(LevelRuleActivity activity) {
      injectLevelRuleActivity(activity);
    }

    /**
     * Like PersonalPurseDetailActivity, this activity receives only the android injector and none
     * of this component's providers.
     */
    private LevelRuleActivity injectLevelRuleActivity(LevelRuleActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class LevelRuleActivitySubcomponentFactory
      implements ActivityBindingModule_BindLevelRuleActivity.LevelRuleActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindLevelRuleActivity.LevelRuleActivitySubcomponent create(
        LevelRuleActivity levelRuleActivity) {
      Preconditions.checkNotNull(levelRuleActivity);
      return new LevelRuleActivitySubcomponentImpl(levelRuleActivity);
    }
  }

  private final class LevelPowerActivitySubcomponentImpl
      implements ActivityBindingModule_BindLevelPowerActivity.LevelPowerActivitySubcomponent {
    private LevelPowerActivitySubcomponentImpl(LevelPowerActivity levelPowerActivity) {

    }

    @Override
    public void inject(LevelPowerActivity activity) {
      injectLevelPowerActivity(activity);
    }

    private LevelPowerActivity injectLevelPowerActivity(LevelPowerActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      LevelPowerActivity_MembersInjector.injectFactory(instance, kolViewModelFactoryProvider.get());
      LevelPowerActivity_MembersInjector.injectApiService(instance, provideAPIServiceProvider.get());
      return instance;
    }
  }

  private final class LevelPowerActivitySubcomponentFactory
      implements ActivityBindingModule_BindLevelPowerActivity.LevelPowerActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindLevelPowerActivity.LevelPowerActivitySubcomponent create(
        LevelPowerActivity levelPowerActivity) {
      Preconditions.checkNotNull(levelPowerActivity);
      return new LevelPowerActivitySubcomponentImpl(levelPowerActivity);
    }
  }

  /**
   * Holds the App until build(). A second call to application() replaces the first value.
   */
  private static final class Builder implements AppComponent.Builder {
    private App application;

    @Override
    public Builder application(App application) {
      // A null App fails here with a NullPointerException instead of at build() time.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException if application() was never called.
      Preconditions.checkBuilderRequirement(application, App.class);
      // Every build() creates fresh NetworkModule and WidgetsModule instances. Two builds from one
      // Builder give two independent components that share only the App.
      return new DaggerAppComponent(new NetworkModule(), new WidgetsModule(), application);
    }
  }
}
