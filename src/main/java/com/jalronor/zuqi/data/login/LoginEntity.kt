/*
 * Holds the login response and flattens its privilege tree into a reusable list of name and privis
 * pairs.
 */
package com.jalronor.zuqi.data.login

import com.evreza.baselib.data.UserInfoEntity

class LoginEntity(
    val user: UserInfoEntity,
    val privilegeNodeList: MutableList<FunctionConfigEntity>,
    val sysConfigList: MutableList<SystemConfigEntity>
) {
    /**
     * Cache reused across calls: each call to getEnableFunctionList clears and refills this same
     * list instance.
     */
    private var functionList: MutableList<FunctionEntity>? = null

    // 递归收集所有功能节点
    private fun getEnableFunctionItem(list: MutableList<FunctionConfigEntity>) {
        // A parent is appended before its children, so node A with children B and C yields A, B,
        // C.
        list.forEach { entity ->
            this.functionList?.add(
                FunctionEntity(
                    name = entity.name,
                    privis = entity.privis
                )
            )
            if (!entity.children.isNullOrEmpty()) getEnableFunctionItem(entity.children)
        }
    }

    fun getEnableFunctionList(): MutableList<FunctionEntity> {
        if (this.functionList == null) this.functionList = mutableListOf()
        this.functionList?.clear()

        getEnableFunctionItem(this.privilegeNodeList)

        return this.functionList!!
    }
}
