/*
 * Registers UserInfoFragment for Dagger Android injection: a subcomponent injects its members, and
 * the subcomponent's factory is bound into the injector map under the fragment's class.
 */
package com.netease.kol.di;

import com.netease.kol.fragment.UserInfoFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_BindUserInfoFragment.UserInfoFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindUserInfoFragment {

    @Subcomponent
    public interface UserInfoFragmentSubcomponent extends AndroidInjector<UserInfoFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UserInfoFragment> {}
    }

    @Binds
    @IntoMap
    @ClassKey(UserInfoFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserInfoFragmentSubcomponent.Factory factory);

    /**
     * The constructor is private; the module only carries annotations for Dagger to read.
     */
    private FragmentBindingModule_BindUserInfoFragment() {}
}
