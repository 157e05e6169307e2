package com.jalronor.zuqi.ui.mine

import com.jalronor.zuqi.data.mine.UserSettingEntity
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * This acts as a bound reference to clickItem on the given fragment. It has arity 2, and its name
 * and signature describe clickItem(UserSettingEntity, Int).
 */
internal class ClickItemReference(fragment: MineFragment) :
    FunctionReference(2, fragment), Function2<UserSettingEntity, Int, Unit> {
    override fun getName(): String = "clickItem"

    override fun getOwner(): KDeclarationContainer =
        Reflection.getOrCreateKotlinClass(MineFragment::class.java)

    override fun getSignature(): String = "clickItem(Lcom/jalronor/zuqi/data/mine/UserSettingEntity;I)V"

    /**
     * This forwards straight to clickItem on the receiving fragment.
     */
    override fun invoke(p1: UserSettingEntity, p2: Int) {
        (receiver as MineFragment).clickItem(p1,p2)
    }
}
