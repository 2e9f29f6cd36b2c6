/*
 * Makes PersonalBankCardBindActivity injectable. Its subcomponent does the member injection, and
 * the binding below stores the subcomponent's factory in the class-keyed map that dispatching
 * injection uses.
 */
package com.netease.kol.di;

import com.netease.kol.activity.PersonalBankCardBindActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindPersonalBankCardBindActivity.PersonalBankCardBindActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindPersonalBankCardBindActivity {

    /**
     * A new instance of this subcomponent is created on each injection call and receives that
     * activity instance through Factory.create.
     */
    @Subcomponent
    public interface PersonalBankCardBindActivitySubcomponent extends AndroidInjector<PersonalBankCardBindActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PersonalBankCardBindActivity> {}
    }

    @Binds
    @IntoMap
    @ClassKey(PersonalBankCardBindActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PersonalBankCardBindActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindPersonalBankCardBindActivity() {}
}
