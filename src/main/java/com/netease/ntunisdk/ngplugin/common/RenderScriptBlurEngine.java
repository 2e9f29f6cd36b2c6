/*
 * Blurs bitmaps with RenderScript's intrinsic Gaussian blur. applyEffect must succeed first: it
 * creates the RenderScript context and script on first use, sets the radius, and rebuilds input
 * and output allocations shaped like the given bitmap. renderTo then copies a bitmap in, blurs it
 * into the output allocation and copies the result out. release frees everything, and a later
 * applyEffect creates it again.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
public final class RenderScriptBlurEngine implements BitmapProcessor {
    public RenderScript renderScript;
    public Allocation inputAllocation;
    public Allocation outputAllocation;
    public ScriptIntrinsicBlur blurScript;
    public static Boolean isDebuggable;

    @Override
    public boolean applyEffect(Context context, Bitmap bitmap, float radius) {
        if (renderScript == null) {
            try {
                renderScript = RenderScript.create(context);

                blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
            } catch (RSRuntimeException e) {
                // When RenderScript cannot start, debuggable apps rethrow; other apps release any
                // partial state and return false. The debuggable flag is read once and cached
                // statically.
                if (isDebuggable == null && context != null) {
                    isDebuggable = ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
                }
                if (isDebuggable == Boolean.TRUE) {
                    throw e;
                } else {
                    release();
                    return false;
                }
            }
        }

        // ScriptIntrinsicBlur accepts radii greater than 0 and up to 25; other values throw.
        blurScript.setRadius(radius);

        // Allocations are rebuilt on every call to match the new bitmap, and the old ones are
        // destroyed first.
        if (inputAllocation != null) {
            inputAllocation.destroy();
            inputAllocation = null;
        }
        if (outputAllocation != null) {
            outputAllocation.destroy();
            outputAllocation = null;
        }

        inputAllocation = Allocation.createFromBitmap(renderScript, bitmap, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);

        outputAllocation = Allocation.createTyped(renderScript, inputAllocation.getType());
        return true;
    }

    @Override
    public void renderTo(Bitmap input, Bitmap output) {
        // The input and output bitmaps must match the size of the bitmap passed to the last
        // successful applyEffect, because the allocations were shaped from it.
        inputAllocation.copyFrom(input);
        blurScript.setInput(inputAllocation);

        blurScript.forEach(outputAllocation);

        outputAllocation.copyTo(output);
    }

    @Override
    public void release() {
        if (inputAllocation != null) {
            inputAllocation.destroy();
            inputAllocation = null;
        }
        if (outputAllocation != null) {
            outputAllocation.destroy();
            outputAllocation = null;
        }
        if (blurScript != null) {

            blurScript.destroy();
            blurScript = null;
        }
        if (renderScript != null) {
            renderScript.destroy();
            renderScript = null;
        }
    }
}
