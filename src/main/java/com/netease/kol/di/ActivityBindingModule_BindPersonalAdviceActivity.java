/*
 * Wires PersonalAdviceActivity into dagger.android injection through its own subcomponent, whose
 * factory is added to the injector factory map under the activity class.
 */
package com.netease.kol.di;

import com.netease.kol.activity.PersonalAdviceActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindPersonalAdviceActivity.PersonalAdviceActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindPersonalAdviceActivity {

    @Subcomponent
    public interface PersonalAdviceActivitySubcomponent extends AndroidInjector<PersonalAdviceActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PersonalAdviceActivity> {}
    }

    /**
     * Dagger implements this abstract method; it exposes the subcomponent factory as the wildcard
     * factory type that the multibound map holds.
     */
    @Binds
    @IntoMap
    @ClassKey(PersonalAdviceActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PersonalAdviceActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindPersonalAdviceActivity() {}
}
