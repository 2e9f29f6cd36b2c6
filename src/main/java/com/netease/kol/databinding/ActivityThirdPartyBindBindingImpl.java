/*
 * Supplies the concrete binding for activity_third_party_bind. It collects the layout's tagged
 * views into an array, passes them to the abstract parent's constructor, and keeps a dirty-flag
 * word for the library's rebind cycle. No variables or observable fields are bound, so
 * executeBindings only clears the flags. invalidateAll marks the binding dirty and requests a
 * rebind, and hasPendingBindings reports whether that rebind is still owed.
 */
package com.netease.kol.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;

public class ActivityThirdPartyBindBindingImpl extends ActivityThirdPartyBindBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;

   /**
    * Maps each view ID to its slot in the array that mapBindings fills. Slot 0 holds the root, so
    * the IDs here use slots 1 through 20, giving 21 slots in all.
    */
   private static final SparseIntArray sViewsWithIds;

   /**
    * Starts at -1 with every bit set, until the constructor's invalidateAll narrows it to the
    * single bit 1; zero means no rebind is pending.
    */
   private long mDirtyFlags = -1L;

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.third_party_toolbar, 1);
      sViewsWithIds.put(R.id.account_name_tv, 2);
      sViewsWithIds.put(R.id.third_party_back_iv, 3);
      sViewsWithIds.put(R.id.check_tips_tv, 4);
      sViewsWithIds.put(R.id.ll_media_name, 5);
      sViewsWithIds.put(R.id.tv_platform, 6);
      sViewsWithIds.put(R.id.iv_enter1, 7);
      sViewsWithIds.put(R.id.ll_name, 8);
      sViewsWithIds.put(R.id.et_name, 9);
      sViewsWithIds.put(R.id.ll_fans, 10);
      sViewsWithIds.put(R.id.third_party_fans_spinner, 11);
      sViewsWithIds.put(R.id.iv_enter2, 12);
      sViewsWithIds.put(R.id.ll_link, 13);
      sViewsWithIds.put(R.id.iv_question, 14);
      sViewsWithIds.put(R.id.et_link, 15);
      sViewsWithIds.put(R.id.ll_image, 16);
      sViewsWithIds.put(R.id.tv_image, 17);
      sViewsWithIds.put(R.id.iv_enter3, 18);
      sViewsWithIds.put(R.id.tv_help, 19);
      sViewsWithIds.put(R.id.tv_submit, 20);
   }

   public ActivityThirdPartyBindBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                            @NonNull View root) {
      // mapBindings walks the view tree under root and fills a 21-element array, putting the root
      // in slot 0 and the other views in the slots given by sViewsWithIds. The count must be one
      // more than the highest slot.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
   }

   private ActivityThirdPartyBindBindingImpl(DataBindingComponent bindingComponent, View root,
                                             Object[] bindings) {
      // Passes zero observable fields. The slot order here must match the parent constructor's
      // parameter order; for example, etLink reads slot 15 because et_link was put at 15.
      super(bindingComponent, root, 0
             , (android.widget.TextView) bindings[2]
             , (android.widget.TextView) bindings[4]
             , (android.widget.EditText) bindings[15]
             , (android.widget.EditText) bindings[9]
             , (android.widget.ImageView) bindings[7]
             , (android.widget.ImageView) bindings[12]
             , (android.widget.ImageView) bindings[18]
             , (android.widget.ImageView) bindings[14]
             , (android.widget.LinearLayout) bindings[10]
             , (android.widget.LinearLayout) bindings[16]
             , (android.widget.LinearLayout) bindings[13]
             , (android.widget.LinearLayout) bindings[5]
             , (android.widget.LinearLayout) bindings[8]
             , (android.widget.RelativeLayout) bindings[0]
             , (android.widget.ImageView) bindings[3]
             , (android.widget.Spinner) bindings[11]
             , (android.widget.RelativeLayout) bindings[1]
             , (android.widget.TextView) bindings[19]
             , (android.widget.TextView) bindings[17]
             , (android.widget.TextView) bindings[6]
             , (android.widget.TextView) bindings[20]
             );
      // Clears the root view's tag before setRootTag stores this binding on the root, so the
      // binding can later be found from the view.
      this.rlRoot.setTag(null);
      setRootTag(root);
      // Schedules a first executeBindings pass even though nothing is bound, which brings the
      // dirty flags down to zero.
      invalidateAll();
   }

   @Override
   public void invalidateAll() {
      // The lock keeps flag updates consistent with hasPendingBindings and executeBindings, which
      // take the same lock.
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
      // No observable fields are registered, so there is never a change to react to, and no rebind
      // is requested from here.
      return false;
   }

   @Override
   protected void executeBindings() {
      // Clearing the flags is the whole pass, since no bound expressions follow; after it,
      // hasPendingBindings returns false until the next invalidateAll.
      synchronized(this) {
         mDirtyFlags = 0;
      }
   }
}
