/*
 * Blurs bitmaps with RenderScript's intrinsic blur in two steps. applyEffect prepares the script
 * and the input and output allocations for a bitmap and radius. renderTo then copies a source
 * bitmap in, runs the blur and copies the result out. The context and script persist across calls,
 * while allocations are rebuilt on every applyEffect; release destroys everything so the next
 * applyEffect starts over.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import androidx.renderscript.RSRuntimeException;

import androidx.renderscript.Allocation;
import androidx.renderscript.Element;
import androidx.renderscript.RenderScript;
import androidx.renderscript.ScriptIntrinsicBlur;

public final class RenderScriptBlur2 implements BitmapProcessor {
    public RenderScript renderScript;
    public ScriptIntrinsicBlur blurScript;
    public Allocation inputAllocation;
    public Allocation outputAllocation;
    /**
     * Read once per process from the app's debuggable flag; it stays null if creation never failed
     * or no context was given.
     */
    public static Boolean debuggable;

    @Override
    public final boolean applyEffect(Context context, Bitmap bitmap, float radius) {
        boolean throwing = true;
        boolean ok = false;
        if (this.renderScript == null) {
            try {
                this.renderScript = RenderScript.create(context);
                this.blurScript = ScriptIntrinsicBlur.create(this.renderScript, Element.U8_4(this.renderScript));
                ok = true;
            } catch (RSRuntimeException ignore) {
                // Debuggable builds rethrow the failure; other builds release and report it as unavailable.
                if (RenderScriptBlur2.debuggable == null && context != null) {
                    ApplicationInfo ai = context.getApplicationInfo();
                    RenderScriptBlur2.debuggable = Boolean.valueOf((ai.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
                }
                if (RenderScriptBlur2.debuggable != null && RenderScriptBlur2.debuggable.booleanValue() == true) {
                    throwing = true;
                } else {
                    throwing = false;
                }
                if (throwing) {
                    throw ignore;
                }
                this.release();
            }
            // Reached only during creation; a failure in a non-debuggable app has already released
            // everything, so the caller gets false with no state left.
            if (ok == false) {
                return false;
            }
        }
        // ScriptIntrinsicBlur accepts radii above 0 up to 25 and throws otherwise.
        this.blurScript.setRadius(radius);
        if (this.inputAllocation != null) {
            this.inputAllocation.destroy();
            this.inputAllocation = null;
        }
        if (this.outputAllocation != null) {
            this.outputAllocation.destroy();
            this.outputAllocation = null;
        }
        // The allocations match this bitmap's size and config, so renderTo needs src and dst with
        // the same dimensions as the bitmap passed here.
        this.inputAllocation = Allocation.createFromBitmap(renderScript, bitmap, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
        this.outputAllocation = Allocation.createTyped(this.renderScript, this.inputAllocation.getType());
        return true;
    }

    /**
     * Requires a prior applyEffect that returned true; after release or a failed setup the
     * allocations are null.
     */
    @Override
    public final void renderTo(Bitmap src, Bitmap dst) {
        //noinspection ConstantConditions
        inputAllocation.copyFrom(src);
        blurScript.setInput(inputAllocation);
        blurScript.forEach(outputAllocation);
        //noinspection ConstantConditions
        outputAllocation.copyTo(dst);
    }

    /**
     * Destroys in reverse order of creation and nulls each field, so a second call does nothing.
     */
    @Override
    public final void release() {
        if (this.inputAllocation != null) {
            this.inputAllocation.destroy();
            this.inputAllocation = null;
        }
        if (this.outputAllocation != null) {
            this.outputAllocation.destroy();
            this.outputAllocation = null;
        }
        if (this.blurScript != null) {
            blurScript.destroy();
            this.blurScript = null;
        }
        if (this.renderScript != null) {
            this.renderScript.destroy();
            this.renderScript = null;
        }
    }
}
