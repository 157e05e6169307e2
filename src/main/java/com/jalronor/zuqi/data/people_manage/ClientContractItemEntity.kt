/*
 * Immutable count of contracts for one lease type, with its label.
 */
package com.jalronor.zuqi.data.people_manage

data class ClientContractItemEntity(
        val contractCount: Int,
        val contractLeaseType: Int,
        val contractLeaseTypeLabel: String
)
