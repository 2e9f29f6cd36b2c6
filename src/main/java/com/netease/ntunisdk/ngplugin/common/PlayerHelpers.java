/*
 * Combines small static helpers for strings, logging and hashing with a stateless object that
 * implements four player-related callback interfaces. The kind constructor argument is ignored, so
 * every instance behaves the same for each interface.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.common.collect.ImmutableList;
import com.netease.ntunisdk.base.UniSdkUtils;

import java.lang.reflect.Constructor;
import java.util.ArrayList;

public final class PlayerHelpers implements ListenerRegistry.Event, Bundleable.Creator,
      ExtractorLoaderFactory.ExtensionLoading.ConstructorProvider, DataSource.Factory {
   public PlayerHelpers(int kind) {
   }

   public static void noOp() {
   }

   public static StringBuilder concatBuilder(String first, String second) {
      return new StringBuilder().append(first).append(second);
   }

   /**
    * The message goes through String.valueOf, so a null message logs as "null" after the prefix.
    */
   public static void logWithPrefix(String message, String prefix, String tag) {
      UniSdkUtils.d(tag, prefix.concat(String.valueOf(message)));
   }

   /**
    * Integer.hashCode returns the value itself, so value 5, offset 31 and multiplier 17 gives (5 +
    * 31) * 17 = 612; large inputs wrap on int overflow.
    */
   public static int hashCombine(int value, int offset, int multiplier) {
      return (Integer.hashCode(value) + offset) * multiplier;
   }

   @Override
   public DataSource createDataSource() {
      return new com.google.android.exoplayer2.upstream.g();
   }

   /**
    * Sends a seek-processed notification to each listener this event is invoked with.
    */
   @Override
   public void invoke(Object listener) {
      ((com.google.android.exoplayer2.w.b) listener).onSeekProcessed();
   }

   @Override
   public Constructor getConstructor() throws ClassNotFoundException, NoSuchMethodException {
      // The class is looked up by name at call time: ClassNotFoundException means it is not on the
      // classpath, and asSubclass throws ClassCastException if it is not a ContainerExtractor.
      return Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor").asSubclass(ContainerExtractor.class)
            .getConstructor();
   }

   @Override
   public Bundleable fromBundle(Bundle bundle) {
      ArrayList cueBundles = bundle.getParcelableArrayList(Integer.toString(0, 36));
      // A missing cue list under key "0" yields an empty group instead of failing.
      ImmutableList cues = cueBundles == null ? ImmutableList.of() : BundleListUtil.fromBundleList(SubtitleCue.CREATOR, cueBundles);
      return new SubtitleCueGroup(cues);
   }
}
