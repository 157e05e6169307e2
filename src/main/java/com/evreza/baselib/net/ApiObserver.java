package com.evreza.baselib.net;

import com.evreza.baselib.BaseApplication;
import com.evreza.baselib.data.BaseData;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 请求回调: turns each reply into one callback. A {@link BaseData} with code 200 goes to
 * {@link #onSuccess}, or to {@link #onEmpty} when it carries no data; any other code goes to
 * {@link #onFailure}, and code 401 (session expired) first to the application's unauthorized
 * consumer. A request that fails on the way goes to {@link #onRequestError()}.
 */
public abstract class ApiObserver<T> implements Observer<T> {

    public static final int CODE_SUCCESS = 200;
    public static final int CODE_UNAUTHORIZED = 401;
    /**
     * The code handed to onFailure when no reply arrived.
     */
    public static final int CODE_REQUEST_ERROR = -1;

    protected Disposable disposable;

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
        onRequestStart();
    }

    @Override
    public void onNext(T t) {
        BaseData<?> reply = t instanceof BaseData ? (BaseData<?>) t : null;
        if (reply == null || reply.getCode() == CODE_SUCCESS) {
            if (reply != null && reply.getData() == null) {
                onEmpty();
            } else {
                onSuccess(t);
            }
            return;
        }
        if (reply.getCode() == CODE_UNAUTHORIZED) {
            BaseApplication.getInstance().onUnauthorized();
        }
        onFailure(reply.getCode(), reply.getMsg());
    }

    @Override
    public void onError(Throwable e) {
        onRequestError();
        onRequestEnd();
    }

    @Override
    public void onComplete() {
        onRequestEnd();
    }

    /**
     * Reports an error found before any request was sent (a missing parameter).
     */
    public void onError(String message) {
        onFailure(CODE_REQUEST_ERROR, message);
        onRequestEnd();
    }

    public void onRequestStart() {
    }

    public void onSuccess(T t) {
    }

    public void onEmpty() {
    }

    public void onFailure(int code, String msg) {
    }

    /**
     * The request got no reply; by default a failure without a message.
     */
    public void onRequestError() {
        onFailure(CODE_REQUEST_ERROR, null);
    }

    public void onRequestEnd() {
    }
}
