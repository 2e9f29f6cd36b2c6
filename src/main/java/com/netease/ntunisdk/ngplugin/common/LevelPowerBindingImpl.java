/*
 * Builds the level-power binding by finding every view by id, without binding any variables. A
 * static table gives each id a slot. mapBindings fills an array from the root's view tree, and the
 * constructor casts each slot into the matching field of LevelPowerBinding. Binding state is a
 * single dirty flag: it is set on invalidate and cleared when executeBindings runs. No value is
 * ever written to a view, so this binding only lets callers look views up.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds level_power with no variables: finds its views by id.
 */
public class LevelPowerBindingImpl extends LevelPowerBinding {

    /**
     * Null because the layout has no include tags for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; the slot numbers must match the indexes
     * cast in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is left for the root view, so ids start at 1 and the 31 entries plus the root
        // make the 32 that mapBindings is asked for.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionButton, 1);
        sViewsWithIds.put(R.id.expireTimeText, 2);
        sViewsWithIds.put(R.id.growthText, 3);
        sViewsWithIds.put(R.id.ivTabOne, 4);
        sViewsWithIds.put(R.id.ivTabTwo, 5);
        sViewsWithIds.put(R.id.ivTabThree, 6);
        sViewsWithIds.put(R.id.levelDot0, 7);
        sViewsWithIds.put(R.id.levelDot1, 8);
        sViewsWithIds.put(R.id.levelDot2, 9);
        sViewsWithIds.put(R.id.levelDot3, 10);
        sViewsWithIds.put(R.id.levelDot4, 11);
        sViewsWithIds.put(R.id.levelLabel0, 12);
        sViewsWithIds.put(R.id.levelLabel1, 13);
        sViewsWithIds.put(R.id.levelLabel2, 14);
        sViewsWithIds.put(R.id.levelLabel3, 15);
        sViewsWithIds.put(R.id.levelLabel4, 16);
        sViewsWithIds.put(R.id.levelProgressBar, 17);
        sViewsWithIds.put(R.id.nextLevelHintText, 18);
        sViewsWithIds.put(R.id.powerItem1, 19);
        sViewsWithIds.put(R.id.powerItem2, 20);
        sViewsWithIds.put(R.id.powerItem3, 21);
        sViewsWithIds.put(R.id.powerItem4, 22);
        sViewsWithIds.put(R.id.powerItem5, 23);
        sViewsWithIds.put(R.id.powerOneStatusView, 24);
        sViewsWithIds.put(R.id.powerTwoStatusView, 25);
        sViewsWithIds.put(R.id.powerThreeStatusView, 26);
        sViewsWithIds.put(R.id.sendButton, 27);
        sViewsWithIds.put(R.id.tipButton, 28);
        sViewsWithIds.put(R.id.tvTabOne, 29);
        sViewsWithIds.put(R.id.tvTabTwo, 30);
        sViewsWithIds.put(R.id.tvTabThree, 31);
    }

    /**
     * Starts with every bit set, so the binding counts as pending from the moment it is created
     * until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    /**
     * Public entry used by the data binding runtime: it collects the views and then delegates to
     * the private constructor.
     */
    public LevelPowerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the array size: slot 0 for the root plus the highest slot, 31, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    /**
     * bindings holds views in the slots given by sViewsWithIds; a wrong slot would surface here as
     * a ClassCastException.
     */
    private LevelPowerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.view.View) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.ProgressBar) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.view.View) bindings[19]
                , (android.view.View) bindings[20]
                , (android.view.View) bindings[21]
                , (android.view.View) bindings[22]
                , (android.view.View) bindings[23]
                , (android.view.View) bindings[24]
                , (android.view.View) bindings[25]
                , (android.view.View) bindings[26]
                , (android.view.View) bindings[27]
                , (android.view.View) bindings[28]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[31]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding as a tag on the root, so the runtime can find it again from the root
        // view.
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass, as every data binding does after
        // construction.
        invalidateAll();
    }

    /**
     * Sets the one dirty bit under the lock and then asks the runtime to run executeBindings
     * before the next frame.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports work pending while any dirty bit is set; it turns false only after executeBindings
     * has cleared the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so nothing is stored, yet true is returned for any
     * variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * There are no observed fields, so no change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Has no views to update; it only clears the dirty flags under the same lock that
     * invalidateAll uses.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
