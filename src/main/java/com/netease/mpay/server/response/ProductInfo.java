package com.netease.mpay.server.response;

import java.io.Serializable;

/**
 * ServerResponse is not Serializable, so its public no-arg constructor is needed on deserialization.
 */
public class ProductInfo extends ServerResponse implements Serializable {
    public String accountId;
    public String accountName;
}
