package com.netease.ntunisdk.ngplugin.common;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ParserException;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Defines a time range as expressed by NPT time.
 */
public final class NptTimeRange {

    /**
     * Group 1 is the start, as decimal seconds or "now". Group 2 is the optional end. Example:
     * "npt=1.5-3" gives 1500 and 3000.
     */
    public static final Pattern NPT_PATTERN = Pattern.compile("npt[:=]([.\\d]+|now)\\s?-\\s?([.\\d]+)?");

    /**
     * Range starting at zero with no end.
     */
    public static final NptTimeRange ZERO = new NptTimeRange(0, C.TIME_UNSET);

    /**
     * The start of the range, in milliseconds.
     */
    public final long startTimeMs;

    /**
     * The end of the range, in milliseconds, or C.TIME_UNSET if no end is given.
     */
    public final long endTimeMs;

    public NptTimeRange(long startTimeUs, long endTimeUs) {
        this.startTimeMs = startTimeUs;
        this.endTimeMs = endTimeUs;
    }

    /**
     * Parses NPT parameter value.
     *
     * @param rtspTimeString NPT range including the {@code npt=} or {@code npt:} prefix.
     * @return parsed NptTimeRange object.
     */
    public static NptTimeRange parse(String rtspTimeString) throws ParserException {
        Matcher matcher = NPT_PATTERN.matcher(rtspTimeString);
        if (!matcher.matches()) {
            throw ParserException.createForMalformedManifest(rtspTimeString, /* cause= */ null);
        }

        long startTimeUs;
        long endTimeUs;
        String startTime = matcher.group(1);
        if (startTime != null) {
            if (startTime.equals("now")) {
                // "now" is taken as the start of the range, zero.
                startTimeUs = 0L;
            } else {
                try {
                    startTimeUs = (long) (1000 * Float.parseFloat(startTime));
                } catch (NumberFormatException e) {
                    throw ParserException.createForMalformedManifest(startTime, e);
                }
            }
        } else {
            throw ParserException.createForMalformedManifest(rtspTimeString, /* cause= */ null);
        }

        String endTime = matcher.group(2);
        if (endTime != null) {
            // The pattern accepts text such as "." or "1.2.3", which Float.parseFloat rejects, so
            // the parse error is wrapped as ParserException.
            try {
                endTimeUs = (long) (1000 * Float.parseFloat(endTime));
                // An end before the start is rejected; an end equal to the start is accepted.
                if (!(endTimeUs >= startTimeUs)) {
                    throw ParserException.createForMalformedManifest(rtspTimeString, /* cause= */ null);
                }
            } catch (NumberFormatException e) {
                throw ParserException.createForMalformedManifest(endTime, e);
            }
        } else {
            // No end after the dash leaves the range open, marked C.TIME_UNSET.
            endTimeUs = C.TIME_UNSET;
        }
        return new NptTimeRange(startTimeUs, endTimeUs);
    }
}
