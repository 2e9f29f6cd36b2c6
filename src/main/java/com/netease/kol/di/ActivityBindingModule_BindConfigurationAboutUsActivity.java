/*
 * Makes ConfigurationAboutUsActivity injectable by class lookup: the module names a subcomponent
 * built for that activity and binds its Factory into the map at
 * ConfigurationAboutUsActivity.class.
 */
package com.netease.kol.di;

import com.netease.kol.activity.ConfigurationAboutUsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityBindingModule_BindConfigurationAboutUsActivity.ConfigurationAboutUsActivitySubcomponent.class
)
public abstract class ActivityBindingModule_BindConfigurationAboutUsActivity {
  private ActivityBindingModule_BindConfigurationAboutUsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ConfigurationAboutUsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ConfigurationAboutUsActivitySubcomponent.Factory builder);

  /**
   * AndroidInjector<ConfigurationAboutUsActivity> fixes the type this subcomponent injects, so its
   * factory accepts only that activity as the instance to inject.
   */
  @Subcomponent
  public interface ConfigurationAboutUsActivitySubcomponent extends AndroidInjector<ConfigurationAboutUsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConfigurationAboutUsActivity> {
    }
  }
}
