/*
 * Holds one party record as mutable string properties, each defaulting to an empty string, with no
 * behaviour of its own; unlike SubContractItemEntity it does not implement Serializable.
 */
package com.jalronor.zuqi.data.contract

class SubContractPartBEntity {
    var id: String = ""
    var name: String = ""
    var shortName: String = ""
    var type: String = ""
    var typeLabel: String = ""
    var legalPersoner: String = ""
    var contactsInfo: String = ""
    var contacts: String = ""
    var cardId: String = ""
    var address: String = ""
    var openBank: String = ""
    var accountName: String = ""
    var accountBank: String = ""
    var userId: String = ""
    var updateTime: String = ""
    var tenantId: String = ""
    var contractNum: String = ""

}
