package com.netease.ntunisdk.ngplugin.common;

import com.google.android.exoplayer2.util.ParsableByteArray;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.m;

/**
 * Consumes AC-4 frames.
 */
public final class Ac4Reader implements TsPayloadReader {

	@Nullable
	public final String trackId;

	public final BitStream headerBits;
	public final ParsableByteArray headerBytes;

	public String language;
	public TrackOutput trackOutput;

	@Nullable public m format;
	public int frameSize;
	public int bytesRead;
	public int state;
	public boolean foundSync;
	public boolean foundSyncWithFlag;
	public long timeUs;
	public long frameDurationUs;

	/** Constructs a new reader for AC-4 elementary streams. */
	public Ac4Reader(@Nullable String trackId) {
		// One 16-byte array backs both views: headerBytes collects the frame header and headerBits
		// parses the same bytes.
		headerBits = new BitStream(new byte[16], 16);
		headerBytes = new ParsableByteArray(headerBits.data);
		state = STATE_FINDING_SYNC;
		foundSync = false;
		foundSyncWithFlag = false;
		// -9223372036854775807L marks an unknown time; until notifyPacketTime supplies one, frames
		// are written without sample metadata.
		timeUs = -9223372036854775807L;
		this.trackId = trackId;
	}

	@Override
	public void seek() {
		// Any partly read frame is dropped, and the next bytes are scanned for a fresh sync word.
		state = STATE_FINDING_SYNC;
		bytesRead = 0;
		foundSync = false;
		foundSyncWithFlag = false;
		timeUs = -9223372036854775807L;
	}

	@Override
	public void createTracks(ExtractorOutput2 extractorOutput, PayloadReaders.TrackIdGenerator idGenerator) {
		idGenerator.generateNewId();
		idGenerator.generateIdentifiers();
		this.language = idGenerator.language;
		idGenerator.generateIdentifiers();
		// consume asserts trackOutput, so this must run before any data is fed.
		trackOutput = extractorOutput.track(idGenerator.trackId, 1);
	}

	@Override
	public void packetFinished() {
		// Do nothing.
	}

	@Override
	public void consume(ParsableByteArray data) {
		Assertions.checkNotNull(trackOutput); // Asserts that createTracks has been called.
		while (data.limit - data.position > 0) {
			switch (state) {
				case STATE_FINDING_SYNC:
					if (findNextFrame(data)) {
						state = STATE_READING_HEADER;
						// findNextFrame has already consumed the two sync bytes, so they are put
						// back here and header reading resumes at offset 2.
						headerBytes.data[0] = (byte) 0xAC;
						headerBytes.data[1] = (byte) (foundSyncWithFlag ? 0x41 : 0x40);
						bytesRead = 2;
					}
					break;
				case STATE_READING_HEADER:
					int bytesToRead = Math.min(data.limit - data.position,
							AC4_HEADER_SIZE_BYTES - bytesRead);
					data.readBytes(headerBytes.data, bytesRead, bytesToRead);
					bytesRead += bytesToRead;
					if (bytesRead == AC4_HEADER_SIZE_BYTES) {
						// We've finished reading the frame header.
						headerBits.setPosition(0);
						AdtsHeaderUtil.HeaderInfo headerInfo =
								AdtsHeaderUtil.parseHeader(headerBits);
						// A format is built and announced only for the first frame, or when the
						// stored one no longer matches the constant 2, the header's sample rate or
						// the AC-4 MIME type.
						if (format == null
								|| 2 != format.w
								|| headerInfo.sampleRate != format.x
								|| !"audio/ac4".equals(format.j)) {
							m.oOoooO builder = new m.oOoooO();
							builder.oOoooO = language;
							builder.d = "audio/ac4";
							builder.q = 2;
							builder.r = headerInfo.sampleRate;
							builder.OOOooO = trackId;
							format = new m(builder);
							trackOutput.format(format);
						}
						frameSize = headerInfo.frameLength;
						// Integer microseconds, e.g. 2048 samples at 48000 Hz gives 42666.
						frameDurationUs = (headerInfo.sampleCount * 1000000L) / format.x;
						headerBytes.setPosition(0);
						// The header goes out as sample data too; bytesRead stays at 16, so
						// frameSize includes these bytes.
						trackOutput.sampleData(AC4_HEADER_SIZE_BYTES, headerBytes);
						state = STATE_READING_SAMPLE;
					}
					break;
				case STATE_READING_SAMPLE:
					bytesToRead = Math.min(data.limit - data.position, frameSize - bytesRead);
					trackOutput.sampleData(bytesToRead, data);
					bytesRead += bytesToRead;
					if (bytesRead == frameSize) {
						if (timeUs != -9223372036854775807L) {
							trackOutput.sampleMetadata(timeUs, 1, frameSize, 0,
									null);
							// Each finished frame moves the time on by one frame duration, so
							// frames after a single packet time still get rising timestamps.
							timeUs += frameDurationUs;
						}
						state = STATE_FINDING_SYNC;
					}
					break;
			}
		}
	}

	@Override
	public void notifyPacketTime(int pts, long pesTimeUs) {
		// An unset packet time keeps the extrapolated timeUs.
		if (pesTimeUs != -9223372036854775807L) {
			timeUs = pesTimeUs;
		}
	}

	/**
	 * Finds the next AC-4 frame. It will search for the byte sequence '0xAC' followed by '0x40' or
	 * '0x41'.
	 *
	 * @param pesBuffer The buffer to search.
	 * @return True if the frame has been found. Once found, we still have to read the bytes
	 *     following the byte sequence to parse the frame denoted by {@code pesBuffer}.
	 */
	private boolean findNextFrame(ParsableByteArray pesBuffer) {
		while (true) {
			if (pesBuffer.limit - pesBuffer.position <= 0) {
				return false;
			}
			// foundSync survives between calls, so a sync word split across two packets is still
			// found.
			if (!foundSync) {
				foundSync = pesBuffer.readUnsignedByte() == (0xAC);
				continue;
			}
			int b = pesBuffer.readUnsignedByte();
			// A repeated 0xAC keeps the search primed, so 0xAC 0xAC 0x40 still matches.
			foundSync = b == (0xAC);
			if (b == (0x40) || b == (0x41)) {
				foundSyncWithFlag = b == 0x41;
				return true;
			}
		}
	}

	private static final int STATE_FINDING_SYNC = 0;
	private static final int STATE_READING_HEADER = 1;
	private static final int STATE_READING_SAMPLE = 2;

	/** Number of header bytes read before the sample data. */
	private static final int AC4_HEADER_SIZE_BYTES = 16;
}
