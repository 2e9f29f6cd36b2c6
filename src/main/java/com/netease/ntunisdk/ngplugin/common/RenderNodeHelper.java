/*
 * Wraps two framework calls: setting a RenderNode's horizontal translation, and creating a
 * MediaSession from a context, a tag and a session-info Bundle.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;
import android.graphics.RenderNode;
import android.media.session.MediaSession;
import android.os.Bundle;

public final class RenderNodeHelper {
    public static void setTranslationX(RenderNode renderNode, float translationX) {
        renderNode.setTranslationX(translationX);
    }

    /**
     * Like RenderNode, this three-argument MediaSession constructor needs API 29 or later.
     */
    public static MediaSession createMediaSession(Context context, String tag, Bundle sessionInfo) {
        return new MediaSession(context, tag, sessionInfo);
    }
}
