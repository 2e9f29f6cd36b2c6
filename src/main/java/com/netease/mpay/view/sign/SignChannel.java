/*
 * Models one row of the sign-channel list: SignedChannel wraps a channel the user has already
 * signed, and SignMethodChannel wraps a method that is not yet signed. The shared fields hold the
 * row's state. The abstract getters let the list page bind rows and route clicks for either kind
 * without checking its type. The signed flag is fixed by each subclass constructor: true for
 * SignedChannel and false for SignMethodChannel.
 */
package com.netease.mpay.view.sign;

import androidx.annotation.Nullable;

import com.netease.mpay.server.response.SignMethods;

abstract class SignChannel {

    /**
     * Holds the channel code for signed rows and the server method id for unsigned rows; for
     * unsigned rows this can differ from methodId.
     */
    int channelId;

    /**
     * 是否已经签约
     */
    boolean signed;

    /**
     * 支付方式标题
     */
    String title;

    /**
     * 支付方式图标
     */
    @Nullable
    String iconUrl;

    public SignChannel(boolean signed, int channelId, String title, String iconUrl) {
        this.channelId = channelId;
        this.signed = signed;
        this.title = title;
        this.iconUrl = iconUrl;
    }

    /**
     * 获取签约方式图标类型编码
     * @return 图标类型编码
     */
    public abstract int getIconType();

    /**
     * 是否推荐
     * @return 是否推荐
     */
    public abstract boolean isRecommended();

    /**
     * 是否设为优先签约渠道
     * @return 是否设为优先签约渠道
     */
    public abstract boolean isPriority();

    /**
     * 获取描述
     * @return 描述
     */
    @Nullable
    public abstract String getDescription();
    /**
     * Id handed to the callback's onEnter when an unsigned row is tapped.
     */
    public abstract int getId();

    public static class SignedChannel extends SignChannel {

        /**
         * 是否设为优先签约渠道
         */
        boolean priority;

        public SignedChannel(int channelId, String title, String iconUrl, boolean priority) {
            super(true, channelId, title, iconUrl);
            this.priority = priority;
        }

        @Override
        public int getIconType() {
            // Signed rows take their icon type from getIcon on the channel code, while unsigned
            // rows use getScanIcon on methodId.
            return SignMethods.SignMethod.getIcon(channelId);
        }

        @Override
        public boolean isRecommended() {
            return false;
        }

        @Override
        public boolean isPriority() {
            return priority;
        }

        @Override
        public String getDescription() {
            return null;
        }

        @Override
        public int getId() {
            // Returns -1 because a tap on a signed row opens the settings popup and never reaches
            // onEnter.
            return -1;
        }
    }

    /**
     * 未签约的签约方式
     */
    public static class SignMethodChannel extends SignChannel {

        /**
         * 对应服务器返回支付方式的 id
         */
        int methodId;

        /**
         * 描述
         */
        @Nullable
        String descriptionText;

        /**
         * 是否推荐
         */
        boolean recommended;

        public SignMethodChannel(int id, int methodId, String title, String iconUrl, String descriptionText, boolean recommended) {
            // id becomes channelId, while methodId is what getId and getIconType report. For
            // example, id 7 with methodId 3 makes getId return 3.
            super(false, id, title, iconUrl);
            this.methodId = methodId;
            this.descriptionText = descriptionText;
            this.recommended = recommended;
        }

        @Override
        public int getIconType() {
            return SignMethods.SignMethod.getScanIcon(methodId);
        }

        @Override
        public boolean isRecommended() {
            return recommended;
        }

        @Override
        public boolean isPriority() {
            return false;
        }

        @Override
        @Nullable
        public String getDescription() {
            return descriptionText;
        }

        @Override
        public int getId() {
            return methodId;
        }
    }
}
