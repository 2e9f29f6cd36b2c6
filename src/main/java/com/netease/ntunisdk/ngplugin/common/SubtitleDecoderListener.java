/*
 * Subtitle frame decoder interface that also accepts a seek position, positionUs.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.google.android.exoplayer2.text.SubtitleDecoderException;

public interface SubtitleDecoderListener extends FrameDecoder<SubtitleInputFrame, SubtitleOutputFrame, SubtitleDecoderException> {
    void seekToUs(long positionUs);
}
