/*
 * Immutable settings row pairing a display title with an Int icon value.
 */
package com.jalronor.zuqi.data.mine

data class UserSettingEntity(
        val title : String,
        val icon : Int
)
