/*
 * Turns a client record into label-value rows for a detail screen and loads the client's contract
 * counts per lease type. The two build methods are pure mappings that return fresh lists to the
 * caller. loadClientContracts fetches from PeopleContractRepository and, on success, hands the
 * list to buildContractItems, which fills detailItems and adds into contractTotal. Labels come
 * from string resources via getString, and the row order in each list is fixed by the order of the
 * add calls.
 */
package com.jalronor.zuqi.ui.people_manage.client.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evreza.baselib.data.BaseData
import com.evreza.baselib.util.LogUtils
import com.evreza.baselib.viewmodel.BaseViewModel
import com.jalronor.zuqi.api.PeopleContractRepository
import com.jalronor.zuqi.data.LeftAndRightTextEntity
import com.jalronor.zuqi.data.people_manage.ClientContractItemEntity
import com.jalronor.zuqi.data.people_manage.ClientItemEntity
import com.jalronor.zuqi.utils.ViewModelSubscriber
import com.sanycrane.eyes.R

class ClientDetailViewModel : BaseViewModel() {
    private val api by lazy { PeopleContractRepository() }
    val detailItems = MutableLiveData<List<LeftAndRightTextEntity>>()
    /**
     * Sum of contractCount over every item handled by buildContractItems; the setter is private,
     * so only this class changes it.
     */
    var contractTotal = 0
        private set

    /**
     * Builds eleven rows in a fixed order, client name first and bank account last, each pairing a
     * resource label with the matching field of entity; no field is checked, so every row is added
     * whatever its value.
     */
    fun buildClientInfoItems(entity: ClientItemEntity): List<LeftAndRightTextEntity> {
        return arrayListOf<LeftAndRightTextEntity>().also {
            val clientNameEntity =
                LeftAndRightTextEntity(getString(R.string.client_name), entity.customerName)
            val clientShortName = LeftAndRightTextEntity(
                getString(R.string.client_simple_name),
                entity.customerShortName
            )
            val customerTypeEntity =
                LeftAndRightTextEntity(
                    getString(R.string.client_type),
                    entity.customnerTypeLabel
                )
            val legalPersonEntity =
                LeftAndRightTextEntity(
                    getString(R.string.legal_representative),
                    entity.legalPerson
                )
            val contactsEntity =
                LeftAndRightTextEntity(getString(R.string.contact), entity.contacts)
            val contactObject =
                LeftAndRightTextEntity(getString(R.string.link_type), entity.contactInfomation)
            val idNumberEntity =
                LeftAndRightTextEntity(getString(R.string.id_number), entity.idNumber)
            val addressEntity =
                LeftAndRightTextEntity(getString(R.string.address), entity.address)
            val openingBankEntity =
                LeftAndRightTextEntity(
                    getString(R.string.open_account_bank),
                    entity.openingBank
                )
            val accountNameEntity =
                LeftAndRightTextEntity(getString(R.string.account_name), entity.accountName)
            val bankNumberEntity =
                LeftAndRightTextEntity(getString(R.string.bank_account), entity.bankNumber)
            it.add(clientNameEntity)
            it.add(clientShortName)
            it.add(customerTypeEntity)
            it.add(legalPersonEntity)
            it.add(contactsEntity)
            it.add(contactObject)
            it.add(idNumberEntity)
            it.add(addressEntity)
            it.add(openingBankEntity)
            it.add(accountNameEntity)
            it.add(bankNumberEntity)
        }
    }

    /**
     * Builds four guarantor rows (name, contact, ID number, address) from the gua fields of the
     * same entity; the link_type, id_number and address labels are shared with
     * buildClientInfoItems.
     */
    fun buildGuarantorItems(entity: ClientItemEntity): List<LeftAndRightTextEntity> {
        return arrayListOf<LeftAndRightTextEntity>().also {
            val guaNoNameEntity =
                LeftAndRightTextEntity(getString(R.string.appellation), entity.guaName)
            val guaNoContactEntity =
                LeftAndRightTextEntity(getString(R.string.link_type), entity.guaContant)
            val guaNoIdEntity =
                LeftAndRightTextEntity(getString(R.string.id_number), entity.guaIdNumber)
            val guaNoAddressEntity =
                LeftAndRightTextEntity(getString(R.string.address), entity.guaAddress)
            it.add(guaNoNameEntity)
            it.add(guaNoContactEntity)
            it.add(guaNoIdEntity)
            it.add(guaNoAddressEntity)
        }
    }


    fun loadClientContracts(clientId: String) {
        api.getClientContractList(clientId, object : ViewModelSubscriber<BaseData<List<ClientContractItemEntity>>>(this) {
            override fun onSuccess(t: BaseData<List<ClientContractItemEntity>>) {
                super.onSuccess(t)
                // detailItems and contractTotal are changed only through this success callback.
                buildContractItems(t.data)
            }
        })
    }

    private fun buildContractItems(data: List<ClientContractItemEntity>) {
        val items = arrayListOf<LeftAndRightTextEntity>()
        // Every item adds to contractTotal, but only lease types 1 to 4 get a row; for example,
        // items (type 1, count 2) and (type 5, count 4) raise a total that starts at 0 to 6, yet
        // produce a single row showing 2.
        data.forEach { item ->
            contractTotal += item.contractCount
            LogUtils.log("当前数量:" + contractTotal + "   " + item.contractCount)
            // Each branch keeps the source item in otherInfo, so whoever reads a row can get back
            // the ClientContractItemEntity behind it.
            when (item.contractLeaseType) {
                1 -> {
                    items.add(
                        LeftAndRightTextEntity(
                            getString(R.string.ling_zu),
                            item.contractCount.toString(),
                            otherInfo = item as Any?
                        )
                    )
                }
                2 -> {
                    items.add(
                        LeftAndRightTextEntity(
                            getString(R.string.bao_zu),
                            item.contractCount.toString(), otherInfo = item as Any?
                        )
                    )
                }
                3 -> {
                    items.add(
                        LeftAndRightTextEntity(
                            getString(R.string.luo_zu),
                            item.contractCount.toString(), otherInfo = item as Any?
                        )
                    )
                }
                4 -> {
                    items.add(
                        LeftAndRightTextEntity(
                            getString(R.string.lease_with_sale),
                            item.contractCount.toString(), otherInfo = item as Any?
                        )
                    )
                }
            }
        }
        // The list is assigned once after the loop, so observers receive all rows together.
        detailItems.value = items
    }
}
