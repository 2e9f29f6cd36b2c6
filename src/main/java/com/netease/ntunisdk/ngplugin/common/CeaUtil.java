/*
 * Scans a buffer of SEI messages and passes caption payloads that qualify to every sample output.
 * consumeSeiBuffer reads each message's type and size and checks a fixed header. It then calls
 * consumeSeiPayload, which copies the caption bytes to each output and tags them with the
 * presentation time. Both methods move the shared ByteArray position, so the caller must set it to
 * the first message.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class CeaUtil {
    public static void consumeSeiBuffer(long presentationTime, ByteArray byteArray, SampleOutput[] outputs) {
        while (true) {
            int remaining = byteArray.limit - byteArray.position;
            int identifierMatches = 1;
            // Fewer than two unread bytes cannot hold both a type and a size, so a single trailing
            // byte ends the scan.
            if (remaining <= 1) {
                return;
            }
            int payloadType = 0;
            int typeByte;
            // The type is the sum of bytes read up to the first byte that is not 255, so bytes 255
            // and 4 give 259; running out of bytes sets it to -1.
            do {
                if (byteArray.limit - byteArray.position == 0) {
                    payloadType = -1;
                    break;
                }
                typeByte = byteArray.readUnsignedByte();
                payloadType += typeByte;
            } while (typeByte == 255);
            int payloadSize = 0;
            int sizeByte;
            do {
                if (byteArray.limit - byteArray.position == 0) {
                    payloadSize = -1;
                    break;
                }
                sizeByte = byteArray.readUnsignedByte();
                payloadSize += sizeByte;
            } while (sizeByte == 255);
            // nextPosition is fixed before the payload is read, so the scan resumes at the next
            // message however many bytes the checks below consume.
            int position = byteArray.position;
            int nextPosition = position + payloadSize;
            // A size of -1, or one that runs past the limit, means the message is truncated, so
            // the rest of the buffer is skipped.
            if (payloadSize != -1 && payloadSize <= byteArray.limit - position) {
                if (payloadType == 4 && payloadSize >= 8) {
                    int headerByte = byteArray.readUnsignedByte();
                    int code = byteArray.readPayloadType();
                    // Only code 49 carries a four-byte identifier; for other codes identifier
                    // stays 0 and is never checked.
                    int identifier = code == 49 ? byteArray.readInt() : 0;
                    int dataTypeByte = byteArray.readUnsignedByte();
                    if (code == 47) {
                        byteArray.skipBytes(1);
                    }
                    int isCaption;
                    if (headerByte == 181 && (code == 49 || code == 47) && dataTypeByte == 3) {
                        isCaption = 1;
                    } else {
                        isCaption = 0;
                    }
                    if (code == 49) {
                        // 1195456820 is "GA94" in ASCII
                        if (identifier != 1195456820) {
                            identifierMatches = 0;
                        }
                        isCaption &= identifierMatches;
                    }
                    if (isCaption != 0) {
                        consumeSeiPayload(presentationTime, byteArray, outputs);
                    }
                }
            } else {
                PlayerLogger.printDebug("CeaUtil", "Skipping remainder of malformed SEI NAL unit.");
                nextPosition = byteArray.limit;
            }
            byteArray.setPosition(nextPosition);
        }
    }

    /**
     * Reads one header byte and stops unless bit 64 is set. The low five bits count three-byte
     * entries, so a header of 69 gives 5 entries and a size of 15.
     */
    public static void consumeSeiPayload(long presentationTime, ByteArray byteArray, SampleOutput[] outputs) {
        int header = byteArray.readUnsignedByte();
        if ((header & 64) == 0) {
            return;
        }
        byteArray.skipBytes(1);
        int size = (header & 31) * 3;
        int position = byteArray.position;
        // The start position is restored before each output, so every output is given the same
        // bytes.
        for (SampleOutput output : outputs) {
            byteArray.setPosition(position);
            output.writeData(size, byteArray);
            // Metadata is written only when presentationTime differs from this constant; the data
            // is written either way.
            if (presentationTime != -9223372036854775807L) {
                output.writeMetadata(presentationTime, 1, size, 0, null);
            }
        }
    }
}
