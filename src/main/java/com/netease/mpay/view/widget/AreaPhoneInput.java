/*
 * Builds a phone-number entry made of an optional country-code picker and a number field, and
 * reports the combined account through abstract hooks that a subclass supplies. The constructor
 * splits the incoming account into area code and number, fills both parts, and wires the picker,
 * the field and an optional one-pass button. The area code is shared state: picker row clicks
 * change it, and getPhoneNumber joins it with the field text on every call. getZoneList is called
 * while this base constructor runs, so it is called before the subclass's own field initialisers
 * have run.
 */
package com.netease.mpay.view.widget;

import android.app.Activity;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.MotionEventCompat;

import com.netease.mpay.PhoneUtils;
import com.netease.mpay.R;
import com.netease.mpay.config.ConfigPair;
import com.netease.mpay.widget.DebouncedClickListener;
import com.netease.mpay.widget.UiUtils;

import java.util.ArrayList;

public abstract class AreaPhoneInput {

   /**
    * Popup list of area-code entries whose rows show the country name (ConfigPair value) and the
    * prefixed code (ConfigPair key); a row click writes the chosen key back into the outer
    * areaCode and the zoneText label.
    */
   class CountryZoneList extends PopupListPanel<ConfigPair> {

        final TextView zoneText;

        public CountryZoneList(ArrayList<ConfigPair> dataSet, int layoutId, int listId, int itemLayoutId,
                               int itemHeightId, int lineHeightId, int maxItemCount, int listWidthId, View anchor,
                               int collapsedHeightId, TextView zoneText) {
            super(dataSet, layoutId, listId, itemLayoutId, itemHeightId, lineHeightId, maxItemCount, listWidthId, anchor, collapsedHeightId);
            this.zoneText = zoneText;
        }

        @Override
        public void onDismissed() {
            // Every dismissal goes through showZonePicker(false), which calls dismiss only if the
            // panel still reports showing and then reports to the host unless the input is
            // disabled.
            showZonePicker(false);
        }

        @Override
        public void onBindItem(View itemView, ConfigPair data, int position) {
            // Null entries get no text and no click listener from this method.
            if (data == null) {
                return;
            }
            TextView countryText = itemView.findViewById(R.id.netease_mpay__phone_zone_country);
            countryText.setText(data.value);
            TextView phoneZoneText = itemView.findViewById(R.id.netease_mpay__phone_zone_number);
            phoneZoneText.setText(PhoneUtils.toInternationalPrefix(data.key));
            itemView.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onValidClick(View v) {
                    showZonePicker(false);
                    // Picking the code already in use only closes the panel; a different code
                    // updates areaCode and the visible prefix, then rewrites the field with its
                    // own text so the field's update path runs again with the new code.
                    if (!TextUtils.equals(areaCode, data.key)) {
                        areaCode = data.key;
                        zoneText.setText(PhoneUtils.toInternationalPrefix(areaCode));
                        inputField.setText2(inputField.getText2());
                    }
                }
            });
        }
    }

    private final Activity activity;
    private final EditTextHelper inputField;
    /**
     * Country code without a prefix sign, as split from the account or picked from the list; it
     * can stay empty when no zone list is configured, because the default below applies only when
     * the picker exists.
     */
    private String areaCode;
    /**
     * Null when getZoneList returns null or an empty list; showZonePicker checks for that and then
     * does nothing.
     */
    private PopupListPanel<ConfigPair> zonePicker;
    /**
     * Cleared by disable and set by enable; while false, the picker cannot be opened and closing
     * it is not reported to the host.
     */
    private boolean enabled;

    public AreaPhoneInput(Activity activity, View rootView, String account, boolean onepassEnabled) {
        this.activity = activity;
        zonePicker = null;
        PhoneUtils.PhoneNumber phoneNumber = PhoneUtils.splitPhoneNumber(account);
        this.areaCode = phoneNumber.countryCode;
        enabled = true;

        ArrayList<ConfigPair> zoneSet = getZoneList();
        View zoneContainer = rootView.findViewById(R.id.netease_mpay__mobile_international_area_zone);
        // With no zones the whole area selector is hidden and no picker is built.
        if (zoneSet == null || zoneSet.size() < 1) {
            zoneContainer.setVisibility(View.GONE);
        } else {
            // An account whose split gives no country code falls back to "86", but only when the
            // picker is shown; that default then also goes into getPhoneNumber.
            if (TextUtils.isEmpty(areaCode)) {
                areaCode = "86";
            }
            zoneContainer.setVisibility(View.VISIBLE);
            TextView zoneText = zoneContainer.findViewById(R.id.netease_mpay__mobile_area_zone);
            zoneText.setText(PhoneUtils.toInternationalPrefix(areaCode));
            final View zoneSelector = zoneContainer.findViewById(R.id.netease_mpay__mobile_area_zone_selector);
            // The picker is created before inputField is assigned; its row click reads inputField
            // only when tapped, after the constructor has finished.
            zonePicker = new CountryZoneList(zoneSet,
                    R.layout.netease_mpay__popup_country_zone_list, R.id.netease_mpay__mobile_zone_list,
                    R.layout.netease_mpay__login_phone_list_item, R.dimen.netease_mpay__list_item_02_height,
                    R.dimen.netease_mpay__line_05_height, 5, R.dimen.netease_mpay__list_phone_width, rootView,
                    R.dimen.netease_mpay__space_0, zoneText);
            zoneContainer.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onValidClick(View v) {
                    if (zonePicker != null) {
                        showZonePicker(true);
                    }
                }
            });
            // Mirrors press state onto the selector view while the container is touched; returning
            // false lets the same events reach the click listener above.
            zoneContainer.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    int action = MotionEventCompat.getActionMasked(event);
                    switch (action) {
                        case MotionEvent.ACTION_DOWN: {
                            zoneSelector.setPressed(true);
                            break;
                        }
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL: {
                            zoneSelector.setPressed(false);
                            break;
                        }
                    }
                    return false;
                }
            });
        }
        // Handed to EditTextHelper; each time that helper fires it, the host receives the full
        // account rebuilt from the current area code and field text.
        UiUtils.DebouncedClickListener proxyListener = new UiUtils.DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                onAreaChanged(getPhoneNumber());
            }
        };

        inputField = new EditTextHelper((EditText) rootView.findViewById(R.id.netease_mpay__mobile_editor),
                rootView.findViewById(R.id.netease_mpay__delete), proxyListener) {
            @Override
            public String normalizeText(String text) {
                // Trims and then strips every space, so " 123 456 " becomes "123456".
                return text.trim().replace(" ", "");
            }
        };
        // The hint comes from the getLoginKey hook; the number from the account is written into
        // the field only when the split produced one.
        inputField.setHint(getLoginKey());
        if (!TextUtils.isEmpty(phoneNumber.number)) {
            inputField.setText2(phoneNumber.number);
        }

        View onepassDivider = rootView.findViewById(R.id.netease_mpay__one_pass_divider);
        View onepassView = rootView.findViewById(R.id.netease_mpay__one_pass_button);
        // The one-pass button and its divider are shown or hidden together.
        if (onepassEnabled) {
            onepassDivider.setVisibility(View.VISIBLE);
            onepassView.setVisibility(View.VISIBLE);
            onepassView.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onValidClick(View v) {
                    onOnePassClick();
                }
            }.withDelegate());
        } else {
            onepassDivider.setVisibility(View.GONE);
            onepassView.setVisibility(View.GONE);
        }
    }

    /**
     * Recomputed on each call from areaCode and the field's current text via
     * PhoneUtils.buildAccount, so it reflects the latest picker choice.
     */
    public String getPhoneNumber() {
        return PhoneUtils.buildAccount(areaCode, inputField.getText2());
    }

    /**
     * Closes the picker and keyboard before clearing enabled, so the close is still reported to
     * the host through onPickerShownChanged.
     */
    public void disable() {
        showZonePicker(false);
        UiUtils.hideKeyboard(activity);
        enabled = false;
    }

    public void enable() {
        enabled = true;
    }

    /**
     * Open and close requests become onPickerShownChanged calls whose argument is the opposite of
     * the panel's visibility: opening reports false once the panel has shown, and closing reports
     * true.
     */
    public void showZonePicker(boolean show) {
        if (zonePicker == null) {
            return;
        }
        if (show) {
            if (!enabled) {
                return;
            }
            // An open request while the panel is already up does not toggle it closed here; it
            // only repeats the false report.
            if (zonePicker.isShowing()) {
                show = false;
            } else {
                zonePicker.show(activity, new PopupListPanel.ShowCallback() {
                    @Override
                    public void onShown() {
                        onPickerShownChanged(false);
                    }
                });
                return;
            }
        } else {
            // The dismiss happens even when disabled; only the report to the host is skipped.
            if (zonePicker.isShowing()) {
                zonePicker.dismiss();
            }
            if (!enabled) {
                return;
            }
            show = true;
        }
        onPickerShownChanged(show);
    }

    /**
     * True when the account splits into an empty number part, whatever its area code.
     */
    public static boolean isOnePassEmpty(String account) {
        return TextUtils.isEmpty(PhoneUtils.splitPhoneNumber(account).number);
    }

    public abstract ArrayList<ConfigPair> getZoneList();

    public abstract void onOnePassClick();

    public abstract void onAreaChanged(String account);

    public abstract void onPickerShownChanged(boolean show);

    public abstract String getLoginKey();
}
