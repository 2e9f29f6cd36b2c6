/*
 * Groups small unrelated helpers: static utilities for path building, ViewModel store lookup and
 * string building, plus a stateless implementation of three callback interfaces. The constructor's
 * kind argument is ignored, so every instance behaves the same.
 */
package com.netease.ntunisdk.ngplugin.common;
import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.internal.utils.RingBuffer;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.common.primitives.Ints;

import java.util.List;

public final class ImageProxyCallbacks implements Function, RingBuffer.OnRemoveCallback, Bundleable.Creator {
   public ImageProxyCallbacks(int kind) {
   }

   /**
    * Adds two relative line segments, closes the current subpath and returns the builder's node
    * list; for example, (10,0) then (0,10) draws two sides of a triangle that is closed back to
    * the start.
    */
   public static List addTwoLinesAndClose(PathBuilder builder, float dx1, float dy1, float dx2, float dy2) {
      builder.lineToRelative(dx1, dy1);
      builder.lineToRelative(dx2, dy2);
      builder.close();
      return builder.getNodes();
   }

   /**
    * Resolving the Lazy may create the owner on first access, and a null store fails with the
    * given message.
    */
   public static ViewModelStore viewModelStoreOf(Lazy ownerHolder, String message) {
      ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerHolder.getValue()).getViewModelStore();
      Intrinsics.checkNotNullExpressionValue(viewModelStore, message);
      return viewModelStore;
   }

   /**
    * Returns the builder's whole content, not just the new part; for example, a builder holding
    * "a" with text "b" and suffix ';' gives "ab;".
    */
   public static String appendAndBuild(StringBuilder builder, String text, char suffix) {
      builder.append(text);
      builder.append(suffix);
      return builder.toString();
   }

   /**
    * Ignores its input and always answers Boolean.TRUE.
    */
   @Override
   public Object apply(Object input) {
      Void ignored = (Void) input;
      return Boolean.TRUE;
   }

   @Override
   public Bundleable fromBundle(Bundle bundle) {
      // The keys are the base-36 strings "0" for the track group bundle and "1" for the track
      // indices, and getClass() makes a missing entry fail with NullPointerException.
      Bundle groupBundle = bundle.getBundle(Integer.toString(0, 36));
      groupBundle.getClass();
      TrackGroup trackGroup = TrackGroup.CREATOR.fromBundle(groupBundle);
      int[] tracks = bundle.getIntArray(Integer.toString(1, 36));
      tracks.getClass();
      return new TrackSelectionOverride(trackGroup, Ints.asList(tracks));
   }

   /**
    * Called when the ring buffer evicts an entry; closing the evicted image releases it.
    */
   @Override
   public void onRemove(Object image) {
      ((ImageProxy) image).close();
   }
}
