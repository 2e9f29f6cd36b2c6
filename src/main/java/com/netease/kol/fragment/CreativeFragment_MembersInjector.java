/*
 * Dagger members injector for CreativeFragment: it keeps one provider per injected dependency, and
 * injectMembers takes a value from each and writes it into the fragment. The android injector is
 * set through DaggerFragment_MembersInjector. The static inject methods assign the API service,
 * view model factory and shared preferences straight to the fragment's package-private fields, so
 * those fields cannot be made private. create only wraps the constructor.
 */
package com.netease.kol.fragment;

import android.content.SharedPreferences;

import com.netease.kol.api.APIService;
import com.netease.kol.viewmodel.KolViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CreativeFragment_MembersInjector implements MembersInjector<CreativeFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<APIService> apiServiceProvider;
    private final Provider<KolViewModelFactory> factoryProvider;
    private final Provider<SharedPreferences> spProvider;

    public CreativeFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<APIService> apiServiceProvider, Provider<KolViewModelFactory> factoryProvider, Provider<SharedPreferences> spProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.factoryProvider = factoryProvider;
        this.spProvider = spProvider;
    }

    public static MembersInjector<CreativeFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<APIService> apiServiceProvider, Provider<KolViewModelFactory> factoryProvider, Provider<SharedPreferences> spProvider) {
        return new CreativeFragment_MembersInjector(androidInjectorProvider, apiServiceProvider, factoryProvider, spProvider);
    }

    @Override
    public void injectMembers(CreativeFragment instance) {
        // Each call asks every provider for a value, so whether the fragment gets a shared or a
        // new instance depends on how each provider is bound.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectApiService(instance, apiServiceProvider.get());
        injectFactory(instance, factoryProvider.get());
        injectSp(instance, spProvider.get());
    }

    public static void injectApiService(CreativeFragment instance, APIService apiService) {
        instance.apiService = apiService;
    }

    public static void injectFactory(CreativeFragment instance, KolViewModelFactory factory) {
        instance.factory = factory;
    }

    public static void injectSp(CreativeFragment instance, SharedPreferences sp) {
        instance.sp = sp;
    }
}
