/*
 * Decodes bitmaps from ParcelFileDescriptor data by wrapping the descriptor, together with two
 * fields of the shared downsampler, and passing it to that downsampler's oOoooO method. handles
 * gates decoding first. On HUAWEI or HONOR builds it refuses files over 536,870,912 bytes, and it
 * refuses any build whose fingerprint is robolectric.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.os.Build;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.io.IOException;

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public final class FileDescriptorBitmapDecoder implements SourceDecoder {

  public final com.bumptech.glide.load.resource.bitmap.oOoooO downsampler;

  public FileDescriptorBitmapDecoder(com.bumptech.glide.load.resource.bitmap.oOoooO downsampler) {
    this.downsampler = downsampler;
  }

  @Override
  public final boolean handles(@NonNull Object data, @NonNull DecodeOptions options) throws IOException {
    // The cast throws ClassCastException when data is not a ParcelFileDescriptor. decode makes the
    // same cast.
    ParcelFileDescriptor source = (ParcelFileDescriptor) data;
    // HUAWEI and HONOR devices only take descriptors up to 512 MB; never under Robolectric
    return (!"HUAWEI".equalsIgnoreCase(Build.MANUFACTURER) && !"HONOR".equalsIgnoreCase(Build.MANUFACTURER)
                      || source.getStatSize() <= 512 * 1024 * 1024L)
                         && !"robolectric".equals(Build.FINGERPRINT);
  }

  @Nullable
  @Override
  public final DecodedResource decode(@NonNull Object data, int width, int height,
      @NonNull DecodeOptions options) throws IOException {
    ParcelFileDescriptor source = (ParcelFileDescriptor) data;
    // width, height and options are passed to oOoooO unchanged.
    return downsampler.oOoooO(
        new com.bumptech.glide.load.resource.bitmap.a.b(source, downsampler.OOOoOO, downsampler.OOOooO), width, height,
        options, com.bumptech.glide.load.resource.bitmap.oOoooO.d);
  }
}
