/*
 * Wires MyContributeActivity into dagger.android. The module declares a subcomponent that injects
 * the activity, and the binding adds that subcomponent's factory to the map of injector factories
 * keyed by activity class.
 */
package com.netease.kol.di;

import com.netease.kol.activity.me.MyContributeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindMyContributeActivity.MyContributeActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindMyContributeActivity {

    @Subcomponent
    public interface MyContributeActivitySubcomponent extends AndroidInjector<com.netease.kol.activity.me.MyContributeActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<com.netease.kol.activity.me.MyContributeActivity> {
        }
    }

    /**
     * The imported and the fully qualified names refer to the same class, so the key matches the
     * subcomponent's type argument. A mismatch would map one activity's key to another activity's
     * factory.
     */
    @Binds
    @IntoMap
    @ClassKey(com.netease.kol.activity.me.MyContributeActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(MyContributeActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindMyContributeActivity() {
    }
}
