/*
 * Wires GroupManageActivity into dagger.android injection. The module declares a subcomponent that
 * injects that activity, and puts the subcomponent's factory into the multibound map of injector
 * factories keyed by activity class.
 */
package com.netease.kol.di;

import com.netease.kol.activity.group.GroupManageActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindGroupManageActivity.GroupManageActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindGroupManageActivity {

    @Subcomponent
    public interface GroupManageActivitySubcomponent extends AndroidInjector<GroupManageActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GroupManageActivity> {
        }
    }

    /**
     * The class key must be unique across all such modules, because Dagger fails the build on
     * duplicate map keys.
     */
    @Binds
    @IntoMap
    @ClassKey(GroupManageActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(GroupManageActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindGroupManageActivity() {
    }
}
