/*
 * A contract reference whose toString gives contractNo, so it displays as the contract number.
 */
package com.jalronor.zuqi.data.device

data class ContractInfoWithLeaseTypeEntity(
    val id: String,
    val contractNo: String,
    val contractName: String
) {
    override fun toString(): String {
        return this.contractNo
    }
}
