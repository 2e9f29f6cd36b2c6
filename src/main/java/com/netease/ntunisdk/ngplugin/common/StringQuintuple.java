/*
 * Value type holding five nullable strings, compared field by field. equals uses Util.areEqual, so
 * two nulls count as a match. hashCode combines the five string hashes, with null counted as 0, so
 * equal objects have equal hashes.
 */
package com.netease.ntunisdk.ngplugin.common;
import com.google.android.exoplayer2.util.Util;

import androidx.annotation.Nullable;

public final class StringQuintuple {
	@Nullable
	public final String first;
	@Nullable
	public final String second;
	@Nullable
	public final String third;
	@Nullable
	public final String fourth;
	@Nullable
	public final String fifth;

	public StringQuintuple(@Nullable String first, @Nullable String second, @Nullable String third, @Nullable String fourth, @Nullable String fifth) {
		this.first = first;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
		this.fifth = fifth;
	}

	@Override
	public final boolean equals(@Nullable Object other) {
		if (this == other) {
			return true;
		}
		// instanceof also rejects null, and because the class is final, a match is always exactly
		// a StringQuintuple.
		if (!(other instanceof StringQuintuple)) {
			return false;
		}
		StringQuintuple that = (StringQuintuple) other;
		return Util.areEqual(this.first, that.first)
				&& Util.areEqual(this.second, that.second)
				&& Util.areEqual(this.third, that.third)
				&& Util.areEqual(this.fourth, that.fourth)
				&& Util.areEqual(this.fifth, that.fifth);
	}

	@Override
	public final int hashCode() {
		String value = this.first;
		int result;
		if (value != null) {
			result = value.hashCode();
		} else {
			result = 0;
		}

		// The seed is 17: 17 * 31 + h1 is h1 + 527, and each later step adds the next hash and
		// multiplies by 31. When all five are null, the result is 527 * 31^4 = 486695567; for real
		// strings, int overflow just wraps around.
		result = (result + 527) * 31;
		value = this.second;
		int valueHash;
		if (value != null) {
			valueHash = value.hashCode();
		} else {
			valueHash = 0;
		}

		result = (result + valueHash) * 31;
		value = this.third;
		if (value != null) {
			valueHash = value.hashCode();
		} else {
			valueHash = 0;
		}

		result = (result + valueHash) * 31;
		value = this.fourth;
		if (value != null) {
			valueHash = value.hashCode();
		} else {
			valueHash = 0;
		}

		result = (result + valueHash) * 31;
		value = this.fifth;
		valueHash = 0;
		if (value != null) {
			valueHash = value.hashCode();
		}

		// The last field's hash is added without a final multiplication by 31.
		return result + valueHash;
	}
}
