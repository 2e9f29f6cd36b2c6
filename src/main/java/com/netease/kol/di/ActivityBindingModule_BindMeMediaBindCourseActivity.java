/*
 * Connects MeMediaBindCourseActivity to dagger.android. The module declares a subcomponent that
 * injects this activity and contributes the subcomponent's factory to the map of injector
 * factories keyed by activity class.
 */
package com.netease.kol.di;

import com.netease.kol.activity.MeMediaBindCourseActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindMeMediaBindCourseActivity.MeMediaBindCourseActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindMeMediaBindCourseActivity {

    @Subcomponent
    public interface MeMediaBindCourseActivitySubcomponent extends AndroidInjector<MeMediaBindCourseActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MeMediaBindCourseActivity> {}
    }

    @Binds
    @IntoMap
    @ClassKey(MeMediaBindCourseActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MeMediaBindCourseActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindMeMediaBindCourseActivity() {}
}
