/*
 * Registers PersonalPointNoteActivity with dagger.android. A subcomponent injects the activity,
 * and the binding adds that subcomponent's factory to the class-keyed injector factory map that is
 * read at injection time.
 */
package com.netease.kol.di;

import com.netease.kol.activity.PersonalPointNoteActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindPersonalPointNoteActivity.PersonalPointNoteActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindPersonalPointNoteActivity {

    /**
     * Created anew for each injection through the nested Factory, which receives the activity
     * being injected.
     */
    @Subcomponent
    public interface PersonalPointNoteActivitySubcomponent extends AndroidInjector<PersonalPointNoteActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PersonalPointNoteActivity> {}
    }

    @Binds
    @IntoMap
    @ClassKey(PersonalPointNoteActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PersonalPointNoteActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindPersonalPointNoteActivity() {}
}
