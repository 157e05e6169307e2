package com.evreza.baselib.data

import com.google.gson.annotations.SerializedName

/**
 * One page of a list. Lists come back in [rows] (with [total]) or in [list] (with [isHasNextPage]).
 */
class PageEntity<T> {
    var rows: List<T>? = null
    var list: List<T>? = null
    var total: Int = 0

    @SerializedName("hasNextPage")
    var isHasNextPage: Boolean = false
}
