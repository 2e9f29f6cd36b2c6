/*
 * Phone-number login page with a simpler flow. render builds an area-code phone input with the
 * remember flag off, and sends both area changes and debounced login taps to
 * onPhoneNumberEntered2. It then sets the compact layout and reports any preset number. Opening
 * the picker toggles the whole page root rather than a content area, and the one-pass hook does
 * nothing. Subclasses such as OtherChannelsLoginPage call render first and then change the
 * spacing, so the order inside render matters to them.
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

public class SimpleMobileLoginPage<InitData extends AccountListAdapter, ViewInterface extends SimpleMobileLoginPage.SimpleMobileLoginListener>
        extends BaseLoginView<InitData, ViewInterface> {
    public interface SimpleMobileLoginListener extends AccountPageListener {
        void onPhoneNumberEntered2(String phoneNumber);

        void onPhoneNumberPreset(String phoneNumber);
    }

    /**
     * Null until render runs. show and hide skip it in that case and only delegate to the base
     * view.
     */
    protected AreaPhoneInput mobileEditor;

    public SimpleMobileLoginPage(Activity activity, InitData initData, ViewInterface viewInterface) {
        super(activity, activity.findViewById(R.id.netease_mpay__login_with_none_user),
                initData, viewInterface);

    }

    @Override
    public void render() {
        mobileEditor = new AreaPhoneInput(activity,
                rootView.findViewById(R.id.netease_mpay__editor_mobile),
                initData.areaCode, false) {
            @Override
            public ArrayList<ConfigPair> getZoneList() {
                return SimpleMobileLoginPage.this.initData.accounts;
            }

            @Override
            public String getLoginKey() {
                return PluginHelper.getString(SimpleMobileLoginPage.this.activity,
                        R.string.netease_mpay__login_input_mobile);
            }

            // The body is empty, so a one-pass click makes no callback on this page.
            @Override
            public void onOnePassClick() {
            }

            @Override
            public void onAreaChanged(String phoneNumber) {
                SimpleMobileLoginPage.this.viewInterface.onPhoneNumberEntered2(phoneNumber);
            }

            @Override
            public void onPickerShownChanged(boolean shown) {
                // The whole root view is VISIBLE when shown is true and GONE otherwise.
                SimpleMobileLoginPage.this.rootView.setVisibility(shown ? View.VISIBLE : View.GONE);
            }
        };
        DebouncedClickListener loginClickListener = new DebouncedClickListener() {
            @Override
            public void onValidClick(View v) {
                // The number is read when the debounced click fires, so the listener gets the
                // current input.
                viewInterface.onPhoneNumberEntered2(mobileEditor.getPhoneNumber());
            }
        }.withDelegate();
        View loginButton = rootView.findViewById(R.id.netease_mpay__login_login);
        loginButton.setOnClickListener(loginClickListener);
        // Sets the compact state by default. OtherChannelsLoginPage switches to the expanded state
        // right after this render returns.
        updateSpaceVisibility(false);
        // Null and "" are both skipped. The preset is reported only after the editor and button
        // are fully wired.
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
     * With true, the spacers are GONE and the other-channel area is VISIBLE. With false, the
     * spacers are INVISIBLE, so they keep their room, and the area is GONE. Whichever local is
     * non-null receives its visibility.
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
