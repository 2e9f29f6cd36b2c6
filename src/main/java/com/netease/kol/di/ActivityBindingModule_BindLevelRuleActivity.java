/*
 * Connects LevelRuleActivity to Dagger's Android injection. It declares a subcomponent that
 * injects the activity, and contributes its factory to the class-keyed multibinding.
 */
package com.netease.kol.di;

import com.netease.kol.activity.LevelRuleActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindLevelRuleActivity.LevelRuleActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindLevelRuleActivity {

    /**
     * Typing the injector on LevelRuleActivity means this subcomponent can only inject that
     * activity type.
     */
    @Subcomponent
    public interface LevelRuleActivitySubcomponent extends AndroidInjector<LevelRuleActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LevelRuleActivity> {}
    }

    @Binds
    @IntoMap
    @ClassKey(LevelRuleActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LevelRuleActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindLevelRuleActivity() {}
}
