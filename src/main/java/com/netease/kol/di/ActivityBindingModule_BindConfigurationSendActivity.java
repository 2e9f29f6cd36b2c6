/*
 * Declares a subcomponent for ConfigurationSendActivity and adds its Factory to the class-keyed
 * injector map, giving that activity one entry in dispatching injection.
 */
package com.netease.kol.di;

import com.netease.kol.activity.ConfigurationSendActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityBindingModule_BindConfigurationSendActivity.ConfigurationSendActivitySubcomponent.class
)
public abstract class ActivityBindingModule_BindConfigurationSendActivity {
  private ActivityBindingModule_BindConfigurationSendActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ConfigurationSendActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ConfigurationSendActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ConfigurationSendActivitySubcomponent extends AndroidInjector<ConfigurationSendActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConfigurationSendActivity> {
    }
  }
}
