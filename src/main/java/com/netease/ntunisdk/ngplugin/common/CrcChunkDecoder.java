/*
 * Rebuilds length-prefixed chunks from packet payloads and passes each complete chunk to the next
 * reader. A set flag bit 0 means the packet's first byte gives the offset where a new chunk
 * starts. After start or reset, input is skipped until such a packet arrives. Each chunk has a
 * three-byte header, whose twelve-bit length plus three gives the total size. When the header's
 * checksum bit is set, the chunk must pass a CRC-32 check, and its trailing four bytes are dropped
 * before it is forwarded. phase and the buffer persist between decode calls, so a header or chunk
 * may span several packets.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.google.android.exoplayer2.util.ParsableByteArray;

public final class CrcChunkDecoder implements ExtractorOutputs {

  public final TrackOutput2 next;
  public final ParsableByteArray buffer;

  /**
   * Set by start, reset, a 0xFF start byte or a failed checksum; decoding then waits for a packet
   * that carries a start offset.
   */
  public boolean needsReset;
  public boolean checksumEnabled;
  public int chunkSize;
  /**
   * Number of bytes of the current chunk already copied into buffer; below HEADER_SIZE it is still
   * counting header bytes.
   */
  public int phase;

  public CrcChunkDecoder(final TrackOutput2 next) {
    this.next   = next;
    this.buffer = new ParsableByteArray(32);
  }

  @Override
  public void start(final TimestampAdjuster timestampAdjuster,
                    final ExtractorOutput output,
                    final TrackIdGenerator idGenerator) {
    next.init(timestampAdjuster, output, idGenerator);
    needsReset = true;
  }

  @Override
  public void reset() {
    needsReset = true;
  }

  @Override
  public void decode(final int flags, final ParsableByteArray data) {
    int offset = -1;
    boolean rest = false;

    // bit 0 marks a packet whose first byte points to the start of a new chunk
    if ((flags & 1) != 0) {
      // The pointer byte is read first, so the offset is measured from just after it: with
      // position 4 and pointer 10, offset is 5 + 10 = 15.
      offset = data.readUnsignedByte() + data.position;
      rest = true;
    }

    if (needsReset) {
      if (!rest) {
        return;
      }// if
      needsReset = false;
      data.setPosition(offset);
      phase = 0;
    }// if

    while (data.limit - data.position > 0) {

      if (phase < HEADER_SIZE) {
        if (phase == 0) {
          final int b = data.readUnsignedByte();
          // Peeks the first byte without consuming it, because it also belongs to the header.
          data.setPosition(data.position - 1);
          // A 0xFF where a chunk should start ends usable data in this packet, so decoding waits
          // for the next start offset.
          if (b == 0xFF) {
            needsReset = true;
            return;
          }// if
        }// if

        final int bytes = Math.min(data.limit - data.position, HEADER_SIZE - phase);
        data.readBytes(buffer.data, phase, bytes);

        phase += bytes;
        if (phase == HEADER_SIZE) {
          buffer.setPosition(0);
          buffer.setLimit(HEADER_SIZE);
          buffer.skipBytes(1);
          final int s0 = buffer.readUnsignedByte();
          final int s1 = buffer.readUnsignedByte();
          checksumEnabled = (s0 & 0x80) != 0;
          // Example: s0 = 0x81 and s1 = 0x10 enable the checksum and give ((0x01 << 8) | 0x10) + 3
          // = 275 bytes.
          chunkSize = (((s0 & 0x0f) << 8) | s1) + HEADER_SIZE;

          if (buffer.data.length < chunkSize) {
            // The largest possible size is 0xFFF + 3 = 4098, so the cap never leaves the buffer
            // too small; doubling cuts down on regrowth.
            buffer.ensureCapacity(Math.min(MAX_CHUNK_SIZE,
                Math.max(chunkSize, 2 * buffer.data.length)));
          }// if
        }// if

      } else {
        final int bytes = Math.min(data.limit - data.position, chunkSize - phase);
        data.readBytes(buffer.data, phase, bytes);
        if ((phase += bytes) == chunkSize) {
          if (checksumEnabled) {
            // CRC-32 (MSB first) over the whole chunk, trailing checksum included, must come out as zero
            int crc = -1;
            for (int i = 0; i < chunkSize; i++) {
              final int index = ((crc >>> 24) ^ (buffer.data[i] & 0xFF)) & 0xFF;
              crc = Util.CRC32_TABLE[index] ^ (crc << 8);
            }
            if (crc != 0) {
              needsReset = true;
              return;
            }// if
            // Leaves out the four checksum bytes at the end, so the next reader sees only header
            // and body.
            buffer.setLimit(chunkSize - 4);
          } else {
            buffer.setLimit(chunkSize);
          }// if
          buffer.setPosition(0);
          next.consume(buffer);
          // Back to header mode, so any bytes left in the packet start the next chunk.
          phase = 0;
        }// if
      }
    }//while
  }

  // internal constants
  private static final int MAX_CHUNK_SIZE = 4098;
  private static final int HEADER_SIZE = 3;
}
