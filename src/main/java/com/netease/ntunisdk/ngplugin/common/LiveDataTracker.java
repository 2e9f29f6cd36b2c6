/*
 * Pairs a RoomDatabase with a set of LiveData instances. The set is backed by an IdentityHashMap,
 * so membership goes by reference identity, not equals. Two equal-looking LiveData objects
 * therefore count as separate entries.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public final class LiveDataTracker {

	@VisibleForTesting
	public final Set<LiveData> liveDataSet = Collections.newSetFromMap(new IdentityHashMap());
	public final RoomDatabase db;

	public LiveDataTracker(RoomDatabase roomDatabase) {
		this.db = roomDatabase;
	}
}
