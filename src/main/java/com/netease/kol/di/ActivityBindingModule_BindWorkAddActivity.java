/*
 * Registers a Dagger subcomponent for WorkAddLinkActivity. Its builder sits in the class-keyed
 * injector map, and the framework looks it up there to build the injector for each instance of
 * that activity.
 */
package com.netease.kol.di;

import android.app.Activity;

import com.netease.kol.activity.WorkAddLinkActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBindingModule_BindWorkAddActivity.WorkAddLinkActivitySubcomponent.class
)
public abstract class ActivityBindingModule_BindWorkAddActivity {
  /**
   * The private constructor keeps the class from being instantiated; Dagger reads only its
   * annotations.
   */
  private ActivityBindingModule_BindWorkAddActivity() {}

  /**
   * Adds the subcomponent builder to the class-keyed injector map under WorkAddLinkActivity, so
   * injection for that class resolves here.
   */
  @Binds
  @IntoMap
  @ClassKey(WorkAddLinkActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WorkAddLinkActivitySubcomponent.Builder builder);

  /**
   * Inherits inject from AndroidInjector. The nested abstract Builder is the type the map binding
   * above receives.
   */
  @Subcomponent
  public interface WorkAddLinkActivitySubcomponent extends AndroidInjector<WorkAddLinkActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WorkAddLinkActivity> {}
  }
}
