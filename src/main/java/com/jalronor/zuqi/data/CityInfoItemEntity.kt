/*
 * Holds one city row with pinyin index fields, ordered by the first letter of firstPinyinUpper and
 * identified by id and name.
 */
package com.jalronor.zuqi.data

import android.text.TextUtils

data class CityInfoItemEntity (
    val id : Int,
    val language : String,
    val name : String,
    val orderSqlStr : String,
    val pageLimit : Int,
    val pageNum : Int,
    val pageOffset : Int,
    val pageSize : Int,
    val provinId : Int,
    val rows : Int,
    val sort : Int,
    //首字母
    var firstCharPinyin :String = "",
    //首字母大写汉字索引  #代表未定义
    var firstPinyinUpper : String = "#"

) : Comparable<Any> {

    /**
     * Orders only by the first character, so the default "#" (code 35) sorts before letters such
     * as "A" (code 65); any non-city argument returns -1.
     */
    override fun compareTo(other: Any): Int {
        return if (other is CityInfoItemEntity) {
            when {
                TextUtils.equals(other.firstPinyinUpper, firstPinyinUpper) -> {
                    0
                }
                firstPinyinUpper[0] > other.firstPinyinUpper[0] -> {
                    1
                }
                else -> {
                    -1
                }
            }
        } else {
            -1
        }
    }

    /**
     * Two cities are equal when both name and id match.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is CityInfoItemEntity) {
            return TextUtils.equals(name, other.name)
                    && id == other.id
        } else {
            super.equals(other)
        }
    }

    override fun hashCode(): Int {
        // Uses the same two fields as equals, so equal entities share a hash code.
        return id + name.hashCode()
    }
}
