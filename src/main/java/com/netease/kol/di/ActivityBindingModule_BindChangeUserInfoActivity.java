/*
 * Wires ChangeUserInfoActivity into class-keyed injection with a subcomponent typed to the
 * activity and a map entry whose value is that subcomponent's Factory.
 */
package com.netease.kol.di;

import com.netease.kol.activity.ChangeUserInfoActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityBindingModule_BindChangeUserInfoActivity.ChangeUserInfoActivitySubcomponent.class
)
public abstract class ActivityBindingModule_BindChangeUserInfoActivity {
  private ActivityBindingModule_BindChangeUserInfoActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ChangeUserInfoActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChangeUserInfoActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ChangeUserInfoActivitySubcomponent extends AndroidInjector<ChangeUserInfoActivity> {
    /**
     * Factory declares nothing new; create(instance), inherited from AndroidInjector.Factory,
     * builds a subcomponent for the single activity passed in.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChangeUserInfoActivity> {
    }
  }
}
