/*
 * Provides the Dagger subcomponent for WritingMateriaMusicAcitivity and binds its factory into the
 * class-keyed injector map so the activity can request member injection.
 */
package com.netease.kol.di;

import com.netease.kol.activity.WritingMateriaMusicAcitivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindWritingMateriaMusicAcitivity.WritingMateriaMusicAcitivitySubcomponent.class)
public abstract class ActivityBindingModule_BindWritingMateriaMusicAcitivity {

    /**
     * Injects the activity's fields.
     */
    @Subcomponent
    public interface WritingMateriaMusicAcitivitySubcomponent extends AndroidInjector<com.netease.kol.activity.WritingMateriaMusicAcitivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<com.netease.kol.activity.WritingMateriaMusicAcitivity> {
        }
    }

    /**
     * Lookup at injection time uses the activity's runtime class, so this key must be that exact
     * class.
     */
    @Binds
    @IntoMap
    @ClassKey(com.netease.kol.activity.WritingMateriaMusicAcitivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(WritingMateriaMusicAcitivitySubcomponent.Factory factory);

    /**
     * Not instantiable.
     */
    private ActivityBindingModule_BindWritingMateriaMusicAcitivity() {
    }
}
