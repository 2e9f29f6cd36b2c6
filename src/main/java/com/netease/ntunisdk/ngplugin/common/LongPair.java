package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(21)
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
		// Prints the raw fraction, for example 30000/1001, without reducing it.
		return this.numerator + "/" + this.denominator;
	}
}
