package com.netease.kol.activity.task

/** Notifies the view model, then clicks the submit button again. */
class TaskDetailSubmitClickAction(private val activity: TaskDetailActivity) : () -> Unit {
    override fun invoke() {
        // The view model is notified before the submit click is replayed.
        activity.viewModel.signAgreement()
        activity.mBinding.tvAction.performClick()
    }
}
