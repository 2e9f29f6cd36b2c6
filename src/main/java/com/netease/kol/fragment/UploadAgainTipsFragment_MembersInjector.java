/*
 * Injects UploadAgainTipsFragment: a stored Provider is resolved inside injectMembers, and the
 * resulting injector is written into the fragment through the DaggerFragment setter.
 */
package com.netease.kol.fragment;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class UploadAgainTipsFragment_MembersInjector implements MembersInjector<UploadAgainTipsFragment> {
    /**
     * Resolved only at injection time, which lets this object be built before the injector exists.
     */
    private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

    public UploadAgainTipsFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> provider) {
        this.childFragmentInjectorProvider = provider;
    }

    public static MembersInjector<UploadAgainTipsFragment> create(Provider<DispatchingAndroidInjector<Object>> provider) {
        return new UploadAgainTipsFragment_MembersInjector(provider);
    }

    public void injectMembers(UploadAgainTipsFragment uploadAgainTipsFragment) {
        // Repeating this on one fragment replaces the earlier injector with a newly provided one.
        DaggerFragment_MembersInjector.injectAndroidInjector(uploadAgainTipsFragment, this.childFragmentInjectorProvider.get());
    }
}
