/*
 * Registers PersonalMessageActivity for dagger.android injection; the abstract binding below puts
 * its subcomponent's factory into the class-keyed injector map.
 */
package com.netease.kol.di;

import com.netease.kol.activity.PersonalMessageActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindPersonalMessageActivity.PersonalMessageActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindPersonalMessageActivity {

    @Subcomponent
    public interface PersonalMessageActivitySubcomponent extends AndroidInjector<PersonalMessageActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PersonalMessageActivity> {}
    }

    /**
     * The key is PersonalMessageActivity.class itself, so lookup succeeds only for an instance of
     * exactly that class, not a subclass.
     */
    @Binds
    @IntoMap
    @ClassKey(PersonalMessageActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PersonalMessageActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindPersonalMessageActivity() {}
}
