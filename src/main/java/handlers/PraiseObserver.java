package handlers;

import androidx.lifecycle.Observer;

import logging.Logger;

/**
 * Praise result observer: the praise request's result is only logged.
 */
public final class PraiseObserver implements Observer<Integer> {
    @Override
    public final void onChanged(Integer value) {
        Logger.debug("praise result=%s", value);
    }
}
