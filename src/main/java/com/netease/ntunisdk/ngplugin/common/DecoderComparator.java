/*
 * Ranks objects by the int that the held scorer's oOoooO returns for each.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;

import java.util.Comparator;

/** Orders items by descending score. */
public final class DecoderComparator implements Comparator {

    public final MediaCodecUtil.e scorer;

    public DecoderComparator(MediaCodecUtil.e scorer) {
        this.scorer = scorer;
    }

    @Override
    public int compare(Object a, Object b) {
        // b's score minus a's puts higher scores first: a=5, b=2 gives 2 - 5 = -3, so a sorts
        // before b.
        return scorer.oOoooO(b) - scorer.oOoooO(a);
    }
}
