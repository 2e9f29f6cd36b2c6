/*
 * Makes MaterialAndCourseActivity injectable through dagger.android. The module installs a
 * subcomponent for the activity and binds its factory into the map keyed by activity class.
 */
package com.netease.kol.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindMaterialAndCourseActivity.MaterialAndCourseActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindMaterialAndCourseActivity {

    @Subcomponent
    public interface MaterialAndCourseActivitySubcomponent extends AndroidInjector<com.netease.kol.activity.creative.MaterialAndCourseActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<com.netease.kol.activity.creative.MaterialAndCourseActivity> {
        }
    }

    /**
     * The activity is referenced by its fully qualified name, with no import, and this name must
     * match the type argument of the subcomponent so that the key and the factory refer to the
     * same class.
     */
    @Binds
    @IntoMap
    @ClassKey(com.netease.kol.activity.creative.MaterialAndCourseActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(MaterialAndCourseActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindMaterialAndCourseActivity() {
    }
}
