/*
 * Glide decoder that accepts a stream only when animation is allowed and its header reads as GIF.
 * It then buffers the whole stream into a byte array and passes it as a ByteBuffer to the wrapped
 * GIF decoder, which builds the result.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class GifStreamDecoder implements ResourceDecoder {
	public final ResourceDecoder<ByteBuffer, GifDrawable> byteBufferDecoder;
	public final List<ImageHeaderParser> parsers;
	public final ValueStore arrayPool;

	public GifStreamDecoder(ArrayList parsers, ByteBufferGifDecoder byteBufferGifDecoder, ValueStore arrayPool) {
		this.parsers = parsers;
		this.byteBufferDecoder = byteBufferGifDecoder;
		this.arrayPool = arrayPool;
	}

	@Override
	public final Resource decode(@NonNull Object localChannel, int width, int height, @NonNull Options options) throws IOException {
		InputStream is = (InputStream) localChannel;
		// The stream is copied 16 KiB at a time until read returns -1, so memory grows with the
		// whole GIF size. A 40000-byte file takes three reads (16384, 16384 and 7232 bytes).
		ByteArrayOutputStream os = new ByteArrayOutputStream(16384);
		try {
			byte chunk[] = new byte[16384];
			int n;
			while ((n = is.read(chunk)) != -1) {
				os.write(chunk, 0, n);
			}
			os.flush();
		} catch (IOException e) {
			if (Log.isLoggable("StreamGifDecoder", Log.WARN)) {
				LogUtil.warnWithThrowable("StreamGifDecoder", "Error reading data from stream", e);
			}
			// A read failure is logged only when the StreamGifDecoder tag allows warnings, and it
			// yields null instead of throwing.
			return null;
		}
		final byte[] data = os.toByteArray();
		Resource<GifDrawable> result = null;
		if (data != null) {
			result = byteBufferDecoder.decode(ByteBuffer.wrap(data), width, height, options);
		}
		return result;
	}

	@Override
	public final boolean handles(@NonNull Object value, @NonNull Options options) throws IOException {
		InputStream localChannel = (InputStream) value;
		// When DISABLE_ANIMATION is true, this returns false without reading the stream.
		boolean isAnimated = !options.get(GifOptions.DISABLE_ANIMATION);
		if (isAnimated) {
			// Accepts only when the image type found for the stream, using parsers and arrayPool,
			// is GIF.
			ImageHeaderParser.ImageType type = com.bumptech.glide.load.oOoooO.oooOoo(arrayPool, localChannel, parsers);
			return type == ImageHeaderParser.ImageType.GIF;
		} else {
			return false;
		}
	}
}
