/*
 * View binding for a row with an icon and three text views (title, time and subtitle) inside a
 * constraint layout root; the constructor only stores the views it is given.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemWithIconAndTextsBinding implements ViewBinding {
	@NonNull
	public final ImageView iconView;
	@NonNull
	public final ConstraintLayout rootLayout;
	@NonNull
	public final TextView subtitleView;
	@NonNull
	public final TextView timeView;
	@NonNull
	public final TextView titleView;

	public ItemWithIconAndTextsBinding(@NonNull ConstraintLayout rootConstraintLayout, @NonNull ImageView iconImageView, @NonNull TextView titleTextView, @NonNull TextView timeTextView, @NonNull TextView subtitleTextView) {
		this.rootLayout = rootConstraintLayout;
		this.iconView = iconImageView;
		this.titleView = titleTextView;
		this.timeView = timeTextView;
		this.subtitleView = subtitleTextView;
	}

	/**
	 * The constraint layout passed as the first argument is the root, not any of the child views.
	 */
	@Override
	@NonNull
	public final View getRoot() {
		return this.rootLayout;
	}
}
