/*
 * Registers how AnnounceDetailActivity instances get injected: the module declares a subcomponent
 * for that one activity, and @Binds @IntoMap puts the subcomponent's Factory into the
 * injector-factory map under AnnounceDetailActivity.class.
 */
package com.netease.kol.di;

import com.netease.kol.activity.AnnounceDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityBindingModule_BindAnnounceDetailActivity.AnnounceDetailActivitySubcomponent.class
)
public abstract class ActivityBindingModule_BindAnnounceDetailActivity {
  private ActivityBindingModule_BindAnnounceDetailActivity() {}

  /**
   * Dagger supplies the factory itself; a second binding under this class key anywhere in the
   * graph is a build error.
   */
  @Binds
  @IntoMap
  @ClassKey(AnnounceDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AnnounceDetailActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface AnnounceDetailActivitySubcomponent extends AndroidInjector<AnnounceDetailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AnnounceDetailActivity> {
    }
  }
}
