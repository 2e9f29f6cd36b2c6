package com.netease.ntunisdk.ngplugin.common;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

public final class LocalhostProxySelector extends ProxySelector {
    public static final List<Proxy> DIRECT_PROXIES = Collections.singletonList(Proxy.NO_PROXY);
    public final ProxySelector delegate;
    public final String localHost;
    public final int localPort;


    public LocalhostProxySelector(ProxySelector delegate, int localPort) {
        // getClass throws NullPointerException for a null delegate, so a bad argument fails at
        // construction rather than at the first select.
        delegate.getClass();
        this.delegate = delegate;
        this.localHost = "127.0.0.1";
        this.localPort = localPort;
    }

    @Override
    public final void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
        delegate.connectFailed(uri, sa, ioe);
    }

    @Override
    public final List<Proxy> select(URI uri) {
        // The host text and the port must both match. A URI naming localhost, or one with no
        // explicit port (getPort gives -1), goes to the delegate.
        boolean isLocalhost = localHost.equals(uri.getHost()) && localPort == uri.getPort();
        return isLocalhost ? DIRECT_PROXIES : delegate.select(uri);
    }
}
