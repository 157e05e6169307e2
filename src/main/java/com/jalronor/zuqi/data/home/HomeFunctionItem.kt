package com.jalronor.zuqi.data.home

import android.app.Activity

/**
 * 首页功能 Item 实体类
 */
data class HomeFunctionItem(
    val funId: String,
    val funName: String,
    val funDrawable: Int,
    val funBackgroundColor: Int,
    val clazz: Class<out Activity>,
    var showUnReadDesign: Boolean = false,
)
