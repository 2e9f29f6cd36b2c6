/*
 * Carries a tab key and countdown flag, parcelled field by field in a fixed order.
 */
package com.netease.kol.vo

import android.os.Parcel
import android.os.Parcelable

data class SwitchHomeTabEvent(
		val tab: String,
		val needCountDown: Boolean = false
) : Parcelable {

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(tab)
		// The flag travels as 1 or 0; any non-zero int reads back as true.
		out.writeInt(if (needCountDown) 1 else 0)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		const val TAB_ACTIVITY = "tab_activity"
		const val TAB_APPLY_PAPER = "tab_apply_paper"

		@JvmField val CREATOR: Parcelable.Creator<SwitchHomeTabEvent> = object : Parcelable.Creator<SwitchHomeTabEvent> {
			override fun createFromParcel(parcel: Parcel): SwitchHomeTabEvent {
				// Reads in write order; !! throws if the string comes back null.
				return SwitchHomeTabEvent(parcel.readString()!!, parcel.readInt() != 0)
			}

			override fun newArray(size: Int): Array<SwitchHomeTabEvent?> {
				return arrayOfNulls(size)
			}
		}
	}
}
