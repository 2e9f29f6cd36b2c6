package com.netease.ntunisdk.ngplugin.common;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaItem;
import com.netease.mpay.intent.AuthIntent;
import com.netease.mpay.intent.DismissResult;

public final class MediaExtractorProvider implements ExtractorsProvider, Bundleable.Creator {
    /**
     * Joins exactly five strings in order.
     */
    public static String concat(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e).toString();
    }

    public static void startIntent(AuthIntent authIntent, FragmentActivity fragmentActivity) {
        authIntent.finishLogin(fragmentActivity, new DismissResult());
    }

    @Override
    public MediaExtractor[] createExtractors() {
        return new MediaExtractor[] { new PacketExtractor() };
    }

    /**
     * A missing key falls back to Long.MIN_VALUE + 1 for the three long fields and
     * -Float.MAX_VALUE for the two float fields. Keys 0 to 4 must follow the constructor's
     * argument order.
     */
    @Override
    public Bundleable fromBundle(Bundle bundle) {
        return new MediaItem.LiveConfiguration(bundle.getLong(MediaItem.LiveConfiguration.keyForField(0), -9223372036854775807L), bundle.getLong(MediaItem.LiveConfiguration.keyForField(1), -9223372036854775807L), bundle.getLong(MediaItem.LiveConfiguration.keyForField(2), -9223372036854775807L), bundle.getFloat(MediaItem.LiveConfiguration.keyForField(3), -3.4028235E38F), bundle.getFloat(MediaItem.LiveConfiguration.keyForField(4), -3.4028235E38F));
    }
}
