/*
 * Fetches a supplier's equipment list through PeopleContractRepository and turns each entry into a
 * label and count row. It posts these rows to deviceItems and adds the counts into
 * totalEquipmentCount. The two build methods send no request. They map fields of an already loaded
 * SupplierItemEntity into label and value rows for the supplier and guarantor sections, and take
 * each label from string resources.
 */
package com.jalronor.zuqi.ui.people_manage.supplier.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evreza.baselib.data.BaseData
import com.evreza.baselib.viewmodel.BaseViewModel
import com.jalronor.zuqi.api.PeopleContractRepository
import com.jalronor.zuqi.data.LeftAndRightTextEntity
import com.jalronor.zuqi.data.people_manage.SupplierDeviceItemEntity
import com.jalronor.zuqi.data.people_manage.SupplierItemEntity
import com.jalronor.zuqi.utils.ViewModelSubscriber
import com.sanycrane.eyes.R

class SupplierDetailViewModel : BaseViewModel() {
    private val api: PeopleContractRepository by lazy { PeopleContractRepository() }
    /**
     * Running sum of equipmentCount over the entries received. Each successful load adds to it
     * rather than replacing it; for example, entries with 3 and 5 units raise it by 8.
     */
    var totalEquipmentCount: Int = 0
    val deviceItems = MutableLiveData<List<LeftAndRightTextEntity>>()

    fun loadDevices(id: String) {
        api.getSupplierDeviceList(id, object : ViewModelSubscriber<BaseData<List<SupplierDeviceItemEntity>>>(this) {
            override fun onRequestSuccess(data: BaseData<List<SupplierDeviceItemEntity>>) {
                // The base call sets the view model back to idle before the rows are built.
                super.onRequestSuccess(data)
                val items = arrayListOf<LeftAndRightTextEntity>()
                data.data.forEach { item ->
                    totalEquipmentCount += item.equipmentCount
                    items.add(
                        LeftAndRightTextEntity(
                            item.equipmentTypeLabel,
                            item.equipmentCount.toString(),
                            otherInfo = item
                        )
                    )
                }
                // Posts the full list in one go and replaces any earlier value; an empty response
                // posts an empty list.
                deviceItems.value = items
            }
        })
    }

    /**
     * Rows come out in the fixed order added below, and each pairs a resource label with the raw
     * field value.
     */
    fun buildSupplierFields(entity: SupplierItemEntity): List<LeftAndRightTextEntity> {
        return arrayListOf<LeftAndRightTextEntity>().also { list ->
            list.add(LeftAndRightTextEntity(getString(R.string.supplier_name), entity.supplierName))
            list.add(LeftAndRightTextEntity(getString(R.string.supplier_simple_name), entity.supplierShortName))
            list.add(LeftAndRightTextEntity(getString(R.string.supplier_type), entity.supplierTypeLabel))
            list.add(LeftAndRightTextEntity(getString(R.string.legal_representative), entity.supplierLegalPerson))
            list.add(LeftAndRightTextEntity(getString(R.string.contact), entity.supplierContact))
            list.add(LeftAndRightTextEntity(getString(R.string.link_type), entity.supplierPhone))
            list.add(LeftAndRightTextEntity(getString(R.string.id_number), entity.supplierIdNum))
            list.add(LeftAndRightTextEntity(getString(R.string.address), entity.supplierAddress))
            list.add(LeftAndRightTextEntity(getString(R.string.open_account_bank), entity.supplierOpenBank))
            list.add(LeftAndRightTextEntity(getString(R.string.account_name), entity.supplierAccountName))
            list.add(LeftAndRightTextEntity(getString(R.string.bank_account), entity.supplierBankNumber))
        }
    }

    fun buildGuarantorFields(entity: SupplierItemEntity): List<LeftAndRightTextEntity> {
        return arrayListOf<LeftAndRightTextEntity>().also { list ->
            list.add(LeftAndRightTextEntity(getString(R.string.appellation), entity.guarantorName))
            list.add(LeftAndRightTextEntity(getString(R.string.link_type), entity.guarantorPhone))
            list.add(LeftAndRightTextEntity(getString(R.string.id_number), entity.guarantorIdNum))
            list.add(LeftAndRightTextEntity(getString(R.string.address), entity.guarantorAddress))
        }
    }
}
