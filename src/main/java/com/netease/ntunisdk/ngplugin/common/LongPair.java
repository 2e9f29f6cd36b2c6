/*
 * Immutable pair of longs printed as a fraction; the constructor takes the numerator first, so new
 * LongPair(1, 30) prints "1/30".
 */
package com.netease.ntunisdk.ngplugin.common;

import android.os.Build;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public final class LongPair {
	public final long denominator;
	public final long numerator;

	public LongPair(long numerator, long denominator) {
		this.numerator = numerator;
		this.denominator = denominator;
	}

	@Override
	@NonNull
	public final String toString() {
		return this.numerator + "/" + this.denominator;
	}
}
