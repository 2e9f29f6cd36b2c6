/*
 * Wires WritingIntroductionMaterialFragment into Dagger Android. A nested subcomponent performs
 * member injection, and its factory is added to the injector map keyed by the fragment class,
 * where DispatchingAndroidInjector finds it.
 */
package com.netease.kol.di;

import com.netease.kol.fragment.WritingIntroductionMaterialFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_BindWritingIntroductionMaterialFragment.WritingIntroductionMaterialFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindWritingIntroductionMaterialFragment {

    @Subcomponent
    public interface WritingIntroductionMaterialFragmentSubcomponent extends AndroidInjector<WritingIntroductionMaterialFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WritingIntroductionMaterialFragment> {}
    }

    /**
     * Maps WritingIntroductionMaterialFragment.class to the subcomponent factory; when injection
     * is requested, this factory builds the injector for that fragment instance.
     */
    @Binds
    @IntoMap
    @ClassKey(WritingIntroductionMaterialFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WritingIntroductionMaterialFragmentSubcomponent.Factory factory);

    private FragmentBindingModule_BindWritingIntroductionMaterialFragment() {}
}
