/*
 * Lets Dagger Android inject WritingCourseMenuFragment. A subcomponent performs the injection, and
 * the abstract binding puts that subcomponent's factory in the map that the dispatching injector
 * searches by fragment class.
 */
package com.netease.kol.di;

import com.netease.kol.fragment.WritingCourseMenuFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_BindWritingCourseMenuFragment.WritingCourseMenuFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindWritingCourseMenuFragment {

    @Subcomponent
    public interface WritingCourseMenuFragmentSubcomponent extends AndroidInjector<WritingCourseMenuFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WritingCourseMenuFragment> {}
    }

    /**
     * Without this entry, the fragment would find no factory in the map and could not be injected.
     */
    @Binds
    @IntoMap
    @ClassKey(WritingCourseMenuFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WritingCourseMenuFragmentSubcomponent.Factory factory);

    private FragmentBindingModule_BindWritingCourseMenuFragment() {}
}
