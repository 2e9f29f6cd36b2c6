/*
 * Wires TextWebViewFragment into Dagger Android. A subcomponent injects the fragment's members,
 * and its factory is stored in the injector map under TextWebViewFragment.class.
 */
package com.netease.kol.di;

import com.netease.kol.fragment.TextWebViewFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_BindTextWebViewFragment.TextWebViewFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindTextWebViewFragment {

    @Subcomponent
    public interface TextWebViewFragmentSubcomponent extends AndroidInjector<TextWebViewFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TextWebViewFragment> {}
    }

    /**
     * The wildcard factory type lets factories for different fragment types share one map.
     */
    @Binds
    @IntoMap
    @ClassKey(TextWebViewFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TextWebViewFragmentSubcomponent.Factory factory);

    private FragmentBindingModule_BindTextWebViewFragment() {}
}
