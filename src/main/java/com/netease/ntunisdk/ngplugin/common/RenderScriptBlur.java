/*
 * Blurs bitmaps with RenderScript's intrinsic blur. applyEffect creates the context and script on
 * first use, sets the radius, and rebuilds the input and output allocations for the given bitmap.
 * renderTo copies a source bitmap in, runs the blur and copies the result into a destination. It
 * needs a successful applyEffect first. release destroys all four native objects and nulls them,
 * so a later applyEffect rebuilds everything.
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

public final class RenderScriptBlur implements BitmapProcessor {
	public ScriptIntrinsicBlur blurScript;
	public Allocation inAllocation;
	public Allocation outAllocation;
	public RenderScript renderScript;
	/**
	 * Stays null until a creation failure occurs with a non-null context; with a null context it
	 * stays null and the failure is not rethrown.
	 */
	public static Boolean debugFlag;

	public RenderScriptBlur() {
	}

	@Override
	public final boolean applyEffect(Context context, Bitmap bitmap, float radius) {
		if (this.renderScript == null) {
			try {
				RenderScript create = RenderScript.create(context);
				this.renderScript = create;
				this.blurScript = ScriptIntrinsicBlur.create(create, Element.U8_4(create));
			} catch (RSRuntimeException e) {
				// Debuggable builds rethrow the failure
				if (debugFlag == null && context != null) {
					// The result is cached in a static for the whole process.
					debugFlag = Boolean.valueOf((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
				}
				// Reference comparison works because Boolean.valueOf returns the shared
				// Boolean.TRUE instance.
				if (debugFlag == Boolean.TRUE) {
					throw e;
				}
				// Clears partial state, such as a RenderScript created before the script failed,
				// so the next call retries from scratch.
				release();
				return false;
			}
		}
		// ScriptIntrinsicBlur accepts radii above 0 and up to 25; values outside that range make
		// setRadius throw.
		this.blurScript.setRadius(radius);
		// Old allocations are destroyed before new ones are made, so at most one pair of native
		// buffers exists, sized for the latest bitmap.
		if (this.inAllocation != null) {
			this.inAllocation.destroy();
			this.inAllocation = null;
		}
		if (this.outAllocation != null) {
			this.outAllocation.destroy();
			this.outAllocation = null;
		}
		// USAGE_SCRIPT lets the blur script read the allocation.
		Allocation createFromBitmap = Allocation.createFromBitmap(this.renderScript, bitmap, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
		this.inAllocation = createFromBitmap;
		// Output gets the same type as the input, so the blur writes a result with identical
		// dimensions and element format.
		Allocation createTyped = Allocation.createTyped(this.renderScript, createFromBitmap.getType());
		this.outAllocation = createTyped;
		return true;
	}

	@Override
	public final void renderTo(Bitmap bitmap, Bitmap bitmap2) {
		// Both bitmaps must match the size and config of the bitmap last passed to applyEffect,
		// because the allocations were built from it.
		this.inAllocation.copyFrom(bitmap);
		this.blurScript.setInput(this.inAllocation);
		this.blurScript.forEach(this.outAllocation);
		this.outAllocation.copyTo(bitmap2);
	}

	@Override
	public final void release() {
		// Every field is null-checked, so calling release twice, or before applyEffect, has no
		// further effect.
		Allocation inAllocation = this.inAllocation;
		if (inAllocation != null) {
			inAllocation.destroy();
			this.inAllocation = null;
		}
		Allocation outAllocation = this.outAllocation;
		if (outAllocation != null) {
			outAllocation.destroy();
			this.outAllocation = null;
		}
		ScriptIntrinsicBlur scriptIntrinsicBlur = this.blurScript;
		if (scriptIntrinsicBlur != null) {
			scriptIntrinsicBlur.destroy();
			this.blurScript = null;
		}
		// The RenderScript context is destroyed last, after the allocations and script created
		// from it.
		RenderScript renderScript = this.renderScript;
		if (renderScript != null) {
			renderScript.destroy();
			this.renderScript = null;
		}
	}
}
