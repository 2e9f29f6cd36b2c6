/*
 * Wraps an OutputStream so that ints and shorts are written byte by byte in the chosen byte order.
 * Byte arrays pass straight to the wrapped stream.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.os.Build;
import androidx.annotation.RequiresApi;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteOrder;

/**
 * {@link FilterOutputStream} that enables writing of multi-byte integers to output in the
 * specified byte order.
 */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public final class OrderedOutputStream extends FilterOutputStream {
  public final OutputStream outputStream;

  /**
   * This field is not final, so the order can change between writes; if it is neither
   * LITTLE_ENDIAN nor BIG_ENDIAN, writeInt and writeShort write nothing.
   */
  public ByteOrder byteOrder;

  /**
   * Constructs an OrderedOutputStream.
   *
   * @param outputStream OutputStream to be wrapped.
   * @param byteOrder ByteOrder to use.
   */
  public OrderedOutputStream(OutputStream outputStream, ByteOrder byteOrder) {
    super(outputStream);
    this.outputStream = outputStream;
    this.byteOrder = byteOrder;
  }

  public final void writeInt(int val) throws IOException {
    // For val 0x12345678, little-endian writes 78 56 34 12 and big-endian writes 12 34 56 78.
    if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
      outputStream.write((val >>> 0) & 0xFF);
      outputStream.write((val >>> 8) & 0xFF);
      outputStream.write((val >>> 16) & 0xFF);
      outputStream.write((val >>> 24) & 0xFF);
    } else if (byteOrder == ByteOrder.BIG_ENDIAN) {
      outputStream.write((val >>> 24) & 0xFF);
      outputStream.write((val >>> 16) & 0xFF);
      outputStream.write((val >>> 8) & 0xFF);
      outputStream.write((val >>> 0) & 0xFF);
    }
  }

  public final void writeShort(short val) throws IOException {
    if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
      // A negative short is sign-extended when it is shifted, but the 0xFF mask keeps only the
      // wanted byte, so -2 gives FE FF in little-endian.
      outputStream.write((val >>> 0) & 0xFF);
      outputStream.write((val >>> 8) & 0xFF);
    } else if (byteOrder == ByteOrder.BIG_ENDIAN) {
      outputStream.write((val >>> 8) & 0xFF);
      outputStream.write((val >>> 0) & 0xFF);
    }
  }

  @Override
  public final void write(byte[] bytes) throws IOException {
    // The array is handed to the wrapped stream in one call instead of through
    // FilterOutputStream's one-byte-at-a-time write loop.
    outputStream.write(bytes);
  }

  @Override
  public final void write(byte[] bytes, int offset, int length) throws IOException {
    outputStream.write(bytes, offset, length);
  }
}
