/*
 * Connects PersonalCommentFragment to Dagger's Android injection by registering a subcomponent
 * factory under the fragment's class in the injector map.
 */
package com.netease.kol.di;

import com.netease.kol.fragment.PersonalCommentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent is declared here so Dagger builds it as a child of whichever component includes
 * this module.
 */
@dagger.Module(subcomponents = FragmentBindingModule_BindPersonalCommentFragment.PersonalCommentFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindPersonalCommentFragment {

    @Subcomponent
    public interface PersonalCommentFragmentSubcomponent extends AndroidInjector<PersonalCommentFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PersonalCommentFragment> {}
    }

    @Binds
    @IntoMap
    @ClassKey(PersonalCommentFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PersonalCommentFragmentSubcomponent.Factory factory);

    /**
     * Blocks instantiation; only the annotations matter.
     */
    private FragmentBindingModule_BindPersonalCommentFragment() {}
}
