/*
 * Registers GroupMemberInfoActivity with dagger.android. A per-activity subcomponent supplies its
 * injector, and that subcomponent's factory is entered into the class-keyed map of injector
 * factories.
 */
package com.netease.kol.di;

import com.netease.kol.activity.group.GroupMemberInfoActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindGroupMemberInfoActivity.GroupMemberInfoActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindGroupMemberInfoActivity {

    @Subcomponent
    public interface GroupMemberInfoActivitySubcomponent extends AndroidInjector<GroupMemberInfoActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GroupMemberInfoActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(GroupMemberInfoActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(GroupMemberInfoActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindGroupMemberInfoActivity() {
    }
}
