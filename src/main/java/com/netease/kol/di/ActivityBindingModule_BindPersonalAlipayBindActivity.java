/*
 * Registers an injector for PersonalPurseDetailActivity, the only activity this module binds. It
 * declares a subcomponent for that activity and adds the subcomponent's factory to the class-keyed
 * injector map.
 */
package com.netease.kol.di;

import com.netease.kol.activity.PersonalPurseDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindPersonalAlipayBindActivity.PersonalPurseDetailActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindPersonalAlipayBindActivity {

    @Subcomponent
    public interface PersonalPurseDetailActivitySubcomponent extends AndroidInjector<PersonalPurseDetailActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PersonalPurseDetailActivity> {}
    }

    /**
     * Map keys must be unique across the modules of a component, so if another module also binds
     * PersonalPurseDetailActivity.class, Dagger reports a duplicate key and the build fails.
     */
    @Binds
    @IntoMap
    @ClassKey(PersonalPurseDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PersonalPurseDetailActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindPersonalAlipayBindActivity() {}
}
