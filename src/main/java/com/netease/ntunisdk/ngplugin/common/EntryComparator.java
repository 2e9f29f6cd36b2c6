/*
 * Adapts SpatializerController.Entry.compareEntries to a raw Comparator; both arguments must be
 * Entry instances or the casts throw.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.util.Comparator;

public final class EntryComparator implements Comparator {

	@Override
	public final int compare(Object obj, Object obj2) {
		return SpatializerController.Entry.compareEntries((SpatializerController.Entry) obj, (SpatializerController.Entry) obj2);
	}
}
