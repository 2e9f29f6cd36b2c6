/*
 * Reads and rewrites a PNG byte array so that it carries one tEXt chunk whose data starts with
 * PngTextCarrier.KEYWORD. The constructor checks the signature and walks every chunk once,
 * remembering the offsets of the IEND chunk and of the keyword tEXt chunk. getTextPayload and
 * withText then work only from those offsets and the original array. withText returns a new array
 * with the chunk replaced or inserted before IEND, and it does not modify the editor's own data.
 */
package com.netease.mpay.widget;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.zip.CRC32;

//文件通过在IEND之前插入或替换TEXT数据块的方式实现
public class PngTextEditor implements PngTextCarrier {
    private static final byte[] PNG_SIGNATURE = new byte[]{-119, 80, 78, 71, 13, 10, 26, 10};

    public static class PngChunk {
        int length;
        int offset;
        String type;

        private PngChunk() {
        }

        public int getTotalLength() {
            return totalLength(length);
        }

        // length field + type field + data + crc field
        public static int totalLength(int length) {
            return length + 4 + 4 + 4;
        }
    }

    public static boolean hasPngSignature(byte[] data) {
        // Returns true only when data is at least as long as the signature and its leading bytes
        // match it one by one.
        if (data.length < PNG_SIGNATURE.length) {
            return false;
        }
        int index = 0;
        for (byte sig : PNG_SIGNATURE) {
            if (sig != data[index]) {
                return false;
            }
            index++;
        }
        return true;
    }

    byte[] data;
    PngChunk iendChunk;
    PngChunk textChunk;

    public PngTextEditor(byte[] data) {
        if (!hasPngSignature(data)) {
            throw new IllegalArgumentException("invalid png");
        }
        this.data = data;
        iendChunk = null;
        textChunk = null;
        int im = PNG_SIGNATURE.length;
        // Each chunk is a 4-byte big-endian length, a 4-byte type, the data and a 4-byte CRC.
        // Parsing continues past IEND to the end of the array, and trailing bytes too few for a
        // header throw.
        while (im < data.length) {
            if (data.length - im < 4 + 4) {
                throw new IllegalArgumentException("invalid png");
            }
            PngChunk chunk = new PngChunk();
            chunk.offset = im;
            for (int i = 0; i < 4; i++) {
                // The length is assembled big-endian into an int, so a length with its top bit set
                // comes out negative and is rejected below.
                chunk.length = (chunk.length << 8) | (data[im + i] & 0xFF);
            }
            im += 4;
            StringBuffer builder = new StringBuffer();
            for (int i = 0; i < 4; i++) {
                builder.append((char) data[im + i]);
            }
            chunk.type = builder.toString();
            im += 4;
            // The data plus its CRC must fit in the bytes that remain. CRCs are not verified.
            if (chunk.length < 0 || chunk.length > data.length - im - 4) {
                throw new IllegalArgumentException("invalid png");
            }

            if (TextUtils.equals(chunk.type, "IEND")) {
                iendChunk = chunk;
            } else if (TextUtils.equals(chunk.type, "tEXt")) {
                // Only a tEXt chunk whose data begins with the keyword bytes is kept, and if
                // several match, the last one wins.
                boolean isOfficialAfkTextChunk = chunk.length >= PngTextCarrier.KEYWORD.length;
                if (isOfficialAfkTextChunk) {
                    for (int i = 0; i < PngTextCarrier.KEYWORD.length; i++) {
                        if (PngTextCarrier.KEYWORD[i] != data[im + i]) {
                            isOfficialAfkTextChunk = false;
                            break;
                        }
                    }
                }
                if (isOfficialAfkTextChunk) {
                    textChunk = chunk;
                }
            }
            // Skips the data and the CRC to reach the next length field.
            im += chunk.length + 4;
        }
    }

    private byte[] buildTextChunk(byte[] value) {
        // The chunk needs 12 bytes of framing plus the keyword and the value. With a 10-byte value
        // and a k-byte keyword, the length field holds k+10 and the array is k+22 bytes.
        byte[] chunkData = new byte[PngChunk.totalLength(value.length) + PngTextCarrier.KEYWORD.length];
        int offset = 0;

        int datalen = PngTextCarrier.KEYWORD.length + value.length;
        for (int i = 0; i < 4; i++) {
            chunkData[offset + i] = (byte) (datalen >> (4 - i - 1) * 8);
        }

        offset += 4;
        for (int i = 0; i < 4; i++) {
            chunkData[offset + i] = (byte) "tEXt".charAt(i);
        }
        offset += 4;

        // copy keyword
        System.arraycopy(PngTextCarrier.KEYWORD, 0, chunkData, offset, PngTextCarrier.KEYWORD.length);
        offset += PngTextCarrier.KEYWORD.length;

        System.arraycopy(value, 0, chunkData, offset, value.length);
        offset += value.length;

        CRC32 crc32 = new CRC32();
        // The CRC covers the type and the data but not the length field, so it starts at offset 4.
        crc32.update(chunkData, 4, offset - 4);
        int crc = (int) crc32.getValue();
        for (int i = 0; i < 4; i++) {
            chunkData[offset + i] = (byte) (crc >> (4 - i - 1) * 8);
        }

        return chunkData;
    }

    @Nullable
    @Override
    public byte[] getTextPayload() {
        if (textChunk != null) {
            int len = textChunk.length;
            // The payload is the chunk data after the keyword, copied into a new array. The method
            // returns null when no keyword chunk was found.
            byte[] val = new byte[len - PngTextCarrier.KEYWORD.length];

            int offset = textChunk.offset + 4 + 4; // skip length and type fields
            offset += PngTextCarrier.KEYWORD.length;
            System.arraycopy(data, offset, val, 0, len - PngTextCarrier.KEYWORD.length);
            return val;
        }
        return null;
    }

    @Override
    public byte[] withText(byte[] value) {
        byte[] chunkData = buildTextChunk(value);

        int dataStart;
        int afterDataStart;
        byte[] finalData;

        // Replacing drops the old chunk's total length. Otherwise the new chunk goes right before
        // IEND, which must then have been found, because its offset is used directly.
        if (textChunk != null) {
            dataStart = textChunk.offset;
            afterDataStart = dataStart + textChunk.getTotalLength();
            finalData = new byte[data.length - textChunk.getTotalLength() + chunkData.length];
        } else {
            dataStart = iendChunk.offset;
            afterDataStart = dataStart;
            finalData = new byte[data.length + chunkData.length];
        }

        System.arraycopy(data, 0, finalData, 0, dataStart); // keep everything before the insert point or the old text chunk
        System.arraycopy(chunkData, 0, finalData, dataStart, chunkData.length);
        System.arraycopy(data, afterDataStart, finalData, dataStart + chunkData.length,
                data.length - afterDataStart); // when replacing, skip the old text chunk; when inserting, copy from IEND on

        return finalData;
    }
}
