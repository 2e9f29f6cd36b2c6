/*
 * Wires PersonalPointQuestionActivity into dagger.android injection. The subcomponent is named on
 * the module, so Dagger builds it under the including component, and the abstract binding exposes
 * its factory in the map keyed by the activity class.
 */
package com.netease.kol.di;

import com.netease.kol.activity.PersonalPointQuestionActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindPersonalPointQuestionActivity.PersonalPointQuestionActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindPersonalPointQuestionActivity {

    @Subcomponent
    public interface PersonalPointQuestionActivitySubcomponent extends AndroidInjector<PersonalPointQuestionActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PersonalPointQuestionActivity> {}
    }

    @Binds
    @IntoMap
    @ClassKey(PersonalPointQuestionActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PersonalPointQuestionActivitySubcomponent.Factory factory);

    /**
     * Private, so the class cannot be instantiated; Dagger needs only its annotations.
     */
    private ActivityBindingModule_BindPersonalPointQuestionActivity() {}
}
