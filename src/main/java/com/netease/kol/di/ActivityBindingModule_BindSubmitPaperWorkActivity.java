/*
 * Enables Dagger injection of SubmitPaperWorkActivity through a subcomponent whose factory is
 * registered in the injector map under that class.
 */
package com.netease.kol.di;

import com.netease.kol.activity.applypaper.SubmitPaperWorkActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Whichever component installs this module becomes parent to the subcomponent, making its bindings
 * visible during injection.
 */
@dagger.Module(subcomponents = ActivityBindingModule_BindSubmitPaperWorkActivity.SubmitPaperWorkActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindSubmitPaperWorkActivity {

    @Subcomponent
    public interface SubmitPaperWorkActivitySubcomponent extends AndroidInjector<SubmitPaperWorkActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SubmitPaperWorkActivity> {}
    }

    /**
     * Binding only aliases the factory Dagger builds for the subcomponent; the class key selects
     * it when this activity is injected.
     */
    @Binds
    @IntoMap
    @ClassKey(SubmitPaperWorkActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SubmitPaperWorkActivitySubcomponent.Factory factory);

    /**
     * Private constructor keeps the module from being instantiated; it holds only abstract
     * bindings.
     */
    private ActivityBindingModule_BindSubmitPaperWorkActivity() {}
}
