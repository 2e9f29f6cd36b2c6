/*
 * Data binding for the dialog_reward_result layout that exposes ten views as typed fields. The
 * static table maps each view ID to a slot of the array mapBindings fills from the inflated tree;
 * the private constructor casts those slots into the fields, clears the root's tag, tags the root
 * and calls invalidateAll. The static inflate and bind methods hand this layout's resource ID to
 * the data-binding runtime, and the overloads without a component pass DataBindingUtil's default
 * one.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Data binding of dialog_reward_result: the rewards won and the address to send them to. */
public class DialogRewardResultBinding extends ViewDataBinding {
  /**
   * Filled once in the static block and only read afterwards; a view whose ID is not listed here
   * gets no slot and so no field.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 0 is the root; the views follow in the order of the fields.
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tv_congratulation, 2);
    sViewsWithIds.put(R.id.rv_reward, 3);
    sViewsWithIds.put(R.id.iv_close, 4);
    sViewsWithIds.put(R.id.tv_go_choose, 5);
    sViewsWithIds.put(R.id.cl_choose_address, 6);
    sViewsWithIds.put(R.id.cl_address_info, 7);
    sViewsWithIds.put(R.id.tv_address_name_phone, 8);
    sViewsWithIds.put(R.id.tv_address, 9);
    sViewsWithIds.put(R.id.ll_empty, 10);
  }

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvCongratulation;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvReward;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView tvGoChoose;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clChooseAddress;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clAddressInfo;

  @NonNull
  public final android.widget.TextView tvAddressNamePhone;

  @NonNull
  public final android.widget.TextView tvAddress;

  @NonNull
  public final android.widget.LinearLayout llEmpty;

  private long mDirtyFlags = -1;

  public DialogRewardResultBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Asks for 11 slots: slot 0 for the root plus the ten IDs in sViewsWithIds, numbered 1 to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private DialogRewardResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Each cast relies on the slot numbers in sViewsWithIds; e.g. slot 3 is rv_reward, so
    // bindings[3] must be the RecyclerView, and a view of another type there throws
    // ClassCastException.
    this.tvTitle = (android.widget.TextView) bindings[1];
    this.tvCongratulation = (android.widget.TextView) bindings[2];
    this.rvReward = (androidx.recyclerview.widget.RecyclerView) bindings[3];
    this.ivClose = (android.widget.ImageView) bindings[4];
    this.tvGoChoose = (android.widget.TextView) bindings[5];
    this.clChooseAddress = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
    this.clAddressInfo = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
    this.tvAddressNamePhone = (android.widget.TextView) bindings[8];
    this.tvAddress = (android.widget.TextView) bindings[9];
    this.llEmpty = (android.widget.LinearLayout) bindings[10];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets the dirty flag and requests a rebind, so hasPendingBindings reports true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flag: with no variables there is nothing to write into the views.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static DialogRewardResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRewardResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout resource so the runtime inflates dialog_reward_result and returns the
    // binding it creates for that tree.
    return ViewDataBinding.<DialogRewardResultBinding>inflateInternal(inflater, R.layout.dialog_reward_result, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRewardResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRewardResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.<DialogRewardResultBinding>inflateInternal(inflater, R.layout.dialog_reward_result, null, false, component);
  }

  @NonNull
  public static DialogRewardResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRewardResultBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind(component, view, layoutId) obtains the binding for an existing
    // view tree of this layout; the cast narrows its result to this class.
    return (DialogRewardResultBinding)bind(component, view, R.layout.dialog_reward_result);
  }
}
