/*
 * Holds the server's list of sign methods and finds one either by integer code or by whether
 * PackageUtils.hasPackageInfo accepts its packageName for the given activity. SignMethod is
 * Parcelable: writeToParcel and the Parcel constructor handle the same nine fields in the same
 * order. extraData goes across as its serialized string and is rebuilt through
 * AppModeHelper.ResponseType.parse. The static icon helpers map small integer codes to drawables
 * and return -1 for any other code.
 */
package com.netease.mpay.server.response;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.netease.mpay.PackageUtils;
import com.netease.mpay.R;
import com.netease.mpay.server.AppModeHelper;

import java.util.ArrayList;

public class SignMethods extends ServerResponse {
    public ArrayList<SignMethod> methods = new ArrayList<>();

    /**
     * Linear search that returns the first non-null method with a matching code; a null list or no
     * match gives null, and a later duplicate code is never returned.
     */
    @Nullable
    public SignMethod findByCode(int code) {
        if (null != methods) {
            for (SignMethod method : methods) {
                if (method != null && method.code == code) {
                    return method;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first non-null method whose packageName is null or empty, or for which
     * PackageUtils.hasPackageInfo returns true, so list order decides priority. For example, with
     * method A whose package check fails followed by method B with no package, the result is B. A
     * null list or no match gives null.
     */
    @Nullable
    public SignMethod findAvailable(Activity activity) {
        if (null != methods) {
            for (SignMethod method : methods) {
                if (method != null &&
                        (TextUtils.isEmpty(method.packageName) || PackageUtils.hasPackageInfo(activity, method.packageName))) {
                    return method;
                }
            }
        }
        return null;
    }

    /**
     * One sign method as sent by the server. It is Parcelable, so adding a field means adding it
     * to writeToParcel and to the Parcel constructor at the same position.
     */
    public static class SignMethod implements Parcelable {
        public int id;
        public String title;
        public int code;
        public String subtitle;
        @Nullable
        public String iconUrl;
        @Nullable
        public String hint;
        public boolean recommended;
        public AppModeHelper.ResponseType extraData;
        @Nullable
        public String packageName; // 用于确定该签约方式的安装情况

        /**
         * Stores every argument as given, with no validation or defaulting.
         */
        public SignMethod(int id, String title, int code, String subtitle, String iconUrl, String hint,
                          boolean recommended, AppModeHelper.ResponseType extraData, String packageName) {
            this.id = id;
            this.title = title;
            this.code = code;
            this.subtitle = subtitle;
            this.iconUrl = iconUrl;
            this.hint = hint;
            this.recommended = recommended;
            this.extraData = extraData;
            this.packageName = packageName;

        }

        /**
         * Rebuilds a method from a parcel written by writeToParcel; if the field order changes
         * there it must change here too, or later fields read the wrong data.
         */
        public SignMethod(Parcel in) {
            id = in.readInt();
            title = in.readString();
            code = in.readInt();
            subtitle = in.readString();
            iconUrl = in.readString();
            hint = in.readString();
            recommended = in.readByte() != 0;
            // Reads in the same order writeToParcel writes. What a null string turns into depends
            // on AppModeHelper.ResponseType.parse.
            extraData = AppModeHelper.ResponseType.parse(in.readString());
            packageName = in.readString();
        }

        /**
         * Required by Parcelable so the framework can recreate methods and method arrays from a
         * parcel.
         */
        public static final Creator<SignMethod> CREATOR = new Creator<SignMethod>() {
            @Override
            public SignMethod createFromParcel(Parcel in) {
                return new SignMethod(in);
            }

            @Override
            public SignMethod[] newArray(int size) {
                return new SignMethod[size];
            }
        };

        @Override
        public int describeContents() {
            // Returns 0 because no field holds a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order must match the Parcel constructor field by field.
            dest.writeInt(id);
            dest.writeString(title);
            dest.writeInt(code);
            dest.writeString(subtitle);
            dest.writeString(iconUrl);
            dest.writeString(hint);
            // The boolean goes as a byte of 1 or 0 and is read back as true for any nonzero byte.
            dest.writeByte((byte) (recommended ? 1 : 0));
            // A null extraData is written as a null string instead of calling serialize on it.
            dest.writeString(extraData != null ? extraData.serialize() : null);
            dest.writeString(packageName);
        }

        /**
         * Maps codes 1 to 4 to four scan-screen drawables, and any other code returns -1, which
         * callers must check before using the value as a resource id. Code 2 here selects a
         * different drawable than code 2 in getIcon.
         */
        public static int getScanIcon(int code) {
            switch (code) {
                case 1:
                    return R.drawable.netease_mpay__img_src_icon_alipay;
                case 2:
                    return R.drawable.netease_mpay__img_src_icon_alipay_scan;
                case 3:
                    return R.drawable.netease_mpay__img_src_icon_wechatpay;
                case 4:
                    return R.drawable.netease_mpay__img_src_icon_wechatpay_scan;
            }

            return -1;
        }


        /**
         * Only codes 1 and 2 have drawables here. Code 1 shares its drawable with getScanIcon,
         * code 2 does not, and every other code returns -1.
         */
        public static int getIcon(int code) {
            switch (code) {
                case 1:
                    return R.drawable.netease_mpay__img_src_icon_alipay;
                case 2:
                    return R.drawable.netease_mpay__img_src_icon_wechatpay;
            }

            return -1;
        }
    }
}
