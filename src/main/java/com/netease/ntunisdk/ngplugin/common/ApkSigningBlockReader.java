/*
 * Reads metadata from the end of an APK file. readSigningBlocks finds the ZIP End of Central
 * Directory record with findEocd and validates the Central Directory offset with
 * checkCentralDirOffset. It then parses the APK Signing Block that sits just before the Central
 * Directory into a SparseArray of entry id to payload. readApkComment separately looks in the last
 * 65537 bytes for a channel string trailed by apkSigMagic. Both public readers open and close
 * their own RandomAccessFile and rethrow any failure unchecked through sneakyThrow.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.util.Pair;
import android.util.SparseArray;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import okio.ByteString;

public final class ApkSigningBlockReader {

    /**
     * Six-byte marker that readApkComment expects at the very end of the file.
     */
    public static final ByteString apkSigMagic;

    static {
        ByteString of;
        of = ByteString.of((byte) '@', (byte) 'B', (byte) 'I', (byte) 'L', (byte) 'I', (byte) '!');
        apkSigMagic = of;
    }

    /**
     * Expects buf to be positioned at the start of the EOCD record and in little-endian order; it
     * reads the unsigned Central Directory size at +12 and its offset at +16. The directory must
     * end exactly at eocdOffset: offset 1000 with size 200 passes only for eocdOffset 1200.
     */
    public static final long checkCentralDirOffset(int eocdOffset, ByteBuffer buf) throws IOException {
        long cenDirOffset = ((long) buf.getInt(buf.position() + 16)) & 4294967295L;
        if (cenDirOffset <= ((long) eocdOffset)) {
            if (cenDirOffset + (((long) buf.getInt(buf.position() + 12)) & 4294967295L) == ((long) eocdOffset)) {
                return cenDirOffset;
            }
            throw new IOException("ZIP Central Directory is not immediately followed by End of Central Directory");
        }
        throw new IOException("ZIP Central Directory offset out of range: " + cenDirOffset + ". ZIP End of Central Directory offset: " + eocdOffset);

    }

    public static final Pair<Integer, ByteBuffer> findEocd(RandomAccessFile apk) throws IOException {
        long apkSize = apk.length();
        if (apkSize >= 22) {
            // An EOCD record is 22 bytes plus a comment of at most 65535 bytes, so it must lie
            // within the last 65557 bytes; smaller files are read whole.
            int maxApkSize = 22 + 65535;
            if (apkSize < ((long) maxApkSize)) {
                maxApkSize = (int) apkSize;
            }
            ByteBuffer buf = ByteBuffer.allocate(maxApkSize);
            buf.order(ByteOrder.LITTLE_ENDIAN);
            apk.seek(apkSize - ((long) buf.capacity()));
            apk.readFully(buf.array(), buf.arrayOffset(), buf.capacity());
            // Scan backwards for an EOCD record whose comment length matches its distance from the end
            Pair<Integer, Integer> positionFromBack = null;
            int capacity = buf.capacity();
            if (capacity >= 22) {
                int lastRecordStart = capacity - 22;
                int maxCommentLength = Math.min(lastRecordStart, 65535);
                // Trying comment lengths from 0 upward finds the record nearest the file end
                // first. The length check rejects signature bytes that merely appear inside a
                // comment.
                for (int commentLength = 0; commentLength <= maxCommentLength; commentLength++) {
                    int recordStart = lastRecordStart - commentLength;
                    if (buf.getInt(recordStart) == 101010256) {
                        int recordCommentLength = buf.getShort(recordStart + 20) & 0xffff;
                        if (recordCommentLength == commentLength) {
                            positionFromBack = Pair.create(recordStart + 22, recordCommentLength);
                            break;
                        }
                    }
                }
            }
            if (positionFromBack != null) {
                // Returns the record's start index within buf together with buf itself; the +22
                // and -22 cancel out.
                return Pair.create(positionFromBack.first - 22, buf);
            }
            throw new IOException("ZIP End of Central Directory record not found");
        }
        throw new IOException(StringHelper.concat("File is too short: ", apkSize));
    }

    public static final SparseArray<okio.Buffer> readSigningBlocks(String apkFilePath) {
        try {
            RandomAccessFile apk = new RandomAccessFile(apkFilePath, "r");
            try {
                Pair<Integer, ByteBuffer> pair = findEocd(apk);
                ((Buffer) pair.second).position(pair.first.intValue());
                // Converts the buffer index into a file offset: file length, minus the bytes read
                // into the buffer, plus the index.
                long cenOffset = checkCentralDirOffset((int) (apk.length() - ((long) pair.second.capacity()) + pair.first.longValue()), pair.second);
                // 32 bytes is the minimum room for an 8-byte leading size plus the 24-byte footer.
                if (cenOffset >= 32) {
                    ByteBuffer footer = ByteBuffer.allocate(24);
                    footer.order(ByteOrder.LITTLE_ENDIAN);
                    apk.seek(cenOffset - ((long) footer.capacity()));
                    apk.readFully(footer.array(), footer.arrayOffset(), footer.capacity());
                    // The footer holds the block size in its first 8 bytes, followed by two fixed
                    // magic values.
                    if (footer.getLong(8) == 2334950737559900225L && footer.getLong(16) == 3617552046287187010L) {
                        long apkSigBlockSizeInFooter = footer.getLong(0);
                        // The upper bound keeps 8 + size within an int, so totalSize cannot
                        // overflow.
                        if (apkSigBlockSizeInFooter >= footer.capacity() && apkSigBlockSizeInFooter <= 2147483639) {
                            // The size field counts everything after the leading 8-byte size, so 8
                            // is added back to get the whole block.
                            int totalSize = (int) (8 + apkSigBlockSizeInFooter);
                            long apkSigBlockOffset = cenOffset - ((long) totalSize);
                            if (apkSigBlockOffset >= 0) {
                                ByteBuffer buf = ByteBuffer.allocate(totalSize);
                                buf.order(ByteOrder.LITTLE_ENDIAN);
                                apk.seek(apkSigBlockOffset);
                                apk.readFully(buf.array(), buf.arrayOffset(), buf.capacity());
                                // getLong advances the position to 8, where the first entry
                                // begins.
                                long apkSigBlockSizeInHeader = buf.getLong();
                                if (apkSigBlockSizeInHeader == apkSigBlockSizeInFooter) {
                                    ((Buffer) buf).limit(buf.limit() - 24);
                                    SparseArray<okio.Buffer> result = new SparseArray<>();
                                    int entryCount = 0;
                                    while (buf.hasRemaining()) {
                                        entryCount++;
                                        if (buf.remaining() >= 8) {
                                            long lenLong = buf.getLong();
                                            // Each entry is an 8-byte length followed by that many
                                            // bytes, starting with a 4-byte id; a length below 4
                                            // cannot hold the id.
                                            if (lenLong >= 4 && lenLong <= 2147483647L) {
                                                int len = (int) lenLong;
                                                int startPos = buf.position();
                                                int endPos = startPos + len;
                                                if (len <= buf.remaining()) {
                                                    int id = buf.getInt();
                                                    // Entries with this id are left out of the result.
                                                    // For any other id the len - 4 payload bytes are
                                                    // copied, and a repeated id replaces the earlier
                                                    // entry in the SparseArray.
                                                    if (id != 1896449818) {
                                                        okio.Buffer signingBlockEntry = new okio.Buffer();
                                                        // buf comes from allocate, so its position is also
                                                        // the backing array index.
                                                        signingBlockEntry.write(buf.array(), buf.position(), len - 4);
                                                        result.put(id, signingBlockEntry);
                                                    }
                                                    ((Buffer) buf).position(endPos);
                                                } else {
                                                    throw new IOException("APK Signing Block entry #" + entryCount + " size out of range: " + len + ", available: " + buf.remaining());
                                                }
                                            } else {
                                                throw new IOException("APK Signing Block entry #" + entryCount + " size out of range: " + lenLong);
                                            }
                                        } else {
                                            throw new IOException("Insufficient data to read size of APK Signing Block entry #" + entryCount);
                                        }
                                    }
                                    return result;
                                }
                                throw new IOException("APK Signing Block sizes in header and footer do not match: " + apkSigBlockSizeInHeader + " vs " + apkSigBlockSizeInFooter);
                            }
                            throw new IOException("APK Signing Block offset out of range: " + apkSigBlockOffset);
                        }
                        throw new IOException("APK Signing Block size out of range: " + apkSigBlockSizeInFooter);
                    }
                    throw new IOException("No APK Signing Block before ZIP Central Directory");
                }
                throw new IOException("APK too small for APK Signing Block. ZIP Central Directory offset: " + cenOffset);
            } finally {
                // The finally block runs on every exit, including each thrown IOException.
                IoUtils.closeQuietly(apk);
            }
        } catch (Throwable thrown) {
            // Any Throwable, including the IOExceptions above, leaves unchanged and unchecked.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns null when the last bytes are not apkSigMagic, and throws when the file is shorter
     * than 65537 bytes.
     */
    public static final String readApkComment(String filePath) {
        try {
            int channelSizeAndCmtStartOffset;
            RandomAccessFile apk = new RandomAccessFile(filePath, "r");
            try {
                long fileLength = apk.length();
                if (fileLength >= 65537) {
                    byte[] sDataBuffer = new byte[65537];
                    apk.seek(apk.length() - 65537);
                    apk.readFully(sDataBuffer);
                    ByteString byteRecord = ByteString.of(sDataBuffer, 0, 65537);
                    if (byteRecord.endsWith(apkSigMagic)) {
                        int channelSizeStartOffset = byteRecord.size() - apkSigMagic.size();
                        // Sizes are stored as little-endian 16-bit values
                        channelSizeAndCmtStartOffset = (byteRecord.getByte(channelSizeStartOffset - 2) & 0xff) | ((byteRecord.getByte(channelSizeStartOffset - 1) & 0xff) << 8);
                        // The bound keeps the backward step inside the 65537-byte window read
                        // above.
                        if (channelSizeAndCmtStartOffset <= 65535 - apkSigMagic.size()) {
                            channelSizeStartOffset -= channelSizeAndCmtStartOffset;
                            // Example: the magic starts at 65531, and a channel size of 20 moves
                            // the start to 65511. The 2-byte value before it must then be 26,
                            // since 26 + 65511 = 65537. The returned string is bytes 65511 to
                            // 65528, 18 bytes long.
                            int cmtSz = (byteRecord.getByte(channelSizeStartOffset - 2) & 0xff) | ((byteRecord.getByte(channelSizeStartOffset - 1) & 0xff) << 8);
                            if (cmtSz + channelSizeStartOffset != byteRecord.size()) {
                                throw new IOException("Illegal comment sz: " + cmtSz + ", path: " + filePath);
                            }
                            return byteRecord.substring(channelSizeStartOffset, byteRecord.size() - apkSigMagic.size() - 2).utf8();
                        }
                        throw new IOException("Illegal channel sz: " + channelSizeAndCmtStartOffset + ", path: " + filePath);
                    }
                    return null;
                }
                throw new IOException("File is too short: " + fileLength + ", path: " + filePath);
            } finally {
                IoUtils.closeQuietly(apk);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns normally. The RuntimeException return type only lets callers write throw
        // sneakyThrow(thrown) so the compiler sees the path end.
        throw (T) thrown;
    }

}
