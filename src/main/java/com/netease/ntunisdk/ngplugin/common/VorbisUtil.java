/*
 * Reads Vorbis header packets from a ParsableByteArray: checkHeader validates the packet type and
 * the six magic bytes, readCommentHeader uses it and then reads the vendor string and the
 * length-prefixed comments, and parseVorbisComments turns those KEY=value strings into a Metadata
 * of comments and pictures. Each read moves the array's position forward, so the calls must follow
 * the packet's byte order. The nested classes only hold parsed values.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.google.android.exoplayer2.util.ParsableByteArray;

import android.util.Base64;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.flac.PictureFrame;
import com.google.android.exoplayer2.metadata.vorbis.VorbisComment;

import java.util.ArrayList;
import java.util.List;

public final class VorbisUtil {
    public static boolean checkHeader(int headerType, ParsableByteArray input, boolean suppressErrors) throws ParserException {
        boolean validMagic = false;
        // Seven bytes are needed, one for the type and six for the magic characters; with
        // suppressErrors the method returns false instead of throwing.
        if (input.limit - input.position < 7) {
            if (!suppressErrors) {
                throw ParserException.createForMalformedContainer("too short header: " + (input.limit - input.position), null);
            } else {
                return false;
            }
        }
        if (input.readUnsignedByte() != headerType) {
            if (!suppressErrors) {
                throw ParserException.createForMalformedContainer("expected header type " + Integer.toHexString(headerType), null);
            } else {
                return false;
            }
        }
        // The header type is followed by the characters "vorbis".
        if (input.readUnsignedByte() != 0x76 || input.readUnsignedByte() != 0x6F || input.readUnsignedByte() != 0x72
                || input.readUnsignedByte() != 0x62 || input.readUnsignedByte() != 0x69 || input.readUnsignedByte() != 0x73) {
            validMagic = false;
        } else {
            validMagic = true;
        }
        if (!validMagic) {
            if (!suppressErrors) {
                throw ParserException.createForMalformedContainer("expected characters 'vorbis'", null);
            } else {
                return false;
            }
        }
        return true;
    }

    public static @Nullable Metadata parseVorbisComments(List<String> comments) {
        List<Metadata.Entry> entries = new ArrayList<>();
        int i = 0;
        for (; i < comments.size(); ++i) {
            String comment = comments.get(i);
            // Splits at the first '=' only, so values may hold '='; for example ARTIST=A=B gives
            // key ARTIST and value A=B, while a comment with no '=' is logged and skipped.
            String[] keyNValue = comment.split("=", 2);
            if (keyNValue.length != 2) {
                LogUtils.printDebug("VorbisUtil",
                        "Failed to parse Vorbis comment: " + comment);
            } else if (keyNValue[0].equals("METADATA_BLOCK_PICTURE")) {
                // A picture value is Base64 decoded and parsed; a RuntimeException from either
                // step, such as bad Base64, is logged and that entry dropped.
                try {
                    byte[] pictureData = Base64.decode(keyNValue[1], Base64.DEFAULT);
                    entries.add(PictureFrame.c(
                            new ParsableByteArray(pictureData)));
                } catch (RuntimeException e) {
                    LogUtils.logException("VorbisUtil", "Failed to parse vorbis picture", e);
                }
            } else {
                entries.add(
                        new VorbisComment(keyNValue[0], keyNValue[1]));
            }
        }
        // Returns null rather than an empty Metadata when no entry survived.
        return entries.isEmpty() ? null : new Metadata(entries);
    }

    public static CommentHeader readCommentHeader(ParsableByteArray input, boolean hasMetadataHeader, boolean hasFramingBit) throws ParserException {
        if (hasMetadataHeader) {
            // With a metadata header the type byte must be 3 and errors are never suppressed.
            checkHeader(0x03, input, false);
        }
        int vendorLength = (int) input.readUnsignedInt();
        String vendorName = input.readString(vendorLength);
        long commentCount = input.readUnsignedInt();
        // Each comment is preceded by a four byte length field.
        if (commentCount > (input.limit - input.position) / 4L) {
            throw ParserException.createForMalformedContainer("invalid comment count: " + commentCount,
                    null);
        }
        String[] comments = new String[(int) commentCount];
        for (int i = 0; i < commentCount; ++i) {
            comments[i] = input.readString((int) input.readUnsignedInt());
        }
        // When framing is expected, the low bit of the byte after the last comment must be 1.
        if (hasFramingBit && (input.readUnsignedByte() & 0x01) == 0) {
            throw ParserException.createForMalformedContainer("framing bit expected to be set",
                    null);
        }
        return new CommentHeader(comments);
    }

    public static final class Flag {
        public final boolean value;

        public Flag(boolean value) {
            this.value = value;
        }
    }

    public static final class CommentHeader {
        public final String[] comments;

        public CommentHeader(String[] comments) {
            this.comments = comments;
        }
    }

    public static final class IdentificationHeader {
        public final int maxBitrate;
        public final int minBitrate;
        public final int sampleRate;
        public final int nominalBitrate;
        public final int channels;
        public final int version;
        public final byte[] data;

        /**
         * Fields are stored exactly as passed, and data holds the raw bytes given.
         */
        public IdentificationHeader(int version, int channels, int sampleRate, int maxBitrate,
                                    int nominalBitrate, int minBitrate, byte[] data) {
            this.version = version;
            this.channels = channels;
            this.sampleRate = sampleRate;
            this.maxBitrate = maxBitrate;
            this.nominalBitrate = nominalBitrate;
            this.minBitrate = minBitrate;
            this.data = data;
        }
    }
}
