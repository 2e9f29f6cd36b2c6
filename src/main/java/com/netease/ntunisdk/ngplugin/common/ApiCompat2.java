/*
 * Wraps three platform setters as static calls: session tickets on an SSLSocket, the long-lived
 * flag on a shortcut builder, and a RenderNode's vertical translation.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.pm.ShortcutInfo;
import android.graphics.RenderNode;
import android.net.ssl.SSLSockets;

import javax.net.ssl.SSLSocket;

public final class ApiCompat2 {
    public static void enableSessionTickets(SSLSocket socket) {
        SSLSockets.setUseSessionTickets(socket, true);
    }

    public static void setLongLived(ShortcutInfo.Builder builder, boolean theParFlag) {
        builder.setLongLived(theParFlag);
    }

    public static void setNodeTranslationY(RenderNode node, float theParDy) {
        node.setTranslationY(theParDy);
    }
}
