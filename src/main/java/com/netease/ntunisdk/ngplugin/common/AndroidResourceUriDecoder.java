/*
 * Decodes android.resource URIs into resources: the loader turns the Uri into a drawable resource,
 * and DrawableConverter turns that drawable into the result at the requested width and height
 * using the bitmap pool.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

public final class AndroidResourceUriDecoder implements ResourceDecoder {
	public final BitmapPool2 bitmapPool;
	public final DrawableUriDecoder resourceLoader;

	public AndroidResourceUriDecoder(DrawableUriDecoder resourceLoader, BitmapPool2 bitmapPool2) {
		this.resourceLoader = resourceLoader;
		bitmapPool = bitmapPool2;
	}

	@Override
	@Nullable
	public final Resource decode(@NonNull Object source, int i, int i2, @NonNull Options options) throws IOException {
		// The cast assumes handles() accepted the source, so a non-Uri source throws
		// ClassCastException.
		Uri uri = (Uri) source;
		Resource drawableResource = resourceLoader.loadDrawable(uri, options);
		// A null from the loader returns null before the converter or pool is touched.
		if (drawableResource == null) {
			return null;
		}
		Drawable drawable = (Drawable) drawableResource.get();
		return DrawableConverter.convert(bitmapPool, drawable, i, i2);
	}

	@Override
	public final boolean handles(@NonNull Object source, @NonNull Options options) throws IOException {
		// Matches on the scheme alone and case-sensitively, so content and file URIs are refused.
		return "android.resource".equals(((Uri) source).getScheme());
	}
}
