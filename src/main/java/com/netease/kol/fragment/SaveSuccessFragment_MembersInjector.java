/*
 * Gives SaveSuccessFragment its child injector: create or the constructor keeps a Provider, and
 * injectMembers asks it for an injector per fragment before handing that to DaggerFragment's
 * setter.
 */
package com.netease.kol.fragment;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SaveSuccessFragment_MembersInjector implements MembersInjector<SaveSuccessFragment> {
    /**
     * Lookup is delayed until a fragment is injected rather than done on construction.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

    public SaveSuccessFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> provider) {
        this.childFragmentInjectorProvider = provider;
    }

    public static MembersInjector<SaveSuccessFragment> create(Provider<DispatchingAndroidInjector<Fragment>> provider) {
        return new SaveSuccessFragment_MembersInjector(provider);
    }

    public void injectMembers(SaveSuccessFragment saveSuccessFragment) {
        // Each call resolves the provider again; scope of the binding governs reuse.
        DaggerFragment_MembersInjector.injectAndroidInjector(saveSuccessFragment, (DispatchingAndroidInjector) this.childFragmentInjectorProvider.get());
    }
}
