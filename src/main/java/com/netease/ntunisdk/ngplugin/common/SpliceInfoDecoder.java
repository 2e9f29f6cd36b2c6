/*
 * Decodes one SCTE-35 splice_info_section from a metadata buffer into a Metadata holding a single
 * splice command. It returns an empty Metadata when the command type is not handled or a private
 * command's length does not fit. decode first keeps a TimestampAdjuster in step with the buffer's
 * subsample offset. It then reads the fixed header with the bit reader and the command body with
 * the byte reader, both reset over the same backing array. Splice PTS values become playback
 * positions through the adjuster, and break durations are converted from 90 kHz ticks to
 * microseconds.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.google.android.exoplayer2.util.ParsableByteArray;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.scte35.PrivateCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceInsertCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceNullCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceScheduleCommand;
import com.google.android.exoplayer2.metadata.scte35.TimeSignalCommand;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SpliceInfoDecoder extends MetadataDecoder2 {
    /**
     * Byte-level reader for the command body. It is moved past the header separately from the bit
     * reader.
     */
    public final ParsableByteArray byteReader;
    /**
     * Bit-level reader for the header fields, which are not byte-aligned.
     */
    public final BitStream bitReader;
    /**
     * Null until the first decode. After that it is reused across calls and replaced only when the
     * offset check in decode fails.
     */
    public TimestampAdjuster timestampAdjuster;

    
    public SpliceInfoDecoder() {
        byteReader = new ParsableByteArray();
        bitReader = new BitStream();
    }

    @SuppressWarnings("ByteBufferBackingArray")
    @Override
    public final Metadata decode(com.google.android.exoplayer2.metadata.MetadataInputBuffer inputBuffer, ByteBuffer buffer) {
        TimestampAdjuster currentAdjuster = timestampAdjuster;
        boolean sameOffset = false;
        if (currentAdjuster != null) {
            long currentOffset;
            synchronized (currentAdjuster) {
                currentOffset = currentAdjuster.timestampOffsetUs;
            }
            // The adjuster is kept only when its stored offset equals this buffer's
            // subsampleOffsetUs. The offset is read under the adjuster's own lock.
            sameOffset = inputBuffer.subsampleOffsetUs == currentOffset;
        }
        if (!sameOffset) {
            // A new adjuster is created when there is none yet or the offset changed.
            timestampAdjuster = new TimestampAdjuster(inputBuffer.timeUs);
            timestampAdjuster.adjustTimestamp(inputBuffer.timeUs - inputBuffer.subsampleOffsetUs);
        }
        // array() needs an accessible backing array. Both readers get that array with the buffer's
        // limit as the size; the buffer's position is not consulted.
        byte[] data = buffer.array();
        int size = buffer.limit();

        byteReader.reset(size, data);
        bitReader.setBuffer(size, data);
        // table_id(8), section_syntax_indicator(1), private_indicator(1), reserved(2),
        // section_length(12), protocol_version(8), encrypted_packet(1), encryption_algorithm(6)
        bitReader.skipBits(39);
        // pts_adjustment(33)
        long ptsAdjustment = ((long) bitReader.readBits(1) << 32) | bitReader.readBits(32);
        // cw_index(8), tier(12)
        bitReader.skipBits(20);
        // splice_command_length(12)
        int spliceCommandLength = bitReader.readBits(12);
        // splice_command_type(8)
        int spliceCommandType = bitReader.readBits(8);

        // This skips the same 14 bytes the bit reader just consumed (39+33+20+12+8 = 112 bits), so
        // the command body is read byte-wise from offset 14.
        byteReader.skipBytes(14);
        SpliceCommand command;
        // Handled types are 0 (null), 4 (schedule), 5 (insert), 6 (time signal) and 255 (private).
        // Any other type leaves command null and yields an empty Metadata.
        switch (spliceCommandType) {
        case 6: {
            // The adjuster is never null here: decode always assigns one when there was none.
            TimestampAdjuster adjuster = timestampAdjuster;
            long spliceTime = TimeSignalCommand.c(ptsAdjustment, byteReader);
            long playbackPositionUs = adjuster.adjustPtsTimestamp(spliceTime);
            command = new TimeSignalCommand(spliceTime, playbackPositionUs);
            break;
        }
        case 5: {
            TimestampAdjuster adjuster = timestampAdjuster;
            // Each read advances the byte reader, so these reads must stay in wire order, and
            // every branch below consumes exactly the fields the flags announce.
            long spliceEventId = byteReader.readUnsignedInt();
            // Only bit 7 of this byte is the cancel flag. For example, 0x80 cancels and 0x7F does
            // not.
            boolean spliceEventCancelIndicator = (byteReader.readUnsignedByte() & 0x80) != 0;
            List<SpliceInsertCommand.ComponentSplice> componentSpliceList = Collections.emptyList();
            long spliceTime;
            boolean outOfNetworkIndicator;
            boolean programSpliceFlag;
            boolean spliceImmediateFlag;
            boolean autoReturn;
            // This value marks an absent time or duration everywhere in this method.
            long breakDurationUs = -9223372036854775807L;
            int uniqueProgramId;
            int availNum;
            int availsExpected;
            // A cancelled event carries no further fields, so the else branch only fills defaults
            // and reads nothing.
            if (!spliceEventCancelIndicator) {
                // The bits are 0x80 out of network, 0x40 program splice, 0x20 duration present and
                // 0x10 splice immediate; the low 4 bits are ignored. For example, 0xE0 sets the
                // first three and leaves the splice not immediate.
                int flags = byteReader.readUnsignedByte();
                outOfNetworkIndicator = (flags & 0x80) != 0;
                programSpliceFlag = (flags & 0x40) != 0;
                boolean durationFlag = (flags & 0x20) != 0;
                spliceImmediateFlag = (flags & 0x10) != 0;
                // A program-wide splice time is present only for a program splice that is not
                // immediate. Otherwise no bytes are read for it.
                spliceTime = programSpliceFlag && !spliceImmediateFlag
                        ? TimeSignalCommand.c(ptsAdjustment, byteReader)
                        : -9223372036854775807L;
                // Without the program flag, each component gives its tag and, unless the splice is
                // immediate, its own splice time, which is also mapped through the adjuster.
                if (!programSpliceFlag) {
                    int componentCount = byteReader.readUnsignedByte();
                    ArrayList<SpliceInsertCommand.ComponentSplice> components = new ArrayList<>(componentCount);
                    for (int i = 0; i < componentCount; i++) {
                        int componentTag = byteReader.readUnsignedByte();
                        long componentSpliceTime;
                        if (!spliceImmediateFlag) {
                            componentSpliceTime = TimeSignalCommand.c(ptsAdjustment, byteReader);
                        } else {
                            componentSpliceTime = -9223372036854775807L;
                        }
                        components.add(new SpliceInsertCommand.ComponentSplice(
                                componentTag, componentSpliceTime, adjuster.adjustPtsTimestamp(componentSpliceTime)));
                    }
                    componentSpliceList = components;
                }
                if (durationFlag) {
                    // Bit 7 of this byte is auto_return and bit 0 is the duration's top bit. For
                    // example, 0x80 followed by 90000 ticks gives autoReturn true and
                    // 90000*1000/90 = 1,000,000 us.
                    long firstByte = byteReader.readUnsignedByte();
                    autoReturn = (firstByte & 0x80L) != 0L;
                    // 33-bit duration in 90 kHz ticks, converted to microseconds
                    breakDurationUs = ((firstByte & 1L) << 32 | byteReader.readUnsignedInt()) * 1000L / 90L;
                } else {
                    autoReturn = false;
                }
                // unique_program_id (16 bits), avail_num (8) and avails_expected (8) close every
                // non-cancelled insert.
                uniqueProgramId = byteReader.readUnsignedShort();
                availNum = byteReader.readUnsignedByte();
                availsExpected = byteReader.readUnsignedByte();
            } else {
                spliceTime = -9223372036854775807L;
                breakDurationUs = -9223372036854775807L;
                outOfNetworkIndicator = false;
                programSpliceFlag = false;
                spliceImmediateFlag = false;
                autoReturn = false;
                uniqueProgramId = 0;
                availNum = 0;
                availsExpected = 0;
            }
            // The component list stays empty for a cancelled event and for a program-wide splice.
            command = new SpliceInsertCommand(spliceEventId, spliceEventCancelIndicator, outOfNetworkIndicator,
                    programSpliceFlag, spliceImmediateFlag, spliceTime, adjuster.adjustPtsTimestamp(spliceTime),
                    componentSpliceList, autoReturn, breakDurationUs, uniqueProgramId, availNum, availsExpected);
            break;
        }
        case 4: {
            // A schedule holds eventCount events. Each is parsed like an insert, but its splice
            // times are 32-bit UTC values stored as read, with no PTS adjustment and no adjuster.
            int eventCount = byteReader.readUnsignedByte();
            ArrayList<SpliceScheduleCommand.Event> events = new ArrayList<>(eventCount);
            for (int i = 0; i < eventCount; i++) {
                long spliceEventId = byteReader.readUnsignedInt();
                boolean spliceEventCancelIndicator = (byteReader.readUnsignedByte() & 0x80) != 0;
                // The list starts empty, so cancelled and program-wide events still pass a
                // non-null list.
                ArrayList<SpliceScheduleCommand.ComponentSplice> components = new ArrayList<>();
                long utcSpliceTime;
                long breakDurationUs;
                boolean outOfNetworkIndicator;
                boolean programSpliceFlag;
                boolean autoReturn;
                int uniqueProgramId;
                int availNum;
                int availsExpected;
                if (!spliceEventCancelIndicator) {
                    // Same flag layout as an insert, but bit 0x10 is not read here and no
                    // immediate case exists.
                    int flags = byteReader.readUnsignedByte();
                    outOfNetworkIndicator = (flags & 0x80) != 0;
                    programSpliceFlag = (flags & 0x40) != 0;
                    boolean durationFlag = (flags & 0x20) != 0;
                    utcSpliceTime = programSpliceFlag ? byteReader.readUnsignedInt() : -9223372036854775807L;
                    if (!programSpliceFlag) {
                        int componentCount = byteReader.readUnsignedByte();
                        components = new ArrayList<>(componentCount);
                        for (int j = 0; j < componentCount; j++) {
                            int componentTag = byteReader.readUnsignedByte();
                            long componentUtcSpliceTime = byteReader.readUnsignedInt();
                            components.add(new SpliceScheduleCommand.ComponentSplice(componentTag, componentUtcSpliceTime));
                        }
                    }
                    if (durationFlag) {
                        long firstByte = byteReader.readUnsignedByte();
                        autoReturn = (firstByte & 0x80L) != 0L;
                        // 33-bit duration in 90 kHz ticks, converted to microseconds
                        breakDurationUs = ((firstByte & 1L) << 32 | byteReader.readUnsignedInt()) * 1000L / 90L;
                    } else {
                        breakDurationUs = -9223372036854775807L;
                        autoReturn = false;
                    }
                    uniqueProgramId = byteReader.readUnsignedShort();
                    availNum = byteReader.readUnsignedByte();
                    availsExpected = byteReader.readUnsignedByte();
                } else {
                    utcSpliceTime = -9223372036854775807L;
                    breakDurationUs = -9223372036854775807L;
                    outOfNetworkIndicator = false;
                    programSpliceFlag = false;
                    autoReturn = false;
                    uniqueProgramId = 0;
                    availNum = 0;
                    availsExpected = 0;
                }
                events.add(new SpliceScheduleCommand.Event(spliceEventId, spliceEventCancelIndicator,
                        outOfNetworkIndicator, programSpliceFlag, components, utcSpliceTime, autoReturn,
                        breakDurationUs, uniqueProgramId, availNum, availsExpected));
            }
            command = new SpliceScheduleCommand(events);
            break;
        }
        case 255: {
            long identifier = byteReader.readUnsignedInt();
            // splice_command_length includes the 4-byte identifier, so the private byte count is 4
            // less. For example, a length of 10 leaves 6 bytes.
            spliceCommandLength -= 4;
            // 14 header bytes and the 4-byte identifier precede the private bytes.
            if (spliceCommandLength < 0 || spliceCommandLength > size - 18) {
                command = null;
                break;
            }
            byte[] commandBytes = new byte[spliceCommandLength];
            byteReader.readBytes(commandBytes, 0, spliceCommandLength);
            command = new PrivateCommand(identifier, commandBytes, ptsAdjustment);
            break;
        }
        case 0:
            command = new SpliceNullCommand();
            break;
        default:
            command = null;
            break;
        }

        // Callers always get a Metadata object, never null, even when no command was decoded.
        return command == null ? new Metadata() : new Metadata(command);
    }

}
