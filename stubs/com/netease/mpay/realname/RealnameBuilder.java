// Stand-in for the real-name SDK's com.netease.mpay.realname.RealnameBuilder (served by no
// registry): builds the RealnameApi for a game, user type and channel.
package com.netease.mpay.realname;

public class RealnameBuilder {
    private final String gameId;
    private final String userType;
    private final String channel;

    public RealnameBuilder(String gameId, String userType, String channel) {
        this.gameId = gameId;
        this.userType = userType;
        this.channel = channel;
    }

    public RealnameApi getApi() {
        return new RealnameApi();
    }
}
