/*
 * Makes MultiMemberHandleActivity injectable via dagger.android. The module installs a
 * subcomponent that injects the activity and maps that subcomponent's factory under the activity's
 * class among the injector factories.
 */
package com.netease.kol.di;

import com.netease.kol.activity.group.MultiMemberHandleActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindMultiMemberHandleActivity.MultiMemberHandleActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindMultiMemberHandleActivity {

    @Subcomponent
    public interface MultiMemberHandleActivitySubcomponent extends AndroidInjector<MultiMemberHandleActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MultiMemberHandleActivity> {
        }
    }

    /**
     * The abstract method only describes a map entry for Dagger's code generation, and no code
     * calls it.
     */
    @Binds
    @IntoMap
    @ClassKey(MultiMemberHandleActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(MultiMemberHandleActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindMultiMemberHandleActivity() {
    }
}
