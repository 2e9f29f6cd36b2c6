/*
 * Registers MeMediaSelectionActivity with dagger.android. A subcomponent performs member injection
 * on the activity, and its factory is entered into the multibound map under the activity's class.
 */
package com.netease.kol.di;

import com.netease.kol.activity.MeMediaSelectionActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindMeMediaSelectionActivity.MeMediaSelectionActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindMeMediaSelectionActivity {

    /**
     * As a subcomponent, it sees every binding of the component that installs this module, plus
     * its own.
     */
    @Subcomponent
    public interface MeMediaSelectionActivitySubcomponent extends AndroidInjector<MeMediaSelectionActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MeMediaSelectionActivity> {}
    }

    @Binds
    @IntoMap
    @ClassKey(MeMediaSelectionActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MeMediaSelectionActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindMeMediaSelectionActivity() {}
}
