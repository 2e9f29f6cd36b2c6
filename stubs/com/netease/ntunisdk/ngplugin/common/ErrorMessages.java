// Stand-in for the push-manage (pay-confirm) SDK's error texts (outside SDK, served by no registry),
// as its requests put them in a failed DataResult.
package com.netease.ntunisdk.ngplugin.common;

public final class ErrorMessages {
    private ErrorMessages() {
    }

    public static String defaultMessage() {
        return "Request failed, please try again later";
    }

    public static String networkError() {
        return "Network error, please check the network and try again";
    }
}
