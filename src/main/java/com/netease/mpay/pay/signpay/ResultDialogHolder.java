/*
 * Launches the result page for one flow controller. It keeps the controller and the ResultInfo it
 * was created with, so the page's ResultActionListener can reach both. It also maps that info to
 * the poll entry that a refresh should query.
 */
package com.netease.mpay.pay.signpay;

import com.netease.mpay.view.login.BasePage;
import com.netease.mpay.view.login.PresenterLauncher;
import com.netease.mpay.view.sign.SignResultPage;

class ResultDialogHolder extends PresenterLauncher<SignResultPage, SignPayBase2.ResultInfo> {
    final SignPayBase2.SignFlowController flowController;
    final SignPayBase2.ResultInfo info;

    public ResultDialogHolder(SignPayBase2.SignFlowController flowController, SignPayBase2.ResultInfo info) {
        this.flowController = flowController;
        this.info = info;
    }

    public SignResultPage createDialog() {
        return new SignResultPage(flowController.payBase.activity, new ResultActionListener(this));
    }

    @Override
    public SignResultPage createPresenter() {
        return createDialog();
    }

    @Override
    public void showPresenter(SignResultPage page, SignPayBase2.ResultInfo data) {
        // A null data leaves the page without a result shown.
        if(data != null) {
            page.showResult(data.resultType, data.message);
        }
    }

    /**
     * SIGN_PAY_* page types look up the order entry and every other type looks up the sign entry.
     * For example, SIGN_ONLY_UNKNOWN looks up SIGN_RESULT. The result is null when the controller
     * has no queue or the queue has no entry of that type.
     */
    private SignPayBase2.ResultEntry queryResultEntry(){
        SignPayBase2.ResultType resultType;
        switch (info.resultType) {
            case SIGN_PAY_FAILURE:
            case SIGN_PAY_SUCCESS:
            case SIGN_PAY_UNKNOWN:
                resultType = SignPayBase2.ResultType.PAY_RESULT;
                break;
            default:
                resultType = SignPayBase2.ResultType.SIGN_RESULT;
        }
        return (flowController.getResultQueue() != null) ? flowController.getResultQueue().findResult(resultType) : null;
    }

    /**
     * Queries the holder that is passed in, not this one.
     */
    public SignPayBase2.ResultEntry getResult(ResultDialogHolder holder){
        return holder.queryResultEntry();
    }
}
