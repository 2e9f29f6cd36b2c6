/*
 * Reads one page header from an ExtractorInput into reusable fields, and can scan forward to the
 * next place such a header may start. populateHeader fills headerType, granulePosition,
 * segmentCount and segmentTable, plus the derived headerSize and payloadSize. All of these live in
 * this one object and are overwritten on each call. skipToPageHeader searches for the same 4-byte
 * value that populateHeader checks, and on entry it asserts that input.OOOoOO equals input.b().
 */
package com.netease.ntunisdk.ngplugin.common;

import com.google.android.exoplayer2.util.ParsableByteArray;

import com.google.android.exoplayer2.ParserException;

import java.io.EOFException;
import java.io.IOException;

public final class OggPageHeader
{
    public final int[] segmentTable;
    public final ParsableByteArray scratch;
    public int segmentCount;
    public int headerType;
    public long granulePosition;
    public int headerSize;
    public int payloadSize;

    public OggPageHeader() {
        // 8 bits are the maximum size for the segment count, therefore 255
        // indicates the largest possible number of segments.
        this.segmentTable = new int[255];
        this.scratch = new ParsableByteArray(255);
    }

    public final boolean populateHeader(
            final ExtractorInput extractorInput,
            boolean quiet)
    throws IOException
    {
        // All results are cleared first, so any false return leaves them at zero instead of
        // holding values from the previous page.
        this.headerType = 0;
        this.granulePosition = 0L;
        this.segmentCount = 0;
        this.headerSize = 0;
        this.payloadSize = 0;
        ParsableByteArray scratch = this.scratch;
        scratch.s(27);
        byte[] data = scratch.oOoooO;
        boolean toBreak = false;
        try {
            boolean b = extractorInput.OOOoOO(data, 0, 27, quiet);
            toBreak = b;
        }
        catch (EOFException eofException) {
            if (!quiet) {
                throw eofException;
            }
        }

        // 1332176723 is the "OggS" capture pattern
        if (toBreak && scratch.m() == 1332176723L) {

            if (scratch.l() != 0) {
                if (!quiet) {
                    throw ParserException.createForUnsupportedContainerFeature("unsupported bit stream revision");
                }
                return false;
            }

            this.headerType = scratch.l();
            this.granulePosition = scratch.ooOOoo();
            scratch.b();
            scratch.b();
            scratch.b();
            this.segmentCount = scratch.l();
            // The header is the fixed 27 bytes plus one table entry per segment, so a segmentCount
            // of 3 gives 30.
            this.headerSize = this.segmentCount + 27;
            scratch.s(this.segmentCount);
            byte[] segmentData = scratch.oOoooO;
            toBreak = false;
            try {
                int count = this.segmentCount;
                boolean b = extractorInput.OOOoOO(segmentData, 0, count, quiet);
                toBreak = b;
            }
            catch (EOFException eofException) {
                if (!quiet) {
                    throw eofException;
                }
            }

            if (!toBreak) { return false; }
            else {
                // payloadSize is the sum of the table entries, so entries 255, 255 and 10 give 520
                // bytes.
                for(int i =0; i < this.segmentCount; ++i) {
                    int segmentSize = scratch.l();
                    this.segmentTable[i] = segmentSize;
                    this.payloadSize = this.payloadSize + segmentSize;
                }
            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean skipToPageHeader(
            ExtractorInput input,
            long limit)
    throws IOException
    {
        boolean atPeekPosition = input.OOOoOO == input.b();
        Assertions.oooOoo(atPeekPosition);
        ParsableByteArray scratch = this.scratch;
        scratch.s(4);
        // A limit of -1 means no bound; otherwise a match is tried only while input.OOOoOO + 4 is
        // below the limit, so with a limit of 100 the last start tried is 95.
        while (limit == -1L || input.OOOoOO + 4L < limit) {
            byte[] data = scratch.oOoooO;
            boolean peeked = false;
            try {
                peeked = input.OOOoOO(data, 0, 4, true);
            } catch (EOFException eofException) {
                // end of input: no further page header can be found
            }

            if (!peeked) {
                break;
            }
            scratch.v(0);

            if (scratch.m() == 1332176723L) {
                input.oooooO = 0;
                return true;
            }

            input.e(1);
        }

        // skip the rest of the data up to the limit or the end of input
        while ((limit == -1L || input.OOOoOO < limit) && input.l() != -1) {
        }

        // A false result means no header was found before the limit or the end of input.
        return false;
    }
}
