/*
 * Makes CourseDetailV2Activity, from the creative package, injectable: its subcomponent factory
 * becomes the map entry for that activity class.
 */
package com.netease.kol.di;

import com.netease.kol.activity.creative.CourseDetailV2Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindCourseDetailV2Activity.CourseDetailV2ActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindCourseDetailV2Activity {

    @Subcomponent
    public interface CourseDetailV2ActivitySubcomponent extends AndroidInjector<CourseDetailV2Activity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CourseDetailV2Activity> {}
    }

    /**
     * A distinct Class key from CourseDetailActivity, so both can sit in the same injector map.
     */
    @Binds
    @IntoMap
    @ClassKey(CourseDetailV2Activity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CourseDetailV2ActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindCourseDetailV2Activity() {}
}
