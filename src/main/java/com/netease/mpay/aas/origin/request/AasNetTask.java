/*
 * Sends one game event to the anti-addiction server as a Runnable and reports the outcome to an
 * AasTaskListener. run calls fetch. fetch builds the event's request: a JSON body with a signature
 * header for status requests, a plain DnsHttpRequest otherwise. After a timeout or server code -3
 * it may resend the request once. A code-200 reply goes through dispatchResponse and any other
 * code through dispatchCode. Both pick a handler by event type that either maps code and subcode
 * to a listener status or hands the response on. Failed attempts wait 10 s and retry while under
 * two minutes have passed; after that, status 400 is reported.
 */
package com.netease.mpay.aas.origin.request;

import android.app.Activity;
import android.os.SystemClock;

import com.netease.mpay.Logger2;
import com.netease.mpay.aas.origin.AntiAddiction;
import com.netease.mpay.aas.origin.EventType;
import com.netease.mpay.aas.origin.GameEvent;
import com.netease.mpay.server.ServerException;
import com.netease.mpay.widget.AppStateUtil;
import com.netease.mpay.widget.net.DnsHttpRequest;
import com.netease.mpay.widget.net.HttpRequestException;
import com.netease.mpay.widget.net.HttpManager;

public class AasNetTask implements Runnable {


    /**
     * run ends with at most one call into this listener per task: either a mapped status or the
     * parsed response.
     */
    public interface AasTaskListener {
        /**
         * Callers pass the response's rmType (0 to 4 from parseRmType) as the last argument, or 3
         * when retries run out.
         */
        void onStatus(int status, String msg, int rmLeftTime);

        void onResponse(AasBaseResponse response);
    }

    /**
     * Read on every attempt: its type picks the handlers and its generateAASRequest builds each
     * request, so run needs it non-null.
     */
    private GameEvent gameEvent;
    private AasTaskListener listener;

    public GameEvent getGameEvent() {
        return gameEvent;
    }

    public AasNetTask(GameEvent gameEvent, AasTaskListener listener) {
        this.gameEvent = gameEvent;
        this.listener = listener;
    }

    /**
     * First attempt; passing true lets fetch make one fallback request.
     */
    private AasBaseResponse fetchResult() throws AasRetryException, ServerException, HttpRequestException {
        return fetch(true);
    }

    /**
     * ENTER handles only code 405, and each subcode maps to a status: 3→401, 4 or 8→405, 9→402,
     * 10→404, 11→403, others→420. Any other code returns false, and run then waits and retries.
     */
    private boolean handleEnterCode(int code, int subCode, String msg, int rmLeftTime) {
        switch (code) {
            case 405:
                switch (subCode) {
                    case 3:
                        if (null != listener)
                            listener.onStatus(401, msg, rmLeftTime);
                        return true;
                    case 4:
                    case 8:
                        if (null != listener)
                            listener.onStatus(405, msg, rmLeftTime);
                        return true;
                    case 9:
                        if (null != listener)
                            listener.onStatus(402, msg, rmLeftTime);
                        return true;
                    case 10:
                        if (null != listener)
                            listener.onStatus(404, msg, rmLeftTime);
                        return true;
                    case 11:
                        if (null != listener)
                            listener.onStatus(403, msg, rmLeftTime);
                        return true;
                    default:
                        if (null != listener)
                            listener.onStatus(420, msg, rmLeftTime);
                        return true;
                }
            default:
                return false;
        }
    }

    /**
     * TIMING handles only code 411: subcode 1 or 2 gives status 100 and any other gives 420. Other
     * codes return false, so run retries.
     */
    private boolean handleTimingCode(int code, int subCode, String msg, int rmLeftTime) {
        switch (code) {
            case 411:
                switch (subCode) {
                    case 1:
                    case 2:
                        if (null != listener)
                            listener.onStatus(100, msg, rmLeftTime);
                        return true;
                    default:
                        if (null != listener)
                            listener.onStatus(420, msg, rmLeftTime);
                        return true;
                }
            default:
                return false;
        }
    }

    /**
     * QUIT handles only code 400, which is passed on unchanged; any other non-200 code returns
     * false and run retries.
     */
    private boolean handleQuitCode(int code, int subCode, String msg, int rmLeftTime) {
        switch (code) {
            case 400:
                if (null != listener)
                    listener.onStatus(400, msg, rmLeftTime);
                return true;
        }
        return false;
    }

    /**
     * CHECK uses the ENTER mapping for 405 but reports every other code as status 400, so a CHECK
     * event never retries on an error code. Example: code 500 gives onStatus(400, msg, rmType).
     */
    private boolean handleCheckCode(int code, int subCode, String msg, int rmLeftTime) {
        switch (code) {
            case 405:
                switch (subCode) {
                    case 3:
                        if (null != listener)
                            listener.onStatus(401, msg, rmLeftTime);
                        return true;
                    case 4:
                    case 8:
                        if (null != listener)
                            listener.onStatus(405, msg, rmLeftTime);
                        return true;
                    case 9:
                        if (null != listener)
                            listener.onStatus(402, msg, rmLeftTime);
                        return true;
                    case 10:
                        if (null != listener)
                            listener.onStatus(404, msg, rmLeftTime);
                        return true;
                    case 11:
                        if (null != listener)
                            listener.onStatus(403, msg, rmLeftTime);
                        return true;
                    default:
                        if (null != listener)
                            listener.onStatus(420, msg, rmLeftTime);
                        return true;
                }
            default:
                if (null != listener)
                    listener.onStatus(400, msg, rmLeftTime);
                return true;
        }
    }

    /**
     * For a code-200 ENTER reply, subcodes 4 and 8 become status 200 with the message and rm
     * category. Every other subcode, 0 to 2 included, hands the response on. Returns false only
     * for a null response or another event type.
     */
    private boolean handleEnterResponse(EventResponse response) {
        if (null == gameEvent || gameEvent.type != EventType.ENTER || null == response) {
            return false;
        }

        switch (response.subCode) {
            case 0:
            case 1:
            case 2:
                if (null != listener)
                    listener.onResponse(response);
                return true;
            case 4:
            case 8:
                if (null != listener)
                    listener.onStatus(200, response.msg, response.rmType);
                return true;
            default:
                if (null != listener)
                    listener.onResponse(response);
                return true;
        }
    }

    /**
     * For a TIMING reply, subcode 2 becomes status 406 and 4 becomes status 200; the rest, such as
     * 0, 1 or 3, are handed on.
     */
    private boolean handleTimingResponse(EventResponse response) {
        if (null == gameEvent || gameEvent.type != EventType.TIMING || null == response) {
            return false;
        }

        switch (response.subCode) {
            case 0:
            case 1:
            case 3:
                if (null != listener)
                    listener.onResponse(response);
                return true;
            case 2:
                if (null != listener)
                    listener.onStatus(406, response.msg, response.rmType);
                return true;
            case 4:
                if (null != listener)
                    listener.onStatus(200, response.msg, response.rmType);
                return true;
            default:
                if (null != listener)
                    listener.onResponse(response);
                return true;
        }
    }

    /**
     * For a QUIT reply, subcode 4 becomes status 200 and all others are handed on.
     */
    private boolean handleQuitResponse(EventResponse response) {
        if (null == gameEvent || gameEvent.type != EventType.QUIT || null == response) {
            return false;
        }

        switch (response.subCode) {
            case 0:
                if (null != listener)
                    listener.onResponse(response);
                return true;
            case 4:
                if (null != listener)
                    listener.onStatus(200, response.msg, response.rmType);
                return true;
            default:
                if (null != listener)
                    listener.onResponse(response);
                return true;
        }
    }

    /**
     * CHECK replies are handed on whatever their subcode.
     */
    private boolean handleCheckResponse(EventResponse response) {
        if (null == gameEvent || null == response || gameEvent.type != EventType.CHECK) {
            return false;
        }
        if (null != listener) {
            listener.onResponse(response);
        }
        return true;
    }

    /**
     * Routes a non-200 reply by event type. A type without a branch, such as CHECK_QUERY, returns
     * false, which sends run into its retry logic. Example: ENTER with code 405 and subcode 9 ends
     * in onStatus(402, ...).
     */
    private boolean dispatchCode(int code, int subCode, String msg, int rmLeftTime) {
        if (null == gameEvent) {
            return false;
        }

        if (EventType.CHECK == gameEvent.type) {
            return handleCheckCode(code, subCode, msg, rmLeftTime);
        } else if (EventType.ENTER == gameEvent.type) {
            return handleEnterCode(code, subCode, msg, rmLeftTime);
        } else if (EventType.TIMING == gameEvent.type) {
            return handleTimingCode(code, subCode, msg, rmLeftTime);
        } else if (EventType.QUIT == gameEvent.type) {
            return handleQuitCode(code, subCode, msg, rmLeftTime);
        }
        return false;
    }

    /**
     * Routes a code-200 reply by event type; as with dispatchCode, an unlisted type returns false
     * and run falls through to retry.
     */
    private boolean dispatchResponse(EventResponse response) {
        if (null == gameEvent || null == response) {
            return false;
        }

        if (EventType.CHECK == gameEvent.type) {
            return handleCheckResponse(response);
        } else if (EventType.ENTER == gameEvent.type) {
            return handleEnterResponse(response);
        } else if (EventType.TIMING == gameEvent.type) {
            return handleTimingResponse(response);
        } else if (EventType.QUIT == gameEvent.type) {
            return handleQuitResponse(response);
        }
        return false;
    }

    @Override
    public void run() {
        // Taken once before the loop, so the two-minute limit counts from the first attempt, not
        // from each failure.
        long disconnectBegin = SystemClock.elapsedRealtime();
        long disconnectEnd = 0;
        while (true) {
            try {
                Logger2.log("NetTask run", gameEvent);
                // Throws AasRetryException(1) when the event builds no request, which leaves the
                // loop at once with status 400.
                AasBaseResponse response = fetchResult();
                if (200 == response.code) {
                    if (response instanceof EventResponse) {
                        EventResponse eventResponse = (EventResponse) response;
                        boolean res = dispatchResponse(eventResponse);
                        if (res) {
                            return;
                        }
                    } else {
                        // A 200 reply of a type other than EventResponse skips dispatch and is
                        // handed on as is.
                        if (null != listener)
                            listener.onResponse(response);
                        return;
                    }
                } else {
                    // A non-200 reply that is not an EventResponse is not dispatched and is simply
                    // retried.
                    if (response instanceof EventResponse) {
                        EventResponse eventResponse = (EventResponse) response;
                        boolean res = dispatchCode(response.code, response.subCode, eventResponse.msg, eventResponse.rmType);
                        if (res) {
                            return;
                        }
                    }
                }
            } catch (ServerException | HttpRequestException e) {
                // Network and server errors are only logged; control drops to the wait-and-retry
                // step below.
                Logger2.logError(e);
            } catch (AasRetryException e) {
                // Only code 1 ends retrying; any other code falls through to the wait like an
                // error.
                if (e.code == 1) {
                    break;
                }
            } catch (Exception e) {
                Logger2.logError(e);
            }
            //计算断网时间
            if (gameEvent.type == EventType.CHECK_QUERY) {
                // CHECK_QUERY events get a single attempt, and any failure goes straight to status
                // 400 without waiting.
                break;
            }
            // The elapsed time is checked before the 10 s sleep. A failure 115 s after start still
            // retries at about 125 s, while one at 121 s ends the loop.
            disconnectEnd = SystemClock.elapsedRealtime();
            //判断断网时长是否超过2分钟
            boolean success = disconnectBegin > 0 && disconnectEnd > 0 && disconnectEnd - disconnectBegin < 2 * 60 * 1000;
            //获取游戏页面是否处于前台
            Activity gameActivity = AntiAddiction.getInstance().getGameActivity();
            boolean gameInFore = AppStateUtil.isForeground(gameActivity);
            // Both branches wait the same 10 s, so the foreground check does not change the delay.
            try {
                //前台
                if (gameInFore) {
                    Thread.sleep(10 * 1000);
                } else {
                    //后置
                    Thread.sleep(10 * 1000);
                }
            } catch (InterruptedException e) {
                // Thread.sleep clears the interrupt flag when it throws, so the flag is restored
                // and the task stops retrying; the failure is still reported below.
                Logger2.logError(e);
                Thread.currentThread().interrupt();
                break;
            }
            //断网时间未超过2分钟，继续重试
            if (success) {
                continue;
            }
            break;
        }
        // Reached after a break: a missing request, a CHECK_QUERY failure, an interrupt, or two
        // minutes of failures. The last argument 3 is parseRmType's fallback category.
        if (null != listener)
            listener.onStatus(400, "", 3);
    }

    /**
     * Signals that fetch cannot build a request; run stops retrying when code is 1, the only value
     * fetch uses.
     */
    public static class AasRetryException extends Exception {
        public final int code;

        public AasRetryException(int code) {
            this.code = code;
        }
    }

    /**
     * With interWork true, fetch allows one fallback when there is a timeout or server code -3 and
     * HttpManager's stack allows the URL's domain. The request is then regenerated and sent again
     * with interWork false, so one fetchResult makes at most two requests.
     */
    private AasBaseResponse fetch(boolean interWork) throws AasRetryException, ServerException, HttpRequestException {
        //取request内容
        BaseAasRequest request = gameEvent.generateAASRequest();
        if (null == request) {
            throw new AasRetryException(1);
        }

        //处理请求
        Activity activity = AntiAddiction.getInstance().getGameActivity();
        String gameId = AntiAddiction.getInstance().getGameId();
        try {
            // Status requests go out as AasSignedRequest, with buildJsonParams as the body and
            // getHeaders adding the signature over that same JSON. Other requests go as a
            // DnsHttpRequest with getParams.
            if (request instanceof AasStatusRequest) {
                AasSignedRequest signedRequest = new AasSignedRequest(request.requestMethod,
                        ((AasStatusRequest) request).buildUrl(activity, gameId),
                        ((AasStatusRequest) request).getHeaders(activity),
                        ((AasStatusRequest) request).buildJsonParams().toString());
                HttpManager.ResponseData responseData = HttpManager.getStack().request(signedRequest);
                // AasStatusRequest.parseResponse returns parseStatus's EventResponse, so this cast
                // holds unless a subclass overrides that method.
                return (EventResponse) request.parseResult(AntiAddiction.getInstance().getGameActivity(), responseData);
            } else {
                DnsHttpRequest dnsHttpRequest = new DnsHttpRequest(request.requestMethod,
                        request.buildUrl(activity, gameId),
                        request.getHeaders(activity),
                        request.getParams(activity));
                HttpManager.ResponseData responseData = HttpManager.getStack().request(dnsHttpRequest);
                return (AasBaseResponse) request.parseResult(AntiAddiction.getInstance().getGameActivity(), responseData);
            }
        } catch (HttpRequestException e) {
            Logger2.log("fetchResponse network error", e.getDetail(), request);
            //超时同时允许重试，进行接口切换
            if (interWork && e.isTimeout() && HttpManager.getStack().isDomainAllowed(request.getFullUrl())) {
                return fetch(false);
            } else {
                // Without interWork, or on other network errors, the error goes to run, which logs
                // it and retries after the wait.
                throw e;
            }
        } catch (ServerException e) {
            Logger2.log("fetchResponse server error", request);
            if (interWork && -3 == e.getCode() && HttpManager.getStack().isDomainAllowed(request.getFullUrl())) {
                return fetch(false);
            } else {
                throw e;
            }
        }
    }
}
