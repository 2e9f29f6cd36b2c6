/*
 * Data-binding class for a list item whose root is a LinearLayout. The public constructor maps the
 * view tree into a 3-slot array through ID_TO_INDEX, and the private one passes the RecyclerView
 * from slot 1 to the base class. No variables are bound, so invalidateAll, hasPendingBindings and
 * executeBindings only set, report and clear one dirty bit.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ListItemBinding4 extends RecyclerBindingBase {

	@Nullable
	public static final SparseIntArray ID_TO_INDEX = new SparseIntArray();

	static {
		ID_TO_INDEX.put(R.id.rlayout, 1);
		ID_TO_INDEX.put(R.id.battle_url, 2);
	}

	public ListItemBinding4(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
		// Size 3 covers the root at 0 and indexes 1 and 2; it must grow with any new entry.
		this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, ID_TO_INDEX));
	}

	// Receives the mapped views so they can be handed to the base constructor.
	private ListItemBinding4(@NonNull View root, @Nullable DataBindingComponent bindingComponent, Object[] bindings) {
		// bindings[1] is the view with id rlayout; it must be a RecyclerView or the cast fails.
		super(root, (RecyclerView) bindings[1], bindingComponent);
		((LinearLayout) bindings[0]).setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// Every id is reported as handled without storing anything.
		boolean variableSet = true;
			return variableSet;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}

	/**
	 * All bits set at start; the constructor's invalidateAll narrows it to 0x1, and
	 * executeBindings clears it.
	 */
	public  long mDirtyFlags = 0xffffffffffffffffL;
}
