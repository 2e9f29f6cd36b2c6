/*
 * Routes clicks for many unrelated screens through one View.OnClickListener. The constructor fixes
 * a target object and a type code, and onClick switches on the code, casts the target to the class
 * that code expects and runs that screen's action. The actions close activities, open other
 * activities with intent extras, post a JSON request, check an ID number before calling a view
 * model, finish first-run setup, and edit or dismiss dialogs; several also log the click through
 * KolUsage. The code and the target's class are tied only by the switch, so a mismatch fails with
 * a ClassCastException when the view is clicked.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.netease.kolcommunity.databinding.DialogCommunityCommentBinding;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.UtilsFileProvider;
import com.netease.kol.App;
import com.netease.kol.activity.IconBgActivity;
import com.netease.kol.activity.PersonalAdviceActivity;
import com.netease.kol.activity.PersonalPurseDetailActivity;
import com.netease.kol.activity.SplashActivity;
import com.netease.kol.activity.creative.CourseDetailV2Activity;
import com.netease.kol.activity.creative.MaterialDetailActivity;
import com.netease.kol.activity.databoard.ThirdAccountAuthActivity;
import com.netease.kol.activity.group.GroupInfoEditActivity;
import com.netease.kol.activity.group.GroupInfoTextEditActivity;
import com.netease.kol.activity.group.GroupMemberActivity;
import com.netease.kol.activity.group.MultiMemberHandleActivity;
import com.netease.kol.activity.msgcenter.MsgCommentLikeActivity;
import com.netease.kol.activity.task.NewAuthorTaskListActivity;
import com.netease.kol.activity.trade.TradeOrderApplyActivity;
import com.netease.kol.activity.wallet.BindBankCardActivity;
import com.netease.kol.activity.wallet.RealNameAuthActivity;
import com.netease.kol.fragment.home.HomeFragmentV2;
import com.netease.kol.fragment.submitwork.WorkAddV2Fragment;
import com.netease.kol.util._ExtentionsKt;
import com.netease.kol.view.dialog.DyCooperateDialog;
import com.netease.kol.view.dialog.SubscribeGameDialog;
import com.netease.kol.viewmodel.wallet.IncomeCenterVM;
import com.netease.kol.vo.IconBgListBean;
import com.netease.kol.vo.WritingMaterialResponse;
import com.netease.kol.vo.group.GroupDetailBean;
import com.netease.kolcommon.ext.ExtentionsKt;
import com.netease.kolcommon.usage.KolUsage;
import com.netease.kolcommunity.activity.CommunityPostDetailActivity;
import com.netease.kolcommunity.activity.CommunitySearchActivity;
import com.netease.kolcommunity.dialog.CommunityCommentDialog;
import com.netease.kolcommunity.fragment.CommunityHomeFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public final class ClickHandler5 implements View.OnClickListener {
    // Selects which click action this listener performs on the target.
    public final int type;
    /**
     * The object the action runs on; its runtime class must match the cast used by the case for
     * type, or the click throws.
     */
    public final Object target;

    /**
     * Takes the target before the type code.
     */
    public ClickHandler5(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 1: {
                IconBgActivity activity = (IconBgActivity) target;
                IconBgListBean.IconBgBean bean = (IconBgListBean.IconBgBean) activity.adapter.getItem(activity.selectedIndex);
                // Sends nothing when no item is selected or the item has no recordId; the body
                // carries the item's id field.
                if (bean != null && bean.recordId != null) {
                    try {
                        JSONObject object = new JSONObject();
                        object.put("id", bean.id);
                        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
                        _ExtentionsKt.getOldApiService().setAvatarFrame(body).observe(activity, new ObserverAdapter(activity, 0));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                return; }
            case 2: {
                PersonalAdviceActivity activity = (PersonalAdviceActivity) target;
                // Removing the same index from both lists keeps them aligned; both need at least
                // two entries for index 1 to exist.
                activity.extraList.remove(1);
                activity.imagePaths.remove(1);
                return; }
            case 3: {
                Activity activity = (PersonalPurseDetailActivity) target;
                // Cases 3, 4, 10 and 24 only finish their activity, while case 9 goes through
                // onBackPressed so the activity's back handling runs.
                activity.finish();
                return; }
            case 4: {
                Activity activity = (CourseDetailV2Activity) target;
                activity.finish();
                return; }
            case 5: {
                MaterialDetailActivity activity = (MaterialDetailActivity) target;
                // The favorite is toggled before the click is tracked; tracking reads
                // writingMaterial and its gameId, so both must be set.
                activity.toggleFavorite();
                Pair[] pairs = new Pair[2];
                WritingMaterialResponse.WritingMaterials materials = activity.writingMaterial;
                pairs[0] = new Pair<>("material_id", String.valueOf(materials.id));
                WritingMaterialResponse.WritingMaterials sameMaterials = activity.writingMaterial;
                pairs[1] = new Pair<>("game_id", sameMaterials.gameId.toString());
                KolUsage.trackButtonClick("\u70b9\u51fb\u3010\u6536\u85cf\u3011\u6309\u94ae", "Collect",
                        "Creation_Material_Detail", kotlin.collections.MapsKt.mapOf(pairs));
                return; }
            case 6: {
                ((ThirdAccountAuthActivity) target).showCancelAuthHintDialog(); return; }
            case 7: {
                GroupInfoEditActivity activity = (GroupInfoEditActivity) target;
                Intent intent = new Intent(activity, GroupInfoTextEditActivity.class);
                GroupDetailBean detail = activity.groupDetail;
                // The group id and description are sent as null when groupDetail has not been
                // loaded yet.
                intent.putExtra("group_info_id", detail != null ? detail.getGroupId() : null);
                intent.putExtra("info_type", 1);
                GroupDetailBean currentDetail = activity.groupDetail;
                intent.putExtra("current_txt", currentDetail != null ? currentDetail.getDescription() : null);
                activity.startActivity(intent);
                return; }
            case 8: {
                GroupMemberActivity activity = (GroupMemberActivity) target;
                int manageType = activity.getInitialTab();
                // Tab 0 opens the member screen with key_type 0 (remove_member) and tab 1 with
                // key_type 1 (batch_review); any other tab does nothing.
                if (manageType != 0) {
                    if (manageType == 1) {
                        String groupId = activity.getGroupInfoId();
                        Intent intent = new Intent(activity, MultiMemberHandleActivity.class);
                        intent.putExtra("key_type", 1);
                        intent.putExtra("group_info_id", groupId);
                        activity.startActivity(intent);
                        KolUsage.trackButtonClick("\u70b9\u51fb\u3010\u6279\u91cf\u5ba1\u6838\u3011\u6309\u94ae",
                                "batch_review", "star_pusher_manage_dashbord", null);
                    }
                } else {
                    String groupId = activity.getGroupInfoId();
                    Intent intent = new Intent(activity, MultiMemberHandleActivity.class);
                    intent.putExtra("key_type", 0);
                    intent.putExtra("group_info_id", groupId);
                    activity.startActivity(intent);
                    KolUsage.trackButtonClick("\u70b9\u51fb\u3010\u79fb\u9664\u56e2\u5458\u3011\u6309\u94ae", "remove_member",
                            "star_pusher_manage_dashbord", null);
                }
                return; }
            case 9: {
                MsgCommentLikeActivity activity = (MsgCommentLikeActivity) target;
                activity.onBackPressed();
                return; }
            case 10: {
                Activity activity = (NewAuthorTaskListActivity) target;
                activity.finish();
                return; }
            case 13: {
                RealNameAuthActivity activity = (RealNameAuthActivity) target;
                // The button acts only when fully opaque, so lowering its alpha disables it
                // without turning off clicks.
                if (v.getAlpha() == 1.0F) {
                    FormLayoutBinding binding = activity.mBinding;
                    // The name comes from emailInput and the ID number from codeInput.
                    String name = binding.emailInput.getText().toString();
                    FormLayoutBinding sameBinding = activity.mBinding;
                    String idNumber = sameBinding.codeInput.getText().toString();
                    // Accepts 18- or 15-digit ID numbers; the 810000, 820000 and 830000 prefixes are rejected.
                    if (!java.util.regex.Pattern.matches("^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}([0-9Xx])$",
                            idNumber) && !java.util.regex.Pattern.matches("^[1-9]\\d{7}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}$", idNumber)) {
                        // Example: "110101199003071234" passes the 18-digit pattern as prefix
                        // 110101, year 1990, month 03, day 07, sequence 123 and check digit 4; it
                        // does not start with a rejected prefix, so it reaches userAuthNameOrTax.
                        ToastUtils.show(activity.getString(R.string.string_0ab0));
                    } else if (!StringHelper.startsWith(idNumber, "810000") && !StringHelper.startsWith(idNumber, "820000")
                            && !StringHelper.startsWith(idNumber, "830000")) {
                        activity.getViewModel().userAuthNameOrTax(0, name, 1, idNumber);
                    } else {
                        ToastUtils.show(activity.getString(R.string.string_0ac2));
                    }
                }
                return; }
            case 14: {
                UserAgreementFragment fragment = (UserAgreementFragment) target;
                // Accepting the agreement initialises the app context first, because the steps
                // below use the fragment's context and the application's preferences.
                AppContextProvider.init(fragment.requireActivity().getApplication());
                Context context = fragment.getContext();
                try {
                    ComponentName name = new ComponentName(context, UtilsFileProvider.class);
                    // DONT_KILL_APP keeps the process alive while the file provider is enabled;
                    // any failure is printed and setup carries on.
                    context.getPackageManager().setComponentEnabledSetting(name,
                            PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Writing is_first_init as false before the SDKs start means setup counts as done
                // even if SDK initialisation fails.
                App.getAppPreferences().edit().putBoolean("is_first_init", false).apply();
                FragmentActivity activity = fragment.getActivity();
                // The SDK start and the delayed DispatchRunnable11 (2000 ms) run only when the
                // host is SplashActivity.
                if (activity instanceof SplashActivity) {
                    SplashActivity splashActivity = (SplashActivity) activity;
                    ((App) splashActivity.getApplication()).initSdks();
                    splashActivity.handler.postDelayed(new DispatchRunnable11(splashActivity, 3), 2000L);
                }
                // The agreement fragment is removed last, after all setup above has run.
                fragment.fragmentManager.beginTransaction().remove(fragment.protocolFragment).commit();
                return; }
            case 16: {
                ((WorkAddV2Fragment) target).showGameSearchDialog(); return; }
            case 18: {
                DyCooperateDialog dialog = (DyCooperateDialog) target;
                DyCooperateBinding binding = dialog.binding;
                CompoundButton checkBox = binding.cbAgree;
                // Inverts the agree box, so the click works like tapping the box itself.
                checkBox.setChecked(!checkBox.isChecked());
                return; }
            case 19: {
                UploadMaterialDialog dialog = (UploadMaterialDialog) target;
                dialog.dismissAllowingStateLoss();
                return; }
            case 20: {
                SubscribeGameDialog dialog = (SubscribeGameDialog) target;
                SubscribeGameBinding binding = dialog.binding;
                // Clears the search field.
                binding.searchInput.setText("");
                return; }
            case 21: {
                RejectReasonDialog dialog = (RejectReasonDialog) target;
                InputDialogBinding binding = dialog.mBinding;
                String reason = binding.input.getText().toString();
                // The typed text is handed to the callback before dismissing; the callback is
                // called without a null check.
                dialog.getOnReasonChanged().invoke(reason);
                dialog.dismiss();
                return; }
            case 22: {
                BillMonthPickerFragment fragment = (BillMonthPickerFragment) target;
                Function2<Integer, Integer, Unit> callback = fragment.getOnDateChangedListener();
                // The date callback is optional, but the picker is dismissed either way.
                if (callback != null) {
                    callback.invoke(fragment.getCurYear(), fragment.getCurMonth());
                }
                fragment.dismissAllowingStateLoss();
                return; }
            case 23: {
                ExpireTipDialog dialog = (ExpireTipDialog) target;
                // Passes the dialog's platform info to the result callback, then closes the
                // dialog.
                dialog.getOnAuthResult().invoke(dialog.getPlatformInfo());
                dialog.dismiss();
                return; }
            case 24: {
                Activity activity = (CommunityPostDetailActivity) target;
                activity.finish();
                return; }
            case 25: {
                CommunityCommentDialog dialog = (CommunityCommentDialog) target;
                DialogCommunityCommentBinding binding = dialog.binding;
                // Moves the text from the expanded input back to the compact one.
                SpannableStringBuilder builder = EmojiLinkHelper.buildLinkedText(15, binding.etMax.getText().toString(), false);
                // Passing the text through buildLinkedText keeps its emoji and link styling in the
                // compact field.
                binding.etMin.setText(builder);
                View llMaxInput = dialog.binding.llMaxInput;
                llMaxInput.setVisibility(View.GONE);
                View llMinInput = dialog.binding.llMinInput;
                llMinInput.setVisibility(View.VISIBLE);
                dialog.binding.etMin.requestFocus();
                EditText minInput = dialog.binding.etMin;
                // Putting the cursor after the last character lets typing continue where the
                // expanded input left off.
                minInput.setSelection(minInput.getText().length());
                return; }
            default: {
                // Default also catches every code without its own case (11, 12, 15, 17 and
                // anything above 25), and each of these must carry a CommunityHomeFragment target.
                Fragment fragment = (CommunityHomeFragment) target;
                fragment.startActivity(new Intent(fragment.requireContext(), CommunitySearchActivity.class));
                KolUsage.trackButtonClick("\u70b9\u51fb\u3010\u641c\u7d22\u680f\u3011", "search_bar", "community", null);
                return; }
        }

    }
}
