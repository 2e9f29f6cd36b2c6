/*
 * Contributes an injector factory for PaperDutyListActivity. The module declares a subcomponent
 * for it, and the abstract binding puts its factory in the multibound map keyed by the activity
 * class, so injection requests for that activity resolve to it.
 */
package com.netease.kol.di;

import com.netease.kol.activity.applypaper.PaperDutyListActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindPaperDutyListActivity.PaperDutyListActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindPaperDutyListActivity {

    @Subcomponent
    public interface PaperDutyListActivitySubcomponent extends AndroidInjector<PaperDutyListActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PaperDutyListActivity> {}
    }

    @Binds
    @IntoMap
    @ClassKey(PaperDutyListActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PaperDutyListActivitySubcomponent.Factory factory);

    /**
     * Private, which blocks instantiation; Dagger reads only the annotations.
     */
    private ActivityBindingModule_BindPaperDutyListActivity() {}
}
