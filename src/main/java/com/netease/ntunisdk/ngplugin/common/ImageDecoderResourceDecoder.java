/*
 * Decodes an InputStream by reading it fully into a buffer with StreamUtils.readBuffer. That
 * buffer is wrapped as an ImageDecoder source and passed, with the requested sizes and options, to
 * BitmapSourceDecoder.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.ImageDecoder;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.io.IOException;
import java.io.InputStream;

@RequiresApi(api = Build.VERSION_CODES.P)
public final class ImageDecoderResourceDecoder implements ResourceDecoder {
	public final BitmapSourceDecoder decoder = new BitmapSourceDecoder();

	@Override
	public final Resource decode(@NonNull Object obj, int i, int i2, @NonNull Options options) throws IOException {
		InputStream inputStream = (InputStream) obj;
		return this.decoder.decode(ImageDecoder.createSource(StreamUtils.readBuffer(inputStream)), i, i2, options);
	}

	@Override
	public final boolean canHandle(@NonNull Object obj, @NonNull Options options) throws IOException {
		return true;
	}
}
