/*
 * Makes WeChatServiceFragment injectable. A subcomponent injects the fragment's members, and its
 * factory is placed in the class-keyed injector map through the abstract binding below.
 */
package com.netease.kol.di;

import com.netease.kol.fragment.WeChatServiceFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_BindWeChatServiceFragment.WeChatServiceFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindWeChatServiceFragment {

    @Subcomponent
    public interface WeChatServiceFragmentSubcomponent extends AndroidInjector<WeChatServiceFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WeChatServiceFragment> {}
    }

    @Binds
    @IntoMap
    @ClassKey(WeChatServiceFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WeChatServiceFragmentSubcomponent.Factory factory);

    /**
     * The private constructor stops instantiation; Dagger uses the module only through its
     * annotations.
     */
    private FragmentBindingModule_BindWeChatServiceFragment() {}
}
