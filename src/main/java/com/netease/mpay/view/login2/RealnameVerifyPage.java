/*
 * Real-name verification form with name and ID inputs, an optional region picker, submit and close
 * buttons and an optional Alipay shortcut. render binds the views, builds the region picker, fills
 * the message and wires the buttons. Text watchers copy trimmed input into fields that submit
 * reads later. The chosen region sets the ID hint and title, and when showVerifyHint is set it
 * also decides whether the form is overseas: then the inputs are disabled and submit only
 * confirms. Otherwise submit checks both fields and passes them with the region code to
 * verifyRealname, whose callback reports errors or the result back to the host.
 */
package com.netease.mpay.view.login2;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.netease.mpay.PackageUtils;
import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.SdkSupport;
import com.netease.mpay.aas.AASProxy;
import com.netease.mpay.data.cache.CommonConfigStore;
import com.netease.mpay.config.ConfigPair;
import com.netease.mpay.server.response.BaseStatus;
import com.netease.mpay.task.IdNumberCheckTask;
import com.netease.mpay.task.base.TaskCallback;
import com.netease.mpay.view.widget.PopupListPanel;
import com.netease.mpay.widget.AnalyticsReporter;
import com.netease.mpay.widget.CodecUtil;
import com.netease.mpay.widget.DebouncedClickListener;
import com.netease.mpay.widget.UiUtils;

import java.util.ArrayList;

public class RealnameVerifyPage extends BaseLoginView<RealnameVerifyPage.RealnameVerifyParams, RealnameVerifyPage.RealnameVerifyCallback> {

    /**
     * Written only by updateIdHint while showVerifyHint is set, so without that flag submit always
     * validates the inputs.
     */
    private boolean overseas = false;

    private EditText nameInput;
    private TextView idTitle;
    private EditText idInput;
    private PopupListPanel<ConfigPair> zoneList;
    private Button submitButton;

    /**
     * name and idNumber stay null until the first edit, so the isEmpty checks in submit catch both
     * untouched and blank fields.
     */
    private String name;
    private String idNumber;
    /**
     * Stays null when the zone list is empty, and that null is what verifyRealname then receives.
     */
    private String zoneCode;

    private String zoneName;

    public RealnameVerifyPage(Activity activity, RealnameVerifyParams params, RealnameVerifyCallback callback) {
        super(activity, activity.findViewById(R.id.netease_mpay__realname_verify), params, callback);
    }

    /**
     * Must run before setupZoneList, because updateIdHint writes to idInput, idTitle, nameInput
     * and submitButton.
     */
    private void bindViews() {
        nameInput = (EditText) rootView.findViewById(R.id.netease_mpay__realname_name);
        if (nameInput != null) {
            nameInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (editable == null) {
                        return;
                    }
                    // Trimming means input of only spaces is stored as "" and fails the name check
                    // in submit.
                    name = editable.toString().trim();
                }
            });
        }

        idTitle = (TextView) rootView.findViewById(R.id.netease_mpay__realname_id_title);
        idInput = (EditText) rootView.findViewById(R.id.netease_mpay__realname_id);
        if (idInput != null) {
            idInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (editable == null) {
                        return;
                    }
                    idNumber = editable.toString().trim();
                }
            });
            // The keyboard action on the ID field goes through submitListener to the same submit()
            // the button uses.
            idInput.setOnEditorActionListener(new UiUtils.EditorActionClickListener(submitListener));
        }

        submitButton = (Button) rootView.findViewById(R.id.netease_mpay__realname_positive);
    }

    /**
     * Handles three cases. A null or empty list hides the picker and title and leaves zoneCode
     * unset. One zone shows its name but no dropdown. Two or more build a popup; for zones [A, B]
     * the code defaults to A.key, the title shows A.value, and tapping the container opens the
     * list.
     */
    private void setupZoneList() {
        ArrayList<ConfigPair> zones = initData.zones;
        boolean emptyZone = zones == null || zones.size() < 1;
        boolean singleZone = zones != null && zones.size() == 1;

        final View container = rootView.findViewById(R.id.netease_mpay__realname_zone);
        final TextView title = (TextView) rootView.findViewById(R.id.netease_mpay__realname_zone_title);
        View listContent = rootView.findViewById(R.id.netease_mpay__realname_zone_list);

        if (emptyZone) {
            listContent.setVisibility(View.GONE);
            title.setVisibility(View.GONE);
            return;
        }

        // The first zone is used only when nothing is chosen yet, so a selection made earlier
        // survives a second render.
        if (TextUtils.isEmpty(zoneCode)) {
            ConfigPair zone = zones.get(0);
            zoneCode = zone.key;
            zoneName = zone.value;
        }

        // Hints are updated only once a zone exists. In the empty case the return above skips this
        // call, and the layout's own texts stay.
        updateIdHint();

        title.setVisibility(View.VISIBLE);
        title.setText(zoneName);

        listContent.setVisibility(singleZone ? View.GONE : View.VISIBLE);

        if (singleZone) {
            return;
        }

        zoneList = new PopupListPanel<ConfigPair>(zones, R.layout.netease_mpay__realname_country_zone_list, R.id.netease_mpay__realname_zone_list, R.layout.netease_mpay__realname_country_zone_list_item,
                R.dimen.netease_mpay__list_item_02_height, R.dimen.netease_mpay__line_05_height, 4, -1, container, R.dimen.netease_mpay__space_0) {
            @Override
            public void onBindItem(View convertView, ConfigPair data, int index) {
                if (data == null) {
                    return;
                }
                ((TextView) convertView.findViewById(R.id.netease_mpay__realname_zone_name)).setText(data.value);

                // The tag carries the item's pair, and the click reads it back from the view.
                convertView.setTag(data);
                convertView.setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onValidClick(View view) {
                        // The popup closes first; then the code, the name, the title and the ID
                        // hints follow the picked zone.
                        toggleZoneList(false);
                        ConfigPair zone = (ConfigPair) view.getTag();
                        zoneCode = zone.key;
                        zoneName = zone.value;

                        title.setText(zoneName);

                        updateIdHint();
                    }
                });
            }

            @Override
            public void onDismissed() {

            }
        };

        container.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onValidClick(View view) {
                if (zoneList == null) {
                    return;
                }
                toggleZoneList(true);
            }
        });
    }

    /**
     * A mainland zone gets the ID-card hint and title; any other zone gets the passport ones. The
     * domestic/overseas switch is a separate check and runs only when showVerifyHint is set. In
     * that case an overseas zone shows the guide message each time it is applied, disables both
     * inputs and turns submit into a plain confirm.
     */
    private void updateIdHint() {
        if (CodecUtil.isMainlandZone(zoneCode)) {
            idInput.setHint(R.string.netease_mpay__realname_idcard_hint);
            idTitle.setText(R.string.netease_mpay__realname_id);
        } else {
            idInput.setHint(R.string.netease_mpay__realname_id_hint);
            idTitle.setText(R.string.netease_mpay__realname_passport);
        }

        if (initData.showVerifyHint) {
            if (CodecUtil.isDomesticZone(zoneCode)) {
                // 国内地区
                submitButton.setText(R.string.netease_mpay__register_realname);

                nameInput.setEnabled(true);
                idInput.setEnabled(true);

                overseas = false;
            } else {
                // 海外
                viewInterface.showError(PluginHelper.getString(activity, R.string.netease_mpay__oversea_realname_guide_hint));
                submitButton.setText(R.string.netease_mpay__oversea_realname_gm);

                nameInput.setEnabled(false);
                idInput.setEnabled(false);

                overseas = true;
            }
        }
    }

    /**
     * Used only by the ID field's keyboard action; the submit button gets its own listener in
     * render, and both call submit().
     */
    private final View.OnClickListener submitListener = new UiUtils.DebouncedClickListener() {
        @Override
        public void onSafeClick(View v) {
            submit();
        }
    };

    /**
     * Example: with name "Li" and no ID typed, the ID_NUM error is shown and nothing is sent. Only
     * when both fields are non-empty is verifyRealname called.
     */
    private void submit() {
        if (overseas) {//海外直接掉完成
            viewInterface.onConfirm();
        } else {
            if (TextUtils.isEmpty(name)) {
                showError(IdNumberCheckTask.InvalidField.REALNAME, PluginHelper.getString(activity, R.string.netease_mpay__realname_name_error));
                return;
            }
            if (TextUtils.isEmpty(idNumber)) {
                showError(IdNumberCheckTask.InvalidField.ID_NUM, PluginHelper.getString(activity, R.string.netease_mpay__realname_id_error));
                return;
            }

            viewInterface.verifyRealname(name, idNumber, zoneCode, new IdNumberCheckTask.Callback2() {
                @Override
                public void onError(TaskCallback.ErrorInfo info, String message, IdNumberCheckTask.InvalidField invalidField) {
                    showError(invalidField, message);
                }

                // On success the page passes the server's realName and verified values to the
                // host, which decides what to show.
                @Override
                public void onSuccess(BaseStatus status) {
                    viewInterface.showRealnameError(status.realName, status.verified);
                }
            });
        }
    }

    @Override
    public void render() {
        // Order matters: setupZoneList calls updateIdHint, which needs the views found by
        // bindViews.
        bindViews();

        setupZoneList();

        TextView message = (TextView) rootView.findViewById(R.id.netease_mpay__realname_msg);
        String msg = initData.message;
        // An empty message from the params falls back to the rules summary from the cached common
        // config.
        if (TextUtils.isEmpty(msg)) {
            msg = new CommonConfigStore(activity).getCommonConfig().rulesSummary;
        }
        AASProxy.getInstance().setNtSdkStringWithReplaceH22(activity, message, msg);

        Button negative = (Button) rootView.findViewById(R.id.netease_mpay__realname_negative);
        negative.setText(R.string.netease_mpay__close);
        negative.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onValidClick(View view) {
                viewInterface.onClose();
            }
        });
        submitButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onValidClick(View view) {
                submit();
            }
        });

        final View alipayOnePass = rootView.findViewById(R.id.netease_mpay__alipay_one_pass);
        // The shortcut is shown only when all three hold: the params allow it, Alipay is installed
        // and the platform check passes; otherwise it is hidden.
        if (!initData.alipayOnePass || !PackageUtils.isAlipayInstalled(activity) || !SdkSupport.isPlatformUsable((Context) activity, 20001)) {
            alipayOnePass.setVisibility(View.GONE);
        } else {
            alipayOnePass.setVisibility(View.VISIBLE);
            alipayOnePass.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onValidClick(View view) {
                    // The analytics event is reported before the host starts the Alipay flow.
                    AnalyticsReporter.getInstance().reportActivityEvent(activity, "realname_alipay");
                    viewInterface.onAlipayLogin();
                }
            }.withDelegate());
        }
    }

    /**
     * Empty messages are dropped without any feedback; any other message goes to the host's
     * showError.
     */
    private void showError(IdNumberCheckTask.InvalidField field, String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        viewInterface.showError(message);
    }

    /**
     * Safe to call in any state. Nothing happens without a popup (zero or one zone), when opening
     * an already shown list, or when closing one that is not shown.
     */
    public void toggleZoneList(boolean open) {
        if (zoneList == null) {
            return;
        }
        if (open) {
            if (zoneList.isShowing()) {
                return;
            }
            zoneList.show(activity, new PopupListPanel.ShowCallback() {
                @Override
                public void onShown() {
                }
            });
        } else {
            if (zoneList.isShowing()) {
                zoneList.dismiss();
            }
        }
    }

    public interface RealnameVerifyCallback extends AccountPageListener {
        void onConfirm();

        void verifyRealname(String name, String number, String zoneCode, IdNumberCheckTask.Callback2 callback);

        void showRealnameError(String name, boolean verified);

        void onAlipayLogin();

        void onClose();
    }

    /**
     * showVerifyHint turns on the domestic/overseas switch, message replaces the rules summary,
     * zones drive the picker, and alipayOnePass is one of the three conditions for the Alipay
     * shortcut.
     */
    public static class RealnameVerifyParams {
        protected boolean realnameRequired;

        protected boolean showVerifyHint;

        protected String message;

        protected ArrayList<ConfigPair> zones;

        protected boolean alipayOnePass;

        public RealnameVerifyParams(boolean realnameRequired,
                                    boolean showVerifyHint,
                                    String message,
                                    ArrayList<ConfigPair> zones,
                                    boolean alipayOnePass) {
            this.message = message;
            this.realnameRequired = realnameRequired;
            this.showVerifyHint = showVerifyHint;
            this.zones = zones;
            this.alipayOnePass = alipayOnePass;
        }
    }
}
