package com.netease.mpay.server.response;

/**
 * Extends BaseResult rather than ServerResponse, unlike most responses here, and adds no fields.
 */
public class EmptyResp extends BaseResult {
}
