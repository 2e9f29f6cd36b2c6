/*
 * Builds the default font-request EmojiCompat configuration on the running thread, then starts
 * loading emoji metadata on the given executor and reports the outcome to the loader callback. A
 * missing font provider, or any error thrown along the way, is reported through onFailed and shuts
 * the executor down.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.EmojiCompatInitializer;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;

import java.util.concurrent.ThreadPoolExecutor;

public final class EmojiCompatLoadTask implements Runnable {
    public final EmojiCompatInitializer.a initializerConfig;
    public final EmojiCompat.MetadataRepoLoaderCallback loaderCallback;
    public final ThreadPoolExecutor loadingExecutor;

    public EmojiCompatLoadTask(EmojiCompatInitializer.a initializerConfig, EmojiCompat.MetadataRepoLoaderCallback metadataRepoLoaderCallback, ThreadPoolExecutor threadPoolExecutor) {
        this.initializerConfig = initializerConfig;
        this.loaderCallback = metadataRepoLoaderCallback;
        this.loadingExecutor = threadPoolExecutor;
    }

    @Override
    public final void run() {
        EmojiCompat.MetadataRepoLoaderCallback callback = this.loaderCallback;
        ThreadPoolExecutor executor = this.loadingExecutor;
        try {
            FontRequestEmojiCompatConfig create = DefaultEmojiCompatConfig.create(this.initializerConfig.oOoooO);
            // create returns null when no font provider is found; that case is turned into an
            // exception so it takes the same failure path.
            if (create != null) {
                create.setLoadingExecutor(executor);
                // On success the executor is handed on together with the callback and is not shut
                // down here.
                create.getMetadataRepoLoader().load(new androidx.emoji2.text.a(callback, executor));
                return;
            }
            throw new RuntimeException("EmojiCompat font provider not available on this device.");
        } catch (Throwable th) {
            callback.onFailed(th);
            executor.shutdown();
        }
    }
}
