/*
 * Wraps a byte array as a Resource whose reported size is the array length in bytes.
 */
package com.netease.ntunisdk.ngplugin.common;
import com.bumptech.glide.util.Preconditions;

import androidx.annotation.NonNull;

/**
 * A simple {@link Resource} that wraps a byte[].
 */
public final class ByteArrayResource implements Resource<byte[]> {
  public final byte[] data;

  public ByteArrayResource(byte[] data) {
    // A null array fails here, so data is never null afterwards.
    Preconditions.checkNotNull(data);
    this.data = data;
  }

  @NonNull
  @Override
  public Class<byte[]> getResourceClass() {
    return byte[].class;
  }

  @NonNull
  @Override
  public byte[] get() {
    // Hands out the same array, not a copy.
    return data;
  }

  @Override
  public int getSize() {
    return data.length;
  }

  @Override
  public void recycle() {
    // Do nothing.
  }
}
