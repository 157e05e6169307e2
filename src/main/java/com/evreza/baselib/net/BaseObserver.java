package com.evreza.baselib.net;

import com.evreza.baselib.data.BaseData;
import com.evreza.baselib.viewmodel.BaseViewModel;

/**
 * 请求回调 of the view models: every reply with code 200 goes to {@link #onSuccess}, which hands
 * it on to {@link #onRequestSuccess} and then to {@link #onDataSuccess}, or to {@link #onDataEmpty}
 * when it carries no data. Failures go to {@link #onError(int, String)}, then {@link #onFinish()}.
 * The request's start and end go to {@link #onStart()}, {@link #onRequestStart()} (only when isShowLoading) and
 * {@link #onRequestEnd()}, where a subclass shows and dismisses the view model's loading.
 */
public class BaseObserver<T> extends ApiObserver<T> {

    private final BaseViewModel viewModel;
    private final boolean isShowLoading;

    public BaseObserver() {
        this(null, true);
    }

    public BaseObserver(BaseViewModel viewModel) {
        this(viewModel, true);
    }

    public BaseObserver(BaseViewModel viewModel, boolean isShowLoading) {
        this.viewModel = viewModel;
        this.isShowLoading = isShowLoading;
    }

    public BaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        disposable = d;
        onStart();
        if (isShowLoading) {
            onRequestStart();
        }
    }

    @Override
    public void onNext(T t) {
        if (t instanceof BaseData && ((BaseData<?>) t).getCode() == CODE_SUCCESS) {
            onSuccess(t);
        } else {
            super.onNext(t);
        }
    }

    @Override
    public void onSuccess(T t) {
        onRequestSuccess(t);
        if (t instanceof BaseData && ((BaseData<?>) t).getData() == null) {
            onDataEmpty();
        } else {
            onDataSuccess(t);
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        onError(code, msg);
        onFinish();
    }

    /**
     * A failed request: the server's code and message, or -1 and null when no reply arrived.
     */
    public void onError(int code, String msg) {
        onError();
        if (shouldToastError()) {
            onRequestError(code, msg);
        }
    }

    public void onError() {
    }

    /**
     * The request starts, whether or not it shows loading.
     */
    public void onStart() {
    }

    /**
     * Runs after every failure, once its onError calls are done.
     */
    public void onFinish() {
    }

    /**
     * Whether a failure is reported on to {@link #onRequestError(int, String)}, which shows it.
     */
    public boolean shouldToastError() {
        return true;
    }

    public void onRequestError(int code, String message) {
    }

    public void onRequestSuccess(T data) {
    }

    public void onDataSuccess(T data) {
    }

    public void onDataEmpty() {
    }
}
