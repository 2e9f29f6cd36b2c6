/*
 * Makes CourseDetailActivity injectable by binding its subcomponent factory under the activity
 * class in the dagger.android injector map.
 */
package com.netease.kol.di;

import com.netease.kol.activity.CourseDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindCourseDetailActivity.CourseDetailActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindCourseDetailActivity {

    @Subcomponent
    public interface CourseDetailActivitySubcomponent extends AndroidInjector<CourseDetailActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CourseDetailActivity> {}
    }

    /**
     * Keyed to CourseDetailActivity only; CourseDetailV2Activity in the creative package has its
     * own module and key.
     */
    @Binds
    @IntoMap
    @ClassKey(CourseDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CourseDetailActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindCourseDetailActivity() {}
}
