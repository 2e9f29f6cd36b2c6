/*
 * Wraps one drawable in a single-layer LayerDrawable that tints it with a fixed color filter while
 * pressed and clears the filter otherwise.
 */
package com.netease.mpay.view.widget;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

public class PressedColorDrawable extends LayerDrawable {

	protected ColorFilter pressedColorFilter = new PorterDuffColorFilter(0x77333333, PorterDuff.Mode.SRC_ATOP);
	public PressedColorDrawable(Drawable drawable){
		super(new Drawable[]{drawable});
		
	}
	
	@Override
	public boolean isStateful() {
		return true;
	}

	@Override
	public boolean onStateChange(int[] stateSet) {
		boolean pressed = false;
		for(int state:stateSet){
			if( state == android.R.attr.state_pressed){
				pressed = true;
			}
		}
		// mutate keeps the filter from spreading to other drawables that share this one's constant
		// state. The superclass result is still returned, so layer state changes are reported.
		mutate();
		setColorFilter(pressed?pressedColorFilter:null);
		invalidateSelf();
		return super.onStateChange(stateSet);
	}

}
