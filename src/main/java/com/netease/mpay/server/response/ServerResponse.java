package com.netease.mpay.server.response;

/**
 * 服务器接口回包的类
 */
public class ServerResponse {
    /**
     * Subclasses relying on the no-arg constructor need this public constructor.
     */
    public ServerResponse() {
    }

}
