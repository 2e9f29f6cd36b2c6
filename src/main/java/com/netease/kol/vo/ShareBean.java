package com.netease.kol.vo;

/**
 * Body of the get_share_url answer. No caller reads a member of it yet.
 */
public class ShareBean {
}
