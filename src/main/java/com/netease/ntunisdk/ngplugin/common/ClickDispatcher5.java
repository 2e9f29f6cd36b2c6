/*
 * Click listener that picks a behavior from an action code fixed at construction, casting the
 * stored target to the type that code expects and acting on it. Codes 1 through 24 open screens,
 * close activities or dialogs, or send profile edits to the old API service; each request is
 * observed with the activity as lifecycle owner. The listener keeps no state beyond its two final
 * fields, so one instance always does the same thing. The caller must pair each code with a
 * matching target type, because a mismatched pair fails at the cast. Code 23 and any unlisted
 * value fall to the default branch, which expects an EditorVoteTypeDialog.
 */
package com.netease.ntunisdk.ngplugin.common;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.netease.kol.activity.ChangeUserInfoActivity;
import com.netease.kol.activity.ConfigurationSendActivity;
import com.netease.kol.activity.IconBgActivity;
import com.netease.kol.activity.LevelPowerActivity;
import com.netease.kol.activity.MainActivity;
import com.netease.kol.activity.PersonPortraitActivity;
import com.netease.kol.activity.PersonalInformationActivity;
import com.netease.kol.activity.PersonalPointActivity;
import com.netease.kol.activity.applypaper.PaperDetailActivity;
import com.netease.kol.activity.excellentwork.ExcellentWorkListActivity;
import com.netease.kol.activity.group.GroupManageActivity;
import com.netease.kol.activity.group.GroupQuestionActivity;
import com.netease.kol.activity.group.JoinGroupActivity;
import com.netease.kol.activity.procreator.ProductSubmitDataActivity;
import com.netease.kol.activity.task.TaskRankingActivity;
import com.netease.kol.activity.trade.TradeSubmitWorkDataActivity;
import com.netease.kol.activity.wallet.BindPayMethodActivity;
import com.netease.kol.activity.wallet.IncomeCenterActivity;
import com.netease.kol.fragment.submitwork.WorkShowV2Fragment;
import com.netease.kol.util.AppUtils;
import com.netease.kol.util._ExtentionsKt;
import com.netease.kol.view.dialog.AsyncThirdWorksDialog;
import com.netease.kol.view.dialog.DateSelectDialog;
import com.netease.kol.view.dialog.RowStateFilterDialog;
import com.netease.kol.vo.NicknameInfo;
import com.netease.kol.vo.SwitchHomeTabEvent;
import com.netease.kol.vo.UidInfo;
import com.netease.kol.vo.group.UserGroupStatusInfo;
import com.netease.kolcommon.usage.KolUsage;
import com.netease.kolcommunity.activity.CommunityEditorActivity;
import com.netease.kolcommunity.activity.CommunitySearchActivity;
import com.netease.ntunisdk.base.SdkMgr;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public final class ClickDispatcher5 implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick and stays fixed for the listener's lifetime.
     */
    public final int action;
    /**
     * Receiver of the click. Its runtime type must match the class that the action's branch casts
     * to.
     */
    public final Object target;

    /**
     * Arguments come in target-then-action order, the reverse of the field order.
     */
    public ClickDispatcher5(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View it) {
        // Only case 12 reads this, as the fallback date text when the post-time field yields
        // nothing.
        String empty = "";
        int action = this.action;
        Object target = this.target;
        switch (action) {
            case 1:
                ChangeUserInfoActivity changeUserInfoActivity = (ChangeUserInfoActivity) target;
                // The activity's type field selects which profile attribute the shared inputEdit
                // holds. Values outside 1–7 match no branch, so the click does nothing.
                switch (changeUserInfoActivity.type) {
                    case 1:
                        String nickname = changeUserInfoActivity.binding.inputEdit.getText().toString().trim();
                        // Length is checked after trimming, so the accepted range is 2–8
                        // characters. For example, "  ab  " trims to "ab" (length 2) and passes,
                        // while a single character or nine characters shows the string_0857 toast.
                        if (!TextUtils.isEmpty(nickname) && nickname.length() <= 8 && nickname.length() >= 2) {
                            // A nickname equal to the current value in data sends no request and
                            // only shows a toast. An empty data string skips this check.
                            if (!TextUtils.isEmpty(changeUserInfoActivity.data) && nickname.equals(changeUserInfoActivity.data)) {
                                Toast.makeText(changeUserInfoActivity, changeUserInfoActivity.getString(R.string.string_085c), Toast.LENGTH_SHORT).show();
                            } else {
                                NicknameInfo nicknameInfo = new NicknameInfo();
                                nicknameInfo.nickname = nickname;
                                // The request goes out only after both checks pass. The keyboard
                                // is hidden and the click tracked only on this path.
                                _ExtentionsKt.getOldApiService().saveNickname(nicknameInfo).observe(changeUserInfoActivity, new ResultObserver(changeUserInfoActivity, 0));
                                AppUtils.hideKeyboard(changeUserInfoActivity.binding.inputEdit);
                                KolUsage.trackButtonClick("确认修改昵称", "mine_changename", "Mine", null);
                            }
                        } else {
                            Toast.makeText(changeUserInfoActivity, changeUserInfoActivity.getString(R.string.string_0857), Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 2:
                        String uid = changeUserInfoActivity.binding.inputEdit.getText().toString().trim();
                        // The trimmed uid must be 4–16 characters before the character check runs.
                        // Too short, too long or empty shows string_0a6b.
                        if (!TextUtils.isEmpty(uid) && uid.length() <= 16 && uid.length() >= 4) {
                            // Only ASCII letters, digits and underscore are allowed. "ab_12"
                            // passes, while "ab-12" fails on the hyphen and shows string_0a6c
                            // without sending.
                            if (!RomUtils.matchesPattern("^[A-Za-z0-9_]+$", uid)) {
                                SourceBuffers.showToastWithIcon(changeUserInfoActivity.getString(R.string.string_0a6c), 1);
                            } else {
                                UidInfo uidInfo = new UidInfo();
                                uidInfo.uid = uid;
                                _ExtentionsKt.getOldApiService().saveUid(uidInfo).observe(changeUserInfoActivity, new ChangeUserInfoObserver(changeUserInfoActivity));
                                AppUtils.hideKeyboard(changeUserInfoActivity.binding.inputEdit);
                            }
                        } else {
                            SourceBuffers.showToastWithIcon(changeUserInfoActivity.getString(R.string.string_0a6b), 1);
                        }
                        break;
                    case 3:
                        // Gender has no text validation: the value comes only from the icon's
                        // visibility.
                        try {
                            JSONObject genderJson = new JSONObject();
                            // The screen shows femaleIcon while male is chosen
                            // (key_sex 1 and the male option's click): visible sends "1", else "2".
                            genderJson.put("gender", changeUserInfoActivity.binding.femaleIcon.getVisibility() == View.VISIBLE ? "1" : "2");
                            // The body is a JSON object with a single key, sent with an
                            // application/json media type, matching the other JSON-body edits
                            // below.
                            RequestBody genderBody = RequestBody.create(MediaType.parse("application/json"), genderJson.toString());
                            _ExtentionsKt.getOldApiService().updateUserGender(genderBody).observe(changeUserInfoActivity, new UserInfoChangeObserver(changeUserInfoActivity));
                            AppUtils.hideKeyboard(changeUserInfoActivity.binding.inputEdit);
                            KolUsage.trackButtonClick("确认修改性别", "mine_gender", "Mine", null);
                            // Both the try and the catch end in break, so a JSONException cannot
                            // fall through into the email branch.
                            break;
                        } catch (JSONException e) {
                            e.printStackTrace();
                            break;
                        }
                    case 4:
                        String email = changeUserInfoActivity.binding.inputEdit.getText().toString().trim();
                        // Emptiness is checked before the pattern, so an empty field shows
                        // string_0a7b rather than the format error.
                        if (TextUtils.isEmpty(email)) {
                            SourceBuffers.showToastWithIcon(changeUserInfoActivity.getString(R.string.string_0a7b), 1);
                        } else if (!RomUtils.matchesPattern("^[a-z0-9A-Z]+([_`{|.-][a-z0-9A-Z]+)*@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$", email)) {
                            SourceBuffers.showToastWithIcon(changeUserInfoActivity.getString(R.string.string_0a73), 1);
                        } else {
                            try {
                                JSONObject emailJson = new JSONObject();
                                emailJson.put("email", email);
                                RequestBody emailBody = RequestBody.create(MediaType.parse("application/json"), emailJson.toString());
                                // Email and uid updates share ChangeUserInfoObserver. Realname and
                                // ID-number updates use ActivityObserver instead.
                                _ExtentionsKt.getOldApiService().updateUserEmail(emailBody).observe(changeUserInfoActivity, new ChangeUserInfoObserver(changeUserInfoActivity));
                                AppUtils.hideKeyboard(changeUserInfoActivity.binding.inputEdit);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                    case 5:
                        String realname = changeUserInfoActivity.binding.inputEdit.getText().toString().trim();
                        // Realname is only checked for non-emptiness after trimming. Any other
                        // text is sent as-is.
                        if (TextUtils.isEmpty(realname)) {
                            SourceBuffers.showToastWithIcon(changeUserInfoActivity.getString(R.string.string_0a7c), 1);
                        } else {
                            try {
                                JSONObject realnameJson = new JSONObject();
                                realnameJson.put("realname", realname);
                                RequestBody realnameBody = RequestBody.create(MediaType.parse("application/json"), realnameJson.toString());
                                _ExtentionsKt.getOldApiService().updateUserRealname(realnameBody).observe(changeUserInfoActivity, new ActivityObserver(changeUserInfoActivity, 0));
                                AppUtils.hideKeyboard(changeUserInfoActivity.binding.inputEdit);
                                KolUsage.trackButtonClick("确认修改姓名", "mine_name", "Mine", null);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                    case 6:
                        String identifyNumber = changeUserInfoActivity.binding.inputEdit.getText().toString().trim();
                        if (!TextUtils.isEmpty(identifyNumber)) {
                            // The value is accepted if either pattern matches. The first is an
                            // 18-character form (6 digits starting 1–9, a 4-digit year starting
                            // 1–9, month, day, 3 digits, then a digit or X/x). The second is an
                            // all-digit 15-character form (8 digits starting 1–9, month, day, 3
                            // digits). Any other length fails both.
                            if (!RomUtils.matchesPattern("^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}([0-9Xx])$", identifyNumber) && !RomUtils.matchesPattern("^[1-9]\\d{7}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}$", identifyNumber)) {
                                SourceBuffers.showToastWithIcon(changeUserInfoActivity.getString(R.string.string_0a75), 1);
                            } else {
                                try {
                                    JSONObject identifyJson = new JSONObject();
                                    identifyJson.put("identifyNumber", identifyNumber);
                                    RequestBody identifyBody = RequestBody.create(MediaType.parse("application/json"), identifyJson.toString());
                                    _ExtentionsKt.getOldApiService().updateUserIdentifyNumber(identifyBody).observe(changeUserInfoActivity, new ActivityObserver(changeUserInfoActivity, 0));
                                    AppUtils.hideKeyboard(changeUserInfoActivity.binding.inputEdit);
                                    KolUsage.trackButtonClick("确认修改身份证号码", "mine_identity_card", "Mine", null);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            SourceBuffers.showToastWithIcon(changeUserInfoActivity.getString(R.string.string_0a74), 1);
                        }
                        break;
                    case 7:
                        // Description has no length or emptiness check, so an empty trimmed string
                        // is sent as an empty value.
                        String description = changeUserInfoActivity.binding.inputEdit.getText().toString().trim();
                        try {
                            JSONObject descriptionJson = new JSONObject();
                            descriptionJson.put("description", description);
                            RequestBody descriptionBody = RequestBody.create(MediaType.parse("application/json"), descriptionJson.toString());
                            _ExtentionsKt.getOldApiService().updateUserDescription(descriptionBody).observe(changeUserInfoActivity, new ChangeUserInfoObserver(changeUserInfoActivity));
                            AppUtils.hideKeyboard(changeUserInfoActivity.binding.inputEdit);
                            KolUsage.trackButtonClick("确认个人简介", "mine_introduction", "Mine", null);
                            break;
                        } catch (JSONException e) {
                            e.printStackTrace();
                            break;
                        }
                }
                // Return rather than break, so the outer switch is left without reaching later
                // cases.
                return;
            case 2:
                ConfigurationSendActivity configurationSendActivity = (ConfigurationSendActivity) target;
                // The branch is chosen by SDK state. With an instance that reports
                // FEATURE_HAS_MANAGER it opens the manager. With an instance lacking the feature
                // it logs out and tracks the login page with the 设置 label. With no instance the
                // click does nothing.
                if (SdkMgr.getInst() != null && SdkMgr.getInst().hasFeature("FEATURE_HAS_MANAGER")) {
                    Logger3.log("ntOpenManager");
                    SdkMgr.getInst().ntOpenManager();
                } else if (SdkMgr.getInst() != null) {
                    Logger3.log("ntOpenManager login");
                    SdkMgr.getInst().ntLogout();
                    ActionLogger.trackLoginPage("设置");
                }
                return;
            case 3:
                LevelPowerActivity levelPowerActivity = (LevelPowerActivity) target;
                KolUsage.trackButtonClick("专属互动社群", "gaingroup", "mine_level", null);
                new LevelPowerDialog(levelPowerActivity, 4).show();
                return;
            case 4:
                PersonPortraitActivity personPortraitActivity = (PersonPortraitActivity) target;
                personPortraitActivity.startActivity(new Intent(personPortraitActivity, IconBgActivity.class));
                return;
            case 5:
                // The activity is used both as the Intent context and as the holder of the intent
                // field read back on startActivity.
                PersonalPointActivity context = (PersonalPointActivity) target;
                PersonalPointActivity.trackDailyTaskClick("参与活动讨论");
                Intent intent = new Intent(context, MainActivity.class);
                // The intent is stored on the activity before the extra is added. The started
                // intent is the same object, so it carries the tab switch.
                context.intent = intent;
                // MainActivity receives a SwitchHomeTabEvent under home_tab_switch naming
                // tab_activity, with false as its second argument.
                intent.putExtra("home_tab_switch", new SwitchHomeTabEvent("tab_activity", false));
                context.startActivity(context.intent);
                return;
            case 6:
                // All work for this code lives in PaperDetailActivity.onApplyClick, which also
                // receives the clicked view.
                PaperDetailActivity.onApplyClick((PaperDetailActivity) target, it);
                return;
            case 7:
                ExcellentWorkListActivity excellentWorkListActivity = (ExcellentWorkListActivity) target;
                excellentWorkListActivity.onBackPressed();
                return;
            case 8:
                GroupManageActivity groupManageActivity = (GroupManageActivity) target;
                Intent questionIntent = new Intent(groupManageActivity, GroupQuestionActivity.class);
                // GroupQuestionActivity receives 120 under key_type. Nothing else is passed.
                questionIntent.putExtra("key_type", 120);
                groupManageActivity.startActivity(questionIntent);
                KolUsage.trackButtonClick("点击【常见问题】按钮", "common_problem", "star_pusher_data_dashbord", null);
                return;
            case 9:
                JoinGroupActivity joinGroupActivity = (JoinGroupActivity) target;
                // The status is read twice, once per test. A null status object or null status
                // makes both tests false.
                UserGroupStatusInfo groupStatus = joinGroupActivity.getGroupStatus();
                Integer pendingStatus = groupStatus != null ? groupStatus.getStatus() : null;
                boolean isPending = pendingStatus != null && pendingStatus.intValue() == 0;
                // Only statuses other than 0 and 1 clear the field. For example, status 2 or a
                // null status empties etGroupId and hides llClear, while 0 or 1 leaves the input
                // untouched.
                if (!isPending) {
                    UserGroupStatusInfo currentGroupStatus = joinGroupActivity.getGroupStatus();
                    Integer joinedStatus = currentGroupStatus != null ? currentGroupStatus.getStatus() : null;
                    boolean isJoined = joinedStatus != null && joinedStatus.intValue() == 1;
                    // Neither pending nor joined: reset the input
                    if (!isJoined) {
                        JoinGroupBinding joinGroupBinding = joinGroupActivity.binding;
                        joinGroupBinding.etGroupId.setText("");
                        JoinGroupBinding joinGroupBinding2 = joinGroupActivity.binding;
                        View clearButton = joinGroupBinding2.llClear;
                        clearButton.setVisibility(View.GONE);
                    }
                }
                return;
            case 10:
                ProductSubmitDataActivity productSubmitDataActivity = (ProductSubmitDataActivity) target;
                productSubmitDataActivity.finish();
                return;
            case 11:
                TaskRankingActivity taskRankingActivity = (TaskRankingActivity) target;
                taskRankingActivity.finish();
                return;
            case 12:
                TradeSubmitWorkDataActivity tradeSubmitWorkDataActivity = (TradeSubmitWorkDataActivity) target;
                // The dialog is first created from the current time. setToday below then replaces
                // the highlighted day with the one shown in postTimeText.
                Calendar calendar = Calendar.getInstance();
                DateSelectDialog dateSelectDialog = DateSelectDialog.Factory.INSTANCE.newInstance(calendar);
                dateSelectDialog.setUseCalendarStart(false);
                // Start is not bound to the calendar and the end is open, so any date can be
                // chosen. The chosen date is reported to TradeSubmitSelectionListener.
                dateSelectDialog.setEndUnlimited(true);
                dateSelectDialog.setListener(new TradeSubmitSelectionListener(tradeSubmitWorkDataActivity));
                TradeSubmitBinding tradeSubmitBinding = tradeSubmitWorkDataActivity.binding;
                String dateText = tradeSubmitBinding.postTimeText.getText().toString();
                if (dateText != null) {
                    empty = dateText;
                }
                Date date = new Date();
                try {
                    // The pattern expects the year, month and day each followed by its Chinese
                    // unit character. Empty or differently formatted text throws ParseException,
                    // which is caught, so the dialog falls back to the current date.
                    Date parsedDate = new SimpleDateFormat("yyyy年MM月dd日").parse(empty);
                    if (parsedDate != null) {
                        date = parsedDate;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Calendar today = Calendar.getInstance();
                today.setTime(date);
                dateSelectDialog.setToday(today);
                // The fragment tag date_select_dialog is the name under which the dialog is added
                // to the activity's support fragment manager.
                dateSelectDialog.show(tradeSubmitWorkDataActivity.getSupportFragmentManager(), "date_select_dialog");
                return;
            case 13:
                IncomeCenterActivity incomeCenterActivity = (IncomeCenterActivity) target;
                incomeCenterActivity.startActivity(new Intent(incomeCenterActivity, BindPayMethodActivity.class));
                return;
            case 14:
                PaperAdapter paperAdapter = (PaperAdapter) target;
                // The add-image action is optional. When the adapter has no callback set, the
                // click does nothing.
                Function0<Unit> callback = paperAdapter.getOnAddImage();
                if (callback != null) {
                    callback.invoke();
                }
                return;
            case 15:
                ConfirmDialogFragment confirmDialogFragment = (ConfirmDialogFragment) target;
                // A null listener makes the click a no-op. A non-null one must be a
                // PersonalInformationCallback, since its activity field is read after the cast.
                ConfirmDialogFragment.Callback2 listener = confirmDialogFragment.listener;
                if (listener != null) {
                    PersonalInformationActivity personalInformationActivity = ((PersonalInformationCallback) listener).activity;
                    // dismissAllowingStateLoss is called only when the dialog is still added. The
                    // reference is cleared either way, so a dialog already removed is just
                    // forgotten.
                    if (personalInformationActivity.confirmDialog != null && personalInformationActivity.confirmDialog.isAdded()) {
                        personalInformationActivity.confirmDialog.dismissAllowingStateLoss();
                    }
                    personalInformationActivity.confirmDialog = null;
                }
                return;
            case 16:
                WorkShowV2Fragment workShowV2Fragment = (WorkShowV2Fragment) target;
                // requireActivity throws IllegalStateException if the fragment is not attached.
                // TipDialog is built on the host activity, not the fragment.
                FragmentActivity hostActivity = workShowV2Fragment.requireActivity();
                new TipDialog(hostActivity).show();
                return;
            case 17:
                AsyncThirdWorksDialog asyncThirdWorksDialog = (AsyncThirdWorksDialog) target;
                asyncThirdWorksDialog.startSubmitActivity();
                return;
            case 18:
                TipDialog2 dialog = (TipDialog2) target;
                dialog.dismiss();
                return;
            case 19:
                RowStateFilterDialog rowStateFilterDialog = (RowStateFilterDialog) target;
                rowStateFilterDialog.dismissAllowingStateLoss();
                return;
            case 20:
                // share_text is formatted with a single argument, the dialog's token. That text is
                // copied, then a toast is shown with flag 0, whereas the validation errors above
                // pass 1.
                Object[] formatArgs = new Object[1];
                GroupTokenDialog groupTokenDialog = (GroupTokenDialog) target;
                Context tokenContext = groupTokenDialog.getContext();
                formatArgs[0] = groupTokenDialog.getToken();
                String shareText = tokenContext.getString(R.string.share_text, formatArgs);
                Context clipboardContext = groupTokenDialog.getContext();
                TextClipboardUtils.INSTANCE.copyToClipboard(clipboardContext, shareText);
                SourceBuffers.showToastWithIcon(groupTokenDialog.getContext().getString(R.string.string_070e), 0);
                return;
            case 21:
                TaskRegisterDialog taskRegisterDialog = (TaskRegisterDialog) target;
                taskRegisterDialog.dismissAllowingStateLoss();
                return;
            case 22:
                CommonMessageDialog commonMessageDialog = (CommonMessageDialog) target;
                // The confirm callback is optional and runs before the dialog is dismissed. The
                // dialog closes whether or not a callback is set.
                Function0<Unit> onConfirm = commonMessageDialog.getOnConfirm();
                if (onConfirm != null) {
                    onConfirm.invoke();
                }
                commonMessageDialog.dismiss();
                return;
            case 24:
                CommunitySearchActivity communitySearchActivity = (CommunitySearchActivity) target;
                communitySearchActivity.finish();
                return;
            default:
                // Reached for action 23 and any value not listed above, so a listener built with
                // an unlisted code must still carry an EditorVoteTypeDialog target.
                EditorVoteTypeDialog editorVoteTypeDialog = (EditorVoteTypeDialog) target;
                editorVoteTypeDialog.dismissAllowingStateLoss();
                return;
        }
    }
}
