/*
 * Parses one binary section into a Metadata list of AppInfoTable entries. Each entry is built from
 * a control code and a string joined from two descriptors. A BitReader walks the section in nested
 * loops bounded by byte lengths: the outer loop covers entries up to the section end, and the
 * inner loop covers each entry's descriptors. After every descriptor and every entry the reader
 * jumps to the computed end. Returns null when the first byte does not match or when no entry
 * yields both strings.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.dvbsi.AppInfoTable;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;

public final class DvbAppInfoDecoder extends MetadataDecoder2 {
    @Override
    @Nullable
    public final Metadata decode(com.google.android.exoplayer2.metadata.MetadataInputBuffer input, ByteBuffer byteBuffer) {
        if (byteBuffer.get() != 116) {
            return null;
        }
        BitReader bitReader = new BitReader(byteBuffer.array(), byteBuffer.limit());
        bitReader.skipBits(12);
        // The 12-bit length is added to the reader's byte position after the field, and 4 is
        // subtracted so the last four bytes are left out of the loop. For example, with the reader
        // at byte 3 and a length of 100, entry parsing stops before byte 99.
        int sectionEnd = (bitReader.readBits(12) + bitReader.getBytePosition()) - 4;
        bitReader.skipBits(44);
        // A block preceded by its own 12-bit length is skipped whole.
        bitReader.skipBytes(bitReader.readBits(12));
        bitReader.skipBits(16);
        ArrayList entries = new ArrayList();
        while (bitReader.getBytePosition() < sectionEnd) {
            bitReader.skipBits(48);
            int controlCode = bitReader.readBits(8);
            bitReader.skipBits(4);
            int loopLength = bitReader.readBits(12);
            int loopEnd = bitReader.getBytePosition() + loopLength;
            String suffix = null;
            String prefix = null;
            // Both strings are reset for each entry, and a later matching descriptor overwrites an
            // earlier one, so the last prefix and the last suffix in an entry win.
            while (bitReader.getBytePosition() < loopEnd) {
                int descriptorTag = bitReader.readBits(8);
                int descriptorLength = bitReader.readBits(8);
                int descriptorEnd = bitReader.getBytePosition() + descriptorLength;
                if (descriptorTag == 2) {
                    int protocolId = bitReader.readBits(16);
                    bitReader.skipBits(8);
                    if (protocolId == 3) {
                        // Each record in this descriptor replaces the prefix with its
                        // length-prefixed string, then skips a counted list of length-prefixed
                        // sub-records.
                        while (bitReader.getBytePosition() < descriptorEnd) {
                            int prefixLength = bitReader.readBits(8);
                            Charset charset = CharsetConstants.charset;
                            byte[] prefixBytes = new byte[prefixLength];
                            bitReader.readBytesAligned(prefixBytes, prefixLength);
                            prefix = new String(prefixBytes, charset);
                            int extensionCount = bitReader.readBits(8);
                            for (int index = 0; index < extensionCount; index++) {
                                bitReader.skipBytes(bitReader.readBits(8));
                            }
                        }
                    }
                } else if (descriptorTag == 21) {
                    Charset charset = CharsetConstants.charset;
                    byte[] suffixBytes = new byte[descriptorLength];
                    bitReader.readBytesAligned(suffixBytes, descriptorLength);
                    suffix = new String(suffixBytes, charset);
                }
                // The reader realigns to the descriptor end whatever was read, so unmatched tags
                // are skipped and partial reads cannot drift.
                bitReader.setBitPosition(descriptorEnd * 8);
            }
            bitReader.setBitPosition(loopEnd * 8);
            // An entry that lacks either string is dropped; the stored string is the prefix
            // followed by the suffix.
            if (prefix != null && suffix != null) {
                entries.add(new AppInfoTable(controlCode, prefix.concat(suffix)));
            }
        }
        // An empty list gives null rather than an empty Metadata.
        if (entries.isEmpty()) {
            return null;
        }
        return new Metadata(entries);
    }
}
