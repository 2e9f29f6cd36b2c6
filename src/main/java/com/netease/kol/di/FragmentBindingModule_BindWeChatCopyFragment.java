/*
 * Gives WeChatCopyFragment an injection subcomponent and contributes that subcomponent's factory
 * to the map that DispatchingAndroidInjector consults by class.
 */
package com.netease.kol.di;

import com.netease.kol.fragment.WeChatCopyFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_BindWeChatCopyFragment.WeChatCopyFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindWeChatCopyFragment {

    @Subcomponent
    public interface WeChatCopyFragmentSubcomponent extends AndroidInjector<WeChatCopyFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WeChatCopyFragment> {}
    }

    /**
     * The key is the fragment class, so subclasses of WeChatCopyFragment do not match this entry.
     */
    @Binds
    @IntoMap
    @ClassKey(WeChatCopyFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WeChatCopyFragmentSubcomponent.Factory factory);

    private FragmentBindingModule_BindWeChatCopyFragment() {}
}
