/*
 * Contract for an elementary stream reader: it is set up with an output and an id generator, fed
 * payload bytes, and told of packet times, packet ends and seeks.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.google.android.exoplayer2.util.ParsableByteArray;

import com.google.android.exoplayer2.ParserException;

public interface ElementaryStreamReader2 {

	void seek();

	void packetFinished();

	void consume(ParsableByteArray data) throws ParserException;

	void init(ExtractorOutput2 extractorOutput, PayloadReader.TrackIdGenerator idGenerator);

	void notifyPacketTime(int flags, long timeUs);
}
