/*
 * Declares the QueryActivity subcomponent and contributes its factory to the injector map, letting
 * the dispatching injector find it by the activity's class.
 */
package com.netease.kol.di;

import com.netease.kol.activity.QueryActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindQueryActivity.QueryActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindQueryActivity {

    /**
     * Injects the members of a QueryActivity instance.
     */
    @Subcomponent
    public interface QueryActivitySubcomponent extends AndroidInjector<com.netease.kol.activity.QueryActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<com.netease.kol.activity.QueryActivity> {
        }
    }

    /**
     * The ClassKey must be unique across the map; another entry for QueryActivity would break the
     * build.
     */
    @Binds
    @IntoMap
    @ClassKey(com.netease.kol.activity.QueryActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(QueryActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindQueryActivity() {
    }
}
