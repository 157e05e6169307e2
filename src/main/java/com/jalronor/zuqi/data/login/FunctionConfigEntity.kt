/*
 * Describes one privilege tree node: its identifier, router path, check flags and nested child
 * nodes.
 */
package com.jalronor.zuqi.data.login

class FunctionConfigEntity(
    val check: Boolean,
    val chkDisabled: Boolean,
    val menuModel: String,
    val name: String,
    val parent: String,
    val privis: String,
    val privisId: String,
    val routerPath: String,
    val children: MutableList<FunctionConfigEntity>
)
