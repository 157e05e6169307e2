/*
 * Keeps one process-wide, mutable list of FunctionEntity items behind a singleton that is created
 * on first use and reached through get(). Every add, clear, get and remove call needs a non-empty
 * tag. The call logs that tag through LogUtils before it touches the list, so each access to the
 * shared list leaves a logged reason.
 */
package com.jalronor.zuqi.data

import android.text.TextUtils
import com.evreza.baselib.util.LogUtils
import com.jalronor.zuqi.data.login.FunctionEntity

/**
 * desc   :  全局单例管理功能权限列表
 */
class LocalFunctionConfigEntity private constructor() {
    /**
     * Shared store for all callers; it is never reassigned, only changed in place.
     */
    private val functionList = mutableListOf<FunctionEntity>()



    companion object {
        // The custom getter creates the instance on its first read, so get() never sees null and
        // the !! cannot throw.
        private var instance: LocalFunctionConfigEntity? = null
            get() {
                if (field == null) {
                    field = LocalFunctionConfigEntity()
                }
                return field
            }

        fun get(): LocalFunctionConfigEntity {
            return instance!!
        }
    }

    /*
            add方法
     */

    fun addItem(item: FunctionEntity, tag: String) {
        // A null or empty tag throws IllegalArgumentException before anything is logged or added.
        if (TextUtils.isEmpty(tag)) {
            throw IllegalArgumentException("请输入要清空的列表理由，否则无法添加数据")
        }
        LogUtils.log(tag)
        functionList.add(item)
    }

    fun addList(list: MutableList<FunctionEntity>, tag: String) {
        if (TextUtils.isEmpty(tag)) {
            throw IllegalArgumentException("请输入要清空的列表理由，否则无法添加数据")
        }
        LogUtils.log(tag)
        functionList.addAll(list)
    }


    /*
                clear方法
     */

    fun clearList(tag: String) {
        if (TextUtils.isEmpty(tag)) {
            throw IllegalArgumentException("请输入要清空的列表理由，否则无法清空数据")
        }
        LogUtils.log(tag)
        functionList.clear()
    }


    /*
        get方法
     */
    fun getFunctionList(tag: String): MutableList<FunctionEntity> {
        if (TextUtils.isEmpty(tag)) {
            throw IllegalArgumentException("请输入要获取列表的理由，否则无法获取数据")
        }
        LogUtils.log(tag)
        // Returns the live list, not a copy, so changes the caller makes alter the shared state
        // directly.
        return functionList
    }

    /*
            remove方法
     */
    fun removeItem(item: FunctionEntity, tag: String) {
        if (TextUtils.isEmpty(tag)) {
            throw IllegalArgumentException("请输入要清空的列表理由，否则无法删除数据")
        }
        LogUtils.log(tag)
        // Removes only the first element equal to item; an absent item leaves the list unchanged
        // without error.
        functionList.remove(item)
    }

    fun removePosition(i: Int, tag: String) {
        if (TextUtils.isEmpty(tag)) {
            throw IllegalArgumentException("请输入要清空的列表理由，否则无法删除数据")
        }
        LogUtils.log(tag)
        // removeAt throws IndexOutOfBoundsException when i is negative or not below the list size.
        functionList.removeAt(i)
    }

}
