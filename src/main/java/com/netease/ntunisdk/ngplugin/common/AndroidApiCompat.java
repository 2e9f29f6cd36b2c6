/*
 * Thin static wrappers that forward to ShortcutInfo.Builder.setPersons and
 * RenderNode.setSpotShadowColor, so each newer-API call sits in its own method.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.app.Person;
import android.content.pm.ShortcutInfo;
import android.graphics.RenderNode;

public final class AndroidApiCompat {
	public static void setShortcutPersons(ShortcutInfo.Builder builder, Person[] personArr) {
		builder.setPersons(personArr);
	}

	public static void setSpotShadowColor(RenderNode renderNode, int i) {
		renderNode.setSpotShadowColor(i);
	}
}
