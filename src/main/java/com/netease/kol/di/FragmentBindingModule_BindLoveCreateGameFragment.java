/*
 * Lets Dagger inject LoveCreateGameFragment through a dedicated subcomponent whose factory is
 * placed in the class-keyed multibound injector map.
 */
package com.netease.kol.di;

import com.netease.kol.fragment.me.LoveCreateGameFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponents attribute makes the subcomponent a child of the installing component, giving
 * it that parent's bindings.
 */
@dagger.Module(subcomponents = FragmentBindingModule_BindLoveCreateGameFragment.LoveCreateGameFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindLoveCreateGameFragment {

    @Subcomponent
    public interface LoveCreateGameFragmentSubcomponent extends AndroidInjector<LoveCreateGameFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LoveCreateGameFragment> {}
    }

    /**
     * Found by the fragment's exact class during dispatch; without it, injecting this fragment
     * throws.
     */
    @Binds
    @IntoMap
    @ClassKey(LoveCreateGameFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoveCreateGameFragmentSubcomponent.Factory factory);

    private FragmentBindingModule_BindLoveCreateGameFragment() {}
}
