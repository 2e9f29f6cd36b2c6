/*
 * Connects CompilationListActivity to Dagger's dispatching injection by declaring its subcomponent
 * and binding that subcomponent's Factory into the map under CompilationListActivity.class.
 */
package com.netease.kol.di;

import com.netease.kol.activity.CompilationListActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityBindingModule_BindCompilationListActivity.CompilationListActivitySubcomponent.class
)
public abstract class ActivityBindingModule_BindCompilationListActivity {
  private ActivityBindingModule_BindCompilationListActivity() {}

  @Binds
  @IntoMap
  @ClassKey(CompilationListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CompilationListActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface CompilationListActivitySubcomponent extends AndroidInjector<CompilationListActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CompilationListActivity> {
    }
  }
}
