/*
 * Submits a card payment (amount, card number and card password) for an order as a task that
 * starts on construction. fetch sends one SubmitRequest with the context user's token, ignores the
 * reply and returns null; any ServerException from the send propagates out of fetch.
 */
package com.netease.mpay.task.request;

import android.app.Activity;

import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.ServerRequest;
import com.netease.mpay.server.api.payment.SubmitRequest;
import com.netease.mpay.task.base.BaseAsyncTask;
import com.netease.mpay.task.base.TaskCallback;

public class SubmitTask extends BaseAsyncTask<Void> {

    String loginToken;
    String orderId;
    int amount;
    String cardNumber;
    String cardPassword;

    public SubmitTask(Activity context, String appId, String userId, String loginToken, String orderId, int amount, String cardNumber, String cardPassword, TaskCallback<Void> callback) {
        super(context, appId, userId, callback);
        this.loginToken = loginToken;
        this.orderId = orderId;
        this.amount = amount;
        this.cardNumber = cardNumber;
        this.cardPassword = cardPassword;

        super.start();
    }

    @Override
    public Void fetch(TaskContext taskContext) throws ServerException {

        // The reply is not read, so success means only that send returned without throwing.
        new ServerRequest<>(activity, appId, userId).send(new SubmitRequest(appId, taskContext.getUser().token, loginToken, orderId, amount, cardNumber, cardPassword));

        return null;
    }

}
