/*
 * Fills FragmentPersonLoginBinding's view fields for a layout that declares no binding variables
 * or expressions. mapBindings walks the root view with sViewsWithIds and returns a 49-slot array:
 * slot 0 is the root ConstraintLayout and slots 1 to 48 are the id-marked views. The private
 * constructor casts slots into the argument positions the base constructor expects. mDirtyFlags
 * only records whether a rebind is pending, executeBindings clears it, and no method writes values
 * into the views.
 */
package com.netease.kol.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;
import com.netease.kol.util.PersonBackgroundLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentPersonLoginBindingImpl extends FragmentPersonLoginBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id's number is its slot in the bindings array, and slot 0 is kept for the root, which
    // has no entry here. For example, person_login_progressbar maps to 16, and the constructor
    // casts bindings[16] to ProgressBar for personLoginProgressbar.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fragment_person_background, 1);
    sViewsWithIds.put(R.id.person_config_iv, 2);
    sViewsWithIds.put(R.id.personal_message_iv, 3);
    sViewsWithIds.put(R.id.message_tips_iv, 4);
    sViewsWithIds.put(R.id.fragment_person_portrait_login_civ, 5);
    sViewsWithIds.put(R.id.person_login_name_tv, 6);
    sViewsWithIds.put(R.id.person_name_change_iv, 7);
    sViewsWithIds.put(R.id.person_uid_name_tv, 8);
    sViewsWithIds.put(R.id.person_uid_change_iv, 9);
    sViewsWithIds.put(R.id.fragment_point_login_constraintlayout, 10);
    sViewsWithIds.put(R.id.personal_power_constraintlayout, 11);
    sViewsWithIds.put(R.id.fragment_mvp_power_login_iv, 12);
    sViewsWithIds.put(R.id.person_my_point_tv, 13);
    sViewsWithIds.put(R.id.person_next_point_tv, 14);
    sViewsWithIds.put(R.id.personal_current_level_tv, 15);
    sViewsWithIds.put(R.id.person_login_progressbar, 16);
    sViewsWithIds.put(R.id.personal_level_tv, 17);
    sViewsWithIds.put(R.id.view_login, 18);
    sViewsWithIds.put(R.id.person_my_power_tv, 19);
    sViewsWithIds.put(R.id.mvp_power_share_iv, 20);
    sViewsWithIds.put(R.id.mvp_power_share_tv, 21);
    sViewsWithIds.put(R.id.mvp_power_service_iv, 22);
    sViewsWithIds.put(R.id.mvp_power_service_tv, 23);
    sViewsWithIds.put(R.id.mvp_power_course_iv, 24);
    sViewsWithIds.put(R.id.mvp_power_course_tv, 25);
    sViewsWithIds.put(R.id.mvp_power_social_contact_iv, 26);
    sViewsWithIds.put(R.id.mvp_power_social_contact_tv, 27);
    sViewsWithIds.put(R.id.personal_point_constraintlayout, 28);
    sViewsWithIds.put(R.id.personal_point_iv, 29);
    sViewsWithIds.put(R.id.person_point_tv, 30);
    sViewsWithIds.put(R.id.personal_point_number_tv, 31);
    sViewsWithIds.put(R.id.personal_poin_arrow_iv, 32);
    sViewsWithIds.put(R.id.information_constraintlayout, 33);
    sViewsWithIds.put(R.id.information_iv, 34);
    sViewsWithIds.put(R.id.person_information_tv, 35);
    sViewsWithIds.put(R.id.information_not_finished_tv, 36);
    sViewsWithIds.put(R.id.information_arrow_iv, 37);
    sViewsWithIds.put(R.id.purse_constraintlayout, 38);
    sViewsWithIds.put(R.id.purse_iv, 39);
    sViewsWithIds.put(R.id.person_purse_tv, 40);
    sViewsWithIds.put(R.id.personal_money_tv, 41);
    sViewsWithIds.put(R.id.purse_arrow_iv, 42);
    sViewsWithIds.put(R.id.opinion_constraintlayout, 43);
    sViewsWithIds.put(R.id.opinion_iv, 44);
    sViewsWithIds.put(R.id.person_opinion_tv, 45);
    sViewsWithIds.put(R.id.communication_login_constraintlayout, 46);
    sViewsWithIds.put(R.id.communication_login_iv, 47);
    sViewsWithIds.put(R.id.person_communication_tv, 48);
  }

  /**
   * -1 sets every bit until the constructor's invalidateAll replaces it with 0x1; every read and
   * write synchronizes on this.
   */
  private long mDirtyFlags = -1;

  public FragmentPersonLoginBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 49 is the slot count: the root plus the 48 ids in sViewsWithIds, so adding an id to the
    // table also means raising this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
  }
  private FragmentPersonLoginBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order. The first,
    // communicationLoginConstraintlayout, is bindings[46], and the root ConstraintLayout in slot 0
    // is the fifth argument, fragmentPersonLoginedConstraintlayout.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[46]
        , (ImageView) bindings[47]
        , (ImageView) bindings[12]
        , (PersonBackgroundLayout) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (CircleImageView) bindings[5]
        , (PersonBackgroundLayout) bindings[10]
        , (ImageView) bindings[37]
        , (ConstraintLayout) bindings[33]
        , (ImageView) bindings[34]
        , (TextView) bindings[36]
        , (ImageView) bindings[4]
        , (ImageView) bindings[24]
        , (TextView) bindings[25]
        , (ImageView) bindings[22]
        , (TextView) bindings[23]
        , (ImageView) bindings[20]
        , (TextView) bindings[21]
        , (ImageView) bindings[26]
        , (TextView) bindings[27]
        , (ConstraintLayout) bindings[43]
        , (ImageView) bindings[44]
        , (TextView) bindings[48]
        , (ImageView) bindings[2]
        , (TextView) bindings[35]
        , (TextView) bindings[6]
        , (ProgressBar) bindings[16]
        , (TextView) bindings[13]
        , (TextView) bindings[19]
        , (ImageView) bindings[7]
        , (TextView) bindings[14]
        , (TextView) bindings[45]
        , (TextView) bindings[30]
        , (TextView) bindings[40]
        , (ImageView) bindings[9]
        , (TextView) bindings[8]
        , (TextView) bindings[15]
        , (TextView) bindings[17]
        , (ImageView) bindings[3]
        , (TextView) bindings[41]
        , (ImageView) bindings[32]
        , (ConstraintLayout) bindings[28]
        , (ImageView) bindings[29]
        , (TextView) bindings[31]
        , (ConstraintLayout) bindings[11]
        , (ImageView) bindings[42]
        , (ConstraintLayout) bindings[38]
        , (ImageView) bindings[39]
        , (View) bindings[18]
        );
    // Clears the root's tag before setRootTag stores this binding on the root view.
    this.fragmentPersonLoginedConstraintlayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, which for this layout only resets the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag value this binding ever sets.
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings through the runtime rather than running it here.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until executeBindings clears the flag.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Returns true for any id without storing the value.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so changes never request a rebind.
    return false;
  }


  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the flag under the lock; there are no expressions to apply to views.
      mDirtyFlags = 0;
    }
  }
}
