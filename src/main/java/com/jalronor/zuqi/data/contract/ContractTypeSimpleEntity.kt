/*
 * Pairs a contract type code with a name; anything that shows items through toString displays only
 * the name.
 */
package com.jalronor.zuqi.data.contract

data class ContractTypeSimpleEntity(
    val type: Int,
    val name: String
) {

    override fun toString(): String = name

    override fun equals(other: Any?): Boolean {
        return if (this === other) true
         else if (other is ContractTypeSimpleEntity) type == other.type && this.name == other.name
        else false
    }

    override fun hashCode(): Int {
        var result = type
        // For example, type 2 with name hash h yields 62 + h.
        result = 31 * result + name.hashCode()
        return result
    }
}
