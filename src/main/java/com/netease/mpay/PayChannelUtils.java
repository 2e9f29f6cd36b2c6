package com.netease.mpay;

// Pay-channel type helpers: the page a channel pays through, whether it is an Alipay channel, and
// the name shown for it.
public class PayChannelUtils {

    // The page that pays through this channel type, or null when this build has none for it. A
    // prepay (deposit into the e-card balance) cannot pay with the e-card itself.
    public static ActivityNavigator.ActivityClass toActivityType(String type, boolean isPrepay) {
        if ("ecard".equals(type))
            return isPrepay ? null : ActivityNavigator.ActivityClass.EcardActivity;
        if ("epay".equals(type))
            return ActivityNavigator.ActivityClass.EpayActivity;
        if ("douyinpay".equals(type))
            return ActivityNavigator.ActivityClass.DouyinPayActivity;
        if ("alipay".equals(type))
            return ActivityNavigator.ActivityClass.AlipayActivity;
        if ("huabei".equals(type))
            return ActivityNavigator.ActivityClass.HuabeiActivity;
        if ("weixinpay".equals(type))
            return ActivityNavigator.ActivityClass.WeixinPayActivity;
        if ("mobilecard".equals(type))
            return isPrepay ? ActivityNavigator.ActivityClass.McardDepositActivity : ActivityNavigator.ActivityClass.McardActivity;
        if ("yunshanfu".equals(type))
            return ActivityNavigator.ActivityClass.YunShanFuPayActivity;
        if ("tenpay".equals(type))
            return ActivityNavigator.ActivityClass.TenpayActivity;
        return null;
    }

    // Whether the channel pays by a QR code the user scans (the "...qr" types).
    public static boolean isQrChannel(String type) {
        return type != null && type.endsWith("qr");
    }

    // Whether this device can pay with the channel: the app-bound channels need their app (weixinpay
    // may also pay through the bridge), as the pay step checks.
    public static boolean isChannelSupported(android.content.Context context, String type) {
        if ("weixinpay".equals(type))
            return PackageUtils.isWeixinInstalled(context) || com.netease.mpay.bridge.MPayBridge.getInstance().isPaySupported();
        if ("tenpay".equals(type))
            return PackageUtils.isQqOrQqLiteInstalled(context);
        if ("douyinpay".equals(type))
            return PackageUtils.isDouyinInstalled(context);
        return true;
    }

    public static boolean isAlipayChannel(String type) {
        return "alipay".equals(type) || "alipayqr".equals(type) || "huabei".equals(type);
    }

    // The channel's name as shown to the user; empty for an unknown type.
    public static String getChannelDisplayName(String type) {
        if (type == null)
            return "";
        switch (type) {
            case "alipay":
            case "alipayqr":
                return "支付宝";
            case "huabei":
                return "花呗";
            case "weixinpay":
            case "weixinpayqr":
                return "微信";
            case "epay":
                return "网易支付";
            case "ecard":
                return "网易一卡通";
            default:
                return "";
        }
    }
}
