/*
 * Gives BatchUploadScreenshotActivity its own injector. The nested subcomponent and its factory
 * describe how to inject it, and bindAndroidInjectorFactory adds that factory to the class-keyed
 * map.
 */
package com.netease.kol.di;

import com.netease.kol.activity.batch_upload_screenshot.BatchUploadScreenshotActivity;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindBatchUploadScreenshotActivity.BatchUploadScreenshotActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindBatchUploadScreenshotActivity {
    @Subcomponent
    public interface BatchUploadScreenshotActivitySubcomponent extends AndroidInjector<BatchUploadScreenshotActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BatchUploadScreenshotActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(BatchUploadScreenshotActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BatchUploadScreenshotActivitySubcomponent.Factory factory);

    private ActivityBindingModule_BindBatchUploadScreenshotActivity() {
    }
}
