/*
 * Fetches the attachment page for one daily record and turns it into image items for the daily
 * details screen. loadAttachments passes the repository a subscriber tied to this view model. On
 * success, each row's url is appended to the API base URL, and the finished list is published
 * through attachments, which the activity observes.
 */
package com.jalronor.zuqi.ui.contract.daily.details

import androidx.lifecycle.MutableLiveData
import com.evreza.baselib.data.BaseData
import com.evreza.baselib.data.PageEntity
import com.evreza.baselib.net.ApiFactory
import com.evreza.baselib.viewmodel.BaseViewModel
import com.jalronor.zuqi.api.ContractRepository
import com.jalronor.zuqi.data.contract.survey.SurveyAttachmentItemEntity
import com.jalronor.zuqi.data.message.ImageUrlItem
import com.jalronor.zuqi.utils.ViewModelSubscriber

class DailyDetailsViewModel : BaseViewModel() {

    val attachments = MutableLiveData<List<ImageUrlItem>>()
    private val repository by lazy { ContractRepository() }

    fun loadAttachments(dailyId: String) {
        repository.getDailyAttachmentList(dailyId, object :
            ViewModelSubscriber<BaseData<PageEntity<SurveyAttachmentItemEntity>>>
            (this@DailyDetailsViewModel) {
            override fun onSuccess(t: BaseData<PageEntity<SurveyAttachmentItemEntity>>) {
                super.onSuccess(t)
                val images = mutableListOf<ImageUrlItem>()
                t.data.rows.forEach {
                    // The url is joined by plain concatenation, so a row url of "/a.jpg" becomes
                    // the base URL followed by "/a.jpg".
                    images.add(ImageUrlItem(ApiFactory.getBaseUrl() + it.url))
                }
                // An empty rows list still posts an empty list, which clears the grid.
                attachments.value = images
            }
        })
    }
}
