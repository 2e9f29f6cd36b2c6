/*
 * Receives the actions of a result page and turns them into requests or into the end of the flow.
 * Back and close both go to onFinished. That method stops all polling, then reports to the game
 * through PayResultDispatcher or finishes the activity with a sign-only ResultIntent. Refresh
 * looks up the poll entry that matches the page's type and sends one extra request for it. The
 * reply comes back through SignResultCallback or PayResultCallback into the controller's own
 * handlers, which may replace the page.
 */
package com.netease.mpay.pay.signpay;

import com.netease.mpay.intent.PayResultData;
import com.netease.mpay.intent.PollingIntentData;
import com.netease.mpay.intent.ResultIntent;
import com.netease.mpay.pay.PayResultDispatcher;
import com.netease.mpay.task.PaperDutyAdapter;
import com.netease.mpay.task.base.BaseAsyncTask;
import com.netease.mpay.task.request.OrderQueryTask;
import com.netease.mpay.view.sign.SignResultPage;

class ResultActionListener implements SignResultPage.SignResultCallback {
    final ResultDialogHolder holder;

    public ResultActionListener(ResultDialogHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onBack() {
        onFinished();
    }

    @Override
    public void onClose() {
        onFinished();
    }

    @Override
    public void showError(String error) {
        holder.flowController.payBase.toast(error);
    }

    @Override
    public void onRefresh() {
        // getResult goes through ResultQueue.findResult, which also stops every poll entry it
        // passes, including the match. A manual refresh therefore ends automatic polling for that
        // entry. A null entry, meaning the queue has no entry of the matching type, makes the
        // refresh do nothing.
        SignPayBase2.ResultEntry entry = holder.getResult(holder);
        if(entry == null) {
            return;
        }
        BaseAsyncTask refreshTask;
        switch(entry.type){
            case SIGN_RESULT:
                // A sign entry stores the SignMethod itself. SignResultCallback needs it so it can
                // look up that method's id in the channel list returned by this query.
                refreshTask = new PaperDutyAdapter(holder.flowController.payBase.activity, ((PollingIntentData) holder.flowController.payBase.intentData).getGameId(),
                        ((PollingIntentData) holder.flowController.payBase.intentData).getUserType(), true, new SignResultCallback(ResultActionListener.this, entry));
                break;
            case PAY_RESULT:
                // A pay entry stores the order id as a String, which is why entry.data can be cast
                // here.
                refreshTask = new OrderQueryTask(holder.flowController.payBase.activity, ((PollingIntentData) holder.flowController.payBase.intentData).getGameId(),
                        ((PollingIntentData) holder.flowController.payBase.intentData).getUserType(), (String) entry.data, true, new PayResultCallback(ResultActionListener.this));
                break;
            default:
                return;
        }
        refreshTask.execute();
    }

    public void onFinished(){
        // hasPayResult starts as true, so a missing queue is handled as if an order had been
        // involved.
        ResultIntent.ResultCode resultCode = null;
        boolean hasPayResult = true;

        SignPayBase2.ResultQueue resultQueue = holder.flowController.getResultQueue();
        if(resultQueue != null){
            // This must be read before clear(), because clear() empties the list and hasPayResult
            // would then always be false.
            hasPayResult = resultQueue.hasPayResult();
            resultQueue.clear();
        }
        PayResultDispatcher payResultDispatcher = new PayResultDispatcher(holder.flowController.payBase.activity, holder.flowController.payBase.intentData);
        // The type comes from the holder's info, which was fixed when the holder was created. Pay
        // page types report to the game and return at once. Sign-only types are only mapped to a
        // result code here, and anything else maps to UNKNOWN.
        switch (holder.info.resultType) {
            case SIGN_PAY_FAILURE:
                payResultDispatcher.notifyChannelFailure(PayResultData.PayDestination.GAME, null);
                return;
            case SIGN_PAY_SUCCESS:
                payResultDispatcher.notifySuccess(PayResultData.PayDestination.GAME);
                return;
            case SIGN_PAY_UNKNOWN:
                payResultDispatcher.notifyUnknownChannel(PayResultData.PayDestination.GAME);
                return;
            case SIGN_ONLY_FAILURE:
                resultCode = ResultIntent.ResultCode.FAILURE;
                break;
            case SIGN_ONLY_SUCCESS:
                resultCode = ResultIntent.ResultCode.SUCCESS;
                break;
            default:
                resultCode = ResultIntent.ResultCode.UNKNOWN;
        }
        // When the queue held an order entry, a sign-only page still ends the flow as an unknown
        // pay result for the game. For example, SIGN_ONLY_SUCCESS with an order entry present
        // reaches notifyUnknownChannel instead of a SUCCESS ResultIntent.
        if(hasPayResult){
            payResultDispatcher = new PayResultDispatcher(holder.flowController.payBase.activity, holder.flowController.payBase.intentData);
            payResultDispatcher.notifyUnknownChannel(PayResultData.PayDestination.GAME);
        }else{
            if(resultCode != null){
                ResultIntent resultIntent = new ResultIntent(resultCode);
                resultIntent.finishWithResult(holder.flowController.payBase.activity);
            }
        }
    }
}
