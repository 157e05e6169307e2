package com.evreza.baselib.net

/** The request observer under the name the track repository uses. */
typealias HttpObserver<T> = BaseObserver<T>
