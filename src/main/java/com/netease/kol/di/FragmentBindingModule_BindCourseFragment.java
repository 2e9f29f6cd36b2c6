/*
 * Registers CourseFragment for injection. The module declares its subcomponent and maps the
 * factory under CourseFragment.class.
 */
package com.netease.kol.di;

import com.netease.kol.fragment.CourseFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_BindCourseFragment.CourseFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindCourseFragment {

    /**
     * A new subcomponent is made for each CourseFragment being injected, and it draws on the
     * parent component's bindings.
     */
    @Subcomponent
    public interface CourseFragmentSubcomponent extends AndroidInjector<CourseFragment> {
        /**
         * Dagger provides the implementation, and create takes the fragment instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CourseFragment> {}
    }

    /**
     * Adds the factory to the multibound map, so lookup by CourseFragment's runtime class finds
     * it.
     */
    @Binds
    @IntoMap
    @ClassKey(CourseFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CourseFragmentSubcomponent.Factory factory);

    /**
     * The module holds no state and is never instantiated.
     */
    private FragmentBindingModule_BindCourseFragment() {}
}
