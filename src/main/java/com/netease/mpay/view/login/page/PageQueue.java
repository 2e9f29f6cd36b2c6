/*
 * Holds an ordered list of login page types and tracks the current one. next() advances through
 * the list, push() sets the current type and optionally puts it at the head, and clear() resets
 * both.
 */
package com.netease.mpay.view.login.page;

import com.netease.mpay.Logger2;

import java.util.LinkedList;
import java.util.NoSuchElementException;

/**
 * Queue of login page types; {@link #current} tracks the current page type.
 */
class PageQueue {

    private LinkedList<LoginPageType> queue = new LinkedList<>();
    LoginPageType current = null;
    // true while current is the head of the queue
    private boolean primed = false;

    /**
     * The first call after clear only primes current and returns null. Later calls remove and
     * return the old head, so with [A,B] the calls return null, A, then B, leaving current null.
     */
    public LoginPageType next() {
        LoginPageType ret = null;
        try {
            if (primed) {
                ret = queue.removeFirst();
            }
            current = queue.getFirst();
            primed = true;
        } catch (NoSuchElementException e) {
            current = null;
            primed = false;
            Logger2.logException(e);
        }
        return ret;
    }

    public void clear() {
        queue = new LinkedList<LoginPageType>();
        current = null;
        primed = false;
    }

    public boolean isLast() {
        return primed ? (queue.size() <= 1) : (queue.size() == 0);
    }

    public void push(LoginPageType expected, boolean forceToJump) {
        if (forceToJump) {
            queue.addFirst(expected);
        }
        current = expected;
        primed = forceToJump;
    }

    public PageQueue() {
    }
}
