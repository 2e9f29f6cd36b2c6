/*
 * Loads an image from a URL into a view's background, at a given size and with an optional
 * transform, showing placeholder or error resources along the way. load runs on the UI thread and
 * tags the view with the URL. It serves from the in-memory BitmapCache when it can; otherwise it
 * hands TaskExecutor a background task that tries the user's device store and then the network.
 * Results reach the view only through main-thread posts that first check the view's tag still
 * holds this URL, so a view reused for another request is left alone.
 */
package com.netease.mpay.widget.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.URLUtil;

import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import com.netease.mpay.R;
import com.netease.mpay.Logger2;
import com.netease.mpay.data.cache.ApiResponse;
import com.netease.mpay.data.AccountManager;
import com.netease.mpay.widget.TaskExecutor;
import com.netease.mpay.widget.UiUtils;

public class ImageRequest {
    private final int width;
    private final int height;
    private final String url;
    private int placeholderRes;
    private int errorRes;
    private boolean resetView;
    private boolean animate;
    private BitmapTransform transform;

    public ImageRequest(@Nullable String url, final int width, final int height) {
        this.url = url;
        this.width = width;
        this.height = height;
        // -1 means no resource; load and the worker only use resource values greater than 0.
        this.placeholderRes = -1;
        this.errorRes = -1;
        this.transform = null;
        this.animate = true;
        this.resetView = false;
    }

    public ImageRequest setPlaceholderRes(int placeholderRes) {
        this.placeholderRes = placeholderRes;
        return this;
    }

    public ImageRequest setErrorRes(int errorRes) {
        this.errorRes = errorRes;
        return this;
    }

    public ImageRequest setTransform(BitmapTransform transform) {
        this.transform = transform;
        return this;
    }

    public ImageRequest setResetView(boolean resetView) {
        this.resetView = resetView;
        return this;
    }

    /**
     * The key mixes URL, size and transform, e.g. URL u at 100 by 80 with no transform gives
     * u#100#80#1, so differently sized or transformed copies are cached apart.
     */
    private String buildCacheKey() {
        StringBuffer sb = new StringBuffer(url);
        sb.append("#");
        sb.append(width);
        sb.append("#");
        sb.append(height);
        sb.append("#");
        sb.append(transform == null ? 1 : transform.getCacheKey());
        return sb.toString();
    }

    /**
     * The view tag uses only the URL, so a second request for the same URL at another size does
     * not replace one already bound.
     */
    private String getKey() {
        return url;
    }

    @UiThread
    public void load(final Context context, final String userId, final View view) {
        // An invalid URL gets only the placeholder, if one is set, and no load.
        if (!URLUtil.isValidUrl(url)) {
            if (placeholderRes > 0) {
                new com.netease.mpay.widget.image.PlaceholderLoader(placeholderRes).setAnimate(animate).setResetView(resetView).load(context, userId, view);
            }
            return;
        }

        Object tag = com.netease.mpay.widget.image.PlaceholderLoader.getTag(view);
        if (tag != null) {
            // The same URL is already bound to this view, so there is nothing to do.
            if (getKey().equals(tag)) {
                return;
            }
            // A different request owned the view, so its old image is blanked with a transparent
            // background before the new one arrives.
            new com.netease.mpay.widget.image.PlaceholderLoader(R.color.netease_mpay__transparent).load(context, userId, view);
        }
        // Set before any async work so that earlier requests for this view turn stale.
        com.netease.mpay.widget.image.PlaceholderLoader.setTag(view, getKey());

        final String cacheKey = buildCacheKey();
        final Bitmap cached = BitmapCache.getInstance().get(cacheKey);
        if (cached != null) {
            showBitmap(context, view, cached);
        } else {
            TaskExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        //加载用户上下文caches
                        AccountManager accountManager = new AccountManager(context, userId);
                        ApiResponse caches = accountManager.getCaches();
                        // This first attempt passes false as the last flag and is logged as a
                        // device-store load; the retry passes true and is logged as a network
                        // load.
                        Bitmap bitmap = caches.loadBitmap(url, width, height, true, false);
                        if (bitmap == null) {
                            Logger2.log(String.format("load bitmap %s from network", url));
                            if (errorRes > 0 && view.getVisibility() == View.VISIBLE) {
                                // needTag re-tags the view with the URL after the error
                                // placeholder. PlaceholderLoader.load replaces the tag with the
                                // resource id, which would otherwise make the later bitmap look
                                // stale.
                                showPlaceholder(context, userId, view, errorRes, true);
                            }
                            bitmap = caches.loadBitmap(url, width, height, true, true);
                        } else {
                            Logger2.log(String.format("load bitmap %s from device store", url));
                        }

                        // The transform runs before caching, so the cached bitmap matches the
                        // transform part of cacheKey.
                        if (bitmap != null && transform != null) {
                            bitmap = transform.apply(bitmap);
                        }

                        if (bitmap != null) {
                            BitmapCache.getInstance().put(cacheKey, bitmap);
                            showBitmap(context, view, bitmap);
                        } else if (placeholderRes > 0 && placeholderRes != errorRes) {
                            showPlaceholder(context, userId, view, placeholderRes, false);
                        }
                    } catch (Throwable e) {
                        Logger2.logException(e);
                    }
                }
            });
        }
    }

    private void showBitmap(final Context context, final View view, final Bitmap bitmap) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public synchronized void run() {
                // Re-checked on the main thread, since the view may have been given another URL
                // after the post.
                if (isStale(view)) {
                    return;
                }
                UiUtils.setBackgroundBitmap(context, view, bitmap);
                if (resetView) {
                    UiUtils.addPressEffect(view);
                }
            }
        });
    }

    private void showPlaceholder(final Context context, final String userId, final View view, final int res, final boolean needTag) {
        // Checked both before posting, to skip needless work, and again when the post runs.
        if (isStale(view)) {
            return;
        }
        Handler hander = new Handler(Looper.getMainLooper());
        hander.post(new Runnable() {
            @Override
            public synchronized void run() {
                if (isStale(view)) {
                    return;
                }
                new com.netease.mpay.widget.image.PlaceholderLoader(res).setAnimate(animate).setResetView(resetView).load(context, userId, view);
                if (needTag) {
                    com.netease.mpay.widget.image.PlaceholderLoader.setTag(view, getKey());
                }
            }
        });
    }

    /**
     * True when the view's tag is no longer this URL, including after a placeholder or another
     * request replaced it.
     */
    private boolean isStale(View view) {
        Object tag = com.netease.mpay.widget.image.PlaceholderLoader.getTag(view);
        return !getKey().equals(tag);
    }
}
