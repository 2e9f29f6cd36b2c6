/*
 * Registers PaperBoardActivity for dagger.android injection by pairing a subcomponent for that
 * activity with a map entry keyed by PaperBoardActivity.class, which points to the subcomponent's
 * factory.
 */
package com.netease.kol.di;

import com.netease.kol.activity.applypaper.PaperBoardActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindPaperBoardActivity.PaperBoardActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindPaperBoardActivity {

    @Subcomponent
    public interface PaperBoardActivitySubcomponent extends AndroidInjector<PaperBoardActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PaperBoardActivity> {}
    }

    /**
     * The declared return is the wildcard factory type, so entries for different activities share
     * one map type.
     */
    @Binds
    @IntoMap
    @ClassKey(PaperBoardActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PaperBoardActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindPaperBoardActivity() {}
}
