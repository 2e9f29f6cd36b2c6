/*
 * Makes an ImageDecoder allocate its decoded bitmaps in hardware memory.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.ImageDecoder;

public final class ImageDecoderHelper {

  public static void useHardwareAllocator(ImageDecoder decoder){
      decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
  }

}
