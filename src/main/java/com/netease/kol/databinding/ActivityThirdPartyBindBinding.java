/*
 * Declares the data-binding type for the activity_third_party_bind layout: typed final fields for
 * its views, set once through the protected constructor, and static factories that hand the work
 * to the data-binding library. The class is abstract; the shown subclass
 * ActivityThirdPartyBindBindingImpl locates the views and runs the rebind cycle. Each overload
 * without a component argument passes DataBindingUtil's default component, while the deprecated
 * overloads let the caller supply one.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;

public abstract class ActivityThirdPartyBindBinding extends ViewDataBinding {
   @NonNull
   public final TextView accountNameTv;

   @NonNull
   public final TextView checkTipsTv;

   @NonNull
   public final EditText etLink;

   @NonNull
   public final EditText etName;

   @NonNull
   public final ImageView ivEnter1;

   @NonNull
   public final ImageView ivEnter2;

   @NonNull
   public final ImageView ivEnter3;

   @NonNull
   public final ImageView ivQuestion;

   @NonNull
   public final LinearLayout llFans;

   @NonNull
   public final LinearLayout llImage;

   @NonNull
   public final LinearLayout llLink;

   @NonNull
   public final LinearLayout llMediaName;

   @NonNull
   public final LinearLayout llName;

   @NonNull
   public final RelativeLayout rlRoot;

   @NonNull
   public final ImageView thirdPartyBackIv;

   @NonNull
   public final Spinner thirdPartyFansSpinner;

   @NonNull
   public final RelativeLayout thirdPartyToolbar;

   @NonNull
   public final TextView tvHelp;

   @NonNull
   public final TextView tvImage;

   @NonNull
   public final TextView tvPlatform;

   @NonNull
   public final TextView tvSubmit;

   /**
    * Receives views that the subclass has already located. _localFieldCount tells ViewDataBinding
    * how many observable fields to track, and the shown subclass passes zero.
    */
   protected ActivityThirdPartyBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           TextView accountNameTv, TextView checkTipsTv, EditText etLink, EditText etName, ImageView ivEnter1,
                                           ImageView ivEnter2, ImageView ivEnter3, ImageView ivQuestion, LinearLayout llFans,
                                           LinearLayout llImage, LinearLayout llLink, LinearLayout llMediaName, LinearLayout llName,
                                           RelativeLayout rlRoot, ImageView thirdPartyBackIv, Spinner thirdPartyFansSpinner,
                                           RelativeLayout thirdPartyToolbar, TextView tvHelp, TextView tvImage, TextView tvPlatform,
                                           TextView tvSubmit) {
      super(_bindingComponent, _root, _localFieldCount);
      this.accountNameTv = accountNameTv;
      this.checkTipsTv = checkTipsTv;
      this.etLink = etLink;
      this.etName = etName;
      this.ivEnter1 = ivEnter1;
      this.ivEnter2 = ivEnter2;
      this.ivEnter3 = ivEnter3;
      this.ivQuestion = ivQuestion;
      this.llFans = llFans;
      this.llImage = llImage;
      this.llLink = llLink;
      this.llMediaName = llMediaName;
      this.llName = llName;
      this.rlRoot = rlRoot;
      this.thirdPartyBackIv = thirdPartyBackIv;
      this.thirdPartyFansSpinner = thirdPartyFansSpinner;
      this.thirdPartyToolbar = thirdPartyToolbar;
      this.tvHelp = tvHelp;
      this.tvImage = tvImage;
      this.tvPlatform = tvPlatform;
      this.tvSubmit = tvSubmit;
   }

   @NonNull
   public static ActivityThirdPartyBindBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
      // Same as the four-argument form, with the component taken from DataBindingUtil's
      // process-wide default.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   @Deprecated
   public static ActivityThirdPartyBindBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // inflateInternal inflates the layout by its resource ID and returns the binding that the
      // library creates for it. Unlike the ViewBinding class, attaching is left to the inflater
      // itself when attachToRoot is true.
      return ViewDataBinding.<ActivityThirdPartyBindBinding>inflateInternal(inflater, R.layout.activity_third_party_bind, root, attachToRoot, component);
   }

   @NonNull
   public static ActivityThirdPartyBindBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   @Deprecated
   public static ActivityThirdPartyBindBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
      // Always inflates with no parent and no attach, so the root XML's layout params are not
      // resolved against a parent.
      return ViewDataBinding.<ActivityThirdPartyBindBinding>inflateInternal(inflater, R.layout.activity_third_party_bind, null, false, component);
   }

   /**
    * Binds a view that is already inflated rather than inflating a new one; the view is expected
    * to come from activity_third_party_bind.
    */
   public static ActivityThirdPartyBindBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ActivityThirdPartyBindBinding bind(@NonNull View view,
                                                    @Nullable Object component) {
      // Calls the inherited ViewDataBinding.bind with this layout ID, so the library knows which
      // binding to create, and then casts the result to this type.
      return (ActivityThirdPartyBindBinding)bind(component, view, R.layout.activity_third_party_bind);
   }
}
