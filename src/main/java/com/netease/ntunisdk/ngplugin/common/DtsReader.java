/*
 * Splits a transport-stream DTS audio payload into frames and hands each frame to a TrackOutput.
 * consume runs a three-state machine: findSync scans for one of four sync words, continueRead
 * fills an 18-byte header buffer, parseHeader builds the track format once and reads each frame's
 * size and duration, and the rest of the frame is then copied through. init must run first to
 * create the track output. notifyPacketTime supplies timestamps, which then advance by one frame
 * duration per sample, and seek resets the parsing state.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.google.android.exoplayer2.util.ParsableByteArray;

import androidx.annotation.Nullable;

import java.util.Arrays;

public final class DtsReader implements TsPayloadReader {

  private static final int STATE_FINDING_SYNC = 0;
  private static final int STATE_READING_HEADER = 1;
  private static final int STATE_READING_SAMPLE = 2;
  /**
   * Means no timestamp is known; while currentTimeUs holds it, sample bytes are still written but
   * no metadata is sent.
   */
  private static final long TIME_UNSET = -9223372036854775807L;

  public com.google.android.exoplayer2.Format format;
  public String trackId;
  public @Nullable final String language;
  public TrackOutput trackOutput;
  /**
   * Holds the four sync bytes plus the rest of the 18-byte header that parseHeader reads.
   */
  public final ParsableByteArray headerScratchBytes = new ParsableByteArray(new byte[18]);

  public int state;
  /**
   * Rolling window of the last four bytes seen while searching for sync.
   */
  public int syncBytes;
  /**
   * Bytes of the current frame handled so far, header included; the header and sample states share
   * this count.
   */
  public int bytesRead;
  public long currentTimeUs;

  // Used when parsing the header.
  public long frameDurationUs;
  public int frameSize;

  public DtsReader(@Nullable String language) {
    state = STATE_FINDING_SYNC;
    currentTimeUs = TIME_UNSET;
    this.language = language;
  }

  @Override
  public void consume(ParsableByteArray data) {
    Assertions.checkStateNotNull(trackOutput);
    // Loops until the input is used up; any state may stop partway and keeps its progress in
    // fields for the next call.
    while (data.limit - data.position > 0) {
      switch (state) {
        case STATE_FINDING_SYNC:
          if (findSync(data)) {
            state = STATE_READING_HEADER;
          }
          break;
        case STATE_READING_HEADER:
          if (continueRead(data, headerScratchBytes, 18)) {
            parseHeader();
            headerScratchBytes.setPosition(0);
            // The whole 18-byte header is written out as sample data first, so the frame reaches
            // the output intact.
            trackOutput.sampleData(18, headerScratchBytes);
            state = STATE_READING_SAMPLE;
          }
          break;
        case STATE_READING_SAMPLE:
          // Copies no further than the frame end; e.g. with frameSize 2012 and bytesRead 18, at
          // most 1994 bytes are taken now.
          int bytesToRead = Math.min(data.limit - data.position, frameSize - bytesRead);
          trackOutput.sampleData(bytesToRead, data);
          bytesRead += bytesToRead;
          if (bytesRead == frameSize) {
            // Metadata goes out only once the whole frame is written, and the next timestamp is
            // then projected by one frame duration.
            if (currentTimeUs != TIME_UNSET) {
              // flag 1: key frame
              trackOutput.sampleMetadata(currentTimeUs, 1, frameSize, 0, null);
              currentTimeUs += frameDurationUs;
            }
            state = STATE_FINDING_SYNC;
          }
          break;
        default:
          throw new IllegalStateException();
      }
    }
  }

  /**
   * Attempts to locate the start of the next DTS audio frame.
   *
   * <p>After calling, the header scratch buffer will contain four bytes starting with a sync word.
   *
   * @param pesBuffer The buffer containing encoded PES data.
   * @return {@code true} if the DTS audio frame was found. The read position of pesBuffer is set
   *     to the point just after the frame sync words. {@code false} otherwise.
   */
  private boolean findSync(ParsableByteArray pesBuffer) {
    while (pesBuffer.limit - pesBuffer.position > 0) {
      // Shifting left pushes the oldest byte out of the int, so the compare always sees exactly
      // the last four bytes read.
      syncBytes = (syncBytes << 8) | pesBuffer.readUnsignedByte();

      // DTS sync words
      if (syncBytes == 0x7FFE8001 || syncBytes == 0xFE7F0180
          || syncBytes == 0x1FFFE800 || syncBytes == 0xFF1F00E8) {
        byte[] headerData = headerScratchBytes.data;
        // Write the four sync bytes to the start of the header.
        headerData[0] = (byte) ((syncBytes >> 24) & 0xFF);
        headerData[1] = (byte) ((syncBytes >> 16) & 0xFF);
        headerData[2] = (byte) ((syncBytes >> 8) & 0xFF);
        headerData[3] = (byte) (syncBytes & 0xFF);
        // Counts the sync bytes as already read, so continueRead fills the header from index 4
        // onward.
        bytesRead = 4;
        syncBytes = 0;
        return true;
      }
    }

    return false;
  }

  /**
   * Continues writing data to the header buffer from the given array.
   *
   * <p>After calling, the header scratch buffer will contain {@code targetLength} bytes starting
   * with a sync word.
   *
   * @param fullDataArray The data array to read from.
   * @param headerScratchBytes The header buffer to write into.
   * @param targetLength The intended header length.
   * @return {@code true} if the header data has been completed. {@code false} otherwise.
   */
  private boolean continueRead(
      ParsableByteArray fullDataArray, ParsableByteArray headerScratchBytes, int targetLength) {
    // Takes only what the input holds, so a header split across packets is completed on later
    // calls.
    int bytesToRead = Math.min(fullDataArray.limit - fullDataArray.position, targetLength - bytesRead);
    fullDataArray.readBytes(headerScratchBytes.data, bytesRead, bytesToRead);
    bytesRead += bytesToRead;
    if (bytesRead == targetLength) {
      return true;
    }
    return false;
  }

  /**
   * Only the first header builds the format, and its sample rate is then used for every frame's
   * duration; each frame still sets frameSize and frameDurationUs from its own bytes.
   */
  private void parseHeader() {
    byte[] frameBytes = headerScratchBytes.data;

    // Initialize the track format if not already set.

    if (format == null) {
      String formatId = trackId;
      ParsableBitArray frameBits;
      // A first byte of 0x7F lets the bits be read as they are; other layouts are first rewritten
      // into that order.
      if (frameBytes[0] == 127) {
        frameBits = new ParsableBitArray(frameBytes, frameBytes.length);
      } else {
        byte[] normalized = Arrays.copyOf(frameBytes, frameBytes.length);
        // Swapping turns a leading 0xFE into 0x7F and a leading 0xFF into 0x1F, so both
        // little-endian forms join the matching big-endian path.
        byte firstByte = normalized[0];
        // Little endian headers get each byte pair swapped.
        if (firstByte == -2 || firstByte == -1) {
          for (int i = 0; i < normalized.length - 1; i += 2) {
            byte swapped = normalized[i];
            normalized[i] = normalized[i + 1];
            normalized[i + 1] = swapped;
          }
        }
        frameBits = new ParsableBitArray(normalized, normalized.length);
        if (normalized[0] == 31) {
          // Repack the 14-bit words into a contiguous bit stream.
          ParsableBitArray scratchBits = new ParsableBitArray(normalized, normalized.length);
          // Each 16-bit word loses its top two bits, and its 14 payload bits are written back in
          // place at the write position. Writing advances by 14 bits while reading advances by 16,
          // so writes never reach unread data.
          while (scratchBits.bitsLeft() >= 16) {
            scratchBits.skipBits(2);
            int value = scratchBits.readBits(14) & 0x3FFF;
            int bitOffset = frameBits.bitOffset;
            int firstByteBits = Math.min(8 - bitOffset, 14);
            int firstByteShift = 8 - bitOffset - firstByteBits;
            byte[] bitData = frameBits.data;
            int index = frameBits.byteOffset;
            bitData[index] &= (0xFF00 >> bitOffset) | ((1 << firstByteShift) - 1);
            int remainingBits = 14 - firstByteBits;
            bitData[index] |= value >>> remainingBits << firstByteShift;
            index++;
            while (remainingBits > 8) {
              remainingBits -= 8;
              bitData[index] = (byte) (value >>> remainingBits);
              index++;
            }
            int lastByteShift = 8 - remainingBits;
            bitData[index] &= (1 << lastByteShift) - 1;
            bitData[index] |= (value & ((1 << remainingBits) - 1)) << lastByteShift;
            frameBits.skipBits(14);
            frameBits.assertValidOffset();
          }
        }
        // Rewinds the reader to the start of the repacked bytes before the fields are read.
        frameBits.reset(normalized.length, normalized);
      }
      frameBits.skipBits(60);
      int channelMode = frameBits.readBits(6);
      int channelCount = DtsTables.CHANNEL_COUNTS[channelMode];
      int sampleRateIndex = frameBits.readBits(4);
      int sampleRate = DtsTables.SAMPLE_RATES[sampleRateIndex];
      int bitrateIndex = frameBits.readBits(5);
      // Indices 29 and above give -1; otherwise the table value is halved and scaled, e.g. an
      // entry of 1536 gives 768000.
      int bitrate = bitrateIndex >= 29 ? -1 : DtsTables.TWICE_BITRATE_KBPS[bitrateIndex] * 1000 / 2;
      frameBits.skipBits(10);
      channelCount += frameBits.readBits(2) > 0 ? 1 : 0;

      com.google.android.exoplayer2.Format.Builder formatBuilder = new com.google.android.exoplayer2.Format.Builder();
      formatBuilder.id =
          formatId;
      formatBuilder.sampleMimeType =
          "audio/vnd.dts";
      formatBuilder.peakBitrate =
          bitrate;
      formatBuilder.channelCount =
          channelCount;
      formatBuilder.sampleRate =
          sampleRate;
      formatBuilder.drmInitData =
          null;
      formatBuilder.language =
          language;

      format = new com.google.android.exoplayer2.Format(formatBuilder);
      trackOutput.format(format);
    }

    byte firstByte = frameBytes[0];
    int size;
    boolean uses14BitWords;
    if (firstByte == -2) {
      // The frame size is a 14-bit field pieced together from three bytes, at byte positions that
      // differ per layout, and it stores the size minus one.
      size = (((frameBytes[4] & 0x03) << 12) | ((frameBytes[7] & 0xFF) << 4) | ((frameBytes[6] & 0xF0) >> 4)) + 1;
      uses14BitWords = false;
    } else if (firstByte == -1) {
      size = (((frameBytes[7] & 0x03) << 12) | ((frameBytes[6] & 0xFF) << 4) | ((frameBytes[9] & 0x3C) >> 2)) + 1;
      uses14BitWords = true;
    } else if (firstByte == 31) {
      size = (((frameBytes[6] & 0x03) << 12) | ((frameBytes[7] & 0xFF) << 4) | ((frameBytes[8] & 0x3C) >> 2)) + 1;
      uses14BitWords = true;
    } else {
      size = (((frameBytes[5] & 0x03) << 12) | ((frameBytes[6] & 0xFF) << 4) | ((frameBytes[7] & 0xF0) >> 4)) + 1;
      uses14BitWords = false;
    }
    if (uses14BitWords) {
      // Converts a count of 14-bit words into stored bytes, e.g. 1792 * 16 / 14 = 2048.
      size = size * 16 / 14;
    }
    frameSize = size;

    int blockCountHigh;
    int blockCountLow;
    if (firstByte == -2) {
      blockCountHigh = (frameBytes[5] & 0x01) << 6;
      blockCountLow = frameBytes[4] & 0xFC;
    } else if (firstByte == -1) {
      blockCountHigh = (frameBytes[4] & 0x07) << 4;
      blockCountLow = frameBytes[7] & 0x3C;
    } else if (firstByte == 31) {
      blockCountHigh = (frameBytes[5] & 0x07) << 4;
      blockCountLow = frameBytes[6] & 0x3C;
    } else {
      blockCountHigh = (frameBytes[4] & 0x01) << 6;
      blockCountLow = frameBytes[5] & 0xFC;
    }
    // A 7-bit block count plus one, times 32 samples; e.g. a count of 15 gives 512 samples.
    int sampleCount = (((blockCountLow >> 2) | blockCountHigh) + 1) * 32;
    // e.g. 512 samples at 48000 Hz gives 10666 microseconds after truncation.
    frameDurationUs = (int) (sampleCount * 1000000L / format.sampleRate);
  }

  @Override
  public void packetFinished() {}

  @Override
  public void seek() {
    // Drops any partial frame and the known timestamp; the format already built is kept.
    state = STATE_FINDING_SYNC;
    bytesRead = 0;
    syncBytes = 0;
    currentTimeUs = TIME_UNSET;
  }

  @Override
  public void notifyPacketTime(int packetIndex, long timeUs) {
    if (timeUs != TIME_UNSET) {
      currentTimeUs = timeUs;
    }
  }

  @Override
  public void init(
      ExtractorOutput2 extractorOutput, TsStreams.TrackIdGenerator idGenerator) {
    // A new id is generated before formatId and trackId are read; the format id names the Format,
    // and the track id selects the output track.
    idGenerator.generateNewId();
    idGenerator.ensureInitialized();
    trackId = idGenerator.formatId;
    idGenerator.ensureInitialized();
    // track type 1: audio
    trackOutput = extractorOutput.track(idGenerator.trackId, 1);
  }
}
