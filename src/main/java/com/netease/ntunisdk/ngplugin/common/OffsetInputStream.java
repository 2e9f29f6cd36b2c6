/*
 * Wraps another extractor input and reports its position, peek position and length minus a fixed
 * offset, so input that began at that offset appears to start at 0. Reads, peeks and skips go
 * straight to the delegate, and their counts are not adjusted. Checked exceptions from the
 * delegate are rethrown unchanged through an unchecked generic cast, so callers can get them
 * without a throws clause.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class OffsetInputStream implements ExtractorInput2 {
    public final ExtractorInput2 delegate;
    public final long offset;

    public OffsetInputStream(ExtractorInput extractorInput, long j) {
        this.delegate = extractorInput;
        // The offset may not exceed the delegate's current position, so positions start at zero or
        // above. For example, position 100 with offset 40 reports 60.
        Assertions.checkArgument(extractorInput.position >= j);
        this.offset = j;
    }

    @Override
    public final boolean peekFully(byte[] bArr, int i, int i2, boolean z) {
        try {
            return this.delegate.peekFully(bArr, i, i2, z);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public final long getPeekPosition() {
        return this.delegate.getPeekPosition() - this.offset;
    }

    @Override
    public final void skipFully(int i) {
        try {
            this.delegate.skipFully(i);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public final void advancePeekPosition(int i) {
        try {
            this.delegate.advancePeekPosition(i);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public final void peekFully(byte[] bArr, int i, int i2) {
        try {
            this.delegate.peekFully(bArr, i, i2);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public final long getLength() {
        // For example, a delegate length of 1000 with offset 40 reports 960.
        return this.delegate.getLength() - this.offset;
    }

    @Override
    public final long getPosition() {
        return this.delegate.getPosition() - this.offset;
    }

    @Override
    public final boolean readFully(byte[] bArr, int i, int i2, boolean z) {
        try {
            return this.delegate.readFully(bArr, i, i2, z);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public final void resetPeekPosition() {
        this.delegate.resetPeekPosition();
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) {
        try {
            return this.delegate.read(bArr, i, i2);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public final void readFully(byte[] bArr, int i, int i2) {
        try {
            this.delegate.readFully(bArr, i, i2);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * The cast to T is erased, so the original throwable is thrown as is. The RuntimeException
     * return type only lets callers write throw rethrowUnchecked(th).
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
