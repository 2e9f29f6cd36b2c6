/*
 * Binds an injector factory for PersonPageActivity. The subcomponent injects that one activity,
 * and its factory goes into the map keyed by activity class.
 */
package com.netease.kol.di;

import com.netease.kol.activity.PersonPageActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindPersonPageActivity.PersonPageActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindPersonPageActivity {

    /**
     * The subcomponent inherits inject(T) from AndroidInjector, which fills the activity's
     * injected members from the parent graph plus the activity instance.
     */
    @Subcomponent
    public interface PersonPageActivitySubcomponent extends AndroidInjector<PersonPageActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PersonPageActivity> {}
    }

    @Binds
    @IntoMap
    @ClassKey(PersonPageActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PersonPageActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindPersonPageActivity() {}
}
