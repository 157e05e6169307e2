/*
 * A home function entry whose appFuncList nests child entries, forming a tree.
 */
package com.jalronor.zuqi.data.home

data class HomeFunctionEntity(
    val appFuncList: List<HomeFunctionEntity>,
    val funcName: String,
    val funcImg: String,
    val id : String,
    val language: String,
    )
