/*
 * Supplies the map entry keyed by CollectListActivity.class, whose value is the Factory of the
 * subcomponent declared inside this module.
 */
package com.netease.kol.di;

import com.netease.kol.activity.CollectListActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityBindingModule_BindCollectListActivity.CollectListActivitySubcomponent.class
)
public abstract class ActivityBindingModule_BindCollectListActivity {
  /**
   * The private constructor blocks instantiation; Dagger only reads this module's annotations and
   * abstract binding, so the class is never created at runtime.
   */
  private ActivityBindingModule_BindCollectListActivity() {}

  @Binds
  @IntoMap
  @ClassKey(CollectListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CollectListActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface CollectListActivitySubcomponent extends AndroidInjector<CollectListActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CollectListActivity> {
    }
  }
}
