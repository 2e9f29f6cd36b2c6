package com.netease.kol.di;

import android.content.SharedPreferences;
import com.netease.kol.api.APIService;
import com.netease.kol.fragment.DownloadTipsFragment;
import com.netease.kol.fragment.HomeAllFragment;
import com.netease.kol.fragment.HomeAllFragment_MembersInjector;
import com.netease.kol.fragment.HomeListFragment;
import com.netease.kol.fragment.HomeListFragment_MembersInjector;
import com.netease.kol.fragment.MineFragment;
import com.netease.kol.fragment.MineFragment_MembersInjector;
import com.netease.kol.fragment.TextWebViewFragment;
import com.netease.kol.fragment.UserInfoFragment;
import com.netease.kol.fragment.UserInfoFragment_MembersInjector;
import com.netease.kol.fragment.WalletNoteFragment;
import com.netease.kol.fragment.WalletNoteFragment_MembersInjector;
import com.netease.kol.fragment.WorkListFragment;
import com.netease.kol.fragment.WorkListFragment_MembersInjector;
import com.netease.kol.fragment.WritingCourseMenuFragment;
import com.netease.kol.fragment.WritingCourseMenuFragment_MembersInjector;
import com.netease.kol.fragment.WritingExcellentWorkDetailFragment;
import com.netease.kol.fragment.WritingExcellentWorkDetailFragment_MembersInjector;
import com.netease.kol.fragment.WritingIntroductionMaterialFragment;
import com.netease.kol.fragment.WritingIntroductionMaterialFragment_MembersInjector;
import com.netease.kol.fragment.WritingMaterialDetailFragment;
import com.netease.kol.fragment.WritingMaterialDetailFragment_MembersInjector;
import com.netease.kol.fragment.WritingResourcesFragment;
import com.netease.kol.fragment.WritingResourcesFragment_MembersInjector;
import com.netease.kol.fragment.home.BaseHomeFragment_MembersInjector;
import com.netease.kol.fragment.home.HomeFragment;
import com.netease.kol.viewmodel.KolViewModelFactory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component that fills the injected fields of each fragment type through one nested factory and
 * subcomponent pair per fragment. The nested classes are inner, not static, so they can read the
 * three provider fields and the dispatching injector below.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each injection calls get() again on this provider. Whether fragments share one
   * SharedPreferences instance depends on how the provider was built, not on this class.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<APIService> provideAPIServiceProvider;

  /**
   * The view-model factory handed to fragments; like the other providers, it is fetched fresh on
   * every inject call.
   */
  private Provider<KolViewModelFactory> kolViewModelFactoryProvider;

  /**
   * Builds the subcomponent for one MineFragment. The other factories below follow the same shape:
   * reject null, then wrap the fragment.
   */
  private final class MineFragmentSubcomponentFactory implements FragmentBindingModule_BindMineFragment.MineFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_BindMineFragment.MineFragmentSubcomponent create(MineFragment fragment) {
      // A null fragment fails here with a NullPointerException, before any subcomponent exists.
      Preconditions.checkNotNull(fragment);
      return new MineFragmentSubcomponentImpl(fragment);
    }
  }

  private final class HomeListFragmentSubcomponentFactory implements FragmentBindingModule_BindHomeListFragment.HomeListFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_BindHomeListFragment.HomeListFragmentSubcomponent create(
        HomeListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new HomeListFragmentSubcomponentImpl(fragment);
    }
  }

  private final class TextWebViewFragmentSubcomponentFactory implements FragmentBindingModule_BindTextWebViewFragment.TextWebViewFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_BindTextWebViewFragment.TextWebViewFragmentSubcomponent create(
        TextWebViewFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TextWebViewFragmentSubcomponentImpl(fragment);
    }
  }

  private final class HomeAllFragmentSubcomponentFactory implements FragmentBindingModule_BindHomeAllFragment.HomeAllFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_BindHomeAllFragment.HomeAllFragmentSubcomponent create(
        HomeAllFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new HomeAllFragmentSubcomponentImpl(fragment);
    }
  }

  private final class WalletNoteFragmentSubcomponentFactory implements FragmentBindingModule_BindWalletNoteFragment.WalletNoteFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_BindWalletNoteFragment.WalletNoteFragmentSubcomponent create(
        WalletNoteFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new WalletNoteFragmentSubcomponentImpl(fragment);
    }
  }

  private final class DownloadTipsFragmentSubcomponentFactory implements FragmentBindingModule_BindDownloadTipsFragment.DownloadTipsFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_BindDownloadTipsFragment.DownloadTipsFragmentSubcomponent create(
        DownloadTipsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DownloadTipsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class WritingIntroductionMaterialFragmentSubcomponentFactory implements FragmentBindingModule_BindWritingIntroductionMaterialFragment.WritingIntroductionMaterialFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_BindWritingIntroductionMaterialFragment.WritingIntroductionMaterialFragmentSubcomponent create(
        WritingIntroductionMaterialFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new WritingIntroductionMaterialFragmentSubcomponentImpl(fragment);
    }
  }

  private final class WritingMaterialDetailFragmentSubcomponentFactory implements FragmentBindingModule_BindWritingMaterialDetailFragment.WritingMaterialDetailFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_BindWritingMaterialDetailFragment.WritingMaterialDetailFragmentSubcomponent create(
        WritingMaterialDetailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new WritingMaterialDetailFragmentSubcomponentImpl(fragment);
    }
  }

  private final class WritingExcellentWorkDetailFragmentSubcomponentFactory implements FragmentBindingModule_BindWritingExcellentWorkDetailFragment.WritingExcellentWorkDetailFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_BindWritingExcellentWorkDetailFragment.WritingExcellentWorkDetailFragmentSubcomponent create(
        WritingExcellentWorkDetailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new WritingExcellentWorkDetailFragmentSubcomponentImpl(fragment);
    }
  }

  private final class WritingCourseMenuFragmentSubcomponentFactory implements FragmentBindingModule_BindWritingCourseMenuFragment.WritingCourseMenuFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_BindWritingCourseMenuFragment.WritingCourseMenuFragmentSubcomponent create(
        WritingCourseMenuFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new WritingCourseMenuFragmentSubcomponentImpl(fragment);
    }
  }

  private final class WorkListFragmentSubcomponentFactory implements FragmentBindingModule_BindWorkListFragment.WorkListFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_BindWorkListFragment.WorkListFragmentSubcomponent create(
        WorkListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new WorkListFragmentSubcomponentImpl(fragment);
    }
  }

  private final class UserInfoFragmentSubcomponentFactory implements FragmentBindingModule_BindUserInfoFragment.UserInfoFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_BindUserInfoFragment.UserInfoFragmentSubcomponent create(
        UserInfoFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new UserInfoFragmentSubcomponentImpl(fragment);
    }
  }

  private final class HomeFragmentSubcomponentFactory implements FragmentBindingModule_BindHomeFragment.HomeFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_BindHomeFragment.HomeFragmentSubcomponent create(HomeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new HomeFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Injects MineFragment. The constructor keeps no reference to the fragment, so the instance
   * passed to inject() is the only one touched.
   */
  private final class MineFragmentSubcomponentImpl implements FragmentBindingModule_BindMineFragment.MineFragmentSubcomponent {
    private MineFragmentSubcomponentImpl(MineFragment fragment) {
    }

    /**
     * The android injector goes in first because it lives on the DaggerFragment base type. The
     * subclass fields follow; none of these setters read each other, so their relative order
     * carries no meaning.
     */
    private MineFragment injectMineFragment(MineFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjectorOfObject());
      // MineFragment gets all three dependencies: the view-model factory, the API service and
      // shared preferences.
      MineFragment_MembersInjector.injectFactory(fragment, kolViewModelFactoryProvider.get());
      MineFragment_MembersInjector.injectApiService(fragment, provideAPIServiceProvider.get());
      MineFragment_MembersInjector.injectSp(fragment, provideSharedPreferencesProvider.get());
      return fragment;
    }

    /**
     * The return value of the helper is dropped; callers see only the side effect on the passed
     * fragment.
     */
    @Override
    public void inject(MineFragment fragment) {
      injectMineFragment(fragment);
    }
  }

  /**
   * HomeListFragment takes the factory and API service but no SharedPreferences. Adding an
   * injected preferences field to it needs a matching setter call here.
   */
  private final class HomeListFragmentSubcomponentImpl implements FragmentBindingModule_BindHomeListFragment.HomeListFragmentSubcomponent {
    private HomeListFragmentSubcomponentImpl(HomeListFragment fragment) {
    }

    private HomeListFragment injectHomeListFragment(HomeListFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjectorOfObject());
      HomeListFragment_MembersInjector.injectFactory(fragment, kolViewModelFactoryProvider.get());
      HomeListFragment_MembersInjector.injectApiService(fragment, provideAPIServiceProvider.get());
      return fragment;
    }

    @Override
    public void inject(HomeListFragment fragment) {
      injectHomeListFragment(fragment);
    }
  }

  private final class HomeFragmentSubcomponentImpl implements FragmentBindingModule_BindHomeFragment.HomeFragmentSubcomponent {
    private HomeFragmentSubcomponentImpl(HomeFragment fragment) {
    }

    /**
     * HomeFragment is filled through BaseHomeFragment's injector because its fields are declared
     * on that base type. A new field on HomeFragment itself would not be set by these calls.
     */
    private HomeFragment injectHomeFragment(HomeFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjectorOfObject());
      BaseHomeFragment_MembersInjector.injectApiService(fragment, provideAPIServiceProvider.get());
      BaseHomeFragment_MembersInjector.injectFactory(fragment, kolViewModelFactoryProvider.get());
      BaseHomeFragment_MembersInjector.injectSp(fragment, provideSharedPreferencesProvider.get());
      return fragment;
    }

    @Override
    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }
  }

  /**
   * UserInfoFragment receives all three dependencies, in a different order from the other
   * fragments; the order has no effect.
   */
  private final class UserInfoFragmentSubcomponentImpl implements FragmentBindingModule_BindUserInfoFragment.UserInfoFragmentSubcomponent {
    private UserInfoFragmentSubcomponentImpl(UserInfoFragment fragment) {
    }

    private UserInfoFragment injectUserInfoFragment(UserInfoFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjectorOfObject());
      UserInfoFragment_MembersInjector.injectApiService(fragment, provideAPIServiceProvider.get());
      UserInfoFragment_MembersInjector.injectSp(fragment, provideSharedPreferencesProvider.get());
      UserInfoFragment_MembersInjector.injectFactory(fragment, kolViewModelFactoryProvider.get());
      return fragment;
    }

    @Override
    public void inject(UserInfoFragment fragment) {
      injectUserInfoFragment(fragment);
    }
  }

  /**
   * WorkListFragment receives the factory, API service and SharedPreferences.
   */
  private final class WorkListFragmentSubcomponentImpl implements FragmentBindingModule_BindWorkListFragment.WorkListFragmentSubcomponent {
    private WorkListFragmentSubcomponentImpl(WorkListFragment fragment) {
    }

    private WorkListFragment injectWorkListFragment(WorkListFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjectorOfObject());
      WorkListFragment_MembersInjector.injectFactory(fragment, kolViewModelFactoryProvider.get());
      WorkListFragment_MembersInjector.injectApiService(fragment, provideAPIServiceProvider.get());
      WorkListFragment_MembersInjector.injectSp(fragment, provideSharedPreferencesProvider.get());
      return fragment;
    }

    @Override
    public void inject(WorkListFragment fragment) {
      injectWorkListFragment(fragment);
    }
  }

  /**
   * TextWebViewFragment receives only the dispatching android injector and no app-level
   * dependencies.
   */
  private final class TextWebViewFragmentSubcomponentImpl implements FragmentBindingModule_BindTextWebViewFragment.TextWebViewFragmentSubcomponent {
    private TextWebViewFragmentSubcomponentImpl(TextWebViewFragment fragment) {
    }

    /**
     * Only the base-class field is set; any injected field added to TextWebViewFragment stays null
     * until a setter call is added here.
     */
    private TextWebViewFragment injectTextWebViewFragment(TextWebViewFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjectorOfObject());
      return fragment;
    }

    @Override
    public void inject(TextWebViewFragment fragment) {
      injectTextWebViewFragment(fragment);
    }
  }

  /**
   * HomeAllFragment receives the same three dependencies as MineFragment.
   */
  private final class HomeAllFragmentSubcomponentImpl implements FragmentBindingModule_BindHomeAllFragment.HomeAllFragmentSubcomponent {
    private HomeAllFragmentSubcomponentImpl(HomeAllFragment fragment) {
    }

    private HomeAllFragment injectHomeAllFragment(HomeAllFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjectorOfObject());
      HomeAllFragment_MembersInjector.injectFactory(fragment, kolViewModelFactoryProvider.get());
      HomeAllFragment_MembersInjector.injectApiService(fragment, provideAPIServiceProvider.get());
      HomeAllFragment_MembersInjector.injectSp(fragment, provideSharedPreferencesProvider.get());
      return fragment;
    }

    @Override
    public void inject(HomeAllFragment fragment) {
      injectHomeAllFragment(fragment);
    }
  }

  /**
   * WalletNoteFragment receives only the view-model factory in addition to the android injector.
   */
  private final class WalletNoteFragmentSubcomponentImpl implements FragmentBindingModule_BindWalletNoteFragment.WalletNoteFragmentSubcomponent {
    private WalletNoteFragmentSubcomponentImpl(WalletNoteFragment fragment) {
    }

    private WalletNoteFragment injectWalletNoteFragment(WalletNoteFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjectorOfObject());
      WalletNoteFragment_MembersInjector.injectFactory(fragment, kolViewModelFactoryProvider.get());
      return fragment;
    }

    @Override
    public void inject(WalletNoteFragment fragment) {
      injectWalletNoteFragment(fragment);
    }
  }

  /**
   * DownloadTipsFragment, like TextWebViewFragment, receives only the android injector.
   */
  private final class DownloadTipsFragmentSubcomponentImpl implements FragmentBindingModule_BindDownloadTipsFragment.DownloadTipsFragmentSubcomponent {
    private DownloadTipsFragmentSubcomponentImpl(DownloadTipsFragment fragment) {
    }

    private DownloadTipsFragment injectDownloadTipsFragment(DownloadTipsFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjectorOfObject());
      return fragment;
    }

    @Override
    public void inject(DownloadTipsFragment fragment) {
      injectDownloadTipsFragment(fragment);
    }
  }

  /**
   * WritingIntroductionMaterialFragment receives the API service but no view-model factory.
   */
  private final class WritingIntroductionMaterialFragmentSubcomponentImpl implements FragmentBindingModule_BindWritingIntroductionMaterialFragment.WritingIntroductionMaterialFragmentSubcomponent {
    private WritingIntroductionMaterialFragmentSubcomponentImpl(
        WritingIntroductionMaterialFragment fragment) {
    }

    private WritingIntroductionMaterialFragment injectWritingIntroductionMaterialFragment(
        WritingIntroductionMaterialFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjectorOfObject());
      // The API service is the only fragment-specific field set for this type.
      WritingIntroductionMaterialFragment_MembersInjector.injectApiService(fragment, provideAPIServiceProvider.get());
      return fragment;
    }

    @Override
    public void inject(WritingIntroductionMaterialFragment fragment) {
      injectWritingIntroductionMaterialFragment(fragment);
    }
  }

  /**
   * WritingMaterialDetailFragment receives the view-model factory and the API service.
   */
  private final class WritingMaterialDetailFragmentSubcomponentImpl implements FragmentBindingModule_BindWritingMaterialDetailFragment.WritingMaterialDetailFragmentSubcomponent {
    private WritingMaterialDetailFragmentSubcomponentImpl(WritingMaterialDetailFragment fragment) {
    }

    private WritingMaterialDetailFragment injectWritingMaterialDetailFragment(
        WritingMaterialDetailFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjectorOfObject());
      WritingMaterialDetailFragment_MembersInjector.injectFactory(fragment, kolViewModelFactoryProvider.get());
      WritingMaterialDetailFragment_MembersInjector.injectApiService(fragment, provideAPIServiceProvider.get());
      return fragment;
    }

    @Override
    public void inject(WritingMaterialDetailFragment fragment) {
      injectWritingMaterialDetailFragment(fragment);
    }
  }

  /**
   * WritingExcellentWorkDetailFragment receives only the view-model factory beyond the android
   * injector.
   */
  private final class WritingExcellentWorkDetailFragmentSubcomponentImpl implements FragmentBindingModule_BindWritingExcellentWorkDetailFragment.WritingExcellentWorkDetailFragmentSubcomponent {
    private WritingExcellentWorkDetailFragmentSubcomponentImpl(
        WritingExcellentWorkDetailFragment fragment) {
    }

    private WritingExcellentWorkDetailFragment injectWritingExcellentWorkDetailFragment(
        WritingExcellentWorkDetailFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjectorOfObject());
      WritingExcellentWorkDetailFragment_MembersInjector.injectFactory(fragment, kolViewModelFactoryProvider.get());
      return fragment;
    }

    @Override
    public void inject(WritingExcellentWorkDetailFragment fragment) {
      injectWritingExcellentWorkDetailFragment(fragment);
    }
  }

  /**
   * WritingCourseMenuFragment receives the view-model factory and the API service.
   */
  private final class WritingCourseMenuFragmentSubcomponentImpl implements FragmentBindingModule_BindWritingCourseMenuFragment.WritingCourseMenuFragmentSubcomponent {
    private WritingCourseMenuFragmentSubcomponentImpl(WritingCourseMenuFragment fragment) {
    }

    private WritingCourseMenuFragment injectWritingCourseMenuFragment(
        WritingCourseMenuFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjectorOfObject());
      WritingCourseMenuFragment_MembersInjector.injectFactory(fragment, kolViewModelFactoryProvider.get());
      WritingCourseMenuFragment_MembersInjector.injectApiService(fragment, provideAPIServiceProvider.get());
      return fragment;
    }

    @Override
    public void inject(WritingCourseMenuFragment fragment) {
      injectWritingCourseMenuFragment(fragment);
    }
  }

  /**
   * WritingResourcesFragment receives the view-model factory and the API service, the same pair as
   * WritingCourseMenuFragment.
   */
  private final class WritingResourcesFragmentSubcomponentImpl implements FragmentBindingModule_BindWritingResourcesFragment.WritingResourcesFragmentSubcomponent {
    private WritingResourcesFragmentSubcomponentImpl(WritingResourcesFragment fragment) {
    }

    private WritingResourcesFragment injectWritingResourcesFragment(
        WritingResourcesFragment fragment) {
      // As in every subcomponent here, the base DaggerFragment injector is set before the subclass
      // fields.
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjectorOfObject());
      WritingResourcesFragment_MembersInjector.injectFactory(fragment, kolViewModelFactoryProvider.get());
      WritingResourcesFragment_MembersInjector.injectApiService(fragment, provideAPIServiceProvider.get());
      return fragment;
    }

    @Override
    public void inject(WritingResourcesFragment fragment) {
      injectWritingResourcesFragment(fragment);
    }
  }
}
