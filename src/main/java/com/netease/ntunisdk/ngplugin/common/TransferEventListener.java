/*
 * Callbacks for data transfers: start, progress with a byte count, and end, each given the data
 * source and whether the transfer is over the network, plus a stream reset.
 */
package com.netease.ntunisdk.ngplugin.common;

public interface TransferEventListener {

	void onTransferStart(com.google.android.exoplayer2.upstream.a dataSource, boolean isNetwork);

	void onTransferProgress(com.google.android.exoplayer2.upstream.a dataSource, boolean isNetwork, int bytesTransferred);

	void onTransferEnd(com.google.android.exoplayer2.upstream.a dataSource, boolean isNetwork);


	void onStreamReset();

}
