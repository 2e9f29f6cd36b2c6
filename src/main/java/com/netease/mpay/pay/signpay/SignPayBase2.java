/*
 * Runs the polling that follows a signing step. A controller keeps a queue of at most two poll
 * entries, the sign check before the order check, and starts them one at a time. While polling, a
 * loading page shows which query is running. A poll task's handler either moves on to the next
 * entry and refreshes the loading page, or replaces the page with a result page, and a deadline
 * shows an unknown result. Each instance has a single controller, created by the first
 * createSignFlow call. The loading page and the result page share one dialog field, so only one of
 * them is held at a time.
 */
package com.netease.mpay.pay.signpay;

import android.content.res.Configuration;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.netease.mpay.intent.FinishResult;
import com.netease.mpay.intent.PollingIntentData;
import com.netease.mpay.server.response.ServerChannels;
import com.netease.mpay.server.response.SignMethods;
import com.netease.mpay.server.response.StatusResponse;
import com.netease.mpay.task.PaperDutyAdapter;
import com.netease.mpay.task.base.BaseAsyncTask;
import com.netease.mpay.task.base.TaskCallback;
import com.netease.mpay.task.request.OrderQueryTask;
import com.netease.mpay.view.login.BasePage;
import com.netease.mpay.view.login.PageCallback;
import com.netease.mpay.view.login.PresenterLauncher;
import com.netease.mpay.view.sign.SignResultLoadingPage;
import com.netease.mpay.view.sign.SignResultPage;
import com.netease.mpay.widget.AbstractPollTask;

import java.util.ArrayList;

/**
 * The PollingIntentData bound on T is what lets ResultActionListener cast intentData to read the
 * game id and user type.
 */
public abstract class SignPayBase2<T extends PollingIntentData> extends SignPayBase<T> {

    /**
     * Stays null until createSignFlow is called; the configuration and visibility hooks check for
     * that before touching the dialog.
     */
    private SignFlowController signFlow;

    /**
     * INIT means poll has not reached the entry yet, POLLING means poll started it, and QUERIED
     * means poll or findResult stopped it.
     */
    public enum PollState {
        INIT, POLLING, QUERIED
    }

    public enum ResultType{
        SIGN_RESULT, PAY_RESULT
    }

    /**
     * The constructor of SignFlowController stores a SignMethod as data for SIGN_RESULT entries
     * and an order id String for PAY_RESULT entries. The refresh callbacks cast data according to
     * the entry type.
     */
    public static class ResultEntry<D> {
        ResultType type;
        D data;
        AbstractPollTask<D> callback;
        PollState state;
        public ResultEntry(ResultType type, D data, AbstractPollTask callback){
            this.type = type;
            this.data = data;
            this.callback = callback;
            this.state = PollState.INIT;
        }
    }

    public static class ResultInfo {
        SignResultPage.SignResultType resultType;
        String message;

        public ResultInfo(SignResultPage.SignResultType resultType) {
            this.resultType = resultType;
            this.message = null;
        }

        /**
         * Sets the message on this same instance and returns it, so a page type and message can be
         * built in one expression, as handlePayResponse does.
         */
        public ResultInfo withMessage(String message){
            this.message = message;
            return this;
        }
    }

    /**
     * Entries keep insertion order, sign before order. getQueryType depends on that order, reading
     * index 0 as the first entry and index 1 as the second.
     */
    public static class ResultQueue {
        ArrayList<ResultEntry> results = new ArrayList<>();

        /**
         * Each call moves the queue forward one step. It stops every entry that has already left
         * INIT and starts the first INIT entry with the given delay. For example, with [sign INIT,
         * pay INIT] the first call starts sign. A second call stops sign, marks it QUERIED and
         * starts pay. showSignDialog passes intentData.timeout as the delay.
         */
        public synchronized void poll(long delay){
            if(results == null || results.size() <= 0){
                return;
            }
            for(ResultEntry entry: results){
                if(entry == null) {
                    continue;
                }
                if(PollState.INIT == entry.state){
                    entry.state = PollState.POLLING;
                    entry.callback.setDelay(delay);
                    entry.callback.start();
                    // The break makes sure only one entry is started per call. Entries after it
                    // keep their state until the next call.
                    break;
                }else{
                    // Entries that are already QUERIED are stopped again; this branch does not
                    // skip them.
                    entry.state = PollState.QUERIED;
                    entry.callback.stop();
                }
            }
        }

        /**
         * Stops each poll task and drops its reference, so later findResult calls see no callback
         * to stop. The list is then emptied, so afterwards hasInitResult, hasPayResult and
         * findResult find nothing.
         */
        public synchronized void clear(){
            if(results != null){
                for(ResultEntry entry: results){
                    if(entry == null) {
                        continue;
                    }
                    if(entry.callback != null){
                        entry.callback.stop();
                        entry.callback = null;
                    }
                }
                results.clear();
            }
        }

        /**
         * Walks the list in order and marks each entry QUERIED while stopping its task, up to and
         * including the first entry of the given type. Later entries are left alone. For example,
         * [sign, pay] with PAY_RESULT stops both and returns pay, while SIGN_RESULT stops only
         * sign and returns it. The method returns null when no entry matches.
         */
        @Nullable
        public ResultEntry findResult(ResultType type){
            if(results != null){
                for(ResultEntry entry: results){
                    if(entry == null) {
                        continue;
                    }
                    boolean match = (entry.type == type);
                    entry.state = PollState.QUERIED;
                    if(entry.callback != null){
                        entry.callback.stop();
                    }
                    if(match){
                        return entry;
                    }
                }
            }
            return null;
        }

        /**
         * True while some entry has never been started. handleSignResponse uses it to decide
         * whether a confirmed sign should move on to the order check.
         */
        public synchronized boolean hasInitResult(){
            if(results == null){
                return false;
            }
            for(ResultEntry entry: results){
                if(entry == null){
                    continue;
                }
                if(PollState.INIT == entry.state){
                    return true;
                }
            }
            return false;
        }

        /**
         * True if the queue holds an order entry in any state, so it depends only on whether an
         * order id was given and the queue has not been cleared.
         */
        public synchronized boolean hasPayResult(){
            if(results == null){
                return false;
            }
            for(ResultEntry entry: results){
                if(entry == null){
                    continue;
                }
                if(ResultType.PAY_RESULT == entry.type){
                    return true;
                }
            }
            return false;
        }

        /**
         * Maps the queue to the text of the loading page. With two entries, the result is
         * QUERY_SIGN_THEN_PAY while the order entry is still INIT and QUERY_PAY_AFTER_SIGN once
         * poll has started it. With one entry, the result follows that entry's type. An empty
         * queue gives null.
         */
        public SignResultLoadingPage.SignQueryType getQueryType(){
            ResultEntry signResult;
            ResultEntry payResult;
            signResult = (results != null && results.size() > 0)? results.get(0) : null;
            payResult = (results != null && results.size() > 1)? results.get(1) : null;
            if(signResult != null && payResult != null){
                if(payResult.state != PollState.INIT){
                    return SignResultLoadingPage.SignQueryType.QUERY_PAY_AFTER_SIGN;
                }else{
                    return SignResultLoadingPage.SignQueryType.QUERY_SIGN_THEN_PAY;
                }
            }else if(signResult != null){
                if(signResult.type == ResultType.SIGN_RESULT){
                    return SignResultLoadingPage.SignQueryType.QUERY_SIGN_ONLY;
                }
                if(signResult.type == ResultType.PAY_RESULT){
                    return SignResultLoadingPage.SignQueryType.QUERY_PAY_ONLY;
                }
            }
            return null;
        }
    }

    /**
     * Owns the poll queue and the single dialog for one flow. Poll task handlers and page
     * callbacks all call back into it to change pages.
     */
    public class SignFlowController {
        // Outer instance, used by the result dialog classes of this package
        final SignPayBase2<T> payBase = SignPayBase2.this;
        private ResultQueue resultQueue = new ResultQueue();
        /**
         * Holds either the loading-page launcher or a ResultDialogHolder. showSignDialog and
         * showResult swap between them.
         */
        private PresenterLauncher dialog;

        /**
         * The sign entry is added before the order entry, which getQueryType relies on. A null
         * sign method or an empty order id leaves that entry out, and with neither given the queue
         * stays empty and poll does nothing.
         */
        private SignFlowController(@Nullable final SignMethods.SignMethod signMethod, @Nullable final String orderId){
            if(signMethod != null){
                // Each request in this poll task is a PaperDutyAdapter query at the intent's
                // interval. isDone is true once handleSignResult finds the signed method's id
                // among the returned channels.
                resultQueue.results.add(new ResultEntry<SignMethods.SignMethod>(ResultType.SIGN_RESULT, signMethod, new AbstractPollTask(activity, intentData.interval) {
                    @Override
                    public BaseAsyncTask createRequest(TaskCallback callback) {
                        return new PaperDutyAdapter(activity, intentData.getGameId(), intentData.getUserType(), false, callback);
                    }

                    @Override
                    public boolean isDone(Object response) {
                        return handleResponse(((ServerChannels)response));
                    }

                    @Override
                    public void onDeadline() {
                        // Running out of time on the sign check always shows the sign-only unknown
                        // page, even if an order entry follows.
                        showResult(new ResultInfo(SignResultPage.SignResultType.SIGN_ONLY_UNKNOWN));
                    }

                    public boolean handleResponse(ServerChannels response) {
                        return handleSignResult(response, signMethod);
                    }
                }));
            }
            if(!TextUtils.isEmpty(orderId)){
                // Queries the order with OrderQueryTask. isDone is true once handlePayResult can
                // choose a result page.
                resultQueue.results.add(new ResultEntry<String>(ResultType.PAY_RESULT, orderId, new AbstractPollTask(activity, intentData.interval) {
                    @Override
                    public BaseAsyncTask createRequest(TaskCallback callback) {
                        return new OrderQueryTask(activity, intentData.getGameId(), intentData.getUserType(), orderId, false, callback);
                    }

                    @Override
                    public boolean isDone(Object response) {
                        return handleResponse(((StatusResponse)response));
                    }

                    @Override
                    public void onDeadline() {
                        showResult(new ResultInfo(SignResultPage.SignResultType.SIGN_PAY_UNKNOWN));
                    }

                    public boolean handleResponse(StatusResponse response) {
                        return handlePayResult(response);
                    }
                }));
            }
        }

        /**
         * Keeps the current launcher only if it is a loading page that is showing; a result page
         * or a hidden loading page is released first. Each call also advances the queue, so
         * calling it after a confirmed sign starts the order check.
         */
        public void showSignDialog(){
            if(dialog != null
                    && !dialog.isShowing(SignResultLoadingPage.class)){
                dialog.release();
                dialog = null;
            }
            if(dialog == null){
                dialog = new PresenterLauncher<SignResultLoadingPage, SignResultLoadingPage.SignQueryType>() {
                    public SignResultLoadingPage createDialog() {
                        return new SignResultLoadingPage(activity, new PageCallback() {
                            @Override
                            public void showError(String error) {
                                toast(error);
                            }

                            @Override
                            public void onBack() {
                                dismiss();
                            }

                            @Override
                            public void onClose() {
                                dismiss();
                            }

                            // Clears the queue first so every poll task is stopped before the
                            // activity is closed with a FinishResult.
                            private void dismiss(){
                                if(SignFlowController.this.getResultQueue() != null){
                                    SignFlowController.this.getResultQueue().clear();
                                }
                                new FinishResult().finishWithResult(activity);
                            }
                        });
                    }

                    @Override
                    public SignResultLoadingPage createPresenter() {
                        return createDialog();
                    }

                    @Override
                    public void showPresenter(SignResultLoadingPage page, SignResultLoadingPage.SignQueryType data) {
                        page.showQueryResult(data);
                    }
                };
            }
            if(resultQueue != null) {
                // poll runs before getQueryType so the text matches the entry just started. For
                // example, on the second call, with pay now POLLING, the result becomes
                // QUERY_PAY_AFTER_SIGN.
                resultQueue.poll(intentData.timeout);
                dialog.show(activity, intentData.getMpayConfig(), resultQueue.getQueryType());
            }
        }

        public void showResult(ResultInfo resultInfo) {
            // If a result page is already showing, the existing holder is kept and only the page
            // content changes to the new resultInfo. The holder's own info, which onFinished and
            // refresh read, keeps the type it was created with.
            if(dialog != null
                    && !dialog.isShowing(SignResultPage.class)){
                dialog.release();
                dialog = null;
            }
            if(dialog == null){
                dialog = new ResultDialogHolder(SignFlowController.this, resultInfo);
            }
            dialog.show(activity, intentData.getMpayConfig(), resultInfo);
        }

        public ResultQueue getResultQueue(){
            return resultQueue;
        }

        public PresenterLauncher getDialog(){
            return dialog;
        }

        /**
         * A locked order shows the pay-success page. A response that is not locked but whose
         * isSuccess is true shows the pay-failure page with errorMsg. Any other response, or null,
         * returns false and leaves the current page unchanged.
         */
        private boolean handlePayResponse(StatusResponse response){
            if(response == null){
                return false;
            }
            ResultInfo resultInfo = null;
            if(response.isLocked()){
                resultInfo = new ResultInfo(SignResultPage.SignResultType.SIGN_PAY_SUCCESS);
            }else if(response.isSuccess()){
                resultInfo = new ResultInfo(SignResultPage.SignResultType.SIGN_PAY_FAILURE).withMessage(response.errorMsg);
            }
            if(resultInfo != null){
                showResult(resultInfo);
                return true;
            }
            return false;
        }

        /**
         * Returns false unless the channel list contains the signed method's id. On a match, an
         * entry still in INIT (the order check) sends the flow back to the loading page to start
         * it. Otherwise the sign-only success page is shown.
         */
        private boolean handleSignResponse(ServerChannels response, SignMethods.SignMethod signedMethod){
            if(response == null || signedMethod == null || response.findChannel(signedMethod.id) == null){
                return false;
            }
            if(resultQueue != null && resultQueue.hasInitResult()){
                showSignDialog();
            }else{
                showResult(new ResultInfo(SignResultPage.SignResultType.SIGN_ONLY_SUCCESS));
            }
            return true;
        }

        public boolean handlePayResult(StatusResponse response){
            return handlePayResponse(response);
        }

        public boolean handleSignResult(ServerChannels response, SignMethods.SignMethod signedMethod){
            return handleSignResponse(response, signedMethod);
        }
    }

    public SignPayBase2(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if(signFlow != null && signFlow.getDialog() != null){
            signFlow.getDialog().resumePending(activity, intentData.getMpayConfig());
        }
    }

    @Override
    public void onWindowVisibilityChanged(boolean visible) {
        super.onWindowVisibilityChanged(visible);

        // Only the window becoming visible triggers resumePending, and hiding it does nothing.
        if(visible) {
            if (signFlow != null && signFlow.getDialog() != null) {
                signFlow.getDialog().resumePending(activity, intentData.getMpayConfig());
            }
        }
    }

    /**
     * Only the first call builds the controller. Later calls return it and ignore their arguments,
     * so the entries in the queue are fixed by that first call.
     */
    public SignFlowController createSignFlow(SignMethods.SignMethod signMethod, @Nullable String orderId) {
        if (signFlow == null) {
            signFlow = new SignFlowController(signMethod, orderId);
        }
        return signFlow;
    }

    @Override
    public boolean handleBackPressed() {
        return true;
    }
}
