/*
 * Gives typed access to the views of the work submission layout. inflate builds the tree from
 * com.netease.kol.R and hands its root to bind, which looks up twenty-two children by id in a
 * fixed order and passes them to the public constructor. The first lookup that finds nothing stops
 * bind with a NullPointerException naming that id, so a binding from bind has every field set,
 * while one built straight through the constructor gets no such check.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.kol.R;
import com.netease.kolcommon.widget.PasteEditText;

/**
 * View binding for fragment_work_add_v2.xml, the work submission screen (WorkAddV2Fragment).
 */
public final class FragmentWorkAddV2Binding implements ViewBinding {
   /**
    * Public, so callers may read it directly as well as through getRoot; both give the same
    * LinearLayout.
    */
   @NonNull
   public final LinearLayout rootView;
   @NonNull
   public final ImageView ivBack;
   /**
    * tabLink and tabFile are separate TextViews and the binding keeps no selection state, so which
    * tab is active is up to the caller.
    */
   @NonNull
   public final TextView tabLink;
   @NonNull
   public final TextView tabFile;
   @NonNull
   public final EditText titleInput;
   @NonNull
   public final LinearLayout llLink;
   /**
    * The one input typed as PasteEditText; titleInput and homeLinkInput are plain EditText, so
    * only this field reaches that subclass's members without a cast.
    */
   @NonNull
   public final PasteEditText linkInput;
   @NonNull
   public final TextView tvAutoLink;
   @NonNull
   public final LinearLayout llMaterial;
   @NonNull
   public final TextView tvMaterial;
   @NonNull
   public final LinearLayout llHomePage;
   @NonNull
   public final EditText homeLinkInput;
   @NonNull
   public final TextView tvHomeAutoLink;
   @NonNull
   public final ImageView ivWorkCover;
   @NonNull
   public final TextView tvWorkCoverDel;
   @NonNull
   public final ImageView screenshotImage;
   @NonNull
   public final TextView tvWorkDataScreenshotDel;
   @NonNull
   public final TextView tvGameSelect;
   @NonNull
   public final LinearLayout llRaceInfo;
   @NonNull
   public final TextView tvActivitySwitch;
   @NonNull
   public final TextView tvActivityRace;
   /**
    * A TextView, not a CompoundButton, so any on or off state is kept by the caller.
    */
   @NonNull
   public final TextView selectToggle;
   @NonNull
   public final TextView tvSubmit;

   /**
    * Parameters are positional and many share TextView or LinearLayout; a swap compiles but points
    * fields at the wrong views.
    */
   public FragmentWorkAddV2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tabLink, @NonNull TextView tabFile, @NonNull EditText titleInput, @NonNull LinearLayout llLink, @NonNull PasteEditText linkInput, @NonNull TextView tvAutoLink, @NonNull LinearLayout llMaterial, @NonNull TextView tvMaterial, @NonNull LinearLayout llHomePage, @NonNull EditText homeLinkInput, @NonNull TextView tvHomeAutoLink, @NonNull ImageView ivWorkCover, @NonNull TextView tvWorkCoverDel, @NonNull ImageView screenshotImage, @NonNull TextView tvWorkDataScreenshotDel, @NonNull TextView tvGameSelect, @NonNull LinearLayout llRaceInfo, @NonNull TextView tvActivitySwitch, @NonNull TextView tvActivityRace, @NonNull TextView selectToggle, @NonNull TextView tvSubmit) {
      this.rootView = rootView;
      this.ivBack = ivBack;
      this.tabLink = tabLink;
      this.tabFile = tabFile;
      this.titleInput = titleInput;
      this.llLink = llLink;
      this.linkInput = linkInput;
      this.tvAutoLink = tvAutoLink;
      this.llMaterial = llMaterial;
      this.tvMaterial = tvMaterial;
      this.llHomePage = llHomePage;
      this.homeLinkInput = homeLinkInput;
      this.tvHomeAutoLink = tvHomeAutoLink;
      this.ivWorkCover = ivWorkCover;
      this.tvWorkCoverDel = tvWorkCoverDel;
      this.screenshotImage = screenshotImage;
      this.tvWorkDataScreenshotDel = tvWorkDataScreenshotDel;
      this.tvGameSelect = tvGameSelect;
      this.llRaceInfo = llRaceInfo;
      this.tvActivitySwitch = tvActivitySwitch;
      this.tvActivityRace = tvActivityRace;
      this.selectToggle = selectToggle;
      this.tvSubmit = tvSubmit;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      // For a binding from bind this is the view given to bind, cast to LinearLayout.
      return this.rootView;
   }

   /**
    * There is no one-argument overload here; pass a null parent with false to inflate unattached.
    * A true flag with a null parent throws NullPointerException at addView.
    */
   @NonNull
   public static FragmentWorkAddV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Attach is false because with true the inflater returns the parent, and bind would then
      // search under it rather than under the new root.
      View view = inflater.inflate(R.layout.fragment_work_add_v2, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }
      return bind(view);
   }

   @NonNull
   public static FragmentWorkAddV2Binding bind(@NonNull View rootView) {
      // id holds the view being looked up, so a missing view fails with its resource name.
      int id = 0;
      // Lookups run in field order and stop at the first miss: if tabFile and tvSubmit are both
      // absent, the message names tabFile and tvSubmit is never checked. Every break follows an
      // assignment, so id is never at its initial 0 when the throw runs.
      missingId: {
         id = R.id.ivBack;
         ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
         if (ivBack == null) {
            break missingId;
         }
         id = R.id.tabLink;
         TextView tabLink = ViewBindings.findChildViewById(rootView, id);
         if (tabLink == null) {
            break missingId;
         }
         id = R.id.tabFile;
         TextView tabFile = ViewBindings.findChildViewById(rootView, id);
         if (tabFile == null) {
            break missingId;
         }
         id = R.id.titleInput;
         EditText titleInput = ViewBindings.findChildViewById(rootView, id);
         if (titleInput == null) {
            break missingId;
         }
         id = R.id.llLink;
         LinearLayout llLink = ViewBindings.findChildViewById(rootView, id);
         if (llLink == null) {
            break missingId;
         }
         id = R.id.linkInput;
         // findChildViewById casts to the declared type, so a view with this id that is not a
         // PasteEditText throws ClassCastException here instead of the missing-view error.
         PasteEditText linkInput = ViewBindings.findChildViewById(rootView, id);
         if (linkInput == null) {
            break missingId;
         }
         id = R.id.tvAutoLink;
         TextView tvAutoLink = ViewBindings.findChildViewById(rootView, id);
         if (tvAutoLink == null) {
            break missingId;
         }
         id = R.id.llMaterial;
         LinearLayout llMaterial = ViewBindings.findChildViewById(rootView, id);
         if (llMaterial == null) {
            break missingId;
         }
         id = R.id.tvMaterial;
         TextView tvMaterial = ViewBindings.findChildViewById(rootView, id);
         if (tvMaterial == null) {
            break missingId;
         }
         id = R.id.llHomePage;
         LinearLayout llHomePage = ViewBindings.findChildViewById(rootView, id);
         if (llHomePage == null) {
            break missingId;
         }
         id = R.id.homeLinkInput;
         EditText homeLinkInput = ViewBindings.findChildViewById(rootView, id);
         if (homeLinkInput == null) {
            break missingId;
         }
         id = R.id.tvHomeAutoLink;
         TextView tvHomeAutoLink = ViewBindings.findChildViewById(rootView, id);
         if (tvHomeAutoLink == null) {
            break missingId;
         }
         id = R.id.ivWorkCover;
         ImageView ivWorkCover = ViewBindings.findChildViewById(rootView, id);
         if (ivWorkCover == null) {
            break missingId;
         }
         id = R.id.tvWorkCoverDel;
         TextView tvWorkCoverDel = ViewBindings.findChildViewById(rootView, id);
         if (tvWorkCoverDel == null) {
            break missingId;
         }
         id = R.id.screenshotImage;
         ImageView screenshotImage = ViewBindings.findChildViewById(rootView, id);
         if (screenshotImage == null) {
            break missingId;
         }
         id = R.id.tvWorkDataScreenshotDel;
         TextView tvWorkDataScreenshotDel = ViewBindings.findChildViewById(rootView, id);
         if (tvWorkDataScreenshotDel == null) {
            break missingId;
         }
         id = R.id.tvGameSelect;
         TextView tvGameSelect = ViewBindings.findChildViewById(rootView, id);
         if (tvGameSelect == null) {
            break missingId;
         }
         id = R.id.llRaceInfo;
         LinearLayout llRaceInfo = ViewBindings.findChildViewById(rootView, id);
         if (llRaceInfo == null) {
            break missingId;
         }
         id = R.id.tvActivitySwitch;
         TextView tvActivitySwitch = ViewBindings.findChildViewById(rootView, id);
         if (tvActivitySwitch == null) {
            break missingId;
         }
         id = R.id.tvActivityRace;
         TextView tvActivityRace = ViewBindings.findChildViewById(rootView, id);
         if (tvActivityRace == null) {
            break missingId;
         }
         id = R.id.selectToggle;
         TextView selectToggle = ViewBindings.findChildViewById(rootView, id);
         if (selectToggle == null) {
            break missingId;
         }
         id = R.id.tvSubmit;
         TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
         if (tvSubmit == null) {
            break missingId;
         }
         // Reached only after all twenty-two lookups succeed; the root must itself be a
         // LinearLayout or this cast throws ClassCastException.
         return new FragmentWorkAddV2Binding((LinearLayout) rootView, ivBack, tabLink, tabFile, titleInput, llLink, linkInput, tvAutoLink, llMaterial, tvMaterial, llHomePage, homeLinkInput, tvHomeAutoLink, ivWorkCover, tvWorkCoverDel, screenshotImage, tvWorkDataScreenshotDel, tvGameSelect, llRaceInfo, tvActivitySwitch, tvActivityRace, selectToggle, tvSubmit);
      }
      // getResourceName gives the package:type/entry form, for example pkg:id/tvSubmit when the
      // last lookup failed.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
