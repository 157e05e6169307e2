package com.evreza.baselib.net

import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 线程切换: the work runs on the io scheduler and its results arrive on the main thread. The
 * callers name this one transformer in several ways; each name below gives the same.
 */
object RxSchedulers {

    fun <T> applySchedulers(): ObservableTransformer<T, T> {
        return ObservableTransformer { upstream ->
            upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        }
    }

    fun <T> transformer(): ObservableTransformer<T, T> = applySchedulers()

    fun <T> ioToMain(): ObservableTransformer<T, T> = applySchedulers()

    fun <T> ioMain(): ObservableTransformer<T, T> = applySchedulers()

    fun <T> composeTransformer(): ObservableTransformer<T, T> = applySchedulers()
}

/** The same transformers under the other names the repositories use. */
typealias RxHelper = RxSchedulers
typealias RxUtils = RxSchedulers
typealias RxTransformers = RxSchedulers
typealias RxTransformer = RxSchedulers
