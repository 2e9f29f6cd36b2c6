/*
 * Maps numeric login channel ids to display descriptors: a title string, a text color, button,
 * icon and selected-icon drawables, and two flags. Each descriptor is stored in a static map, so
 * every later getChannel call for that id returns the same object. The flagged value is read from
 * a static list of hidden ids when a descriptor is first built, and for several ids it also
 * depends on SdkSupport checks against the given Context. hideChannel adds to that list and also
 * clears flagged on an already cached descriptor. Both static fields start null and are created on
 * first use.
 */
package com.netease.mpay.server.response;

import android.content.Context;

import androidx.annotation.NonNull;

import com.netease.mpay.R;
import com.netease.mpay.SdkSupport;

import java.util.ArrayList;
import java.util.HashMap;

public class LoginChannel {

    int channelId;

    int iconRes;

    int selectedIconRes;

    int colorRes;

    int buttonRes;

    int titleRes;

    /**
     * Set at build time from the hidden list and, for some ids, from SdkSupport checks;
     * hideChannel can later clear it on the cached object.
     */
    boolean flagged;

    /**
     * Only the fallback descriptor and id 10001 set this true; every other id in the switch passes
     * false. LoginChannelConfig.isChannelEnabled returns this value.
     */
    boolean available;

    /**
     * Shared by all callers and never cleared in this class, so a descriptor built once keeps its
     * flags unless hideChannel changes them.
     */
    static HashMap<Integer, LoginChannel> cache = null;

    /**
     * The same id can appear more than once, since hideChannel appends without checking; isHidden
     * needs only one match.
     */
    static ArrayList<Integer> hiddenIds = null;

    public static void hideChannel(int channelId) {
        if (hiddenIds == null) {
            hiddenIds = new ArrayList<Integer>();
        }
        hiddenIds.add(channelId);

        // When the id was never looked up, get returns null and that null is stored back;
        // getChannel treats a null entry as a miss and builds the descriptor then, consulting the
        // hidden list.
        if (cache != null) {
            LoginChannel channel = cache.get(channelId);

            if (channel != null) {
                if (channel.flagged) {
                    channel.flagged = false;
                }
            }

            cache.put(channelId, channel);
        }
    }

    /**
     * Fallback for ids not in the switch: available and flagged true, title 0, black text, and the
     * default button and icon drawables.
     */
    private LoginChannel(int channelId) {
        this(channelId, true, true, 0, R.color.netease_mpay__color_black, R.drawable.netease_mpay__img_src_btn_default, R.drawable.netease_mpay__img_src_icon_default);
    }

    // The button drawable doubles as the icon drawable
    private LoginChannel(int channelId, boolean available, boolean flagged, int titleRes, int colorRes, int buttonRes, int selectedIconRes) {
        this(channelId, available, flagged, titleRes, colorRes, buttonRes, buttonRes, selectedIconRes);
    }

    /**
     * Called directly only for id 26, whose list icon differs from its button; the seven-argument
     * form routes here with iconRes equal to buttonRes.
     */
    private LoginChannel(int channelId, boolean available, boolean flagged, int titleRes, int colorRes, int iconRes, int buttonRes, int selectedIconRes) {
        this.channelId = channelId;
        this.available = available;
        this.flagged = flagged;
        this.titleRes = titleRes;
        this.colorRes = colorRes;
        this.buttonRes = buttonRes;
        this.iconRes = iconRes;
        this.selectedIconRes = selectedIconRes;
    }

    /**
     * Returns the stored descriptor on a hit; otherwise builds it, stores it and returns it. The
     * context is read only by the SdkSupport.isPlatformUsable calls.
     */
    @NonNull
    public static LoginChannel getChannel(Context context, int channelId) {
        if (cache == null)
            cache = new HashMap<>();

        if (cache.get(channelId) != null) {
            return cache.get(channelId);
        }

        // Example: with id 3 hidden, flagged is false and the && in case 3 short-circuits, so
        // SdkSupport.isPlatformUsable is not called. With 3 not hidden, case 3's flag is whatever
        // that call returns.
        boolean flagged = !isHidden(channelId);
        LoginChannel retVal;

        switch (channelId) {
            //urs
            case 1:
                retVal = new LoginChannel(channelId, false, flagged, R.string.netease_mpay__login_channel_urs, R.color.netease_mpay__color_white, R.drawable.netease_mpay__img_src_btn_163, R.drawable.netease_mpay__img_src_icon_163);
                break;
            //游客
            case 2:
                retVal = new LoginChannel(channelId, false, flagged, R.string.netease_mpay__login_channel_guest, R.color.netease_mpay__color_white, R.drawable.netease_mpay__img_src_btn_visitor, R.drawable.netease_mpay__img_src_icon_visitor);
                break;
            //weibo
            case 3:
                retVal = new LoginChannel(channelId, false, flagged && SdkSupport.isPlatformUsable(context, channelId), R.string.netease_mpay__login_channel_weibo, R.color.netease_mpay__color_white, R.drawable.netease_mpay__img_src_btn_weibo, R.drawable.netease_mpay__img_src_icon_weibo);
                break;
            //facebook
            case 4:
                retVal = new LoginChannel(channelId, false, flagged && SdkSupport.isPlatformUsable(context, channelId), R.string.netease_mpay__login_channel_facebook, R.color.netease_mpay__color_white, R.drawable.netease_mpay__img_src_btn_facebook, R.drawable.netease_mpay__img_src_icon_facebook);
                break;
            //google
            case 5:
                // Ids 5 and 22 use black text like the fallback; every other listed id uses white.
                retVal = new LoginChannel(channelId, false, flagged && SdkSupport.isPlatformUsable(context, channelId), R.string.netease_mpay__login_channel_google, R.color.netease_mpay__color_black, R.drawable.netease_mpay__img_src_btn_google, R.drawable.netease_mpay__img_src_icon_google);
                break;
            // Ids 7 and 14 share a title string but use different button and icon drawables.
            case 7:
                retVal = new LoginChannel(channelId, false, flagged, R.string.netease_mpay__login_channel_mobile, R.color.netease_mpay__color_white, R.drawable.netease_mpay__img_src_btn_phone, R.drawable.netease_mpay__img_src_icon_phone);
                break;
            case 14:
                retVal = new LoginChannel(channelId, false, flagged, R.string.netease_mpay__login_channel_mobile, R.color.netease_mpay__color_white, R.drawable.netease_mpay__img_src_btn_phone02, R.drawable.netease_mpay__img_src_icon_phone02);
                break;
            case 9:
                retVal = new LoginChannel(channelId, false, flagged && SdkSupport.isPlatformUsable(context, channelId), R.string.netease_mpay__login_channel_weixin, R.color.netease_mpay__color_white, R.drawable.netease_mpay__img_src_btn_wechat, R.drawable.netease_mpay__img_src_icon_wechat);
                break;
            case 10:
                retVal = new LoginChannel(channelId, false, flagged && SdkSupport.isPlatformUsable(context, channelId), R.string.netease_mpay__login_channel_qq, R.color.netease_mpay__color_white, R.drawable.netease_mpay__img_src_btn_qq, R.drawable.netease_mpay__img_src_icon_qq);
                break;
            // Id 10001 ignores the hidden list: both flags are fixed true at build time, so only a
            // later hideChannel call on the cached entry clears flagged.
            case 10001:
                retVal = new LoginChannel(channelId, true, true, R.string.netease_mpay__login_channel_more, R.color.netease_mpay__color_white, R.drawable.netease_mpay__img_src_btn_more,
                        0x00000000);
                break;
            // Id 17's flagged comes only from SdkSupport.isSupportQRCodeScanner(); the hidden list
            // is not consulted when it is built.
            case 17:
                retVal = new LoginChannel(channelId, false, SdkSupport.isSupportQRCodeScanner(), R.string.netease_mpay__login_channel_qrcode, R.color.netease_mpay__color_white, R.drawable.netease_mpay__img_src_btn_qrcode, R.drawable.netease_mpay__img_src_icon_qrcode);
                break;
            case 29:
                retVal = new LoginChannel(channelId, false, flagged, R.string.netease_mpay__login_channel_kk, R.color.netease_mpay__color_white, R.drawable.netease_mpay__img_src_btn_kk, R.drawable.netease_mpay__img_src_icon_kk);
                break;
            // Id 25 reuses id 1's drawables under its own title.
            case 25:
                retVal = new LoginChannel(channelId, false, flagged, R.string.netease_mpay__login_channel_neteaseoauth, R.color.netease_mpay__color_white, R.drawable.netease_mpay__img_src_btn_163, R.drawable.netease_mpay__img_src_icon_163);
                break;
            case 18:
                retVal = new LoginChannel(channelId, false, flagged && SdkSupport.isPlatformUsable(context, channelId), R.string.netease_mpay__login_channel_battlenet, R.color.netease_mpay__color_white, R.drawable.netease_mpay__img_src_btn_battlenet, R.drawable.netease_mpay__img_src_icon_battlenet);
                break;
            case 24:
                retVal = new LoginChannel(channelId, false, flagged && SdkSupport.isPlatformUsable(context, channelId), R.string.netease_mpay__login_channel_dashen, R.color.netease_mpay__color_white, R.drawable.netease_mpay__img_src_btn_dashen, R.drawable.netease_mpay__img_src_icon_dashen);
                break;
            case 19:
                retVal = new LoginChannel(channelId, false, flagged && SdkSupport.isPlatformUsable(context, channelId), R.string.netease_mpay__login_channel_yixin, R.color.netease_mpay__color_white, R.drawable.netease_mpay__img_src_btn_yixin, R.drawable.netease_mpay__img_src_icon_yixin);
                break;
            case 23:
                retVal = new LoginChannel(channelId, false, flagged && SdkSupport.isPlatformUsable(context, channelId), R.string.netease_mpay__login_channel_mowang, R.color.netease_mpay__color_white, R.drawable.netease_mpay__img_src_btn_mowang, R.drawable.netease_mpay__img_src_icon_mowang);
                break;
            case 21:
                retVal = new LoginChannel(channelId, false, flagged && SdkSupport.isPlatformUsable(context, channelId), R.string.netease_mpay__login_channel_douyin, R.color.netease_mpay__color_white, R.drawable.netease_mpay__img_src_btn_douyin, R.drawable.netease_mpay__img_src_icon_douyin);
                break;
            // Uses the eight-argument constructor so the list icon differs from the button
            // drawable, while the button and selected icon are those of id 21.
            case 26:
                retVal = new LoginChannel(channelId, false, flagged, R.string.netease_mpay__login_channel_douyin_cloud, R.color.netease_mpay__color_white, R.drawable.netease_mpay__img_src_icon_douyin_cloud, R.drawable.netease_mpay__img_src_btn_douyin, R.drawable.netease_mpay__img_src_icon_douyin);
                break;
            case 22:
                retVal = new LoginChannel(channelId, false, flagged, R.string.netease_mpay__login_channel_apple, R.color.netease_mpay__color_black, R.drawable.netease_mpay__img_src_btn_apple, R.drawable.netease_mpay__img_src_icon_apple);
                break;
            default:
                retVal = new LoginChannel(channelId);
        }

        // The fallback is cached as well, so an unknown id is also built only once.
        cache.put(channelId, retVal);
        return retVal;
    }

    /**
     * Linear scan that skips null elements; the comparison unboxes each Integer, so ids match by
     * value. Returns false while no id has ever been hidden.
     */
    private static boolean isHidden(int channelId) {
        if (hiddenIds == null) {
            return false;
        }

        for (Integer id : hiddenIds) {
            if (id == null) {
                continue;
            }

            if (id == channelId) {
                return true;
            }
        }

        return false;
    }
}
