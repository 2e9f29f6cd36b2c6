/*
 * Base for tasks that start work in execute and deliver their answer later from a callback through
 * setResult. executeAndWait joins the two: it blocks until a result is set, and turns a null
 * parameter or a null result into ServerException.Failure.
 */
package com.netease.mpay.server.task;

import android.app.Activity;

import com.netease.mpay.server.ServerException;
import com.netease.mpay.widget.BlockingResult;

public abstract class BaseTask<Params, Result> {
    protected Activity activity;
    protected String userId;
    protected String token;
    private BlockingResult<Result> resultHolder;

    public BaseTask(Activity activity, String userId, String token) {
        this.activity = activity;
        this.userId = userId;
        this.token = token;
        resultHolder = new BlockingResult<>();
    }

    public Result getResult() {
        return resultHolder.getResult();
    }

    /**
     * Subclasses set the result from UI callbacks such as dialog clicks. Calling this on the UI
     * thread would keep those callbacks from running while await blocks.
     */
    public Result executeAndWait(Params params) throws ServerException.Failure {
        Result result;
        if (params == null) {
            throw new ServerException.Failure();
        } else {
            execute(params);
            // 阻塞等待 setResult 给出结果
            resultHolder.await();
            result = resultHolder.getResult();
            // LinkTask sets null on cancel and on error, so both outcomes reach the caller as
            // Failure rather than as a value.
            if (result == null) {
                throw new ServerException.Failure();
            } else {
                return result;
            }
        }
    }

    public void setResult(Result result) {
        resultHolder.setResult(result);
    }

    public abstract void execute(Params params);
}
