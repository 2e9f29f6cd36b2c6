/*
 * Immutable holder of HTTP client settings. It stores a cache directory, several collaborator
 * objects, a hostname verifier and trust managers in final fields, each exactly as given.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.io.File;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.TrustManager;

/**
 * HTTP客户端配置类
 */
public final class HttpClientConfig {

    /**
     * Stored as handed in; this class never creates or inspects the directory.
     */
    public final File cacheDir;

    public final StringTransformer connectionPool;

    public final Navigator dispatcher;

    public final EntryStore proxyAuthenticator;

    public final MapFactory sslSocketFactoryHolder;

    /**
     * 主机名验证器
     */
    public final HostnameVerifier hostnameVerifier;

    /**
     * The caller's array reference itself is kept, so later changes to that array's elements show
     * up here.
     */
    public final TrustManager[] trustManagers;

    /**
     * 构造函数，创建HTTP客户端配置实例
     * 
     * @param cacheDir 缓存目录
     * @param connectionPool 连接池
     * @param dispatcher 请求调度器
     * @param proxyAuthenticator 代理认证器
     * @param sslSocketFactoryHolder SSL套接字工厂持有者
     * @param hostnameVerifier 主机名验证器
     * @param trustManagers SSL证书管理器
     */
    public HttpClientConfig(File cacheDir, StringTransformer connectionPool, Dispatcher dispatcher, ProxyAuthenticator proxyAuthenticator, MapFactory sslSocketFactoryHolder, HostnameVerifier hostnameVerifier, TrustManager[] trustManagers) {
        // No argument is checked or copied; nulls are stored as they arrive.
        this.cacheDir = cacheDir;
        this.connectionPool = connectionPool;
        this.dispatcher = dispatcher;
        this.proxyAuthenticator = proxyAuthenticator;
        this.sslSocketFactoryHolder = sslSocketFactoryHolder;
        this.hostnameVerifier = hostnameVerifier;
        this.trustManagers = trustManagers;
    }
}
