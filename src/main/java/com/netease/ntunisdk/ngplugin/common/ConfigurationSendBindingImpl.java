/*
 * Data-binding implementation for the settings layout that only finds views and binds no
 * variables. A static table maps each view id to a slot from 1 to 32. mapBindings fills an array
 * of 33 slots from the inflated root, and the private constructor passes slots 1 to 32 to the base
 * class in field order. dirtyFlags records whether a rebind is pending: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * non-zero.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds configuration_send with no variables: finds its views by id.
 */
public class ConfigurationSendBindingImpl extends ConfigurationSendBinding {

    /**
     * The layout includes no other layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The slot numbers must match the casts in the private constructor; for example,
        // R.id.recommendSwitch goes to slot 24, which is cast to CustomSwitch.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.aboutView, 1);
        sViewsWithIds.put(R.id.accountView, 2);
        sViewsWithIds.put(R.id.cacheSizeText, 3);
        sViewsWithIds.put(R.id.cancelAccountView, 4);
        sViewsWithIds.put(R.id.clearCacheView, 5);
        sViewsWithIds.put(R.id.clickRouterView, 6);
        sViewsWithIds.put(R.id.complaintView, 7);
        sViewsWithIds.put(R.id.contactView, 8);
        sViewsWithIds.put(R.id.devModeView, 9);
        sViewsWithIds.put(R.id.feedbackView, 10);
        sViewsWithIds.put(R.id.helpView, 11);
        sViewsWithIds.put(R.id.loggedInLayout, 12);
        sViewsWithIds.put(R.id.loginView, 13);
        sViewsWithIds.put(R.id.logoutButton, 14);
        sViewsWithIds.put(R.id.logoutView, 15);
        sViewsWithIds.put(R.id.opinionFeedbackView, 16);
        sViewsWithIds.put(R.id.permissionView, 17);
        sViewsWithIds.put(R.id.personalRecommendCheck, 18);
        sViewsWithIds.put(R.id.personalRecommendDesc, 19);
        sViewsWithIds.put(R.id.personalRecommendTip, 20);
        sViewsWithIds.put(R.id.phoneText, 21);
        sViewsWithIds.put(R.id.policyView, 22);
        sViewsWithIds.put(R.id.privacyView, 23);
        sViewsWithIds.put(R.id.recommendSwitch, 24);
        sViewsWithIds.put(R.id.sendEntryView, 25);
        sViewsWithIds.put(R.id.sendStatusView, 26);
        sViewsWithIds.put(R.id.sessionPanel, 27);
        sViewsWithIds.put(R.id.sessionView, 28);
        sViewsWithIds.put(R.id.shareView, 29);
        sViewsWithIds.put(R.id.statusView, 30);
        sViewsWithIds.put(R.id.userAgreementView, 31);
        sViewsWithIds.put(R.id.versionView, 32);
    }

    /**
     * Starts at -1, all bits set, so the binding counts as pending before invalidateAll runs; the
     * constructor then sets it to 1.
     */
    private long dirtyFlags = -1L;

    public ConfigurationSendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the slot count: the root plus the 32 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private ConfigurationSendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent
                , root
                , (android.view.View) bindings[1]
                , (android.view.View) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[12]
                , (android.view.View) bindings[13]
                , (android.view.View) bindings[14]
                , (android.view.View) bindings[15]
                , (android.view.View) bindings[16]
                , (android.view.View) bindings[17]
                , (android.widget.CheckBox) bindings[18]
                , (android.view.View) bindings[19]
                , (android.view.View) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (android.view.View) bindings[22]
                , (android.view.View) bindings[23]
                , (com.netease.kol.view.CustomSwitch) bindings[24]
                , (android.view.View) bindings[25]
                , (android.view.View) bindings[26]
                , (android.view.View) bindings[27]
                , (android.view.View) bindings[28]
                , (android.view.View) bindings[29]
                , (android.view.View) bindings[30]
                , (android.view.View) bindings[31]
                , (android.view.View) bindings[32]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind; that rebind has nothing to set
        // and only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Each read or write of dirtyFlags in this class happens under this object's lock.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
