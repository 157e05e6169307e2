/*
 * Fetches the attachment list of one survey and publishes it as image URL items for the details
 * screen. Each row's url is prefixed with ApiFactory.getBaseUrl() by plain concatenation with no
 * separator, so base "B/" and row "x.jpg" give "B/x.jpg". Only onSuccess touches the LiveData.
 */
package com.jalronor.zuqi.ui.contract.survey.record.details

import androidx.lifecycle.MutableLiveData
import com.evreza.baselib.data.BaseData
import com.evreza.baselib.data.PageEntity
import com.evreza.baselib.net.ApiFactory
import com.evreza.baselib.viewmodel.BaseViewModel
import com.jalronor.zuqi.api.ContractRepository
import com.jalronor.zuqi.data.contract.survey.SurveyAttachmentItemEntity
import com.jalronor.zuqi.data.message.ImageUrlItem
import com.jalronor.zuqi.utils.ViewModelSubscriber

class SurveyDetailsViewModel : BaseViewModel() {

    private val repository: ContractRepository by lazy { ContractRepository() }

    /**
     * Replaced as a whole on each successful load; failures leave the previous value.
     */
    val attachmentsLiveData = MutableLiveData<List<ImageUrlItem>>()

    fun loadAttachments(surveyId: String) {
        repository.getSurveyAttachmentList(surveyId, object :
            ViewModelSubscriber<BaseData<PageEntity<SurveyAttachmentItemEntity>>>(this) {
            override fun onSuccess(t: BaseData<PageEntity<SurveyAttachmentItemEntity>>) {
                super.onSuccess(t)
                // A fresh list is built each time, and a page with no rows publishes an empty
                // list.
                val data = ArrayList<ImageUrlItem>()
                for (datum in t.data.rows) {
                    data.add(ImageUrlItem(ApiFactory.getBaseUrl() + datum.url))
                }
                // Assigning value rather than posting requires this callback to run on the main
                // thread.
                attachmentsLiveData.value = data
            }
        })
    }

}
