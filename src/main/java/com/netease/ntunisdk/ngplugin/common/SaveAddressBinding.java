/*
 * Holds the typed views of the address form under a LinearLayout root: name, phone and detail
 * address inputs, their error texts, the city row, switch and return images, and title and
 * add-address texts. The two inflate overloads inflate the layout and pass it to bind. bind looks
 * up every required child in a fixed order and throws with the resource name of the first one
 * absent. A binding therefore only exists when all twelve children were found.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.netease.kol.R;

/** View binding for save_address.xml, in the shape its callers build and read. */
public final class SaveAddressBinding implements ViewBinding {
   @NonNull
   public final android.widget.LinearLayout rootView;
   @NonNull
   public final android.widget.EditText etDetailAddress;
   @NonNull
   public final android.widget.EditText etName;
   @NonNull
   public final android.widget.EditText etPhone;
   @NonNull
   public final android.widget.ImageView ivSwitch;
   @NonNull
   public final android.widget.LinearLayout llCity;
   @NonNull
   public final android.widget.ImageView returnIv;
   @NonNull
   public final android.widget.TextView tvAddAddress;
   @NonNull
   public final android.widget.TextView tvAddress;
   @NonNull
   public final android.widget.TextView tvAddressError;

   @NonNull
   public final android.widget.TextView tvNameError;

   @NonNull
   public final android.widget.TextView tvPhoneError;
   @NonNull
   public final android.widget.TextView tvTitle;

   /**
    * Stores the views as given without checks; bind is the checked route to this constructor.
    */
   public SaveAddressBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.EditText etDetailAddress, @NonNull android.widget.EditText etName, @NonNull android.widget.EditText etPhone, @NonNull android.widget.ImageView ivSwitch, @NonNull android.widget.LinearLayout llCity, @NonNull android.widget.ImageView returnIv, @NonNull android.widget.TextView tvAddAddress, @NonNull android.widget.TextView tvAddress, @NonNull android.widget.TextView tvAddressError, @NonNull android.widget.TextView tvNameError, @NonNull android.widget.TextView tvPhoneError, @NonNull android.widget.TextView tvTitle) {
      this.rootView = rootView;
      this.etDetailAddress = etDetailAddress;
      this.etName = etName;
      this.etPhone = etPhone;
      this.ivSwitch = ivSwitch;
      this.llCity = llCity;
      this.returnIv = returnIv;
      this.tvAddAddress = tvAddAddress;
      this.tvAddress = tvAddress;
      this.tvAddressError = tvAddressError;
      this.tvNameError = tvNameError;
      this.tvPhoneError = tvPhoneError;
      this.tvTitle = tvTitle;
   }

   @Override
   @NonNull
   public android.widget.LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static SaveAddressBinding inflate(@NonNull LayoutInflater inflater) {
      // The one-argument form inflates with no parent and no attach.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static SaveAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Always inflated detached, because with attach set LayoutInflater would return the parent
      // instead of the form root. The view is then added by hand when attachToParent is true,
      // which requires a non-null parent.
      View root = inflater.inflate(R.layout.save_address, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static SaveAddressBinding bind(@NonNull View rootView) {
      // id tracks the current lookup. If et_phone is absent, the break leaves id set to it and the
      // exception reports that resource's name.
      int id = 0;
      missingId: {
         // Lookups run in constructor argument order, so the first absent view is the one reported
         // even if later ones are missing too.
         id = R.id.etDetailAddress;
         android.widget.EditText etDetailAddress = ViewBindings.findChildViewById(rootView, id);
         if (etDetailAddress == null) {
            break missingId;
         }
         // Some ids use underscores, such as et_name and et_phone, while their fields are
         // camelCase.
         id = R.id.et_name;
         android.widget.EditText etName = ViewBindings.findChildViewById(rootView, id);
         if (etName == null) {
            break missingId;
         }
         id = R.id.et_phone;
         android.widget.EditText etPhone = ViewBindings.findChildViewById(rootView, id);
         if (etPhone == null) {
            break missingId;
         }
         id = R.id.ivSwitch;
         android.widget.ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
         if (ivSwitch == null) {
            break missingId;
         }
         id = R.id.llCity;
         // llCity is taken as a LinearLayout, so the layout must declare it as one or the
         // assignment fails with a cast error.
         android.widget.LinearLayout llCity = ViewBindings.findChildViewById(rootView, id);
         if (llCity == null) {
            break missingId;
         }
         id = R.id.returnIv;
         android.widget.ImageView returnIv = ViewBindings.findChildViewById(rootView, id);
         if (returnIv == null) {
            break missingId;
         }
         id = R.id.tvAddAddress;
         android.widget.TextView tvAddAddress = ViewBindings.findChildViewById(rootView, id);
         if (tvAddAddress == null) {
            break missingId;
         }
         id = R.id.tvAddress;
         android.widget.TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
         if (tvAddress == null) {
            break missingId;
         }
         id = R.id.tvAddressError;
         android.widget.TextView tvAddressError = ViewBindings.findChildViewById(rootView, id);
         if (tvAddressError == null) {
            break missingId;
         }
         id = R.id.tvNameError;
         android.widget.TextView tvNameError = ViewBindings.findChildViewById(rootView, id);
         if (tvNameError == null) {
            break missingId;
         }
         id = R.id.tvPhoneError;
         android.widget.TextView tvPhoneError = ViewBindings.findChildViewById(rootView, id);
         if (tvPhoneError == null) {
            break missingId;
         }
         id = R.id.tvTitle;
         android.widget.TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
         if (tvTitle == null) {
            break missingId;
         }
         // The root cast requires the layout's top element to be a LinearLayout.
         return new SaveAddressBinding((android.widget.LinearLayout) rootView, etDetailAddress, etName, etPhone, ivSwitch, llCity, returnIv, tvAddAddress, tvAddress, tvAddressError, tvNameError, tvPhoneError, tvTitle);
      }
      // Reached only through a break; getResourceName turns the id into its full resource name for
      // the message.
      String missingName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingName));
   }
}
