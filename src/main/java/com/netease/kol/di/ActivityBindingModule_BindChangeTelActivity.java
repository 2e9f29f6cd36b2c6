/*
 * Gives ChangeTelActivity its own subcomponent and binds that subcomponent's Factory into the
 * class-keyed map that dispatches injection by activity class.
 */
package com.netease.kol.di;

import com.netease.kol.activity.ChangeTelActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityBindingModule_BindChangeTelActivity.ChangeTelActivitySubcomponent.class
)
public abstract class ActivityBindingModule_BindChangeTelActivity {
  private ActivityBindingModule_BindChangeTelActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ChangeTelActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChangeTelActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ChangeTelActivitySubcomponent extends AndroidInjector<ChangeTelActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChangeTelActivity> {
    }
  }
}
