/*
 * Groups unrelated static helpers with a singleton JSON value parser that hands the reader and
 * scale to JsonUtils.parseValue. The helpers are a debug log for a failed type check, a MediaStore
 * URI test, a varargs set builder and a run-length penalty over a BitMatrix.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.MediaStore;

import com.airbnb.lottie.parser.moshi.JsonReader;

import io.sentry.SentryLevel;

import java.io.IOException;
import java.util.Set;

import kotlin.collections.EmptySet;

public class MediaHelper implements JsonValueParser {

  public static final MediaHelper INSTANCE = new MediaHelper();

  public static void logNotInstance(final ILogger logger, final Class<?> clazz, final Object object) {
    logger.log(SentryLevel.DEBUG, "%s is not %s", object != null ? object.getClass().getCanonicalName() : "Hint", clazz.getCanonicalName());
  }

  public static boolean isMediaStoreUri(Uri uri) {
    // A null URI gives false, and both the content scheme and the MediaStore authority must match.
    return uri != null
        && ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())
        && MediaStore.AUTHORITY.equals(uri.getAuthority());
  }

  public static final Set setOf(Object... elements) {
    // An empty array yields the shared EmptySet.INSTANCE without calling c.x.
    return elements.length > 0 ? kotlin.collections.c.x(elements) : EmptySet.INSTANCE;
  }

  // Penalty for runs of five or more equal cells along rows or columns
  public static int calculateRunPenalty(BitMatrix matrix, boolean isHorizontal) {
    // In horizontal mode the outer loop runs over height and reads bits[col][row], so col is the
    // row index. In vertical mode it reads bits[row][col].
    int firstDimension = isHorizontal ? matrix.height : matrix.width;
    int secondDimension = isHorizontal ? matrix.width : matrix.height;
    byte[][] bits = matrix.bits;
    int runLength;

    int penalty = 0;
    for (int col = 0; col < firstDimension; col++) {
      runLength = 0;
      // -1 matches no cell, so the first cell always starts a run. A run of 7 adds 3 + (7 - 5) =
      // 5, and shorter runs than 5 add nothing.
      byte value = -1;
      int row = 0;
      while (row < secondDimension) {
        byte[] oneBit = (true == isHorizontal) ? bits[col] : bits[row];
        byte newValue = (true == isHorizontal) ? oneBit[row] : bits[row][col];
        if (newValue == value) {
          ++runLength;
        } else {
          if (runLength >= 5) {
            penalty += 3 + (runLength - 5);
          }
          value = newValue;
          runLength = 1;
        }
        ++row;
      }
      // The last run in a line ends without a value change, so it is scored after the loop.
      if (runLength >= 5) {
        penalty += 3 + (runLength - 5);
      }
    }

    return penalty;
  }

  @Override
  public Object parse(JsonReader reader, float scale) throws IOException {
    return JsonUtils.parseValue(reader, scale);
  }
}
