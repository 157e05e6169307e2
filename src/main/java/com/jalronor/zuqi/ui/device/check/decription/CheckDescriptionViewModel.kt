/*
 * Fetches one record's description through DeviceRepository and turns it into ordered label/value
 * rows posted to descriptionLiveData. The isCheck flag picks the builder. The check variant adds
 * two equipment rows followed by six record rows, while the fix variant adds only the six record
 * rows under fix labels. A null equipment or record object skips its whole group, so a response
 * with both null posts an empty list.
 */
package com.jalronor.zuqi.ui.device.check.decription

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.evreza.baselib.data.BaseData
import com.evreza.baselib.viewmodel.BaseViewModel
import com.jalronor.zuqi.api.DeviceRepository
import com.jalronor.zuqi.data.LeftAndRightTextEntity
import com.jalronor.zuqi.data.device.CheckPlanDescriptionEntity
import com.jalronor.zuqi.utils.ViewModelSubscriber
import com.sanycrane.eyes.R

class CheckDescriptionViewModel : BaseViewModel() {
    private val checkPlanApi: DeviceRepository by lazy { DeviceRepository() }
    val descriptionLiveData = MutableLiveData<List<LeftAndRightTextEntity>>()

    /**
     * chkRecId is sent to getCheckDescription as given; the response's data is handed to the
     * builder without a null check.
     */
    fun loadDescription(chkRecId: String, isCheck: Boolean) {
        checkPlanApi.getCheckDescription(
            chkRecId,
            object : ViewModelSubscriber<BaseData<CheckPlanDescriptionEntity>>(this, false) {
                override fun onNext(data: BaseData<CheckPlanDescriptionEntity>) {
                    // The base subscriber's onNext runs before the rows are built.
                    super.onNext(data)
                    if (isCheck) {
                        buildCheckDetails(data.data)
                    } else {
                        buildFixDetails(data.data)
                    }
                }
            })
    }

    /**
     * Rows are added in display order; a null equipment object skips the vehicle and number rows,
     * and a null record skips the remaining six.
     */
    private fun buildCheckDetails(entity: CheckPlanDescriptionEntity) {
        val detailList = arrayListOf<LeftAndRightTextEntity>()
        entity.equipment?.let {
            LeftAndRightTextEntity(getString(R.string.check_car), it.plateNoAndName).also { item ->
                detailList.add(item)
            }
            LeftAndRightTextEntity(getString(R.string.car_no), it.equipmentNo).also { item ->
                detailList.add(item)
            }
        }
        entity.record?.let {
            LeftAndRightTextEntity(getString(R.string.check_plan_name), it.schemaName).also { item ->
                detailList.add(item)
            }
            LeftAndRightTextEntity(getString(R.string.check_commit_time), it.checkDate).also { item ->
                detailList.add(item)
            }
            LeftAndRightTextEntity(getString(R.string.check_person), it.checkName).also { item ->
                detailList.add(item)
            }
            LeftAndRightTextEntity(getString(R.string.check_type), it.typeStr).also { item ->
                detailList.add(item)
            }
            // Only the location gets a placeholder when it is null or empty; the other values are
            // passed through as they are, even when null.
            LeftAndRightTextEntity(getString(R.string.check_address), if (!TextUtils.isEmpty(it.checkLoc)) it.checkLoc else getString(
                R.string.current_no_upload_address
            )
            ).also { item ->
                detailList.add(item)
            }
            LeftAndRightTextEntity(getString(R.string.car_type1), it.deviceModel).also { item ->
                detailList.add(item)
            }
        }
        // LiveData's value setter must run on the main thread; observers receive the whole list at
        // once.
        descriptionLiveData.value = detailList
    }

    /**
     * Mirrors buildCheckDetails with fix labels and without equipment rows, so a non-null record
     * gives exactly six rows.
     */
    private fun buildFixDetails(entity: CheckPlanDescriptionEntity) {
        val detailList = arrayListOf<LeftAndRightTextEntity>()
        entity.record?.let {
            LeftAndRightTextEntity(getString(R.string.fix_plan_name), it.schemaName).also { item ->
                detailList.add(item)
            }
            LeftAndRightTextEntity(getString(R.string.fix_time), it.checkDate).also { item ->
                detailList.add(item)
            }
            LeftAndRightTextEntity(getString(R.string.fix_people), it.checkName).also { item ->
                detailList.add(item)
            }
            LeftAndRightTextEntity(getString(R.string.fix_type), it.typeStr).also { item ->
                detailList.add(item)
            }
            LeftAndRightTextEntity(getString(R.string.fix_address), if (!TextUtils.isEmpty(it.checkLoc)) it.checkLoc else getString(
                R.string.current_no_upload_address
            )
            ).also { item ->
                detailList.add(item)
            }
            LeftAndRightTextEntity(getString(R.string.device_type1), it.deviceModel).also { item ->
                detailList.add(item)
            }
        }
        // A null record posts an empty list, which clears the adapter.
        descriptionLiveData.value = detailList
    }
}
