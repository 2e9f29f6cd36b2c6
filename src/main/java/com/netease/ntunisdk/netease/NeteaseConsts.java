/*
 * Groups shared constants with no behaviour: integer platform and login-type codes, auth type
 * numbers paired with short type names, and string keys for properties, feature flags and channel
 * identifiers. Other code compares against or looks up these values.
 */
package com.netease.ntunisdk.netease;

/**
 * 网易命名风格常量
 */
public class NeteaseConsts {
    /**
     * Platform codes. NONE is -1, and no constant here uses 0 or 3.
     */
    public static final int MPAY_PLATFORM_NONE = -1;
    public static final int MPAY_PLATFORM_AD = 1;
    public static final int MPAY_PLATFORM_IOS = 2;
    /**
     * 来自网页页登录/充值
     */
    public static final int MPAY_PLATFORM_WEB = 4;
    /**
     * 来自PC端
     */
    public static final int MPAY_PLATFORM_PC = 5;
    /**
     * 苹果登录类型
     */
    public static final int MPAY_APPLE = 22;
    /**
     * These MPAY_ codes are a separate number space from the AUTH_TYPE_ values. For example, kk is
     * 29 as MPAY_KK but 43 as AUTH_TYPE_KK.
     */
    public static final int MPAY_DOUYIN_CLOUD_GAME = 26;
    public static final int MPAY_KK = 29;
    public static final String CHANNEL_HOSTS_CONFIG = "CHANNEL_HOSTS_CONFIG";

    /**
     * Each auth type number pairs by subject with an AUTH_TYPE_NAME string below. For example, 43
     * pairs with "kk" and 27 pairs with "apple".
     */
    public static final int AUTH_TYPE_DOUYIN_CLOUD_GAME = 36;
    public static final int AUTH_TYPE_KK = 43;
    public static final int AUTH_TYPE_APPLE = 27;
    public static final int AUTH_TYPE_URS_OAUTH = 30;
    public static final String AUTH_TYPE_NAME_DOUYIN_CLOUD_GAME = "douyinCloudGame";
    public static final String AUTH_TYPE_NAME_KK = "kk";
    public static final String AUTH_TYPE_NAME_APPLE = "apple";
    public static final String AUTH_TYPE_NAME_URS_OAUTH = "ursOAuth";

    public static final String LOGIN_CHANNEL_NETEASE = "netease";

    /**
     * Each key string equals its own constant name, so the field and the property or feature it
     * names read the same.
     */
    public static final String SIGN_PAY = "SIGN_PAY";
    public static final String FEATURE_USE_CUSTOM_PROTOCOL = "FEATURE_USE_CUSTOM_PROTOCOL";

    public static final String UC_QRCODE_DELAY_MILLIS = "UC_QRCODE_DELAY_MILLIS";
    public static final String DISABLE_QUICK_QR_PAY = "DISABLE_QUICK_QR_PAY";
    /* 内部使用*/
    public static final String TEST_AD_FORCE_INDEX_PAY = "TEST_AD_FORCE_INDEX_PAY";

    public static final String ENABLE_NEW_HASLOGIN = "ENABLE_NEW_HASLOGIN";

    public static final String SHARE_XIANLIAO_API = "SHARE_XIANLIAO_API";

    public static final String ONE_PASSID = "ONE_PASSID";
    public static final String BATTLE_NET_ACCOUNT_ID = "BATTLE_NET_ACCOUNT_ID";
    public static final String ALIPAY_APP_ID = "ALIPAY_APP_ID";
    public static final String WECHAT_APP_KEY = "WECHAT_APP_KEY";
    public static final String QQ_APP_ID = "QQ_APP_ID";

    public static final String EXT_ACCESS_TOKEN = "EXT_ACCESS_TOKEN";

    /** 云游支付的设备是否为网易云游戏 */
    public static final String IS_DEVICE_NETEASE_MUMU = "IS_DEVICE_NETEASE_MUMU";
    /** 云游强制模拟为网易金证云游 */
    public static final String FORCE_MUMU_PLATFORM = "FORCE_MUMU_PLATFORM";

    /** 使用权限模式 */
    public static final String PERMISSION_MODE = "PERMISSION_MODE";

    /** 使用易盾活体检测模式 */
    public static final String YIDUN_ALIVE_DETECT_APPID = "YIDUN_ALIVE_DETECT_APPID";

    /**
     * Lower-case values such as this one are identifiers, not upper-case property keys.
     */
    public static final String NETEASE_CLOUDGAME_IAP = "netease_cloudgame_iap";

    public static final String DOUYIN_TEST_APP = "DOUYIN_TEST_APP";

    public static final String CHANNEL_SIGN_PAY = "CHANNEL_SIGN_PAY";

    public static final String APP_STORE = "app_store";

    public static final String CURRENT_QUICK_QR_MODE = "CURRENT_QUICK_QR_MODE";

    public static final String OPPO_CPC = "oppo_cpc";

    /**
     * These MODE_HAS_ keys follow the same naming as the others: the string equals the constant
     * name.
     */
    public static final String MODE_HAS_REFILL_REALNAME_DIALOG = "MODE_HAS_REFILL_REALNAME_DIALOG";
    public static final String MODE_HAS_MCOUNT_CLIENT_LOG_INITED = "MODE_HAS_MCOUNT_CLIENT_LOG_INITED";
    public static final String MODE_HAS_REALNAME_NOTIFY_TO_AAS = "MODE_HAS_REALNAME_NOTIFY_TO_AAS";

    /**
     * Short lower-case identifiers. AD and IOS hold the same strings as the PLATFORM_AD and
     * PLATFORM_IOS constants in ChannelAAS.
     */
    public static final String GM_BRIDGE = "gmbridge";
    public static final String A29_SDK = "a29_sdk";
    public static final String PC = "pc";
    public static final String AD = "ad";
    public static final String QRCODE = "qrcode";
    public static final String WEB = "web";
    public static final String IOS = "ios";
    /**
     * Upper-case keys again, matching the constant names, like the other property keys in this
     * class.
     */
    public static final String DOUYIN_CLIENT_KEY = "DOUYIN_CLIENT_KEY";

    public static final String WEIBO_APP_KEY = "WEIBO_APP_KEY";
    public static final String WEIBO_REDIRECT_URI = "WEIBO_REDIRECT_URI";

    public static final String FEATURE_HAS_LEAVE_SDK_CALLBACK = "FEATURE_HAS_LEAVE_SDK_CALLBACK";
}
