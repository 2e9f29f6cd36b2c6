// Stand-in for the QQ (Tencent) SDK's constants (com.tencent.connect.common.Constants).
// Values are this stand-in's own: the login params are keys of the caller's map, and
// REQUEST_LOGIN is the request code the caller compares in onActivityResult.
package com.tencent.connect.common;

public class Constants {
    public static final String KEY_SCOPE = "scope";
    public static final String KEY_QRCODE = "qrcode";
    public static final String KEY_RESTORE_LANDSCAPE = "restore_landscape";
    public static final int REQUEST_LOGIN = 0x5A51;
}
