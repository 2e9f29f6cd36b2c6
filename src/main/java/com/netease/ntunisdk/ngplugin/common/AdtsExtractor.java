package com.netease.ntunisdk.ngplugin.common;

import com.google.android.exoplayer2.util.ParsableByteArray;

import com.google.android.exoplayer2.ParserException;

import java.io.EOFException;
import java.io.IOException;

/** Extracts data from the ADTS container format. */
public final class AdtsExtractor implements Extractor {

  /** Flags controlling the behavior of the extractor. */
  public final int flags;

  public final AdtsReader reader;
  public final ParsableByteArray readBuffer;
  public final ParsableByteArray scratchBuffer;
  public final BitStream bitReader;
  public ExtractorOutput2 output;

  public boolean timestampWritten;
  public long timestampOffset;
  public boolean scanned;
  public boolean outputFormatSent;
  public int frameSize;
  public long id3TagSize;

  public AdtsExtractor(int flags) {
    // The argument controls constant-bitrate seeking behaviour.
    this.flags = flags;
    reader = new AdtsReader(/* isFirstPacket= */ true, null);
    readBuffer = new ParsableByteArray(2048);

    frameSize = -1;
    id3TagSize = -1L;
    scratchBuffer = new ParsableByteArray(10);
    bitReader = new BitStream(scratchBuffer.data, scratchBuffer.data.length);
  }

  @Override
  public boolean sniff(ExtractorInput2 input) throws IOException {
    ExtractorInput extractorInput = (ExtractorInput) input;
    int startPosition = skipId3Tag(extractorInput);
    int headerPosition = startPosition;
    int totalValidFramesSize = 0;
    int validFramesCount = 0;

    do {
      extractorInput.peekFully(scratchBuffer.data, 0, 2, false);
      scratchBuffer.setPosition(0);
      if ((scratchBuffer.readUnsignedShort() & 0xFFF6) != 0xFFF0) {
        // This is not a valid sync word. Reset to check the next ADTS header in the immediate
        // next position.
        headerPosition++;
        extractorInput.peekBufferPosition = 0;
        extractorInput.advancePeekPosition(headerPosition, false);
      } else {
        if (++validFramesCount >= 4 && totalValidFramesSize > 188) {
          return true;
        }

        // There might be multiple ADTS headers in the stream, parse the current header, jump to
        // the next ADTS header as per frameSize and repeat the process until we have enough
        // evidence to be confident that this is an ADTS stream.
        extractorInput.peekFully(scratchBuffer.data, 0, 4, false);
        bitReader.setPosition(14);
        int frameSize = bitReader.readBits(13);
        if (frameSize > 6) {
          extractorInput.advancePeekPosition(frameSize - 6, false);
          totalValidFramesSize += frameSize;
          continue;
        }
        // An ADTS frame of size <= 6 is invalid; resync at the next position.
        headerPosition++;
        extractorInput.peekBufferPosition = 0;
        extractorInput.advancePeekPosition(headerPosition, false);
      }
      totalValidFramesSize = 0;
      validFramesCount = 0;
    } while (headerPosition - startPosition < 8192);
    return false;
  }

  @Override
  public void init(ExtractorOutput2 output) {
    this.output = output;
    PayloadReader.TrackIdGenerator idGenerator = new PayloadReader.TrackIdGenerator(0, 1);
    reader.createTracks(output, idGenerator);
    output.endTracks();
  }

  @Override
  public void seek(long position, long timeUs) {
    timestampWritten = false;
    reader.seek();
    timestampOffset = timeUs;
  }

  @Override
  public int read(ExtractorInput2 input, TimestampHolder seekTimestampConsumer) throws IOException {
    Assertions.checkNotNull(output);
    ExtractorInput extractorInput = (ExtractorInput) input;
    long inputLength = extractorInput.streamLength;
    boolean allowSeeksIfLengthUnknown = (flags & 2) != 0;
    boolean canUseConstantBitrateSeeking =
        allowSeeksIfLengthUnknown || ((flags & 1) != 0 && inputLength != -1L);
    if (canUseConstantBitrateSeeking) {
      calculateAverageFrameSize(extractorInput);
    }

    int bytesRead = extractorInput.read(readBuffer.data, 0, 2048);
    boolean readEndOfStream = bytesRead == -1;

    maybeOutputSeekMap(inputLength, allowSeeksIfLengthUnknown, readEndOfStream);
    if (readEndOfStream) {
      return -1;
    }

    readBuffer.setPosition(0);
    readBuffer.setLimit(bytesRead);

    if (!timestampWritten) {
      // The first packet starts at the timestamp of the last seek.
      reader.packetStarted(4, timestampOffset);
      timestampWritten = true;
    }
    reader.consume(readBuffer);
    return 0;
  }

  @Override
  public void release() {}

  /**
   * Scans the input once and stores the average frame size in bytes in {@link #frameSize}, or -1
   * if no valid frames are found. At most 1000 frames are considered.
   */
  private void calculateAverageFrameSize(ExtractorInput inputExtractorInput) throws IOException {
    if (scanned) {
      return;
    }
    frameSize = -1;
    inputExtractorInput.peekBufferPosition = 0;
    long totalFramesSizeBytes = 0;
    int numValidFrames = 0;

    if (inputExtractorInput.position == 0) {
      skipId3Tag(inputExtractorInput);
    }

    try {
      while (true) {
        if (!inputExtractorInput.peekFully(
            scratchBuffer.data, 0, 2, /* allowEndOfInput= */ true)) {
          break;
        }
        scratchBuffer.setPosition(0);
        if ((scratchBuffer.readUnsignedShort() & 0xFFF6) != 0xFFF0) {
          numValidFrames = 0;
          break;
        }
        if (!inputExtractorInput.peekFully(
            scratchBuffer.data, 0, 4, /* allowEndOfInput= */ true)) {
          break;
        }
        bitReader.setPosition(14);
        int frameSize = bitReader.readBits(13);
        if (frameSize <= 6) {
          scanned = true;
          throw ParserException.createForMalformedContainer("Malformed ADTS stream", null);
        }
        totalFramesSizeBytes += frameSize;
        if (++numValidFrames == 1000) {
          break;
        }
        if (!inputExtractorInput.advancePeekPosition(
            frameSize - 6, /* allowEndOfInput= */ true)) {
          break;
        }
      }
    } catch (EOFException e) {
      // The end of the input was reached while scanning.
    }
    inputExtractorInput.peekBufferPosition = 0;
    if (numValidFrames > 0) {
      frameSize = (int) (totalFramesSizeBytes / numValidFrames);
    } else {
      frameSize = -1;
    }
    scanned = true;
  }

  private void maybeOutputSeekMap(long inputLength, boolean allowSeeksIfLengthUnknown, boolean readEndOfStream) {
    if (outputFormatSent) {
      return;
    }

      boolean hasAverageFrameSize = (flags & 1) != 0 && frameSize > 0;

      if (!hasAverageFrameSize || reader.sampleDurationUs != -9223372036854775807L || readEndOfStream) {
          if (hasAverageFrameSize && reader.sampleDurationUs != -9223372036854775807L) {
              this.output.seekMap(new ConstantBitrateSeekMap(
                      (int) (frameSize * 8L * 1000000L / reader.sampleDurationUs),
                      frameSize, inputLength, id3TagSize, allowSeeksIfLengthUnknown));
          } else {
              this.output.seekMap(new Timeline.FixedTimeline(-9223372036854775807L));
          }
          outputFormatSent = true;
    }
  }

  /** Skips positions in the stream until the end of the ID3v2 tag. Returns tag size. */
  public int skipId3Tag(ExtractorInput extractorInput) throws IOException {
    int id3Height = 0;
    while (true) {
      extractorInput.peekFully(scratchBuffer.data, 0, 10, false);
      scratchBuffer.setPosition(0);
      if (scratchBuffer.readUnsignedInt24() != 4801587) { // "ID3" identifier
        break;
      }
      scratchBuffer.skipBytes(3); // version(2), flags(1)
      int tagSize = scratchBuffer.readSynchSafeInt();
      int tagSizeIncludingHeader = 10 + tagSize;
      id3Height += tagSizeIncludingHeader;
      extractorInput.advancePeekPosition(tagSize, false);
    }
    extractorInput.peekBufferPosition = 0;
    extractorInput.advancePeekPosition(id3Height, false);
    if (id3TagSize == -1L) {
      id3TagSize = id3Height;
    }
    return id3Height;
  }

}
