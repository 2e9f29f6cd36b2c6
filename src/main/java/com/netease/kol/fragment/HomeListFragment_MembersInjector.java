/*
 * Fills a HomeListFragment's injected fields from three providers stored at construction: the
 * Android injector through DaggerFragment_MembersInjector, then the view-model factory and API
 * service assigned directly. This must run before the fragment's onCreateView, which uses
 * apiService for its adapter and factory for its view model.
 */
package com.netease.kol.fragment;

import com.netease.kol.api.APIService;
import com.netease.kol.viewmodel.KolViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class HomeListFragment_MembersInjector implements MembersInjector<HomeListFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<KolViewModelFactory> factoryProvider;
    private final Provider<APIService> apiServiceProvider;

    public HomeListFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<KolViewModelFactory> factoryProvider,
            Provider<APIService> apiServiceProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.factoryProvider = factoryProvider;
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<HomeListFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<KolViewModelFactory> factoryProvider,
            Provider<APIService> apiServiceProvider) {
        return new HomeListFragment_MembersInjector(
                androidInjectorProvider, factoryProvider, apiServiceProvider);
    }

    @Override
    public void injectMembers(HomeListFragment instance) {
        // Each call does a fresh get() on every provider, so repeated injection can hand over new
        // objects depending on each provider's scope.
        DaggerFragment_MembersInjector.injectAndroidInjector(
                instance, androidInjectorProvider.get());
        injectFactory(instance, factoryProvider.get());
        injectApiService(instance, apiServiceProvider.get());
    }

    /**
     * These static helpers set one field each and rely on the fields being non-private in this
     * package.
     */
    public static void injectFactory(HomeListFragment instance, KolViewModelFactory factory) {
        instance.factory = factory;
    }

    public static void injectApiService(HomeListFragment instance, APIService apiService) {
        instance.apiService = apiService;
    }
}
