/*
 * Checked exception that keeps its message in its own field, empty when built without one, and
 * returns it from getErrorMessage.
 */
package com.netease.mcount.error;

public final class McountException extends Exception {
    private String errorMessage;

    public McountException() {
        this.errorMessage = "";
    }

    public McountException(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }
}
