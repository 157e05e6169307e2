package com.jalronor.zuqi.utils

import com.evreza.baselib.data.BaseData
import com.evreza.baselib.net.BaseObserver
import com.evreza.baselib.viewmodel.BaseViewModel

/**
 * Observer that reports the state of a request to the given view model.
 */
open class ViewModelSubscriber<T : BaseData<*>>(viewModel: BaseViewModel, isShowLoading: Boolean = true) : BaseObserver<T>(viewModel, isShowLoading) {

    override fun onRequestStart() {
        viewModel.showLoading()
    }

    /**
     * Set by a failure, so that its state is the last one the view model posts.
     */
    private var failed = false

    /**
     * The base handling runs first, then the message, which may be null, goes to the view model.
     */
    override fun onRequestError(code: Int, message: String?) {
        super.onRequestError(code, message)
        failed = true
        viewModel.showRequestError(message)
    }

    override fun onRequestSuccess(data: T) {
        viewModel.showIdle()
    }

    /**
     * Runs after success or error and returns the view model to idle, unless the request failed:
     * posted states replace one another, so an idle state would hide the failure from the screen.
     */
    override fun onRequestEnd() {
        if (!failed) viewModel.showIdle()
    }
}
