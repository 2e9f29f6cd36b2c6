/*
 * Concrete binding for activity_me_media_course, with no variables or expressions. Its constructor
 * has the library map the view tree into a six-slot array keyed by the sViewsWithIds table, then
 * passes those views to the parent; slot 0 is the LinearLayout root. Dirty flags, guarded by
 * synchronized(this), record that a rebind is pending, and executeBindings only clears them.
 */
package com.netease.kol.databinding;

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

import com.netease.kol.R;
import com.netease.kol.view.CustomWebView;

public class ActivityMeMediaCourseBindingImpl extends ActivityMeMediaCourseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so five
    // ids fill slots 1 to 5, which gives the count 6 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.third_party_toolbar, 1);
    sViewsWithIds.put(R.id.account_name_tv, 2);
    sViewsWithIds.put(R.id.third_party_back_iv, 3);
    sViewsWithIds.put(R.id.third_party_view, 4);
    sViewsWithIds.put(R.id.web_view, 5);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public ActivityMeMediaCourseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityMeMediaCourseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered to match the parent constructor: 2 is the account label, 3 the back
    // image, 1 the toolbar, 4 the plain view and 5 the web view; 0 is the local field count
    // because nothing is observed.
    super(bindingComponent, root, 0
      , (TextView) bindings[2]
      , (ImageView) bindings[3]
      , (ConstraintLayout) bindings[1]
      , (View) bindings[4]
      , (CustomWebView) bindings[5]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's layout tag so that setRootTag can then tag the root with this binding.
    this.mboundView0.setTag(null);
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts as all ones, but field initializers run only after super returns, so invalidateAll in
   * the constructor then narrows it to 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
