/*
 * Routes a click to one of many screens or dialogs, chosen by the integer clickType fixed at
 * construction. The target is held under a shared listener type and cast in each case to the one
 * class that case expects, so a wrong pairing of target and type fails only on click, with
 * ClassCastException. The branches act through the target's own fields and methods: they open
 * activities, page lists, show or dismiss dialogs, send a mini program share, or publish vote
 * options to a view model. Every case returns right after its work, so no case falls through into
 * the next.
 */
package com.netease.ntunisdk.ngplugin.common;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.netease.kol.util.NetworkConnectUtil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.netease.kol.activity.ConfigurationSendActivity;
import com.netease.kol.activity.LevelPowerActivity;
import com.netease.kol.activity.MineTopBgActivity;
import com.netease.kol.activity.PersonalPointActivity;
import com.netease.kol.activity.PersonalPointQuestionActivity;
import com.netease.kol.activity.QueryActivity;
import com.netease.kol.activity.WebActivity;
import com.netease.kol.activity.applypaper.EventDetailActivity;
import com.netease.kol.activity.batch_upload_screenshot.BatchUploadScreenshotActivity;
import com.netease.kol.activity.group.GroupManageActivity;
import com.netease.kol.activity.group.JoinGroupActivity;
import com.netease.kol.activity.procreator.ProductAuthRequestActivity;
import com.netease.kol.activity.trade.TradeSelectPlatformActivity;
import com.netease.kol.activity.wallet.IncomeCenterActivity;
import com.netease.kol.fragment.home.WorkManageFragment;
import com.netease.kol.view.dialog.HomeOpenDialog;
import com.netease.kol.view.dialog.ThirdAuthSelectDialog;
import com.netease.kol.view.dialog.ThirdAuthWorkDialog;
import com.netease.kol.view.dialog.task.TaskEstimatedIncomeDialog;
import com.netease.kol.viewmodel.group.JoinOrExitGroupVM;
import com.netease.kol.vo.OpenDialogConfig;
import com.netease.kol.vo.procreator.ProductAuthRequest;
import com.netease.kolcommon.file.FilePickHelper;
import com.netease.kolcommon.policy.ShuYiLog;
import com.netease.kolcommunity.activity.CommunityPublishSuccessActivity;
import com.netease.kolcommunity.bean.EditorVoteBean;
import com.netease.kolcommunity.bean.PkVoteDto;
import com.netease.kolcommunity.dialog.EditorCreateVoteDialog;
import com.netease.kolcommunity.vm.CommunityEditorVM;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;

public final class ClickDispatcher6 implements View.OnClickListener {
   /**
    * Selects the branch in onClick; 0 to 18 each have their own case, and any other value,
    * negatives included, runs the default vote-dialog branch.
    */
   public final int clickType;
   /**
    * The screen or dialog acted on; it is read once per click and cast to the class the chosen
    * case needs.
    */
   public final View.OnCreateContextMenuListener target;

   public ClickDispatcher6(View.OnCreateContextMenuListener target, int clickType) {
      super();
      this.clickType = clickType;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      View.OnCreateContextMenuListener target = this.target;
      switch(this.clickType) {
      case 0: {
         ConfigurationSendActivity activity = (ConfigurationSendActivity)target;
         // Requests the personal-info H5 page through the activity's view model, handing it an
         // OpenUrlFunction built on the same activity.
         activity.mineViewModel.getPersonalInfoH5(new OpenUrlFunction(activity));
         return;
      }
      case 1: {
         LevelPowerActivity activity = (LevelPowerActivity)target;
         activity.updateTabStyles(4);
         return;
      }
      case 2: {
         FilePickHelper filePickHelper = ((MineTopBgActivity)target).filePickHelper;
         // The picker helper may be unset, in which case the click is ignored.
         if (filePickHelper != null) {
            // Only image MIME types are offered in the picker.
            filePickHelper.pickSingleFile("image/*");
         }

         return;
      }
      case 3: {
         PersonalPointActivity activity = (PersonalPointActivity)target;
         // Dereferences the activity, so a null target throws NullPointerException here.
         activity.getClass();
         // Offline, the no-network toast is shown and the question page is not opened.
         if (!NetworkConnectUtil.existAvailableNetwork(activity)) {
            NetworkConnectUtil.NoNetworkToast(activity);
            return;
         }

         // The intent is stored in the activity's public field and then started from that field.
         activity.intent = new Intent(activity, PersonalPointQuestionActivity.class);
         activity.startActivity(activity.intent);
         return;
      }
      case 4: {
         GroupManageActivity activity = (GroupManageActivity)target;
         ParamChecks.checkParamNotNull(activity, "this$0");
         activity.refreshRanking(1);
         return;
      }
      case 5: {
         JoinGroupActivity activity = (JoinGroupActivity)target;
         ParamChecks.checkParamNotNull(activity, "this$0");
         // The page is bumped before the fetch, so the request uses the new value: from page 1,
         // page 2 is asked for.
         activity.setPage(activity.getPage() + 1);
         JoinOrExitGroupVM viewModel = activity.getViewModel();
         String gameId = activity.getGameId();
         viewModel.getRecGroupList(activity.getPage(), gameId);
         return;
      }
      case 6: {
         ProductAuthRequestActivity activity = (ProductAuthRequestActivity)target;
         ParamChecks.checkParamNotNull(activity, "this$0");
         ProductAuthRequest authRequest = activity.authRequest;
         boolean hasPartner;
         // A missing auth request counts as having no partner.
         if (authRequest != null) {
            hasPartner = ParamChecks.areEqual(authRequest.getHasCertificationPartner(), Boolean.TRUE);
         } else {
            hasPartner = false;
         }

         // The selection dialog opens only when no certification partner is recorded; otherwise
         // the click has no effect.
         if (!hasPartner) {
            (new ThirdAuthSelectDialog()).show(activity.getSupportFragmentManager(), "PlatformAuthDialog");
         }

         return;
      }
      case 7: {
         Activity activity = (TradeSelectPlatformActivity)target;
         ParamChecks.checkParamNotNull(activity, "this$0");
         activity.finish();
         return;
      }
      case 8: {
         Context context = (IncomeCenterActivity)target;
         ParamChecks.checkParamNotNull(context, "this$0");
         // Opens the income rules page in the web screen; the address goes in the "url" extra.
         Intent intent = new Intent(context, WebActivity.class);
         intent.putExtra("url", "https://app.example/static/incomeRule.html");
         if (!TextUtils.isEmpty((CharSequence)null)) {
            intent.putExtra("title", (String)null);
         }

         context.startActivity(intent);
         return;
      }
      case 9: {
         Fragment fragment = (MainTabFragment)target;
         fragment.getClass();
         FragmentActivity activity = fragment.getActivity();
         fragment.startActivity(new Intent(activity, QueryActivity.class));
         return;
      }
      case 10: {
         Fragment fragment = (WorkManageFragment)target;
         ParamChecks.checkParamNotNull(fragment, "this$0");
         // Only react while the view is fully opaque.
         if (view.getAlpha() == 1.0F) {
            // requireActivity throws IllegalStateException if the fragment is not attached to an
            // activity.
            FragmentActivity activity = fragment.requireActivity();
            fragment.startActivity(new Intent(activity, BatchUploadScreenshotActivity.class));
         }

         return;
      }
      case 11: {
         LevelPowerDialog dialog = (LevelPowerDialog)target;
         // The dialog is dismissed first; its stored context is then used to open the event detail
         // screen.
         dialog.dismiss();
         Context context = dialog.context;
         Intent intent = new Intent(context, EventDetailActivity.class);
         // The extras are fixed at a long taskId of 0 and an int level of 0, so the receiver must
         // read them with those exact types to see the values.
         intent.putExtra("taskId", 0L);
         intent.putExtra("level", 0);
         context.startActivity(intent);
         return;
      }
      case 12: {
         PhotoSheetDialog dialog = (PhotoSheetDialog)target;
         // The share API is created on each click; when the messaging app is missing, a toast with
         // icon is shown and no request is sent and no callback runs.
         IWXAPI api = WXAPIFactory.createWXAPI(dialog.context, "YOUR_WECHAT_APP_ID");
         if (!api.isWXAppInstalled()) {
            SourceBuffers.showToastWithIcon(DimensionUtils.getString(R.string.string_0866), 1);
         } else {
            WXMiniProgramObject miniProgram = new WXMiniProgramObject();
            // The dialog's message becomes the mini program object's web page address, and its
            // subtitle becomes the mini program path below.
            miniProgram.webpageUrl = dialog.message;
            String godModel = SettingsStore.getString("key_god_model", "");
            // Preview type (2) for a set god-model value other than "2" and "3", release type (0) otherwise.
            int type;
            // Worked trace of the three steps: null or empty gives 1, kept at 1, then turned to 0;
            // "5" gives 0, kept at 0, then turned to 2; "2" gives 0, turned to 1, then turned to
            // 0.
            if (godModel == null || godModel.length() == 0) {
               type = 1;
            } else {
               type = 0;
            }

            if (type == 0 && !ParamChecks.areEqual("2", godModel) && !ParamChecks.areEqual("3", godModel)) {
               type = 0;
            } else {
               type = 1;
            }

            if (type != 0) {
               type = 0;
            } else {
               type = 2;
            }

            miniProgram.miniprogramType = type;
            miniProgram.userName = "YOUR_MINI_PROGRAM_ID";
            miniProgram.path = dialog.subtitle;
            WXMediaMessage mediaMessage = new WXMediaMessage(miniProgram);
            mediaMessage.title = dialog.title;
            mediaMessage.description = dialog.hint;
            // The thumbnail is the dialog's preview bitmap passed through compressBitmap with 128.
            mediaMessage.thumbData = PhotoSheetDialog.compressBitmap(dialog.previewBitmap, 128);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = "miniProgram";
            req.message = mediaMessage;
            // Scene 0 is the SDK's chat-session scene.
            req.scene = 0;
            api.sendReq(req);
            // The action callback is optional and runs only after a request was sent.
            PhotoSheetDialog.Callback2 callback = dialog.callback;
            if (callback != null) {
               callback.onAction2();
            }
         }

         // Dismissal happens on both paths, whether or not the app was installed.
         dialog.dismiss();
         return;
      }
      case 13: {
         HomeOpenDialog dialog = (HomeOpenDialog)target;
         ParamChecks.checkParamNotNull(dialog, "this$0");
         // Saves the open record with false first, then logs the close click with the config's
         // task id and id, and only then dismisses.
         dialog.saveOpenRecord(false);
         OpenDialogConfig config = dialog.getDialogConfig();
         ShuYiLog.INSTANCE.logUserClickEvent("act_close", "点击关闭", config.getTaskId(), config.getId());
         dialog.dismiss();
         return;
      }
      case 14: {
         OptionDialogFragment dialog = (OptionDialogFragment)target;
         ParamChecks.checkParamNotNull(dialog, "this$0");
         // The callback gets Boolean.TRUE before the dialog closes.
         dialog.getCallback().invoke(Boolean.TRUE);
         // dismissAllowingStateLoss lets the dismissal go through even after the host has saved
         // its state, at the cost of that change being lost on restore.
         dialog.dismissAllowingStateLoss();
         return;
      }
      case 15: {
         ThirdAuthWorkDialog dialog = (ThirdAuthWorkDialog)target;
         ParamChecks.checkParamNotNull(dialog, "this$0");
         Function0<Unit> onRefresh = dialog.getOnRefresh();
         // The refresh hook is optional; the dialog closes whether or not it is set.
         if (onRefresh != null) {
            onRefresh.invoke();
         }

         dialog.dismissAllowingStateLoss();
         return;
      }
      case 16: {
         DialogFragment dialog = (TaskEstimatedIncomeDialog)target;
         ParamChecks.checkParamNotNull(dialog, "this$0");
         dialog.dismissAllowingStateLoss();
         return;
      }
      case 17: {
         CommentOperateDialog dialog = (CommentOperateDialog)target;
         ParamChecks.checkParamNotNull(dialog, "this$0");
         // listener must be set. The report is requested before the dialog closes.
         dialog.getActionListener().onReport(dialog.getCommentId());
         dialog.dismissAllowingStateLoss();
         return;
      }
      case 18: {
         Activity activity = (CommunityPublishSuccessActivity)target;
         ParamChecks.checkParamNotNull(activity, "this$0");
         activity.finish();
         return;
      }
      default: {
         // Reached for any clickType not matched above, so the target must be an
         // EditorCreateVoteDialog.
         EditorCreateVoteDialog dialog = (EditorCreateVoteDialog)target;
         ParamChecks.checkParamNotNull(dialog, "this$0");
         VoteOptionAdapter adapter = dialog.getAdapter();
         ArrayList items;
         ArrayList options;
         // With no adapter or no items, options stays null and an empty list is published in its
         // place.
         if (adapter != null && (items = adapter.getItems()) != null) {
            // Keep only the options that have content.
            options = new ArrayList();
            for (Object item : items) {
               String content = ((PkVoteDto)item).getContent();
               // Null and empty contents are dropped: contents "A", "" and null leave one option,
               // "A".
               if (content != null && content.length() != 0) {
                  options.add(item);
               }
            }
         } else {
            options = null;
         }

         CommunityEditorVM viewModel = dialog.viewModel;
         // The view model and binding must both be initialized before this click; otherwise
         // throwUninitialized is called with the field name and the branch ends in a throw.
         if (viewModel == null) {
            ParamChecks.throwUninitialized("mViewModel");
            throw null;
         }

         MutableLiveData<EditorVoteBean> editorVote = viewModel.getEditorVote();
         ContentSearchBinding binding = dialog.mBinding;
         if (binding == null) {
            ParamChecks.throwUninitialized("mBinding");
            throw null;
         }

         // The title is taken as typed from the binding's emptyText view.
         String voteTitle = binding.emptyText.getText().toString();
         ArrayList voteOptions = options == null ? new ArrayList() : options;
         // LiveData.setValue must run on the main thread, where click handlers run; observers
         // receive the title and the filtered options.
         editorVote.setValue(new EditorVoteBean(voteTitle, voteOptions));
         dialog.dismissAllowingStateLoss();
         return;
      }
      }
   }
}
