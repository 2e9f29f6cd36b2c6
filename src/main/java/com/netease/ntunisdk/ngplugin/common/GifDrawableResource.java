/*
 * Wraps a GifDrawable as a cache resource whose reported size, preparation and recycling all act
 * on the drawable's shared GifState. Size is the data buffer size plus a frame overhead, and
 * prepare readies the first frame bitmap for drawing. Recycle stops playback, hands each held
 * frame back to its pool and then clears the data.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public final class GifDrawableResource extends DrawableResource<GifDrawable> {
    public GifDrawableResource(GifDrawable gifDrawable) {
        super(gifDrawable);
    }

    @Override
    @NonNull
    public final Class<GifDrawable> getResourceClass() {
        return GifDrawable.class;
    }

    @Override
    public final int getSize() {
        GifState gifState = ((GifDrawable) this.drawable).state.gifState;
        // For example, a data buffer size of 50000 with a frameOverhead of 4096 reports 54096.
        return gifState.dataBuffer.size() + gifState.frameOverhead;
    }

    @Override
    public final void prepare() {
        ((GifDrawable) this.drawable).state.gifState.firstFrame.prepareToDraw();
    }

    @Override
    public final void recycle() {
        GifDrawable gifDrawable = (GifDrawable) this.drawable;
        gifDrawable.stop();
        gifDrawable.isRecycled = true;
        GifState gifState = gifDrawable.state.gifState;
        gifState.frameCache.clear();
        Bitmap bitmap = gifState.firstFrame;
        // Each frame reference is released only when present and is then nulled, so a second
        // recycle call skips the releases.
        if (bitmap != null) {
            gifState.frameLoader.release(bitmap);
            gifState.firstFrame = null;
        }
        gifState.running = false;
        BitmapPool bitmapPool = gifState.bitmapPool;
        GifState.Frame currentFrame = gifState.currentFrame;
        if (currentFrame != null) {
            bitmapPool.release(currentFrame);
            gifState.currentFrame = null;
        }
        GifState.Frame nextFrame = gifState.nextFrame;
        if (nextFrame != null) {
            bitmapPool.release(nextFrame);
            gifState.nextFrame = null;
        }
        GifState.Frame pendingFrame = gifState.pendingFrame;
        if (pendingFrame != null) {
            bitmapPool.release(pendingFrame);
            gifState.pendingFrame = null;
        }
        // The buffer is cleared and recycled is marked only after every frame reference has been
        // handed back.
        gifState.dataBuffer.clear();
        gifState.recycled = true;
    }
}
