/*
 * Gives MineWorkFragment a Dagger subcomponent and puts that subcomponent's factory in the
 * class-keyed injector map, so injecting the fragment finds its factory by class.
 */
package com.netease.kol.di;

import com.netease.kol.fragment.MineWorkFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_BindMineWorkFragment.MineWorkFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindMineWorkFragment {

    @Subcomponent
    public interface MineWorkFragmentSubcomponent extends AndroidInjector<MineWorkFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MineWorkFragment> {}
    }

    @Binds
    @IntoMap
    @ClassKey(MineWorkFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MineWorkFragmentSubcomponent.Factory factory);

    /**
     * Private and never called: Dagger reads the module's annotations and abstract method without
     * an instance.
     */
    private FragmentBindingModule_BindMineWorkFragment() {}
}
