/*
 * Lets dagger.android inject PersonalActivity. The subcomponent is listed on the module
 * annotation, so Dagger generates it as a child of whichever component includes this module, and
 * the binding publishes its factory under PersonalActivity.class.
 */
package com.netease.kol.di;

import com.netease.kol.activity.me.PersonalActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindPersonalActivity.PersonalActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindPersonalActivity {

    @Subcomponent
    public interface PersonalActivitySubcomponent extends AndroidInjector<com.netease.kol.activity.me.PersonalActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<com.netease.kol.activity.me.PersonalActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(com.netease.kol.activity.me.PersonalActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(PersonalActivitySubcomponent.Factory factory);

    /**
     * Not meant to be constructed; only the class's annotations are used.
     */
    private ActivityBindingModule_BindPersonalActivity() {
    }
}
