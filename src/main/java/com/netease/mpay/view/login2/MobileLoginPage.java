/*
 * Drives the phone-number login page that shows when there is no user. render builds an area-code
 * phone input from the init data's area code and zone list, wires a debounced login button, sets
 * the compact layout and reports any preset number. Area changes and login taps both pass a number
 * to onPhoneNumberEntered, and the one-pass hook calls onPhoneCleared. show and hide switch the
 * editor's enabled state before handing off to the base view. Before render they only delegate,
 * because the editor is still null.
 */
package com.netease.mpay.view.login2;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.config.ConfigPair;
import com.netease.mpay.view.widget.AreaPhoneInput;
import com.netease.mpay.widget.DebouncedClickListener;

import java.util.ArrayList;

public class MobileLoginPage<InitData extends AccountListAdapter, ViewInterface extends MobileLoginPage.MobileLoginListener>
        extends BaseLoginView<InitData, ViewInterface> {
    public interface MobileLoginListener extends AccountPageListener {
        void onPhoneCleared();

        void onPhoneNumberEntered(String phoneNumber);

        void onPhoneNumberPreset(String phoneNumber);

        boolean isRememberPhone();
    }

    /**
     * Created in render and null until then, which is why show and hide check it before use.
     */
    protected AreaPhoneInput mobileEditor;

    public MobileLoginPage(Activity activity, InitData initData, ViewInterface viewInterface) {
        super(activity, activity.findViewById(R.id.netease_mpay__login_with_none_user),
                initData, viewInterface);

    }

    @Override
    public void render() {
        // The fourth argument comes from the listener's isRememberPhone, so the listener must be
        // able to answer when render runs. The page's root must contain the editor view.
        mobileEditor = new AreaPhoneInput(activity,
                rootView.findViewById(R.id.netease_mpay__editor_mobile),
                initData.areaCode, viewInterface.isRememberPhone()) {
            @Override
            public ArrayList<ConfigPair> getZoneList() {
                // The zone picker is fed the init data's accounts list directly.
                return MobileLoginPage.this.initData.accounts;
            }

            @Override
            public String getLoginKey() {
                return PluginHelper.getString(MobileLoginPage.this.activity,
                        R.string.netease_mpay__login_input_mobile);
            }

            @Override
            public void onOnePassClick() {
                MobileLoginPage.this.viewInterface.onPhoneCleared();
            }

            @Override
            public void onAreaChanged(String phoneNumber) {
                MobileLoginPage.this.viewInterface.onPhoneNumberEntered(phoneNumber);
            }

            @Override
            public void onPickerShownChanged(boolean shown) {
                // The main content is VISIBLE exactly when the callback passes shown = true, and
                // GONE otherwise.
                View view = MobileLoginPage.this.rootView.findViewById(R.id.netease_mpay__main_content);
                view.setVisibility(shown ? View.VISIBLE : View.GONE);
            }
        };
        DebouncedClickListener loginClickListener = new DebouncedClickListener() {
            @Override
            public void onValidClick(View v) {
                // The number is read from the editor at tap time, so the value sent is whatever is
                // typed when the debounced click fires.
                viewInterface.onPhoneNumberEntered(mobileEditor.getPhoneNumber());
            }
        }.withDelegate();
        View loginButton = rootView.findViewById(R.id.netease_mpay__login_login);
        loginButton.setOnClickListener(loginClickListener);
        // Starts in the compact state: spacers INVISIBLE and the other-channel area GONE.
        updateSpaceVisibility(false);
        // TextUtils.isEmpty treats both null and "" as empty, so neither is reported. This runs
        // last, so the listener sees a page whose editor and button are already wired.
        if (!TextUtils.isEmpty(initData.phoneNumber)) {
            viewInterface.onPhoneNumberPreset(initData.phoneNumber);
        }
    }

    @Override
    public void hide() {
        if (mobileEditor != null) {
            mobileEditor.disable();
        }
        super.hide();
    }

    @Override
    public void show() {
        if (mobileEditor != null) {
            mobileEditor.enable();
        }
        super.show();
    }

    /**
     * With true, both spacers become GONE and take no room, and the other-channel area becomes
     * VISIBLE. With false, the spacers stay INVISIBLE so they keep their room, and the area
     * becomes GONE. Exactly one of the two locals is non-null, and it picks which visibility the
     * area gets.
     */
    public void updateSpaceVisibility(boolean visible) {
        View othersVisible, othersInvisible;
        if (visible) {
            rootView.findViewById(R.id.netease_mpay__space_01).setVisibility(View.GONE);
            rootView.findViewById(R.id.netease_mpay__space_02).setVisibility(View.GONE);
            othersVisible = rootView.findViewById(R.id.netease_mpay__other_login_channel);
            othersInvisible = null;
        } else {
            rootView.findViewById(R.id.netease_mpay__space_01).setVisibility(View.INVISIBLE);
            rootView.findViewById(R.id.netease_mpay__space_02).setVisibility(View.INVISIBLE);
            othersInvisible = rootView.findViewById(R.id.netease_mpay__other_login_channel);
            othersVisible = null;
        }
        if (othersInvisible != null) {
            othersInvisible.setVisibility(View.GONE);
        }
        if (othersVisible != null) {
            othersVisible.setVisibility(View.VISIBLE);
        }
    }

}
