/*
 * Makes WritingCoursePlayingActivity injectable by dagger.android, declaring its subcomponent and
 * placing that subcomponent's factory in the multibound map keyed by activity class.
 */
package com.netease.kol.di;

import com.netease.kol.activity.WritingCoursePlayingActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindWritingCoursePlayingActivity.WritingCoursePlayingActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindWritingCoursePlayingActivity {

    /**
     * Has no modules of its own, so the activity's dependencies resolve against the parent
     * component and the bound activity instance.
     */
    @Subcomponent
    public interface WritingCoursePlayingActivitySubcomponent extends AndroidInjector<com.netease.kol.activity.WritingCoursePlayingActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<com.netease.kol.activity.WritingCoursePlayingActivity> {
        }
    }

    /**
     * Dispatch picks this factory by the runtime class of the activity being injected.
     */
    @Binds
    @IntoMap
    @ClassKey(com.netease.kol.activity.WritingCoursePlayingActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(WritingCoursePlayingActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindWritingCoursePlayingActivity() {
    }
}
