/*
 * Fans transfer events out to registered listeners. Listeners join through h, which skips
 * duplicates. transferStarted stores the dataSpec and announces it. bytesTransferred and
 * transferEnded reuse that stored spec, and transferEnded clears it afterwards. So a transfer
 * should start before progress or end is reported; otherwise listeners receive a null spec. Each
 * event carries isNetwork, which is fixed per source at construction.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.Nullable;

import java.util.ArrayList;

public abstract class AbstractTransferSource implements com.google.android.exoplayer2.upstream.oOoooO {
	public int listenerCount;
	@Nullable
	public com.google.android.exoplayer2.upstream.a dataSpec;
	public final ArrayList<TransferEventListener> listeners;
	public final boolean isNetwork;

	public AbstractTransferSource(boolean isNetwork) {
		this.isNetwork = isNetwork;
		this.listeners = new ArrayList<>(1);
	}

	@Override
	public final void h(TransferEventListener transferEventListener) {
		// Dereferences the listener, so a null argument fails here with NullPointerException
		// instead of being stored.
		transferEventListener.getClass();
		ArrayList<TransferEventListener> arrayList = this.listeners;
		// Ignoring duplicates keeps listenerCount equal to the list size when listeners are only
		// added through h.
		if (arrayList.contains(transferEventListener)) {
			return;
		}
		arrayList.add(transferEventListener);
		this.listenerCount++;
	}

	public final void bytesTransferred(int i) {
		com.google.android.exoplayer2.upstream.a dataSpec = this.dataSpec;
		// Loops up to listenerCount, not listeners.size(); each listener gets the stored spec and
		// the byte count i.
		for (int i3 = 0; i3 < this.listenerCount; i3++) {
			this.listeners.get(i3).onTransferProgress(dataSpec, this.isNetwork, i);
		}
	}

	public final void transferEnded() {
		com.google.android.exoplayer2.upstream.a dataSpec = this.dataSpec;
		for (int i2 = 0; i2 < this.listenerCount; i2++) {
			this.listeners.get(i2).onTransferEnd(dataSpec, this.isNetwork);
		}
		// Cleared only after every listener has seen the ending spec; progress reported later
		// passes null until the next transferStarted.
		this.dataSpec = null;
	}

	/**
	 * The dataSpec argument is unused here; listeners only get onStreamReset, and the stored spec
	 * is not changed.
	 */
	public final void transferInitializing(com.google.android.exoplayer2.upstream.a dataSpec) {
		for (int i = 0; i < this.listenerCount; i++) {
			this.listeners.get(i).onStreamReset();
		}
	}

	public final void transferStarted(com.google.android.exoplayer2.upstream.a dataSpec) {
		this.dataSpec = dataSpec;
		for (int i = 0; i < this.listenerCount; i++) {
			this.listeners.get(i).onTransferStart(dataSpec, this.isNetwork);
		}
	}
}
