package com.netease.kol.di;

import com.netease.kol.activity.setting.CommunityConventionActivity;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindCommunityConventionActivity.CommunityConventionActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindCommunityConventionActivity {
    @Subcomponent
    public interface CommunityConventionActivitySubcomponent extends AndroidInjector<CommunityConventionActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CommunityConventionActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(CommunityConventionActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CommunityConventionActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindCommunityConventionActivity() {
    }
}
