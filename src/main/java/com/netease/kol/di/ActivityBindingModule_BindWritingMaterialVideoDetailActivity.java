/*
 * Registers WritingMaterialVideoDetailActivity for member injection. The module declares a
 * subcomponent for the activity and binds that subcomponent's factory into the class-keyed map of
 * injector factories.
 */
package com.netease.kol.di;

import com.netease.kol.activity.WritingMaterialVideoDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindWritingMaterialVideoDetailActivity.WritingMaterialVideoDetailActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindWritingMaterialVideoDetailActivity {

    /**
     * Dagger builds one of these per injected activity instance, and it sees the bindings of
     * whichever component installs this module.
     */
    @Subcomponent
    public interface WritingMaterialVideoDetailActivitySubcomponent extends AndroidInjector<WritingMaterialVideoDetailActivity> {
        /**
         * Dagger implements this factory, whose create takes the activity and returns its
         * subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WritingMaterialVideoDetailActivity> {}
    }

    /**
     * Puts the factory into the injector map under the exact activity class, which is the key used
     * at lookup.
     */
    @Binds
    @IntoMap
    @ClassKey(WritingMaterialVideoDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WritingMaterialVideoDetailActivitySubcomponent.Factory factory);

    /**
     * This module is never instantiated, since its only binding is abstract.
     */
    private ActivityBindingModule_BindWritingMaterialVideoDetailActivity() {}
}
