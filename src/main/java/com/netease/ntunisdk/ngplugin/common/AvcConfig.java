/*
 * Parses a codec configuration record for AVC video from a ParsableByteArray into an AvcConfig.
 * parse skips a fixed four-byte header and reads the NAL length-field size. It then copies each
 * SPS and PPS entry out of the buffer with a start code in front, adding all SPS entries before
 * any PPS entry. The first SPS goes to SpsParser to derive width, height, pixel aspect ratio and a
 * codecs string; with no SPS those take fallback values. The constructor only stores what parse
 * computed.
 */
package com.netease.ntunisdk.ngplugin.common;
import com.google.android.exoplayer2.util.CodecSpecificDataUtil;
import com.google.android.exoplayer2.util.NalUnitUtil;

import com.google.android.exoplayer2.util.ParsableByteArray;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ParserException;

import java.util.ArrayList;
import java.util.List;

public final class AvcConfig {
    public final List<byte[]> initializationData;
    public final float pixelWidthHeightRatio;
    public final int height;
    public final int nalUnitLengthFieldLength;
    @Nullable
    public final String codecs;
    public final int width;

    /**
     * The list passed in becomes initializationData as is, holding the SPS units first and the PPS
     * units after them.
     */
    public AvcConfig(ArrayList initializationData, int nalUnitLengthFieldLength, int width, int height,
            float pixelWidthHeightRatio, @Nullable String codecs) {
        this.initializationData = initializationData;
        this.nalUnitLengthFieldLength = nalUnitLengthFieldLength;
        this.width = width;
        this.height = height;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
        this.codecs = codecs;
    }

    public static AvcConfig parse(ParsableByteArray parsableByteArray) throws ParserException {
        int nalUnitLengthFieldLength;
        try {
            parsableByteArray.skipBytes(4);
            // The low two bits hold the size minus one, so a byte of 0xFF gives (3 & 3) + 1 = 4.
            nalUnitLengthFieldLength = (parsableByteArray.readUnsignedByte() & 3) + 1;
            // A size of 3 skips this branch and ends in IllegalStateException, which the catch
            // below does not turn into a ParserException.
            if (nalUnitLengthFieldLength != 3) {
                ArrayList arrayList = new ArrayList();
                // Only the low five bits count; a byte of 0xE1 gives 1 SPS.
                int spsCount = parsableByteArray.readUnsignedByte() & 0x1F;
                byte[] startCode;
                int length;
                int offset;
                byte[] source;
                byte[] nalUnit;
                for (int i = 0; i < spsCount; i = 1 + i) {
                    startCode = NalUnitUtil.NAL_START_CODE;
                    length = parsableByteArray.readUnsignedShort();
                    // The position is read before skipping so the copy below can take the skipped
                    // bytes straight from the backing array.
                    offset = parsableByteArray.position;
                    parsableByteArray.skipBytes(length);
                    source = parsableByteArray.data;
                    // Each unit grows by four bytes for the start code: a 20-byte SPS becomes a
                    // 24-byte array with the start code at 0..3 and the payload at 4..23.
                    nalUnit = new byte[(length + 4)];
                    System.arraycopy(startCode, 0, nalUnit, 0, 4);
                    System.arraycopy(source, offset, nalUnit, 4, length);
                    arrayList.add(nalUnit);
                }
                // Unlike the SPS count, the PPS count uses the full byte.
                int ppsCount = parsableByteArray.readUnsignedByte();
                for (int i = 0; i < ppsCount; i++) {
                    startCode = NalUnitUtil.NAL_START_CODE;
                    length = parsableByteArray.readUnsignedShort();
                    offset = parsableByteArray.position;
                    parsableByteArray.skipBytes(length);
                    source = parsableByteArray.data;
                    nalUnit = new byte[(length + 4)];
                    System.arraycopy(startCode, 0, nalUnit, 0, 4);
                    System.arraycopy(source, offset, nalUnit, 4, length);
                    arrayList.add(nalUnit);
                }
                int width;
                int height;
                float pixelWidthHeightRatio;
                String codecs;
                if (spsCount > 0) {
                    // Index 0 is the first SPS because every SPS entry was added before any PPS
                    // entry.
                    byte[] sps = (byte[]) arrayList.get(0);
                    SpsParser.SpsData spsData = SpsParser.parseSps((byte[]) arrayList.get(0), nalUnitLengthFieldLength, sps.length);
                    width = spsData.width;
                    height = spsData.height;
                    pixelWidthHeightRatio = spsData.pixelWidthHeightRatio;
                    codecs = CodecSpecificDataUtil.buildAvcCodecString(spsData.profileIdc, spsData.constraintsFlags, spsData.levelIdc);
                } else {
                    // Without an SPS the size is unknown and is marked as -1, with a square pixel
                    // ratio and no codecs string.
                    width = -1;
                    height = -1;
                    pixelWidthHeightRatio = 1.0f;
                    codecs = null;
                }
                return new AvcConfig(arrayList, nalUnitLengthFieldLength, width, height, pixelWidthHeightRatio, codecs);
            }
            throw new IllegalStateException();
        } catch (ArrayIndexOutOfBoundsException e) {
            throw ParserException.createForMalformedContainer("Error parsing AVC config", e);
        }
    }
}
