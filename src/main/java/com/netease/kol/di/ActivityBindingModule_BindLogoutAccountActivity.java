/*
 * Hooks LogoutAccountActivity into dagger.android. The module declares a child subcomponent that
 * injects the activity, and maps the subcomponent's factory under LogoutAccountActivity.class
 * among the injector factories.
 */
package com.netease.kol.di;

import com.netease.kol.activity.LogoutAccountActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindLogoutAccountActivity.LogoutAccountActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindLogoutAccountActivity {

    @Subcomponent
    public interface LogoutAccountActivitySubcomponent extends AndroidInjector<LogoutAccountActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LogoutAccountActivity> {}
    }

    /**
     * Dagger builds the map entry from this abstract method at compile time, and nothing calls it
     * at runtime.
     */
    @Binds
    @IntoMap
    @ClassKey(LogoutAccountActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LogoutAccountActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindLogoutAccountActivity() {}
}
