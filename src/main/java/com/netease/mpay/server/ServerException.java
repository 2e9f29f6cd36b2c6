package com.netease.mpay.server;

import org.json.JSONObject;

// An error of a server call: the server's code and message, or a local failure before or after it.
public class ServerException extends Exception {
    public int code;
    public String reason;
    // What the server sent with the error (an ErrorDetail), handed on to the task's result.
    public Object data;
    private JSONObject responseJson;

    public ServerException() {
        this(-1, null);
    }

    public ServerException(String message) {
        this(-1, message);
    }

    public ServerException(int code, String message) {
        super(message);
        this.code = code;
        this.reason = message;
    }

    public ServerException withMessage(String message) {
        this.reason = message;
        return this;
    }

    @Override
    public String getMessage() {
        return reason;
    }

    public int getCode() {
        return code;
    }

    public String getErrorMessage() {
        return reason;
    }

    public JSONObject getResponseJson() {
        return responseJson;
    }

    public ServerException setResponseJson(JSONObject json) {
        this.responseJson = json;
        return this;
    }

    // Builds a plain error with a message.
    public static class Builder {
        public ServerException build(String message) {
            return new ServerException(message);
        }
    }

    // The request failed without an answer the task can use.
    public static class Failure extends ServerException {
        public Failure() {
        }

        public Failure(String message) {
            super(message);
        }
    }

    public static class FailureException extends Failure {
        public FailureException(String message) {
            super(message);
        }
    }

    // The stored credentials are missing or refused.
    public static class AuthError extends ServerException {
        public AuthError(String message) {
            super(message);
        }
    }

    public static class InvalidTokenException extends AuthError {
        public InvalidTokenException(String message) {
            super(message);
        }
    }

    // A failure on the device, before any request.
    public static class LocalError extends ServerException {
        public LocalError(String message) {
            super(message);
        }
    }

    public static class LocalFailure extends LocalError {
        public LocalFailure(String message) {
            super(message);
        }
    }

    public static class ClientError extends LocalError {
        public ClientError(String message) {
            super(message);
        }
    }

    // The user's input is missing or wrong.
    public static class InputException extends ServerException {
        public InputException() {
        }
    }

    // The account check after a login failed.
    public static class VerifyFailed extends ServerException {
        public VerifyFailed() {
        }
    }

    // The account list is still being prepared.
    public static class AccountListPendingException extends ServerException {
        public AccountListPendingException() {
        }
    }

    // A third-party auth code was refused: the server's code and reason.
    public static class AuthCodeException extends ServerException {
        public AuthCodeException(int code, String reason) {
            super(code, reason);
        }
    }

    // What the server sends with a refused SMS code: the number and session to send an
    // up-going SMS with, the text to show, and the captcha to answer.
    public static class ErrorDetail {
        public String phone;
        public String sessionId;
        public String message;
        public boolean upAlert;
        public String content;
        public String captcha;

        public static ErrorDetail fromJson(JSONObject json) {
            ErrorDetail detail = new ErrorDetail();
            detail.phone = json.optString("phone", null);
            detail.sessionId = json.optString("session_id", null);
            detail.message = json.optString("message", null);
            detail.upAlert = json.optBoolean("up_alert", false);
            detail.content = json.optString("content", null);
            detail.captcha = json.optString("captcha", null);
            return detail;
        }
    }
}
