/*
 * Data-binding class for a layout whose root is a ConstraintLayout. The public constructor has
 * ViewDataBinding.mapBindings walk the view tree into a 45-slot array indexed through ID_TO_INDEX.
 * The private constructor casts those slots into the view arguments the base constructor takes. No
 * variables or observable fields are bound, so the dirty-flag methods only track whether a rebind
 * was asked for: invalidateAll sets a flag and schedules a rebind, hasPendingBindings reports it,
 * and executeBindings clears it without touching any view.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.kproduce.roundcorners.RoundImageView;
import com.netease.kol.view.KolNestedScrollView;
import com.netease.kol.view.RecyclerViewAtViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ContentPageBinding extends BaseItemBinding {

	/**
	 * Maps each view id to its slot in the mapBindings array, and slot 0 is left for the root.
	 * Keys are plain ints, so ids from other R classes (line, iv_icon, tv_name, tv_time) sit in
	 * the same map.
	 */
	@Nullable
	public static final SparseIntArray ID_TO_INDEX = new SparseIntArray();

	static {
		ID_TO_INDEX.put(R.id.old_name, 1);
		ID_TO_INDEX.put(R.id.title_bar, 2);
		ID_TO_INDEX.put(com.king.view.viewfinderview.R.id.line, 3);
		ID_TO_INDEX.put(R.id.title_bar_view, 4);
		ID_TO_INDEX.put(R.id.left_action_frame, 5);
		ID_TO_INDEX.put(R.id.left_action_view, 6);
		ID_TO_INDEX.put(R.id.left_action_text_view, 7);
		ID_TO_INDEX.put(R.id.tab_scroll_view, 8);
		ID_TO_INDEX.put(R.id.right_action_text_view, 9);
		ID_TO_INDEX.put(R.id.title_bar_container, 10);
		ID_TO_INDEX.put(R.id.close_me_icon, 11);
		ID_TO_INDEX.put(R.id.close_button_detect_area, 12);
		ID_TO_INDEX.put(R.id.detect_area, 13);
		ID_TO_INDEX.put(R.id.btn_back_detect_area, 14);
		ID_TO_INDEX.put(R.id.app_window, 15);
		ID_TO_INDEX.put(R.id.app_close, 16);
		ID_TO_INDEX.put(com.netease.mpay.R.id.iv_icon, 17);
		ID_TO_INDEX.put(R.id.small_red, 18);
		ID_TO_INDEX.put(com.netease.mpay.R.id.tv_name, 19);
		ID_TO_INDEX.put(R.id.me_red_dot, 20);
		ID_TO_INDEX.put(com.netease.mpay.R.id.tv_time, 21);
		ID_TO_INDEX.put(R.id.tab_notice_icon_red, 22);
		ID_TO_INDEX.put(R.id.live_animation_view, 23);
		ID_TO_INDEX.put(R.id.right_action_view, 24);
		ID_TO_INDEX.put(R.id.txt_status, 25);
		ID_TO_INDEX.put(R.id.text, 26);
		ID_TO_INDEX.put(R.id.btn, 27);
		ID_TO_INDEX.put(R.id.app_detect, 28);
		ID_TO_INDEX.put(R.id.frame, 29);
		ID_TO_INDEX.put(R.id.small_app_close, 30);
		ID_TO_INDEX.put(R.id.small_app_icon, 31);
		ID_TO_INDEX.put(R.id.small_live_view, 32);
		ID_TO_INDEX.put(R.id.small_min, 33);
		ID_TO_INDEX.put(R.id.small_name, 34);
		ID_TO_INDEX.put(R.id.mState, 35);
		ID_TO_INDEX.put(R.id.tab_frame, 36);
		ID_TO_INDEX.put(R.id.tab_view, 37);
		ID_TO_INDEX.put(R.id.txt_small_status, 38);
		ID_TO_INDEX.put(R.id.text_small, 39);
		ID_TO_INDEX.put(R.id.btn_small, 40);
		ID_TO_INDEX.put(R.id.min_app_bg, 41);
		ID_TO_INDEX.put(R.id.min_app_close, 42);
		ID_TO_INDEX.put(R.id.min_app_name, 43);
		ID_TO_INDEX.put(R.id.frame_blur_view, 44);
	}

	public ContentPageBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
		// 45 is the array length and must stay above the largest index in ID_TO_INDEX (44); adding
		// a view means a new index, a larger size and a matching cast below.
		this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 45, null, ID_TO_INDEX));
	}

	// Receives the mapped views so they can be handed to the base constructor.
	private ContentPageBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent, Object[] bindings) {
		// Argument order follows the base constructor's parameters, not slot order. For example,
		// app_window is mapped to 15, so bindings[15] becomes the first ConstraintLayout argument,
		// and app_detect (28) becomes the second. A view whose real type differs from its cast
		// fails here with ClassCastException.
		super(bindingComponent, root,
				(ConstraintLayout) bindings[15],
				(ConstraintLayout) bindings[28],
				(View) bindings[44],
				(ImageView) bindings[22],
				(ImageView) bindings[35],
				(CircleImageView) bindings[17],
				(CircleImageView) bindings[30],
				(ImageView) bindings[18],
				(ImageView) bindings[31],
				(RoundImageView) bindings[27],
				(RoundImageView) bindings[40],
				(ImageView) bindings[20],
				(ImageView) bindings[34],
				(ShapeableImageView) bindings[11],
				(TextView) bindings[12],
				(LottieAnimationView) bindings[24],
				(LottieAnimationView) bindings[37],
				(View) bindings[3],
				(View) bindings[14],
				(LinearLayout) bindings[23],
				(LinearLayout) bindings[36],
				(RecyclerView) bindings[2],
				(RecyclerViewAtViewPager) bindings[7],
				(RecyclerViewAtViewPager) bindings[6],
				(RecyclerView) bindings[43],
				(KolNestedScrollView) bindings[1],
				(TabLayout) bindings[4],
				(TextView) bindings[9],
				(TextView) bindings[25],
				(TextView) bindings[38],
				(TextView) bindings[10],
				(TextView) bindings[19],
				(TextView) bindings[32],
				(TextView) bindings[42],
				(TextView) bindings[41],
				(TextView) bindings[26],
				(TextView) bindings[39],
				(TextView) bindings[21],
				(TextView) bindings[33]);
		((ConstraintLayout) bindings[0]).setTag(null);
		// setRootTag attaches this binding to the root view, and invalidateAll then schedules the
		// first executeBindings pass.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Only bit 0x1 is used; the lock orders this write with the read in
				// hasPendingBindings and the reset in executeBindings.
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// True from construction and after each invalidateAll, until executeBindings has run.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are registered, so a field change never triggers a rebind.
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// Every variable id is reported as handled, though nothing is stored and no flag is set.
		boolean variableSet = true;
			return variableSet;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			// Clearing the flags is the whole pass; no view is updated here.
			mDirtyFlags = 0;
		}
	}

	/**
	 * All bits set at start; the constructor's invalidateAll narrows it to 0x1.
	 */
	public  long mDirtyFlags = 0xffffffffffffffffL;
}
