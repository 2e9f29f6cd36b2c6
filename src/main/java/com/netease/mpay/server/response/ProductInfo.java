package com.netease.mpay.server.response;

import java.io.Serializable;

/**
 * Response2 is not Serializable, so its public no-arg constructor is needed on deserialization.
 */
public class ProductInfo extends Response2 implements Serializable {
    public String accountId;
    public String accountName;
}
