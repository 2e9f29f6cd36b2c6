/*
 * Models an initialized payment order: its amount and texts plus a list of PayChannel options.
 * Static helpers look up channels by type string, convert between price strings and integer
 * amounts, and build localized tip and price texts through PluginHelper. PayChannel moves between
 * Android components as a Parcelable, so its writeToParcel and its Parcel constructor must handle
 * the same fields in the same order. Its ExtraItem list crosses the parcel as a JSON array string,
 * built by serializeExtras and read back by parseExtras. A channel's tip flag is one-shot state,
 * because takeChannelTipFlag reads it and clears it in the same call.
 */
package com.netease.mpay.server.response;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.mpay.Logger2;
import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderInit extends ServerResponse {
    public String orderNo;
    public ArrayList<PayChannel> channels;
    public String name;
    public String displayName;
    public String amount;
    public String currency;
    public String token;
    public String description;
    public boolean discountable;
    public int minAmount;
    public boolean autoPay;
    public String selectedChannel;

    /**
     * Parses a decimal string, multiplies it by 10 and rounds up, so "12.5" gives 125 and "12.34"
     * gives 123.4 and then 124; a null or non-numeric string throws.
     */
    public static int parseFen(String price) {
        return (int) Math.ceil(Float.parseFloat(price) * 10);
    }

    /**
     * Searches this order's channels through findChannelById, so a null channels list gives null.
     */
    @Nullable
    public PayChannel findChannel(@Nullable String type) {
        return findChannelById(channels, type);
    }

    @Nullable
    public PayChannel findEnabledChannel(@Nullable String type) {
        // A channel that exists but is disabled is treated as absent.
        final PayChannel channel = findChannelById(channels, type);
        return (channel != null && channel.enabled)
                ? channel
                : null;
    }

    /**
     * Clears the tip flag as it reads it, so a second call for the same type returns false until
     * tipShown is set again; an unknown type returns false and changes nothing.
     */
    public boolean takeChannelTipFlag(@Nullable String type) {
        final PayChannel channel = findChannel(type);
        return channel != null && channel.consumeTipFlag();
    }

    /**
     * Linear search for the first channel whose type equals the argument. TextUtils.equals treats
     * two nulls as equal, so a null type matches a channel with a null type. List entries must be
     * non-null because channel.type is read without a check.
     */
    @Nullable
    public static PayChannel findChannelById(@Nullable List<PayChannel> channels, @Nullable String type) {
        if (null == channels) {
            return null;
        }
        PayChannel result = null;
        for (PayChannel channel : channels) {
            if (TextUtils.equals(type, channel.type)) {
                result = channel;
                break;
            }
        }
        return result;
    }

    public String getDisplayName() {
        // Falls back to name when displayName is null or empty.
        return TextUtils.isEmpty(displayName) ? name : displayName;
    }

    /**
     * Reverses parseFen's scaling: 125 becomes 12.5 and is printed as "12.50". The default locale
     * picks the decimal separator, so some locales print "12,50".
     */
    public static String formatPrice(int priceInFen) {
        float appendUnit = priceInFen / 10.0f;
        return String.format(Locale.getDefault(), "%.2f", Double.valueOf(appendUnit));
    }

    @Nullable
    public static String buildExitDiscountTip(@NonNull Context context, @Nullable PayChannel selectedChannel) {
        // With no channel there is no tip.
        if (selectedChannel == null) {
            return null;
        }

        // The ecard type never gets an exit tip, even when it has a discount text.
        if ("ecard".equals(selectedChannel.type)) {
            return null;
        }

        final String discountTip = selectedChannel.discountTip;
        if (!TextUtils.isEmpty(discountTip)) {
            // A single trailing full-width full stop is removed from the tip before it is inserted
            // after the channel name; any other text is passed as it is.
            return PluginHelper.getFormattedString(context,
                    R.string.netease_mpay__pay_confirm_exit_discount_tip,
                    selectedChannel.name,
                    discountTip.endsWith("。") ? discountTip.substring(0, discountTip.length() - 1) : discountTip);
        }

        // Reached when the tip text is null or empty.
        return null;
    }

    public static String buildPriceText(Context context, String priceStr) {
        // The price string is appended after the currency unit resource without any reformatting;
        // pass formatPrice output to get two decimals.
        final String unit = PluginHelper.getString(context, R.string.netease_mpay__price_unit_rmb);
        return unit + priceStr;
    }

    /**
     * One payment option of an order. Its fields are public and filled directly, and any new field
     * has to be added to both writeToParcel and the Parcel constructor at the same position.
     */
    public static class PayChannel implements Parcelable {
        public String type;
        public String name;
        public String discountTip;
        public String logoUrl;
        public boolean enabled;
        public String subtitle;
        public String defaultTitle;
        public String customTitle;
        public String extra;

        /**
         * Compared against parseFen of the title in isBalanceInsufficient, so it uses the same
         * integer scale as parseFen.
         */
        public int balance;
        /**
         * JSON array text of integer amounts, read by getAmountOptions.
         */
        public String amountOptionsJson;
        public String note;
        public String promoText;
        public boolean hidden;
        public boolean tipShown;
        /**
         * Travels through the parcel as JSON, so after a parcel round trip this list is never
         * null.
         */
        public List<ExtraItem> extraItems;

        /**
         * Required by Parcelable so the framework can recreate channels and channel arrays from a
         * parcel.
         */
        public static final Creator<PayChannel> CREATOR = new Creator<PayChannel>() {
            @Override
            public PayChannel createFromParcel(Parcel in) {
                return new PayChannel(in);
            }

            @Override
            public PayChannel[] newArray(int size) {
                return new PayChannel[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Returns true only once per set of the flag, clearing it at the same time; otherwise it
         * returns false and leaves the flag alone.
         */
        public boolean consumeTipFlag() {
            boolean result = false;
            if (tipShown) {
                tipShown = false;
                result = true;
            }
            return result;
        }

        public int getIconRes() {
            // A null type throws here, because a switch on a null String fails; an unlisted type
            // falls through to the default icon.
            switch (type) {
                case "alipay":
                    return R.drawable.netease_mpay__img_src_pay_method_alipay;
                case "weixinpay":
                    return R.drawable.netease_mpay__img_src_pay_method_wxpay;
                case "weixinpayqr":
                    return R.drawable.netease_mpay__img_src_pay_method_wxpayqr;
                case "bankcard":
                    return R.drawable.netease_mpay__img_src_pay_method_bankcard;
                case "ecard":
                    return R.drawable.netease_mpay__img_src_pay_method_account_balance;
                case "huabei":
                    return R.drawable.netease_mpay__img_src_pay_method_antcredit;
                case "epay":
                    return R.drawable.netease_mpay__img_src_pay_method_epay;
                case "tenpay":
                    return R.drawable.netease_mpay__img_src_pay_method_tenpay;
                case "mobilecard":
                    return R.drawable.netease_mpay__img_src_pay_method_mcard;
                case "alipayqr":
                    return R.drawable.netease_mpay__img_src_pay_method_alipayqr;
                case "yunshanfu":
                    return R.drawable.netease_mpay__img_src_pay_method_quickpass;
                case "douyinpay":
                    return R.drawable.netease_mpay__img_src_pay_method_douyinpay;
                case "douyinpayqr":
                    return R.drawable.netease_mpay__img_src_pay_method_douyinpayqr;
            }
            return R.drawable.netease_mpay__ic_usercenter_default;
        }

        public String getTitle() {
            // The custom title wins unless it is null or empty.
            return TextUtils.isEmpty(customTitle) ? defaultTitle : customTitle;
        }

        public boolean isBalanceInsufficient() {
            // Only the ecard type can report insufficient balance, and other types never parse the
            // title. For ecard, a title of "12.5" needs a balance of at least 125, so a balance of
            // 100 returns true. A non-numeric title throws.
            return "ecard".equals(type)
                    && balance < parseFen(getTitle());
        }

        @NonNull
        public int[] getAmountOptions() {
            // Uses the configured amounts only if the JSON parses to a non-empty array whose
            // elements read as numbers. A null string, malformed JSON, an element that cannot be
            // read as a number, or an empty array all fall back to the defaults below.
            try {
                final JSONArray array = new JSONArray(amountOptionsJson);

                final int length = array.length();
                if (length > 0) {
                    final int[] result = new int[length];
                    for (int i = 0; i < length; ++i) {
                        result[i] = array.getInt(i);
                    }
                    return result;
                }
            } catch (JSONException | NullPointerException e) {
                Logger2.logException(e);
            }
            // The default amounts are built as a new array on each call, so callers may change the
            // returned array.
            return new int[]{10, 20, 30, 50, 100, 200, 300, 500};
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Each write must match a read in the Parcel constructor at the same position;
            // booleans go as a byte of 1 or 0.
            dest.writeString(type);
            dest.writeString(name);
            dest.writeString(discountTip);
            dest.writeString(logoUrl);
            dest.writeByte((byte) (enabled ? 1 : 0));
            dest.writeString(subtitle);
            dest.writeString(defaultTitle);
            dest.writeString(customTitle);
            dest.writeString(extra);
            dest.writeInt(balance);
            dest.writeString(amountOptionsJson);
            dest.writeString(note);
            dest.writeString(promoText);
            dest.writeByte((byte) (hidden ? 1 : 0));
            dest.writeByte((byte) (tipShown ? 1 : 0));
            // ExtraItem does not implement Parcelable, so the whole list is written as one JSON
            // array string.
            dest.writeString(serializeExtras(this.extraItems));
        }

        // 这里不应该为null
        @NonNull
        private String serializeExtras(List<ExtraItem> extraItems) {
            // Builds a JSON array of key, img_url and desc objects and skips null items and items
            // with an empty key; a null or empty list gives "[]". putOpt leaves out null values,
            // so a null imgUrl is absent from the JSON and parseExtras turns it into an empty
            // string.
            final JSONArray array = new JSONArray();
            if (extraItems == null || extraItems.isEmpty()) {
                return array.toString();
            }
            for (ExtraItem item : extraItems) {
                if (item == null || TextUtils.isEmpty(item.key)) {
                    continue;
                }

                try {
                    final JSONObject json = new JSONObject();
                    json.putOpt("key", item.key);
                    json.putOpt("img_url", item.imgUrl);
                    json.putOpt("desc", item.desc);
                    array.put(json);
                } catch (JSONException e) {
                    Logger2.logException(e);
                }
            }
            return array.toString();
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them; a mismatch shifts every
         * later read onto the wrong data.
         */
        public PayChannel(Parcel in) {
            type = in.readString();
            name = in.readString();
            discountTip = in.readString();
            logoUrl = in.readString();
            enabled = in.readByte() != 0;
            subtitle = in.readString();
            defaultTitle = in.readString();
            customTitle = in.readString();
            extra = in.readString();
            balance = in.readInt();
            amountOptionsJson = in.readString();
            note = in.readString();
            promoText = in.readString();
            hidden = in.readByte() != 0;
            tipShown = in.readByte() != 0;
            extraItems = parseExtras(in.readString());
        }

        /**
         * Rebuilds the extra item list from serializeExtras output and always returns a non-null
         * list, which is empty for null or empty input.
         */
        @NonNull
        private List<ExtraItem> parseExtras(String jsonStr) {
            final ArrayList<ExtraItem> extraItems = new ArrayList<ExtraItem>();
            if (TextUtils.isEmpty(jsonStr)) {
                return extraItems;
            }
            try {
                final JSONArray extraItemArray = new JSONArray(jsonStr);
                for (int i = 0; i < extraItemArray.length(); i++) {
                    final JSONObject jsonObject = extraItemArray.optJSONObject(i);
                    // Elements that are not JSON objects are skipped.
                    if (jsonObject == null) {continue;}

                    final String key = jsonObject.optString("key", "");
                    // Items without a key are dropped, in line with serializeExtras, which never
                    // writes them.
                    if (TextUtils.isEmpty(key)) {
                        continue;
                   }

                    final ExtraItem extraItem = new ExtraItem();
                    extraItem.key = key;
                    // A missing image URL or description becomes an empty string, not null.
                    extraItem.imgUrl = jsonObject.optString("img_url", "");
                    extraItem.desc = jsonObject.optString("desc", "");

                    extraItems.add(extraItem);
                }
            } catch (JSONException e) {
                // The JSONArray constructor parses the whole string before any item is read, so
                // malformed input fails early and the method returns an empty list.
                Logger2.logException(e);
            }
            return extraItems;
        }

        /**
         * Leaves every field at its Java default, so extraItems stays null until it is set; a
         * channel read from a parcel always has a list.
         */
        public PayChannel() {}
    }

    /**
     * The key defaults to an empty string, and both serializeExtras and parseExtras drop items
     * whose key is empty.
     */
    public final static class ExtraItem {
        @NonNull
        public String key = "";
        @Nullable
        public String imgUrl;
        @Nullable
        public String desc;
    }
}
