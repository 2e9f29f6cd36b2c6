package com.netease.kol.di;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import com.netease.kol.App;
import com.netease.kol.api.APIService;
import com.netease.kol.fragment.CourseFragment;
import com.netease.kol.fragment.CourseFragment_MembersInjector;
import com.netease.kol.fragment.CreativeFragment;
import com.netease.kol.fragment.CreativeFragment_MembersInjector;
import com.netease.kol.fragment.MaterialFragment;
import com.netease.kol.fragment.MaterialFragment_MembersInjector;
import com.netease.kol.fragment.MaterialListFragment;
import com.netease.kol.fragment.MaterialListFragment_MembersInjector;
import com.netease.kol.fragment.MineCollectFragment;
import com.netease.kol.fragment.MineCollectFragment_MembersInjector;
import com.netease.kol.fragment.MineDataFragment;
import com.netease.kol.fragment.MineDataFragment_MembersInjector;
import com.netease.kol.fragment.MineNotLoginFragment;
import com.netease.kol.fragment.MineNotLoginFragment_MembersInjector;
import com.netease.kol.fragment.MineWorkFragment;
import com.netease.kol.fragment.MineWorkFragment_MembersInjector;
import com.netease.kol.fragment.creative.MineMaterialFragment;
import com.netease.kol.fragment.home.ApplyPaperFragment;
import com.netease.kol.fragment.home.BaseHomeFragment_MembersInjector;
import com.netease.kol.fragment.home.HomeFragmentV2;
import com.netease.kol.fragment.me.CreateDirectionFragment;
import com.netease.kol.fragment.me.LoveCreateGameFragment;
import com.netease.kol.fragment.me.MainCreateFragment;
import com.netease.kol.util.ConnectLiveData;
import com.netease.kol.viewmodel.KolViewModelFactory;
import com.netease.kol.viewmodel.KolViewModelFactory_Factory;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

// Generated dependency injection component: each fragment subcomponent injects its
// fragment's fields, and the factories create those subcomponents.
public final class DaggerAppComponent implements AppComponent {
  /**
   * get() is called on every fragment injection. Whether fragments share one APIService depends on
   * how this provider is built, because only the factory and live-data providers here are wrapped
   * in DoubleCheck.
   */
  private Provider<APIService> provideAPIServiceProvider;

  private Provider<ConnectLiveData> provideConnectLiveDataProvider;

  private Provider<App> applicationProvider;

  private Provider<KolViewModelFactory> kolViewModelFactoryProvider;

  /**
   * The ViewModel provider map keyed by ViewModel class. initialize3 builds KolViewModelFactory
   * from it, so it must be set before that call.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * Handed only to the home, material list, creative, not-login, collect and work fragments. The
   * course, material and data fragments never receive it.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  /**
   * Each provider field read here is captured when its factory is built, not looked up later. So
   * mapOfClassOfAndProviderOfViewModelProvider and applicationProvider must be assigned before
   * this method runs. A null captured here fails only later, on the first get().
   */
  private void initialize3(final NetworkModule networkModule, final WidgetsModule widgetsModule,
      final App appArg) {

    // DoubleCheck memoizes the created factory, so every fragment this component injects gets the
    // same KolViewModelFactory instance. It is built lazily on the first get(), with a guard for
    // concurrent first calls.
    this.kolViewModelFactoryProvider = DoubleCheck.provider(KolViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    // The raw Provider cast drops the type argument of applicationProvider so the factory accepts
    // it. Nothing checks that conversion at compile time or at run time. DoubleCheck keeps one
    // ConnectLiveData per component.
    this.provideConnectLiveDataProvider = DoubleCheck.provider(WidgetsModule_ProvideConnectLiveDataFactory.create(widgetsModule, (Provider) applicationProvider));
  }

  @Override
  public void inject(App app) {
    injectApp(app);
  }

  /**
   * Returns the instance for chaining. inject ignores the result.
   */
  private App injectApp(App instance) {
    // Sets the dispatching injector on the application, so components created later can find their
    // subcomponent factory through it.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    return instance;
  }

  /**
   * A non-static inner class reaches the component's providers through DaggerAppComponent.this, so
   * each subcomponent keeps the whole component alive. The constructor argument is unused, because
   * the fragment arrives again through inject.
   */
  private final class CreateDirectionFragmentSubcomponentImpl implements FragmentBindingModule_BindCreateDirectionFragment.CreateDirectionFragmentSubcomponent {
    private CreateDirectionFragmentSubcomponentImpl(CreateDirectionFragment createDirectionFragment) {

    }

    @Override
    public void inject(CreateDirectionFragment createDirectionFragment) {
      injectCreateDirectionFragment(createDirectionFragment);
    }

    private CreateDirectionFragment injectCreateDirectionFragment(CreateDirectionFragment instance) {
      // Every DaggerFragment subclass needs this so it can inject its own children. The
      // create-direction, main-create, love-create-game, mine-material and apply-paper fragments
      // receive nothing else.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class CreateDirectionFragmentSubcomponentFactory implements FragmentBindingModule_BindCreateDirectionFragment.CreateDirectionFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_BindCreateDirectionFragment.CreateDirectionFragmentSubcomponent create(CreateDirectionFragment createDirectionFragment) {
      // A null fragment throws NullPointerException here, before any subcomponent exists. Every
      // factory below does the same.
      Preconditions.checkNotNull(createDirectionFragment);
      return new CreateDirectionFragmentSubcomponentImpl(createDirectionFragment);
    }
  }

  private final class MainCreateFragmentSubcomponentImpl implements FragmentBindingModule_BindMainCreateFragment.MainCreateFragmentSubcomponent {
    private MainCreateFragmentSubcomponentImpl(MainCreateFragment mainCreateFragment) {

    }

    @Override
    public void inject(MainCreateFragment mainCreateFragment) {
      injectMainCreateFragment(mainCreateFragment);
    }

    private MainCreateFragment injectMainCreateFragment(MainCreateFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class MainCreateFragmentSubcomponentFactory implements FragmentBindingModule_BindMainCreateFragment.MainCreateFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_BindMainCreateFragment.MainCreateFragmentSubcomponent create(MainCreateFragment mainCreateFragment) {
      Preconditions.checkNotNull(mainCreateFragment);
      return new MainCreateFragmentSubcomponentImpl(mainCreateFragment);
    }
  }

  private final class LoveCreateGameFragmentSubcomponentImpl implements FragmentBindingModule_BindLoveCreateGameFragment.LoveCreateGameFragmentSubcomponent {
    private LoveCreateGameFragmentSubcomponentImpl(LoveCreateGameFragment loveCreateGameFragment) {

    }

    @Override
    public void inject(LoveCreateGameFragment loveCreateGameFragment) {
      injectLoveCreateGameFragment(loveCreateGameFragment);
    }

    private LoveCreateGameFragment injectLoveCreateGameFragment(LoveCreateGameFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class LoveCreateGameFragmentSubcomponentFactory implements FragmentBindingModule_BindLoveCreateGameFragment.LoveCreateGameFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_BindLoveCreateGameFragment.LoveCreateGameFragmentSubcomponent create(LoveCreateGameFragment loveCreateGameFragment) {
      Preconditions.checkNotNull(loveCreateGameFragment);
      return new LoveCreateGameFragmentSubcomponentImpl(loveCreateGameFragment);
    }
  }

  private final class MineMaterialFragmentSubcomponentImpl implements FragmentBindingModule_BindMineMaterialFragment.MineMaterialFragmentSubcomponent {
    private MineMaterialFragmentSubcomponentImpl(MineMaterialFragment mineMaterialFragment) {

    }

    @Override
    public void inject(MineMaterialFragment mineMaterialFragment) {
      injectMineMaterialFragment(mineMaterialFragment);
    }

    private MineMaterialFragment injectMineMaterialFragment(MineMaterialFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class MineMaterialFragmentSubcomponentFactory implements FragmentBindingModule_BindMineMaterialFragment.MineMaterialFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_BindMineMaterialFragment.MineMaterialFragmentSubcomponent create(MineMaterialFragment mineMaterialFragment) {
      Preconditions.checkNotNull(mineMaterialFragment);
      return new MineMaterialFragmentSubcomponentImpl(mineMaterialFragment);
    }
  }

  private final class ApplyPaperFragmentSubcomponentImpl implements FragmentBindingModule_BindApplyPaperFragment.ApplyPaperFragmentSubcomponent {
    private ApplyPaperFragmentSubcomponentImpl(ApplyPaperFragment applyPaperFragment) {

    }

    @Override
    public void inject(ApplyPaperFragment applyPaperFragment) {
      injectApplyPaperFragment(applyPaperFragment);
    }

    private ApplyPaperFragment injectApplyPaperFragment(ApplyPaperFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class ApplyPaperFragmentSubcomponentFactory implements FragmentBindingModule_BindApplyPaperFragment.ApplyPaperFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_BindApplyPaperFragment.ApplyPaperFragmentSubcomponent create(ApplyPaperFragment applyPaperFragment) {
      Preconditions.checkNotNull(applyPaperFragment);
      return new ApplyPaperFragmentSubcomponentImpl(applyPaperFragment);
    }
  }

  private final class HomeFragmentV2SubcomponentImpl implements FragmentBindingModule_BindHomeV2Fragment.HomeFragmentV2Subcomponent {
    private HomeFragmentV2SubcomponentImpl(HomeFragmentV2 homeFragmentV2) {

    }

    @Override
    public void inject(HomeFragmentV2 homeFragmentV2) {
      injectHomeFragmentV2(homeFragmentV2);
    }

    /**
     * These fields are declared on the base home fragment, so its members injector sets them
     * rather than one generated for HomeFragmentV2.
     */
    private HomeFragmentV2 injectHomeFragmentV2(HomeFragmentV2 instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // Each call sets a separate field and none reads another, so only the dispatching-injector
      // call needs to stay in every injector. The other calls' order carries no meaning, and the
      // fragment types list them in different orders.
      BaseHomeFragment_MembersInjector.injectApiService(instance, DaggerAppComponent.this.provideAPIServiceProvider.get());
      // The shared, memoized factory. A ViewModel obtained through it is keyed by its class in the
      // map built in initialize3.
      BaseHomeFragment_MembersInjector.injectFactory(instance, DaggerAppComponent.this.kolViewModelFactoryProvider.get());
      BaseHomeFragment_MembersInjector.injectSp(instance, DaggerAppComponent.this.provideSharedPreferencesProvider.get());
      return instance;
    }
  }

  private final class HomeFragmentV2SubcomponentFactory implements FragmentBindingModule_BindHomeV2Fragment.HomeFragmentV2Subcomponent.Factory {
    @Override
    public FragmentBindingModule_BindHomeV2Fragment.HomeFragmentV2Subcomponent create(HomeFragmentV2 homeFragmentV2) {
      Preconditions.checkNotNull(homeFragmentV2);
      return new HomeFragmentV2SubcomponentImpl(homeFragmentV2);
    }
  }

  private final class CourseFragmentSubcomponentImpl implements FragmentBindingModule_BindCourseFragment.CourseFragmentSubcomponent {
    private CourseFragmentSubcomponentImpl(CourseFragment courseFragment) {

    }

    @Override
    public void inject(CourseFragment courseFragment) {
      injectCourseFragment(courseFragment);
    }

    /**
     * Course needs the API service and the view-model factory but no SharedPreferences.
     */
    private CourseFragment injectCourseFragment(CourseFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      CourseFragment_MembersInjector.injectApiService(instance, DaggerAppComponent.this.provideAPIServiceProvider.get());
      CourseFragment_MembersInjector.injectFactory(instance, DaggerAppComponent.this.kolViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class CourseFragmentSubcomponentFactory implements FragmentBindingModule_BindCourseFragment.CourseFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_BindCourseFragment.CourseFragmentSubcomponent create(CourseFragment courseFragment) {
      Preconditions.checkNotNull(courseFragment);
      return new CourseFragmentSubcomponentImpl(courseFragment);
    }
  }

  private final class MaterialListFragmentSubcomponentImpl implements FragmentBindingModule_BindMaterialListFragment.MaterialListFragmentSubcomponent {
    private MaterialListFragmentSubcomponentImpl(MaterialListFragment materialListFragment) {

    }

    @Override
    public void inject(MaterialListFragment materialListFragment) {
      injectMaterialListFragment(materialListFragment);
    }

    /**
     * Same three dependencies as the home fragment, in a different order, with the same result.
     */
    private MaterialListFragment injectMaterialListFragment(MaterialListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      MaterialListFragment_MembersInjector.injectFactory(instance, DaggerAppComponent.this.kolViewModelFactoryProvider.get());
      MaterialListFragment_MembersInjector.injectApiService(instance, DaggerAppComponent.this.provideAPIServiceProvider.get());
      MaterialListFragment_MembersInjector.injectSp(instance, DaggerAppComponent.this.provideSharedPreferencesProvider.get());
      return instance;
    }
  }

  private final class MaterialListFragmentSubcomponentFactory implements FragmentBindingModule_BindMaterialListFragment.MaterialListFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_BindMaterialListFragment.MaterialListFragmentSubcomponent create(MaterialListFragment materialListFragment) {
      Preconditions.checkNotNull(materialListFragment);
      return new MaterialListFragmentSubcomponentImpl(materialListFragment);
    }
  }

  private final class MaterialFragmentSubcomponentImpl implements FragmentBindingModule_BindMaterialFragment.MaterialFragmentSubcomponent {
    private MaterialFragmentSubcomponentImpl(MaterialFragment materialFragment) {

    }

    @Override
    public void inject(MaterialFragment materialFragment) {
      injectMaterialFragment(materialFragment);
    }

    /**
     * Material gets the factory and API service only. Its list fragment above also gets
     * SharedPreferences.
     */
    private MaterialFragment injectMaterialFragment(MaterialFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      MaterialFragment_MembersInjector.injectFactory(instance, DaggerAppComponent.this.kolViewModelFactoryProvider.get());
      MaterialFragment_MembersInjector.injectApiService(instance, DaggerAppComponent.this.provideAPIServiceProvider.get());
      return instance;
    }
  }

  private final class MaterialFragmentSubcomponentFactory implements FragmentBindingModule_BindMaterialFragment.MaterialFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_BindMaterialFragment.MaterialFragmentSubcomponent create(MaterialFragment materialFragment) {
      Preconditions.checkNotNull(materialFragment);
      return new MaterialFragmentSubcomponentImpl(materialFragment);
    }
  }

  private final class CreativeFragmentSubcomponentImpl implements FragmentBindingModule_BindCreativeFragment.CreativeFragmentSubcomponent {
    private CreativeFragmentSubcomponentImpl(CreativeFragment creativeFragment) {

    }

    @Override
    public void inject(CreativeFragment creativeFragment) {
      injectCreativeFragment(creativeFragment);
    }

    /**
     * Creative gets all three: API service, factory and SharedPreferences.
     */
    private CreativeFragment injectCreativeFragment(CreativeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      CreativeFragment_MembersInjector.injectApiService(instance, DaggerAppComponent.this.provideAPIServiceProvider.get());
      CreativeFragment_MembersInjector.injectFactory(instance, DaggerAppComponent.this.kolViewModelFactoryProvider.get());
      CreativeFragment_MembersInjector.injectSp(instance, DaggerAppComponent.this.provideSharedPreferencesProvider.get());
      return instance;
    }
  }

  private final class CreativeFragmentSubcomponentFactory implements FragmentBindingModule_BindCreativeFragment.CreativeFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_BindCreativeFragment.CreativeFragmentSubcomponent create(CreativeFragment creativeFragment) {
      Preconditions.checkNotNull(creativeFragment);
      return new CreativeFragmentSubcomponentImpl(creativeFragment);
    }
  }

  private final class MineNotLoginFragmentSubcomponentImpl implements FragmentBindingModule_BindMineNotLoginFragment.MineNotLoginFragmentSubcomponent {
    private MineNotLoginFragmentSubcomponentImpl(MineNotLoginFragment mineNotLoginFragment) {

    }

    @Override
    public void inject(MineNotLoginFragment mineNotLoginFragment) {
      injectMineNotLoginFragment(mineNotLoginFragment);
    }

    /**
     * The not-logged-in fragment gets the API service and SharedPreferences but no view-model
     * factory.
     */
    private MineNotLoginFragment injectMineNotLoginFragment(MineNotLoginFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      MineNotLoginFragment_MembersInjector.injectApiService(instance, DaggerAppComponent.this.provideAPIServiceProvider.get());
      MineNotLoginFragment_MembersInjector.injectSp(instance, DaggerAppComponent.this.provideSharedPreferencesProvider.get());
      return instance;
    }
  }

  private final class MineNotLoginFragmentSubcomponentFactory implements FragmentBindingModule_BindMineNotLoginFragment.MineNotLoginFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_BindMineNotLoginFragment.MineNotLoginFragmentSubcomponent create(MineNotLoginFragment mineNotLoginFragment) {
      Preconditions.checkNotNull(mineNotLoginFragment);
      return new MineNotLoginFragmentSubcomponentImpl(mineNotLoginFragment);
    }
  }

  private final class MineCollectFragmentSubcomponentImpl implements FragmentBindingModule_BindMineCollectFragment.MineCollectFragmentSubcomponent {
    private MineCollectFragmentSubcomponentImpl(MineCollectFragment mineCollectFragment) {

    }

    @Override
    public void inject(MineCollectFragment mineCollectFragment) {
      injectMineCollectFragment(mineCollectFragment);
    }

    /**
     * Collect gets all three shared dependencies.
     */
    private MineCollectFragment injectMineCollectFragment(MineCollectFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      MineCollectFragment_MembersInjector.injectFactory(instance, DaggerAppComponent.this.kolViewModelFactoryProvider.get());
      MineCollectFragment_MembersInjector.injectApiService(instance, DaggerAppComponent.this.provideAPIServiceProvider.get());
      MineCollectFragment_MembersInjector.injectSp(instance, DaggerAppComponent.this.provideSharedPreferencesProvider.get());
      return instance;
    }
  }

  private final class MineCollectFragmentSubcomponentFactory implements FragmentBindingModule_BindMineCollectFragment.MineCollectFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_BindMineCollectFragment.MineCollectFragmentSubcomponent create(MineCollectFragment mineCollectFragment) {
      Preconditions.checkNotNull(mineCollectFragment);
      return new MineCollectFragmentSubcomponentImpl(mineCollectFragment);
    }
  }

  private final class MineWorkFragmentSubcomponentImpl implements FragmentBindingModule_BindMineWorkFragment.MineWorkFragmentSubcomponent {
    private MineWorkFragmentSubcomponentImpl(MineWorkFragment mineWorkFragment) {

    }

    @Override
    public void inject(MineWorkFragment mineWorkFragment) {
      injectMineWorkFragment(mineWorkFragment);
    }

    /**
     * Work gets all three shared dependencies, like collect.
     */
    private MineWorkFragment injectMineWorkFragment(MineWorkFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      MineWorkFragment_MembersInjector.injectFactory(instance, DaggerAppComponent.this.kolViewModelFactoryProvider.get());
      MineWorkFragment_MembersInjector.injectApiService(instance, DaggerAppComponent.this.provideAPIServiceProvider.get());
      MineWorkFragment_MembersInjector.injectSp(instance, DaggerAppComponent.this.provideSharedPreferencesProvider.get());
      return instance;
    }
  }

  private final class MineWorkFragmentSubcomponentFactory implements FragmentBindingModule_BindMineWorkFragment.MineWorkFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_BindMineWorkFragment.MineWorkFragmentSubcomponent create(MineWorkFragment mineWorkFragment) {
      Preconditions.checkNotNull(mineWorkFragment);
      return new MineWorkFragmentSubcomponentImpl(mineWorkFragment);
    }
  }

  private final class MineDataFragmentSubcomponentImpl implements FragmentBindingModule_BindMineDataFragment.MineDataFragmentSubcomponent {
    private MineDataFragmentSubcomponentImpl(MineDataFragment mineDataFragment) {

    }

    @Override
    public void inject(MineDataFragment mineDataFragment) {
      injectMineDataFragment(mineDataFragment);
    }

    /**
     * Data gets the API service and factory but no SharedPreferences.
     */
    private MineDataFragment injectMineDataFragment(MineDataFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      MineDataFragment_MembersInjector.injectApiService(instance, DaggerAppComponent.this.provideAPIServiceProvider.get());
      MineDataFragment_MembersInjector.injectFactory(instance, DaggerAppComponent.this.kolViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class MineDataFragmentSubcomponentFactory implements FragmentBindingModule_BindMineDataFragment.MineDataFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_BindMineDataFragment.MineDataFragmentSubcomponent create(MineDataFragment mineDataFragment) {
      Preconditions.checkNotNull(mineDataFragment);
      return new MineDataFragmentSubcomponentImpl(mineDataFragment);
    }
  }
}
