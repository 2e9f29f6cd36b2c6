/*
 * Wires LevelNoteActivity into dagger.android. A subcomponent handles its injection, and the
 * subcomponent's factory is put into the class-keyed map of injector factories.
 */
package com.netease.kol.di;

import com.netease.kol.activity.LevelNoteActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindLevelNoteActivity.LevelNoteActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindLevelNoteActivity {

    @Subcomponent
    public interface LevelNoteActivitySubcomponent extends AndroidInjector<LevelNoteActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LevelNoteActivity> {}
    }

    @Binds
    @IntoMap
    @ClassKey(LevelNoteActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LevelNoteActivitySubcomponent.Factory factory);

    /**
     * A private, empty constructor prevents instantiation, because the module holds only
     * annotations and an abstract binding.
     */
    private ActivityBindingModule_BindLevelNoteActivity() {}
}
