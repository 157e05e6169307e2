/*
 * Pairs a function name with a privis key, and uses only privis for equality and hashing, so the
 * name is ignored.
 */
package com.jalronor.zuqi.data.login

import android.text.TextUtils

class FunctionEntity(
    val name: String,
    val privis: String
) {
    override fun equals(other: Any?): Boolean {
        if (other is FunctionEntity) {
            return TextUtils.equals(other.privis, this.privis)
        }
        // Any argument that is not a FunctionEntity falls back to identity comparison, so it is
        // unequal.
        return super.equals(other)
    }

    override fun hashCode(): Int {
        return this.privis.hashCode()
    }

    override fun toString(): String {
        return "$name ====> $privis"
    }
}
