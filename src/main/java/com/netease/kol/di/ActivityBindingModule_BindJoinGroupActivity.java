/*
 * Makes JoinGroupActivity injectable via dagger.android. The module declares the activity's
 * subcomponent and publishes that subcomponent's factory under JoinGroupActivity.class in the
 * injector-factory map.
 */
package com.netease.kol.di;

import com.netease.kol.activity.group.JoinGroupActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindJoinGroupActivity.JoinGroupActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindJoinGroupActivity {

    @Subcomponent
    public interface JoinGroupActivitySubcomponent extends AndroidInjector<JoinGroupActivity> {
        /**
         * The factory accepts the activity instance itself, so the injector it returns is tied to
         * that instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<JoinGroupActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(JoinGroupActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(JoinGroupActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindJoinGroupActivity() {
    }
}
