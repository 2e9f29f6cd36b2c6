/*
 * Fills a HomeAllFragment's injected fields from four providers held since construction: the
 * Android injector goes through DaggerFragment_MembersInjector, and the view-model factory, API
 * service and SharedPreferences are assigned straight to the fragment's fields. Each injectMembers
 * call asks every provider for get() again, so whether the fragment gets a shared or a fresh
 * object depends on each provider's scope.
 */
package com.netease.kol.fragment;

import android.content.SharedPreferences;

import com.netease.kol.api.APIService;
import com.netease.kol.viewmodel.KolViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class HomeAllFragment_MembersInjector implements MembersInjector<HomeAllFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<KolViewModelFactory> factoryProvider;
    private final Provider<APIService> apiServiceProvider;
    private final Provider<SharedPreferences> spProvider;

    public HomeAllFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<KolViewModelFactory> factoryProvider,
            Provider<APIService> apiServiceProvider,
            Provider<SharedPreferences> spProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.factoryProvider = factoryProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.spProvider = spProvider;
    }

    public static MembersInjector<HomeAllFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<KolViewModelFactory> factoryProvider,
            Provider<APIService> apiServiceProvider,
            Provider<SharedPreferences> spProvider) {
        // Same as calling the constructor; the providers are only stored here, so nothing is
        // resolved until injectMembers runs.
        return new HomeAllFragment_MembersInjector(
                androidInjectorProvider, factoryProvider, apiServiceProvider, spProvider);
    }

    @Override
    public void injectMembers(HomeAllFragment instance) {
        // The base fragment's injector is set before this class's own fields; those fields must
        // not be private, because these static helpers assign them directly from the same package.
        DaggerFragment_MembersInjector.injectAndroidInjector(
                instance, androidInjectorProvider.get());
        injectFactory(instance, factoryProvider.get());
        injectApiService(instance, apiServiceProvider.get());
        injectSp(instance, spProvider.get());
    }

    public static void injectFactory(HomeAllFragment instance, KolViewModelFactory factory) {
        instance.factory = factory;
    }

    public static void injectApiService(HomeAllFragment instance, APIService apiService) {
        instance.apiService = apiService;
    }

    public static void injectSp(HomeAllFragment instance, SharedPreferences sp) {
        instance.sp = sp;
    }
}
