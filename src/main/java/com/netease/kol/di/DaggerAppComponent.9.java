package com.netease.kol.di;

import android.content.SharedPreferences;
import com.netease.kol.activity.databoard.ThirdAccountAuthActivity;
import com.netease.kol.api.APIService;
import com.netease.kol.fragment.AdviceCommitSuccessFragment;
import com.netease.kol.fragment.CashOutFragment;
import com.netease.kol.fragment.CashOutFragment_MembersInjector;
import com.netease.kol.fragment.GetIdCardFragment;
import com.netease.kol.fragment.MessageDetailFragment;
import com.netease.kol.fragment.MessageDetailFragment_MembersInjector;
import com.netease.kol.fragment.NotSavedFragment;
import com.netease.kol.fragment.PersonLoginFragment;
import com.netease.kol.fragment.PersonLoginFragment_MembersInjector;
import com.netease.kol.fragment.PersonalCommentFragment;
import com.netease.kol.fragment.PersonalFragment;
import com.netease.kol.fragment.PersonalFragment_MembersInjector;
import com.netease.kol.fragment.PersonalPurseCashOutSuccessFragment;
import com.netease.kol.fragment.PersonalPurseInformationFragment;
import com.netease.kol.fragment.SaveSuccessFragment;
import com.netease.kol.fragment.TaskDetailAndResultFragment;
import com.netease.kol.fragment.TaskDetailAndResultFragment_MembersInjector;
import com.netease.kol.fragment.TaskFragment;
import com.netease.kol.fragment.TaskFragment_MembersInjector;
import com.netease.kol.fragment.UserNameFragment;
import com.netease.kol.fragment.WeChatCopyFragment;
import com.netease.kol.fragment.WeChatServiceFragment;
import com.netease.kol.fragment.WeChatServiceFragment_MembersInjector;
import com.netease.kol.viewmodel.KolViewModelFactory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/*
 * Nested subcomponent implementations and factories for the fragments and the
 * third account activity, which inject their members through the outer component.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Shared preferences for the fragments that read or store local state. Every injection calls
   * get() on this provider, so whether fragments share one instance depends on how the provider is
   * scoped.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  /**
   * Source of the view model factory handed to fragments that build view models. It is read once
   * per injection and never cached in a subcomponent.
   */
  private Provider<KolViewModelFactory> kolViewModelFactoryProvider;

  /**
   * API client provider. Only the login, task detail and personal fragments draw from it.
   */
  private Provider<APIService> provideAPIServiceProvider;

  /**
   * Holds nothing of its own. Injection needs only the outer component's dispatching injector,
   * which this non-static inner class reaches through its enclosing instance.
   */
  private final class PersonalCommentFragmentSubcomponentImpl
      implements FragmentBindingModule_BindPersonalCommentFragment.PersonalCommentFragmentSubcomponent {
    /**
     * The fragment passed here is not kept. inject() works only on the fragment it is given, so
     * that one may differ from the one used to create this subcomponent.
     */
    private PersonalCommentFragmentSubcomponentImpl(PersonalCommentFragment instance) {


    }

    @Override
    public void inject(PersonalCommentFragment fragment) {
      // The returned instance is discarded because the interface method returns void.
      injectPersonalCommentFragment(fragment);
    }

    /**
     * Sets only the Android injector inherited from DaggerFragment, so child fragments of this
     * fragment can inject themselves.
     */
    private PersonalCommentFragment injectPersonalCommentFragment(PersonalCommentFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Builds a fresh subcomponent for each fragment instance. Nothing is pooled or reused between
   * calls.
   */
  private final class PersonalCommentFragmentSubcomponentFactory
      implements FragmentBindingModule_BindPersonalCommentFragment.PersonalCommentFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_BindPersonalCommentFragment.PersonalCommentFragmentSubcomponent create(PersonalCommentFragment instance) {
      // A null fragment fails here with a NullPointerException, before a subcomponent exists. It
      // never reaches inject() as null.
      Preconditions.checkNotNull(instance);
      return new PersonalCommentFragmentSubcomponentImpl(instance);
    }
  }

  private final class PersonalPurseCashOutSuccessFragmentSubcomponentFactory
      implements FragmentBindingModule_BindPersonalPurseCashOutSuccessFragment.PersonalPurseCashOutSuccessFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_BindPersonalPurseCashOutSuccessFragment.PersonalPurseCashOutSuccessFragmentSubcomponent create(
        PersonalPurseCashOutSuccessFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PersonalPurseCashOutSuccessFragmentSubcomponentImpl(instance);
    }
  }

  private final class PersonalPurseCashOutSuccessFragmentSubcomponentImpl
      implements FragmentBindingModule_BindPersonalPurseCashOutSuccessFragment.PersonalPurseCashOutSuccessFragmentSubcomponent {
    private PersonalPurseCashOutSuccessFragmentSubcomponentImpl(PersonalPurseCashOutSuccessFragment instance) {


    }

    @Override
    public void inject(PersonalPurseCashOutSuccessFragment fragment) {
      injectPersonalPurseCashOutSuccessFragment(fragment);
    }

    private PersonalPurseCashOutSuccessFragment injectPersonalPurseCashOutSuccessFragment(
        PersonalPurseCashOutSuccessFragment instance) {
      // Only the inherited Android injector is set, the same as on the other fragments that
      // declare no members of their own.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class CashOutFragmentSubcomponentFactory
      implements FragmentBindingModule_BindCashOutFragment.CashOutFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_BindCashOutFragment.CashOutFragmentSubcomponent create(CashOutFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CashOutFragmentSubcomponentImpl(instance);
    }
  }

  private final class CashOutFragmentSubcomponentImpl
      implements FragmentBindingModule_BindCashOutFragment.CashOutFragmentSubcomponent {
    private CashOutFragmentSubcomponentImpl(CashOutFragment instance) {


    }

    @Override
    public void inject(CashOutFragment fragment) {
      injectCashOutFragment(fragment);
    }

    private CashOutFragment injectCashOutFragment(CashOutFragment instance) {
      // The inherited Android injector is set before the fields this class declares, in
      // superclass-to-subclass order. New fields should go after this call.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // The fragment gets the view model factory rather than a view model. It creates its view
      // models itself from this factory.
      CashOutFragment_MembersInjector.injectFactory(instance, kolViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class PersonalPurseInformationFragmentSubcomponentFactory
      implements FragmentBindingModule_BindPersonalPurseInformationFragment.PersonalPurseInformationFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_BindPersonalPurseInformationFragment.PersonalPurseInformationFragmentSubcomponent create(
        PersonalPurseInformationFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PersonalPurseInformationFragmentSubcomponentImpl(instance);
    }
  }

  private final class PersonalPurseInformationFragmentSubcomponentImpl
      implements FragmentBindingModule_BindPersonalPurseInformationFragment.PersonalPurseInformationFragmentSubcomponent {
    private PersonalPurseInformationFragmentSubcomponentImpl(PersonalPurseInformationFragment instance) {


    }

    @Override
    public void inject(PersonalPurseInformationFragment fragment) {
      injectPersonalPurseInformationFragment(fragment);
    }

    private PersonalPurseInformationFragment injectPersonalPurseInformationFragment(
        PersonalPurseInformationFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class MessageDetailFragmentSubcomponentFactory
      implements FragmentBindingModule_BindMessageDetailFragment.MessageDetailFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_BindMessageDetailFragment.MessageDetailFragmentSubcomponent create(MessageDetailFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MessageDetailFragmentSubcomponentImpl(instance);
    }
  }

  private final class MessageDetailFragmentSubcomponentImpl
      implements FragmentBindingModule_BindMessageDetailFragment.MessageDetailFragmentSubcomponent {
    private MessageDetailFragmentSubcomponentImpl(MessageDetailFragment instance) {


    }

    @Override
    public void inject(MessageDetailFragment fragment) {
      injectMessageDetailFragment(fragment);
    }

    private MessageDetailFragment injectMessageDetailFragment(MessageDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // Same pattern as the cash-out fragment: the inherited injector first, then the view model
      // factory.
      MessageDetailFragment_MembersInjector.injectFactory(instance, kolViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class AdviceCommitSuccessFragmentSubcomponentFactory
      implements FragmentBindingModule_BindAdviceCommitSuccessFragment.AdviceCommitSuccessFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_BindAdviceCommitSuccessFragment.AdviceCommitSuccessFragmentSubcomponent create(AdviceCommitSuccessFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AdviceCommitSuccessFragmentSubcomponentImpl(instance);
    }
  }

  private final class AdviceCommitSuccessFragmentSubcomponentImpl
      implements FragmentBindingModule_BindAdviceCommitSuccessFragment.AdviceCommitSuccessFragmentSubcomponent {
    private AdviceCommitSuccessFragmentSubcomponentImpl(AdviceCommitSuccessFragment instance) {


    }

    @Override
    public void inject(AdviceCommitSuccessFragment fragment) {
      injectAdviceCommitSuccessFragment(fragment);
    }

    private AdviceCommitSuccessFragment injectAdviceCommitSuccessFragment(
        AdviceCommitSuccessFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class SaveSuccessFragmentSubcomponentFactory
      implements FragmentBindingModule_BindSaveSuccessFragment.SaveSuccessFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_BindSaveSuccessFragment.SaveSuccessFragmentSubcomponent create(SaveSuccessFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SaveSuccessFragmentSubcomponentImpl(instance);
    }
  }

  private final class SaveSuccessFragmentSubcomponentImpl
      implements FragmentBindingModule_BindSaveSuccessFragment.SaveSuccessFragmentSubcomponent {
    private SaveSuccessFragmentSubcomponentImpl(SaveSuccessFragment instance) {


    }

    @Override
    public void inject(SaveSuccessFragment fragment) {
      injectSaveSuccessFragment(fragment);
    }

    private SaveSuccessFragment injectSaveSuccessFragment(SaveSuccessFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class NotSavedFragmentSubcomponentFactory
      implements FragmentBindingModule_BindNotSavedFragment.NotSavedFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_BindNotSavedFragment.NotSavedFragmentSubcomponent create(NotSavedFragment instance) {
      Preconditions.checkNotNull(instance);
      return new NotSavedFragmentSubcomponentImpl(instance);
    }
  }

  private final class NotSavedFragmentSubcomponentImpl
      implements FragmentBindingModule_BindNotSavedFragment.NotSavedFragmentSubcomponent {
    private NotSavedFragmentSubcomponentImpl(NotSavedFragment instance) {


    }

    @Override
    public void inject(NotSavedFragment fragment) {
    }
  }

  private final class GetIdCardFragmentSubcomponentFactory
      implements FragmentBindingModule_BindGetIdCardFragment.GetIdCardFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_BindGetIdCardFragment.GetIdCardFragmentSubcomponent create(GetIdCardFragment instance) {
      Preconditions.checkNotNull(instance);
      return new GetIdCardFragmentSubcomponentImpl(instance);
    }
  }

  private final class GetIdCardFragmentSubcomponentImpl
      implements FragmentBindingModule_BindGetIdCardFragment.GetIdCardFragmentSubcomponent {
    private GetIdCardFragmentSubcomponentImpl(GetIdCardFragment instance) {


    }

    @Override
    public void inject(GetIdCardFragment fragment) {
      injectGetIdCardFragment(fragment);
    }

    private GetIdCardFragment injectGetIdCardFragment(GetIdCardFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class UserNameFragmentSubcomponentFactory
      implements FragmentBindingModule_BindUserNameFragment.UserNameFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_BindUserNameFragment.UserNameFragmentSubcomponent create(UserNameFragment instance) {
      Preconditions.checkNotNull(instance);
      return new UserNameFragmentSubcomponentImpl(instance);
    }
  }

  private final class UserNameFragmentSubcomponentImpl
      implements FragmentBindingModule_BindUserNameFragment.UserNameFragmentSubcomponent {
    private UserNameFragmentSubcomponentImpl(UserNameFragment instance) {


    }

    @Override
    public void inject(UserNameFragment fragment) {
    }
  }

  private final class WeChatServiceFragmentSubcomponentFactory
      implements FragmentBindingModule_BindWeChatServiceFragment.WeChatServiceFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_BindWeChatServiceFragment.WeChatServiceFragmentSubcomponent create(WeChatServiceFragment instance) {
      Preconditions.checkNotNull(instance);
      return new WeChatServiceFragmentSubcomponentImpl(instance);
    }
  }

  private final class WeChatServiceFragmentSubcomponentImpl
      implements FragmentBindingModule_BindWeChatServiceFragment.WeChatServiceFragmentSubcomponent {
    private WeChatServiceFragmentSubcomponentImpl(WeChatServiceFragment instance) {


    }

    @Override
    public void inject(WeChatServiceFragment fragment) {
      injectWeChatServiceFragment(fragment);
    }

    private WeChatServiceFragment injectWeChatServiceFragment(WeChatServiceFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // This fragment reads SharedPreferences through a setter named injectSharedPreferences. The
      // other fragments use injectSp for the same binding, so the setter name depends on each
      // fragment's field name.
      WeChatServiceFragment_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
      return instance;
    }
  }

  private final class WeChatCopyFragmentSubcomponentFactory
      implements FragmentBindingModule_BindWeChatCopyFragment.WeChatCopyFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_BindWeChatCopyFragment.WeChatCopyFragmentSubcomponent create(WeChatCopyFragment instance) {
      Preconditions.checkNotNull(instance);
      return new WeChatCopyFragmentSubcomponentImpl(instance);
    }
  }

  private final class WeChatCopyFragmentSubcomponentImpl
      implements FragmentBindingModule_BindWeChatCopyFragment.WeChatCopyFragmentSubcomponent {
    private WeChatCopyFragmentSubcomponentImpl(WeChatCopyFragment instance) {


    }

    @Override
    public void inject(WeChatCopyFragment fragment) {
      injectWeChatCopyFragment(fragment);
    }

    private WeChatCopyFragment injectWeChatCopyFragment(WeChatCopyFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class PersonLoginFragmentSubcomponentFactory
      implements FragmentBindingModule_BindPersonLoginFragment.PersonLoginFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_BindPersonLoginFragment.PersonLoginFragmentSubcomponent create(PersonLoginFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PersonLoginFragmentSubcomponentImpl(instance);
    }
  }

  private final class PersonLoginFragmentSubcomponentImpl
      implements FragmentBindingModule_BindPersonLoginFragment.PersonLoginFragmentSubcomponent {
    private PersonLoginFragmentSubcomponentImpl(PersonLoginFragment instance) {


    }

    @Override
    public void inject(PersonLoginFragment fragment) {
      injectPersonLoginFragment(fragment);
    }

    private PersonLoginFragment injectPersonLoginFragment(PersonLoginFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // Three members are set, each from its own provider. The setters are independent of each
      // other, so their order among themselves does not matter. They must still run after the
      // inherited injector to keep superclass members set first.
      PersonLoginFragment_MembersInjector.injectFactory(instance, kolViewModelFactoryProvider.get());
      // The login fragment takes the API client directly, next to the view model factory, so it
      // can make calls without going through a view model.
      PersonLoginFragment_MembersInjector.injectApiService(instance, provideAPIServiceProvider.get());
      // Sets the same preferences binding that the task and WeChat service fragments receive.
      PersonLoginFragment_MembersInjector.injectSp(instance, provideSharedPreferencesProvider.get());
      return instance;
    }
  }

  private final class TaskDetailAndResultFragmentSubcomponentFactory
      implements FragmentBindingModule_BindTaskDetailAndResultFragment.TaskDetailAndResultFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_BindTaskDetailAndResultFragment.TaskDetailAndResultFragmentSubcomponent create(TaskDetailAndResultFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TaskDetailAndResultFragmentSubcomponentImpl(instance);
    }
  }

  private final class TaskDetailAndResultFragmentSubcomponentImpl
      implements FragmentBindingModule_BindTaskDetailAndResultFragment.TaskDetailAndResultFragmentSubcomponent {
    private TaskDetailAndResultFragmentSubcomponentImpl(TaskDetailAndResultFragment instance) {


    }

    @Override
    public void inject(TaskDetailAndResultFragment fragment) {
      injectTaskDetailAndResultFragment(fragment);
    }

    private TaskDetailAndResultFragment injectTaskDetailAndResultFragment(
        TaskDetailAndResultFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // The task detail fragment gets both the view model factory and the API client. Each comes
      // from its own provider call at injection time.
      TaskDetailAndResultFragment_MembersInjector.injectFactory(instance, kolViewModelFactoryProvider.get());
      TaskDetailAndResultFragment_MembersInjector.injectApiService(instance, provideAPIServiceProvider.get());
      return instance;
    }
  }

  private final class PersonalFragmentSubcomponentFactory
      implements FragmentBindingModule_BindPersonalFragment.PersonalFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_BindPersonalFragment.PersonalFragmentSubcomponent create(PersonalFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PersonalFragmentSubcomponentImpl(instance);
    }
  }

  private final class PersonalFragmentSubcomponentImpl
      implements FragmentBindingModule_BindPersonalFragment.PersonalFragmentSubcomponent {
    private PersonalFragmentSubcomponentImpl(PersonalFragment instance) {


    }

    @Override
    public void inject(PersonalFragment fragment) {
      injectPersonalFragment(fragment);
    }

    private PersonalFragment injectPersonalFragment(PersonalFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // Of the fragment-specific members, only the API client is set here. This fragment receives
      // no view model factory or preferences.
      PersonalFragment_MembersInjector.injectApiService(instance, provideAPIServiceProvider.get());
      return instance;
    }
  }

  private final class TaskFragmentSubcomponentFactory
      implements FragmentBindingModule_BindTaskFragment.TaskFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_BindTaskFragment.TaskFragmentSubcomponent create(TaskFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TaskFragmentSubcomponentImpl(instance);
    }
  }

  private final class TaskFragmentSubcomponentImpl
      implements FragmentBindingModule_BindTaskFragment.TaskFragmentSubcomponent {
    private TaskFragmentSubcomponentImpl(TaskFragment instance) {


    }

    @Override
    public void inject(TaskFragment fragment) {
      injectTaskFragment(fragment);
    }

    private TaskFragment injectTaskFragment(TaskFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // The task fragment takes the view model factory and the preferences binding, but not the
      // API client.
      TaskFragment_MembersInjector.injectFactory(instance, kolViewModelFactoryProvider.get());
      TaskFragment_MembersInjector.injectSp(instance, provideSharedPreferencesProvider.get());
      return instance;
    }
  }

  /**
   * Activity counterpart of the fragment subcomponents. As with them, the activity passed to the
   * constructor is not kept, and inject() works on its own argument.
   */
  private final class ThirdAccountAuthActivitySubcomponentImpl
      implements ActivityBindingModule_BindThirdAccountAuthActivity.ThirdAccountAuthActivitySubcomponent {
    private ThirdAccountAuthActivitySubcomponentImpl(ThirdAccountAuthActivity activity) {

    }

    /**
     * Delegates to the activity's member injection in the same way as the fragment subcomponents.
     */
    @Override
    public void inject(ThirdAccountAuthActivity activity) {
      injectThirdAccountAuthActivity(activity);
    }
  }
}
