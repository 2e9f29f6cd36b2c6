/*
 * Sets up the abstract binding's view fields from an inflated layout and keeps one dirty flag for
 * it. The public constructor gathers six views with mapBindings, with the root at slot 0 and the
 * id table for slots 1 to 5, passes them to the superclass, clears the root's tag, registers the
 * binding on the root and marks it dirty. executeBindings leaves the views untouched and only
 * resets that flag.
 */
package com.netease.kol.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;

public class FragmentLevelPowerHotShowLayerBindingImpl extends FragmentLevelPowerHotShowLayerBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		// Each slot number must match a bindings[] index read in the private constructor;
		// power_view, for example, goes to slot 4 and becomes powerView.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.close_iv, 1);
		sViewsWithIds.put(R.id.power_tv, 2);
		sViewsWithIds.put(R.id.power_iv, 3);
		sViewsWithIds.put(R.id.power_view, 4);
		sViewsWithIds.put(R.id.power_confirm_tv, 5);
	}

	public FragmentLevelPowerHotShowLayerBindingImpl(DataBindingComponent bindingComponent, View root) {
		// Six slots: one for the root and five for the views with ids in the table.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}
	private FragmentLevelPowerHotShowLayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Declares 0 local fields, consistent with onFieldChange never reporting a change; a view
		// of another type than the cast throws ClassCastException here.
		super(bindingComponent, root, 0
			, (android.widget.ImageView) bindings[1]
			, (android.widget.TextView) bindings[5]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
			, (android.widget.ImageView) bindings[3]
			, (android.widget.TextView) bindings[2]
			, (android.view.View) bindings[4]
			);
		// The root tag that mapBindings relied on is cleared only once the array exists.
		this.powerConstraintlayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Uses just bit 0; any nonzero value counts as a pending rebind.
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
		// Retains nothing and answers true for every id and variable, including null.
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			// Nothing on the views changes here; the only effect is clearing the flag.
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
