/*
 * Static pass-through that sets the given insets on a WindowInsets.Builder for the inset types in
 * typeMask.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class InsetsBuilderHelper
{
	public static void setInsets( WindowInsets.Builder builder, int typeMask, Insets insets )
	{
		builder.setInsets( typeMask, insets );
	}
}
