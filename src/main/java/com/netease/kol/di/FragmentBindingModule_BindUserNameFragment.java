/*
 * Makes UserNameFragment injectable through Dagger Android. A subcomponent performs the injection,
 * and its factory is contributed to the class-keyed injector map.
 */
package com.netease.kol.di;

import com.netease.kol.fragment.UserNameFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_BindUserNameFragment.UserNameFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindUserNameFragment {

    /**
     * This subcomponent's only job is to inject one UserNameFragment instance.
     */
    @Subcomponent
    public interface UserNameFragmentSubcomponent extends AndroidInjector<UserNameFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UserNameFragment> {}
    }

    @Binds
    @IntoMap
    @ClassKey(UserNameFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserNameFragmentSubcomponent.Factory factory);

    private FragmentBindingModule_BindUserNameFragment() {}
}
