/*
 * Builds the detail rows for one OperateHandItemEntity and loads the devices linked to it.
 * buildInfoRows maps the entity locally to label and value pairs, with labels taken from string
 * resources. loadDevices goes through the repository and posts the device rows to
 * deviceListLiveData for the screen to observe.
 */
package com.jalronor.zuqi.ui.people_manage.operate_hand.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evreza.baselib.data.BaseData
import com.evreza.baselib.viewmodel.BaseViewModel
import com.jalronor.zuqi.api.PeopleContractRepository
import com.jalronor.zuqi.data.LeftAndRightTextEntity
import com.jalronor.zuqi.data.people_manage.OperateHandDeviceItemEntity
import com.jalronor.zuqi.data.people_manage.OperateHandItemEntity
import com.jalronor.zuqi.utils.ViewModelSubscriber
import com.sanycrane.eyes.R

class OperateHandViewModel : BaseViewModel() {

    private val repository: PeopleContractRepository by lazy {
        PeopleContractRepository()
    }

    val deviceListLiveData = MutableLiveData<List<LeftAndRightTextEntity>>()

    /**
     * Returns five rows in a fixed order: operator, type, company, ID number and phone. The left
     * side is a localized label and the right side is the entity field exactly as it is.
     */
    fun buildInfoRows(entity:OperateHandItemEntity):List<LeftAndRightTextEntity>{
        val nameRow=LeftAndRightTextEntity(getString(R.string.operator_people),entity.name)
        val typeRow=LeftAndRightTextEntity(getString(R.string.operate_hand_type),entity.typeLable)
        val companyRow=LeftAndRightTextEntity(getString(R.string.belong_company),entity.company)
        val idNumRow=LeftAndRightTextEntity(getString(R.string.id_number),entity.idNum)
        val phoneRow=LeftAndRightTextEntity(getString(R.string.link_type),entity.phone)
        val rs=ArrayList<LeftAndRightTextEntity>()
        rs.add(nameRow)
        rs.add(typeRow)
        rs.add(companyRow)
        rs.add(idNumRow)
        rs.add(phoneRow)
        return rs
    }
    /**
     * equipmentids goes to the repository as a single string, without being split or checked.
     */
    fun loadDevices(equipmentids: String) {
        repository.getOperateHandDeviceList(equipmentids, object : ViewModelSubscriber<BaseData<List<OperateHandDeviceItemEntity>>>(
            this
        ) {

            override fun onSuccess(t: BaseData<List<OperateHandDeviceItemEntity>>) {
                super.onSuccess(t)
                // A null or empty list posts nothing, so deviceListLiveData keeps its previous
                // value. If nothing was posted before, it has no value at all.
                if (t.data!=null&&t.data!!.isNotEmpty()){
                    val rs=ArrayList<LeftAndRightTextEntity>()
                    t.data.forEach {
                        // The equipment number goes on the left and the type label on the right,
                        // and the full entity goes in otherInfo for later clicks.
                        val item=LeftAndRightTextEntity(it.equipmentNo,it.typeLabel,otherInfo = it)
                        rs.add(item)
                    }
                    deviceListLiveData.value = rs
                }
            }
        })
    }

}
