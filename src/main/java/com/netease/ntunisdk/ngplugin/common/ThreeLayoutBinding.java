/*
 * View binding over three LinearLayouts built elsewhere: the root plus header and footer layouts.
 * The constructor stores them unchanged, and getRoot returns the root layout.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ThreeLayoutBinding implements ViewBinding {

	@NonNull
	public final LinearLayout footerLayout;

	@NonNull
	public final LinearLayout headerLayout;

	@NonNull
	public final LinearLayout root;

	public ThreeLayoutBinding(@NonNull LinearLayout root, @NonNull LinearLayout headerLayout, @NonNull LinearLayout footerLayout) {
		this.root = root;
		this.headerLayout = headerLayout;
		this.footerLayout = footerLayout;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return this.root;
	}
}
