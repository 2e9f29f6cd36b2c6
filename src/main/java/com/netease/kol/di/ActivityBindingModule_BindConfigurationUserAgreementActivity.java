/*
 * Makes ConfigurationUserAgreementActivity injectable: its subcomponent factory is bound into the
 * class-keyed map of injector factories that dagger.android consults.
 */
package com.netease.kol.di;

import com.netease.kol.activity.ConfigurationUserAgreementActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindConfigurationUserAgreementActivity.ConfigurationUserAgreementActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindConfigurationUserAgreementActivity {

    @Subcomponent
    public interface ConfigurationUserAgreementActivitySubcomponent extends AndroidInjector<ConfigurationUserAgreementActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ConfigurationUserAgreementActivity> {}
    }

    /**
     * Abstract with no body; Dagger maps the activity class to this factory, which then builds the
     * injector for each instance.
     */
    @Binds
    @IntoMap
    @ClassKey(ConfigurationUserAgreementActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ConfigurationUserAgreementActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindConfigurationUserAgreementActivity() {}
}
