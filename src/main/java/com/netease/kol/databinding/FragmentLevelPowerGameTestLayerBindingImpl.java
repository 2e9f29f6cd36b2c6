/*
 * Populates the abstract binding's view fields from an inflated tree and tracks a single dirty
 * flag. Construction first collects six views with mapBindings, using the root at slot 0 and the
 * id table for slots 1 to 5, then passes them up, clears the root's tag, registers the binding on
 * the root and marks it dirty. Rebinding only clears that flag, since executeBindings sets nothing
 * on the views.
 */
package com.netease.kol.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;

public class FragmentLevelPowerGameTestLayerBindingImpl extends FragmentLevelPowerGameTestLayerBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		// Slot indices must agree with the bindings[] reads in the private constructor; for
		// instance close_iv maps to slot 1, which becomes closeIv.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.close_iv, 1);
		sViewsWithIds.put(R.id.power_tv, 2);
		sViewsWithIds.put(R.id.power_iv, 3);
		sViewsWithIds.put(R.id.power_view, 4);
		sViewsWithIds.put(R.id.power_confirm_tv, 5);
	}

	public FragmentLevelPowerGameTestLayerBindingImpl(DataBindingComponent bindingComponent, View root) {
		// The array holds 6 entries: the root and the five views listed in the id table.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}
	private FragmentLevelPowerGameTestLayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 0 local fields are declared, in line with onFieldChange never reporting a change; a view
		// whose type differs from the cast fails here with a ClassCastException.
		super(bindingComponent, root, 0
			, (android.widget.ImageView) bindings[1]
			, (android.widget.TextView) bindings[5]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
			, (android.widget.ImageView) bindings[3]
			, (android.widget.TextView) bindings[2]
			, (android.view.View) bindings[4]
			);
		// Clears the root tag after mapBindings has already used it to locate the views.
		this.powerConstraintlayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Bit 0 is the only flag; hasPendingBindings treats any nonzero value as pending.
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
		// Keeps no value; returns true for every id and any variable, null included.
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			// Resetting the flag is the only effect; no view is changed.
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
