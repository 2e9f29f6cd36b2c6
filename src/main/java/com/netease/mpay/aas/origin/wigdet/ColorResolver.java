package com.netease.mpay.aas.origin.wigdet;

import android.content.Context;

import com.netease.mpay.widget.UiUtils;

// Colour source for NtSdkTagParser: a tag colour naming one of the SDK's font colours ("h13" for
// netease_mpay__font_h13) gives that themed colour; any other colour is left to Color.parseColor.
public class ColorResolver {

    public static NtSdkTagParser.ColorResolver getColors(final Context context) {
        return new NtSdkTagParser.ColorResolver() {
            @Override
            public Integer resolveColor(String color) {
                int resId = context.getResources().getIdentifier("netease_mpay__font_" + color, "color", context.getPackageName());
                return resId == 0 ? null : UiUtils.resolveColor(context, resId, true);
            }
        };
    }
}
