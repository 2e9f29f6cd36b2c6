/*
 * Lets GroupMemberActivity receive field injection. The subcomponent below builds a members
 * injector for it, and the binding method publishes that subcomponent's factory under the
 * activity's class.
 */
package com.netease.kol.di;

import com.netease.kol.activity.group.GroupMemberActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindGroupMemberActivity.GroupMemberActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindGroupMemberActivity {

    @Subcomponent
    public interface GroupMemberActivitySubcomponent extends AndroidInjector<GroupMemberActivity> {
        /**
         * Dagger generates this factory's implementation. Its create call takes the activity
         * instance and returns an injector bound to that instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GroupMemberActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(GroupMemberActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(GroupMemberActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindGroupMemberActivity() {
    }
}
