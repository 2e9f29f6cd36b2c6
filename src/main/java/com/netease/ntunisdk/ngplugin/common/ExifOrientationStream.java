/*
 * Wraps an input stream and splices 29 fixed header bytes plus one orientation byte after the
 * stream's first two bytes. The reader therefore gets 32 bytes before the wrapped stream's third
 * byte. The bytesRead counter decides, on each read, whether bytes come from the wrapped stream,
 * the header table or the orientation value. Mark and reset are refused, since the counter cannot
 * be moved back.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ExifOrientationStream extends FilterInputStream {
    /**
     * Position of the orientation byte: positions 2 to 30 map to EXIF_HEADER[0..28], and position
     * 31 is the orientation.
     */
    public static final int HEADER_LENGTH = 31;
    private static final int SEGMENT_LENGTH = 28;

    public final byte orientation;
    public int bytesRead;

    public static final byte[] EXIF_HEADER = new byte[] {
        (byte) 0xFF, (byte) 0xE1, 0x00, (byte) SEGMENT_LENGTH, 0x45,
        0x78, 0x69, 0x66, 0x00, 0x00, 0x4D, 0x4D, 0x00, 0x00, 0x00, 0x00,
        0x00, 0x08, 0x00, 0x01, 0x01, 0x12, 0x00, 0x02, 0x00, 0x00, 0x00,
        0x01, 0x00
    };

    public ExifOrientationStream(InputStream inputStream, int orientation) {
        super(inputStream);
        // Only -1 to 8 is accepted; the value is kept as a single signed byte.
        if (orientation < -1 || orientation > 8) {
            throw new IllegalArgumentException(StringUtils.concatWithInt("Cannot add invalid orientation: ", orientation));
        }
        this.orientation = (byte) orientation;
    }

    @Override
    public final boolean markSupported() {
        return false;
    }

    @Override
    public final void mark(int readLimit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void reset() throws IOException {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int read() throws IOException {
        int read = this.bytesRead;
        int result;
        // Positions 0, 1 and 32 onward read the wrapped stream. At bytesRead 5, for example, this
        // returns EXIF_HEADER[3].
        if (read < 2 || read > HEADER_LENGTH) {
            result = super.read();
        } else if (read == HEADER_LENGTH) {
            result = orientation;
        } else {
            result = EXIF_HEADER[read - 2] & 0xFF;
        }
        // The counter advances only when a byte was produced, so the end of the stream leaves the
        // position unchanged.
        if (result != -1) {
            this.bytesRead++;
        }
        return result;
    }

    @Override
    public final int read(@NonNull byte[] buffer, int offset, int length) throws IOException {
        int count;
        int position = this.bytesRead;
        if (position > HEADER_LENGTH) {
            count = super.read(buffer, offset, length);
        } else if (position == HEADER_LENGTH) {
            buffer[offset] = orientation;
            count = 1;
        } else if (position < 2) {
            // Before the splice, only the bytes left up to position 2 are requested, so the header
            // begins exactly at position 2 on a later call.
            count = super.read(buffer, offset, 2 - position);
        } else {
            // Copies as much of the header as remains and fits. At position 10 with length 100, 21
            // bytes (indexes 8 to 28) are copied and bytesRead becomes 31, so the next call
            // returns the orientation alone.
            count = Math.min(HEADER_LENGTH - position, length);
            System.arraycopy(EXIF_HEADER, this.bytesRead - 2, buffer, offset, count);
        }
        if (count > 0) {
            this.bytesRead += count;
        }
        return count;
    }

    @Override
    public final long skip(long byteCount) throws IOException {
        // The counter moves by however many bytes the wrapped stream reports skipped.
        long skipped = super.skip(byteCount);
        if (skipped > 0) {
            this.bytesRead = (int)(this.bytesRead + skipped);
        }
        return skipped;
    }
}
