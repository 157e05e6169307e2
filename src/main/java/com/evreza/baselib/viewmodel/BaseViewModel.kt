package com.evreza.baselib.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evreza.baselib.R
import com.evreza.baselib.util.ResourceUtil
import com.evreza.baselib.util.ToastUtils

open class BaseViewModel : ViewModel() {

    // Page state code: 1 loading, 2 content, 3 retry, 4 idle, 5 request error, 6 empty, 7 net error
    val uiState = MutableLiveData<Int>()

    val loadingMessage = MutableLiveData<String>()

    /**
     * A null message keeps the previous text. The text is set synchronously, so call this on the
     * main thread; it arrives before the posted state.
     */
    open fun showLoading(message: String? = null) {
        message?.let {
            loadingMessage.value = it
        }
        // Because postValue is asynchronous, only the last of several quick posts reaches
        // observers.
        uiState.postValue(1)
    }

    open fun showContent() {
        uiState.postValue(2)
    }

    fun showRetry() {
        uiState.postValue(3)
    }

    fun showIdle() {
        uiState.postValue(4)
    }

    /**
     * A null message falls back to the default string resource.
     */
    open fun showEmpty(message: String? = null) {
        uiState.postValue(6)
        showToast(message ?: getString(R.string.data_empty))
    }

    open fun showNetError(message: String? = null) {
        uiState.postValue(7)
        showToast(message ?: getString(R.string.error_net))
    }

    fun showRequestError(message: String?) {
        uiState.postValue(5)
        showToast(message  ?: getString(R.string.error_request))
    }

    /**
     * A failed request or a reply the screen can't use: the same as [showRequestError].
     */
    open fun showError(message: String? = null) {
        showRequestError(message)
    }

    /**
     * Hides the loading dialog and shows the content.
     */
    open fun dismissLoading() {
        showContent()
    }

    /**
     * Changes the text of the loading dialog that is showing. Call it on the main thread.
     */
    open fun updateLoading(message: String) {
        loadingMessage.value = message
    }

    open fun showToast(message: String) {
        ToastUtils.showShortText(message)
    }

    open fun showToastResource(resource: Int) {
        ToastUtils.showShortResource(resource)
    }

    protected fun getString(resource: Int): String {
        return ResourceUtil.getString(resource)
    }

    protected fun getColor(resource: Int): Int {
        return ResourceUtil.getColor(resource)
    }
}
