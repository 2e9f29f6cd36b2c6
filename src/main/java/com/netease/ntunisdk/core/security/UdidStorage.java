/*
 * Binds a context and a storage key to a UdidStore. That store supplies an external-file store and
 * a shared-preference store, and both are named "noah.game.device".
 */
package com.netease.ntunisdk.core.security;

import android.content.Context;

import com.netease.ntunisdk.core.storage.ExtFileStore;
import com.netease.ntunisdk.core.storage.PersistenceStore;
import com.netease.ntunisdk.core.storage.Store;

final class UdidStorage {

	final UdidStore store;
	final Context context;
	final String storageKey;

	public UdidStorage(Context ctx, String unityDeviceid) {
		context = ctx;
		storageKey = unityDeviceid;
		store = new UdidStore();
	}

	public final class UdidStore extends PersistenceStore {

		@Override
		public ExtFileStore getExtFileStore() {
			// Each call builds a new store. Its getUDID returns the same fixed-string hash as
			// UdidSharedPreferenceStore.
			return new ExtFileStore(context, storageKey, "noah.game.device", false) {
				@Override
				public String getUDID(Context ctx) {
					String w = "device3247353318869876128";
					return SecurityUtils.hexlify(SecurityUtils.md5(w.getBytes()));										
				}
			};
		}

		@Override
		public Store getInnerStore() {
			return new UdidSharedPreferenceStore(this, context, storageKey, "noah.game.device");
		}		
	}
}
