/*
 * A Runnable that, when run, writes one byte array to the given RTSP sender's output stream.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.google.android.exoplayer2.source.rtsp.RtspMessageChannel;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class SocketWriteTask implements Runnable {

    public final RtspMessageChannel.Sender sender;
    public final byte[] data;
    public final List items;

    public SocketWriteTask(RtspMessageChannel.Sender sender, byte[] data, ImmutableList items) {
        this.sender = sender;
        this.data = data;
        this.items = items;
    }

    @Override
    public final void run() {
        RtspMessageChannel.Sender sender = this.sender;
        byte[] data = this.data;
        try {
            // The whole array is written in one call. If it throws, the task still ends normally
            // and the caller is never told.
            sender.outputStream.write(data);
        } catch (Exception e) {
            // Write failures are not reported.
        }
    }
}
