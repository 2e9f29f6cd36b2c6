package com.netease.mpay.aas.origin.request;

import com.netease.mpay.aas.origin.GameEvent;

// Asks whether the role may play now (real-name and time rules); the base parameters only.
public class CheckRequest extends AasStatusRequest {

    public CheckRequest(final String gameId,
		final String gameKey,
		final GameEvent event) {
        super(gameId, gameKey, 1, "/client_check", event);
    }
}
