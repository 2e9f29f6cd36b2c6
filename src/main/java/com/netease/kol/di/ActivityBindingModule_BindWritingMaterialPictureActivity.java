/*
 * Lets dagger.android inject WritingMaterialPictureActivity: the nested subcomponent performs
 * injection, and its factory is stored in the multibound map under the activity class for lookup
 * at injection time.
 */
package com.netease.kol.di;

import com.netease.kol.activity.WritingMaterialPictureActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindWritingMaterialPictureActivity.WritingMaterialPictureActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindWritingMaterialPictureActivity {

    @Subcomponent
    public interface WritingMaterialPictureActivitySubcomponent extends AndroidInjector<com.netease.kol.activity.WritingMaterialPictureActivity> {
        /**
         * Create receives the activity instance, binds it into the new subcomponent, and returns
         * it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<com.netease.kol.activity.WritingMaterialPictureActivity> {
        }
    }

    /**
     * Combined with the other modules' entries into one factory map.
     */
    @Binds
    @IntoMap
    @ClassKey(com.netease.kol.activity.WritingMaterialPictureActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(WritingMaterialPictureActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindWritingMaterialPictureActivity() {
    }
}
