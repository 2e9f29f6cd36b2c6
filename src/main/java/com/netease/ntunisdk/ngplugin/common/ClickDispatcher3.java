/*
 * Routes a click on any view to one of many screens or dialogs, chosen by the integer type fixed
 * at construction. The constructor stores the target and the type, and onClick casts target to the
 * class that branch expects, so a mismatched pair fails with a ClassCastException on the first
 * click. Most branches finish an activity or dismiss a dialog. Others open a screen, reset a
 * badge, append a link row or swap an input box. Branches that read a view binding null-check it
 * first and abort through ParamChecks.throwUninitialized.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.netease.kolcommunity.databinding.DialogCommunityCommentBinding;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.netease.kol.activity.IconBgActivity;
import com.netease.kol.activity.PersonalAdviceActivity;
import com.netease.kol.activity.WebActivity;
import com.netease.kol.activity.creative.CourseDetailV2Activity;
import com.netease.kol.activity.creative.MaterialDetailActivity;
import com.netease.kol.activity.group.GroupInfoEditActivity;
import com.netease.kol.activity.group.GroupInfoTextEditActivity;
import com.netease.kol.activity.group.GroupMemberActivity;
import com.netease.kol.activity.msgcenter.MsgCenterHomeActivity;
import com.netease.kol.activity.msgcenter.MsgSystemMessageActivity;
import com.netease.kol.activity.setting.PrivacySettingActivity;
import com.netease.kol.activity.trade.TradeOrderApplyActivity;
import com.netease.kol.activity.wallet.BindBankCardActivity;
import com.netease.kol.activity.wallet.RealNameAuthActivity;
import com.netease.kol.fragment.home.HomeFragmentV2;
import com.netease.kol.view.dialog.DyCooperateDialog;
import com.netease.kol.view.dialog.SubscribeGameDialog;
import com.netease.kol.vo.CommonInputLinkBean;
import com.netease.kol.vo.group.GroupDetailBean;
import com.netease.kolcommon.usage.KolUsage;
import com.netease.kolcommunity.dialog.CommunityCommentDialog;

/** Shared click listener; {@code type} selects which target handles the click. */
public final class ClickDispatcher3 implements View.OnClickListener {
    /**
     * Branch selector read on every click; any value with no matching case, 13 included, goes to
     * the default CommunityCommentDialog branch.
     */
    public final int type;
    /**
     * Object the chosen branch casts and acts on; its class must match the one expected for type.
     */
    public final Object target;

    public ClickDispatcher3(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Fallback count used in branch 10 when the link adapter is null, so a null adapter counts
        // as zero rows and never hides the add-link row.
        int i = 0;
        switch (this.type) {
            case 1: {
                Activity activity = (IconBgActivity) this.target;
                activity.finish();
                return;
            }
            case 2: {
                PersonalAdviceActivity activity = (PersonalAdviceActivity) this.target;
                // Removes the head of both lists in step; if either list is empty, remove(0)
                // throws IndexOutOfBoundsException.
                activity.extraList.remove(0);
                activity.imagePaths.remove(0);
                return;
            }
            case 3: {
                Activity activity = (WebActivity) this.target;
                activity.finish();
                return;
            }
            case 4:
                ((CourseDetailV2Activity) this.target).collectCourse();
                return;
            case 5: {
                MaterialDetailActivity activity = (MaterialDetailActivity) this.target;
                // Throws if the target is null, before any method is called on it.
                ParamChecks.checkParamNotNull(activity, "this$0");
                activity.showCommentDialog();
                return;
            }
            case 6: {
                GroupInfoEditActivity activity = (GroupInfoEditActivity) this.target;
                ParamChecks.checkParamNotNull(activity, "this$0");
                Intent intent = new Intent(activity, GroupInfoTextEditActivity.class);
                GroupDetailBean detail = activity.groupDetail;
                // A null groupDetail still opens the editor, with null id and null current text
                // extras.
                intent.putExtra("group_info_id", detail != null ? detail.getGroupId() : null);
                intent.putExtra("info_type", 0);
                GroupDetailBean detail2 = activity.groupDetail;
                intent.putExtra("current_txt", detail2 != null ? detail2.getGroupName() : null);
                activity.startActivity(intent);
                return;
            }
            case 7: {
                Activity activity = (GroupMemberActivity) this.target;
                ParamChecks.checkParamNotNull(activity, "this$0");
                activity.finish();
                return;
            }
            case 8: {
                MsgCenterHomeActivity activity = (MsgCenterHomeActivity) this.target;
                ParamChecks.checkParamNotNull(activity, "this$0");
                Intent intent = new Intent(activity, MsgSystemMessageActivity.class);
                intent.putExtra("msg_type", 1003);
                // The system-message screen is launched through the activity's result launcher,
                // and the badge below is cleared at once, not when that screen returns.
                activity.getResultLauncher().launch(intent);
                ActivityMsgCenterHomeBinding binding = activity.binding;
                if (binding == null) {
                    // throwUninitialized is expected to throw; the throw null only runs if it
                    // returns, and then raises a NullPointerException.
                    ParamChecks.throwUninitialized("binding");
                    throw null;
                }
                binding.systemCount.setCount(0);
                // Records the click with a fixed label and the identifiers system_information and
                // message_center.
                KolUsage.trackButtonClick("\u70b9\u51fb\u3010\u7cfb\u7edf\u6d88\u606f\u3011\u6309\u94ae",
                        "system_information", "message_center", null);
                return;
            }
            case 9:
                ((PrivacySettingActivity) this.target).showPrivacyDialog();
                return;
            case 10: {
                TradeOrderApplyActivity activity = (TradeOrderApplyActivity) this.target;
                ParamChecks.checkParamNotNull(activity, "this$0");
                // New link row whose first field is empty and whose second is a resource string.
                CommonInputLinkBean bean = new CommonInputLinkBean("", activity.getString(R.string.string_0564));
                CommonInputLinkAdapter adapter = activity.getLinkAdapter();
                if (adapter != null) {
                    // Both the adapter and getLinkList receive the same bean, so the shown rows
                    // and the list stay aligned.
                    adapter.appendItems(kotlin.collections.CollectionsKt.listOf(new CommonInputLinkBean[]{bean}));
                }
                activity.getLinkList().add(bean);
                CommonInputLinkAdapter adapter2 = activity.getLinkAdapter();
                // After the append, six or more rows hide the add-link button; e.g. five rows
                // before the click become six, so llAddLink goes GONE and this button cannot add a
                // seventh.
                if ((adapter2 != null ? adapter2.getDataCount() : i) >= 6) {
                    ActivityTradeOrderApplyBinding binding = activity.binding;
                    if (binding == null) {
                        ParamChecks.throwUninitialized("mBinding");
                        throw null;
                    }
                    View addLink = binding.llAddLink;
                    ParamChecks.checkNotNullWithSuffix(addLink, "mBinding.llAddLink");
                    addLink.setVisibility(View.GONE);
                }
                // Submit state is recomputed after every append, whether or not the add row was
                // hidden.
                activity.updateSubmitState();
                return;
            }
            case 11: {
                Activity activity = (BindBankCardActivity) this.target;
                ParamChecks.checkParamNotNull(activity, "this$0");
                activity.finish();
                return;
            }
            case 12: {
                Activity activity = (RealNameAuthActivity) this.target;
                ParamChecks.checkParamNotNull(activity, "this$0");
                activity.finish();
                return;
            }
            case 14: {
                DialogFragment fragment = (DyCooperateDialog) this.target;
                ParamChecks.checkParamNotNull(fragment, "this$0");
                // dismissAllowingStateLoss lets the dialog close even after the host has saved its
                // state, where plain dismiss would throw.
                fragment.dismissAllowingStateLoss();
                return;
            }
            case 15: {
                BottomSheetDialogFragment fragment = (UploadMaterialDialog) this.target;
                ParamChecks.checkParamNotNull(fragment, "this$0");
                fragment.dismissAllowingStateLoss();
                return;
            }
            case 16: {
                BottomSheetDialogFragment fragment = (SubscribeGameDialog) this.target;
                ParamChecks.checkParamNotNull(fragment, "this$0");
                fragment.dismissAllowingStateLoss();
                return;
            }
            case 17: {
                Dialog dialog = (RejectReasonDialog) this.target;
                ParamChecks.checkParamNotNull(dialog, "this$0");
                // This target is a plain Dialog, so it closes with dismiss rather than the
                // fragment method.
                dialog.dismiss();
                return;
            }
            case 18: {
                DialogFragment fragment = (BillMonthPickerFragment) this.target;
                ParamChecks.checkParamNotNull(fragment, "this$0");
                fragment.dismissAllowingStateLoss();
                return;
            }
            default: {
                CommunityCommentDialog communityCommentDialog = (CommunityCommentDialog) this.target;
                ParamChecks.checkParamNotNull(communityCommentDialog, "this$0");
                DialogCommunityCommentBinding binding = communityCommentDialog.binding;
                if (binding == null) {
                    ParamChecks.throwUninitialized("mBinding");
                    throw null;
                }
                // Copies the short input's text into the long input, converted by EmojiLinkHelper
                // with the arguments 15 and false.
                SpannableStringBuilder builder =
                        EmojiLinkHelper.buildLinkedText(15, binding.etMin.getText().toString(), false);
                binding.etMax.setText(builder);
                // binding is re-read and null-checked before each use, so every access fails the
                // same way if it has been cleared.
                DialogCommunityCommentBinding binding2 = communityCommentDialog.binding;
                if (binding2 == null) {
                    ParamChecks.throwUninitialized("mBinding");
                    throw null;
                }
                View minInputLayout = binding2.llMinInput;
                ParamChecks.checkNotNullWithSuffix(minInputLayout, "mBinding.llMinInput");
                // Swaps the input boxes: the short one is hidden and the long one shown.
                minInputLayout.setVisibility(View.GONE);
                DialogCommunityCommentBinding binding3 = communityCommentDialog.binding;
                if (binding3 == null) {
                    ParamChecks.throwUninitialized("mBinding");
                    throw null;
                }
                View maxInputLayout = binding3.llMaxInput;
                ParamChecks.checkNotNullWithSuffix(maxInputLayout, "mBinding.llMaxInput");
                maxInputLayout.setVisibility(View.VISIBLE);
                DialogCommunityCommentBinding binding4 = communityCommentDialog.binding;
                if (binding4 == null) {
                    ParamChecks.throwUninitialized("mBinding");
                    throw null;
                }
                // Focus moves to the long input and the cursor to the end of the copied text; e.g.
                // a 12-character text puts the selection at 12.
                binding4.etMax.requestFocus();
                DialogCommunityCommentBinding binding5 = communityCommentDialog.binding;
                if (binding5 == null) {
                    ParamChecks.throwUninitialized("mBinding");
                    throw null;
                }
                EditText maxInput = binding5.etMax;
                maxInput.setSelection(maxInput.getText().length());
                return;
            }
        }
    }
}
