package com.netease.mpay.aas.origin.request;

import com.netease.mpay.aas.origin.GameEvent;

// Reports that the role entered the game; the answer carries the role-enter serial.
public class EnterRequest extends AasStatusRequest {

    public EnterRequest(final String gameId,
		final String gameKey,
		final GameEvent event) {
        super(gameId, gameKey, 1, "/client_enter", event);
    }
}
