/*
 * Server response pairing an account string with a ticket, both set by the constructor.
 */
package com.netease.mpay.server.response;

public class PairResp extends ServerResponse {
    public String account;
    public String ticket;

    public PairResp(String account, String ticket) {
        this.account = account;
        this.ticket = ticket;
    }
}
