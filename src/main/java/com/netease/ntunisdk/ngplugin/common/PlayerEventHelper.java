/*
 * Gathers four unrelated helpers. One runs a three-argument function and then starts a replaceable
 * Compose group. One puts four keyed ints into a map. One is a listener action that reports a
 * player error built from a timeout. One is a creator that restores a PercentageRating from a
 * Bundle. The constructor's int argument is ignored.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoTimeoutException;

import java.util.HashMap;

public final class PlayerEventHelper implements com.google.android.exoplayer2.Bundleable.Creator, CallbackInterfaceA.Action2 {

    public PlayerEventHelper(int i) {
    }

    /**
     * The function runs before startReplaceableGroup, with intValue boxed as its third argument;
     * i2 is used as the group key.
     */
    public static void invokeAndStartGroup(int intValue, TriFunction triFunction, SkippableUpdater skippableUpdater, Composer composer, int i2) { triFunction.invoke(skippableUpdater, composer, Integer.valueOf(intValue)); composer.startReplaceableGroup(i2); }
    /**
     * Values and keys are interleaved: value1 goes under key1 and so on. A repeated key keeps the
     * later value, so key1 equal to key4 leaves value4.
     */
    public static void putIntEntries(int value1, HashMap hashMap, String key1, int value2, String key2, int value3, String key3, int value4, String key4) {
        hashMap.put(key1, value1);
        hashMap.put(key2, value2);
        hashMap.put(key3, value3);
        hashMap.put(key4, value4); }


    @Override
    public void invoke(Object obj) {
        com.google.android.exoplayer2.w.b listener = (com.google.android.exoplayer2.w.b) obj;
        int ignored = com.google.android.exoplayer2.j.g0;
        // Each call builds a new exception, so no two deliveries share an instance.
        listener.onPlayerError(ExoPlaybackException.createForUnexpected(new ExoTimeoutException(1), 1003));
    }

    @Override
    public com.google.android.exoplayer2.Bundleable fromBundle(Bundle bundle) {
        // The int under key "0" must be 1 or the check fails. A stored percent of 40.5 gives that
        // rating, while a missing value reads as -1 and gives the unrated no-argument form.
        Assertions.checkState(bundle.getInt(Integer.toString(0, 36), -1) == 1);
        float percent = bundle.getFloat(Integer.toString(1, 36), /* defaultValue= */ -1f);
        if (percent == -1f) {
            return new com.google.android.exoplayer2.PercentageRating();
        }
        return new com.google.android.exoplayer2.PercentageRating(percent);
    }
}
