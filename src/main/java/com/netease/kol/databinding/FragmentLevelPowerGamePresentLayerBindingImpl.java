/*
 * Fills the view fields of the abstract binding from an inflated layout and keeps one dirty flag
 * for it. The public constructor collects the views into a six-slot array with mapBindings, using
 * the root at slot 0 and the id table below for slots 1 to 5. The superclass then receives them,
 * the root's tag is cleared, the binding is registered on the root and it is marked dirty.
 * executeBindings writes nothing to the views and only resets the flag.
 */
package com.netease.kol.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;

public class FragmentLevelPowerGamePresentLayerBindingImpl extends FragmentLevelPowerGamePresentLayerBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		// The slot numbers here must match the bindings[] indices read in the private constructor,
		// for example power_tv goes to slot 2, which becomes powerTv.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.close_iv, 1);
		sViewsWithIds.put(R.id.power_tv, 2);
		sViewsWithIds.put(R.id.power_iv, 3);
		sViewsWithIds.put(R.id.power_view, 4);
		sViewsWithIds.put(R.id.power_confirm_tv, 5);
	}

	public FragmentLevelPowerGamePresentLayerBindingImpl(DataBindingComponent bindingComponent, View root) {
		// 6 is the array size: the root plus the five views with ids in the table.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}
	private FragmentLevelPowerGamePresentLayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Passes 0 local fields, matching onFieldChange, which never reports a change; a view of a
		// different type than the cast gives a ClassCastException here.
		super(bindingComponent, root, 0
			, (android.widget.ImageView) bindings[1]
			, (android.widget.TextView) bindings[5]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
			, (android.widget.ImageView) bindings[3]
			, (android.widget.TextView) bindings[2]
			, (android.view.View) bindings[4]
			);
		// The tag that mapBindings read on the root is cleared only after the array has been
		// built.
		this.powerConstraintlayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Only bit 0 is used; any nonzero value means a rebind is pending.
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
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Stores nothing and returns true for every id and value, including null.
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			// No view is updated here; clearing the flag is the whole effect.
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
