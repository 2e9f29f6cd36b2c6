// Stand-in for com.danikula.videocache.ProxyCacheException (AndroidVideoCache): the error of the
// video cache's byte sources.
package com.danikula.videocache;

public class ProxyCacheException extends Exception {
    public ProxyCacheException(String message) {
        super(message);
    }
}
