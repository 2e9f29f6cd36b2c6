/*
 * Shared-preference store for the UDID seed that keeps a reference to its owning UdidStore.
 */
package com.netease.ntunisdk.core.security;

import android.content.Context;

import com.netease.ntunisdk.core.storage.SecuritySharedPreference;

final class UdidSharedPreferenceStore extends SecuritySharedPreference {
	final UdidStorage.UdidStore outer;
	public UdidSharedPreferenceStore(UdidStorage.UdidStore udidStore, Context ctx, String unityDeviceid, String filename) {
		super(ctx, unityDeviceid, filename);
		outer = udidStore;
	}
	
	@Override
	public String getUDID(Context ctx) {
		// Returns the hex MD5 of a fixed string, so the result is the same on every device.
		String w = "device3247353318869876128";
		return SecurityUtils.hexlify(SecurityUtils.md5(w.getBytes()));
	}
}
