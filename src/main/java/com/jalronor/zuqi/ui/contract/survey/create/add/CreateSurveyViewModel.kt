/*
 * Backs the create-survey screen with three LiveData outputs: the project-contract list, the
 * created survey record and the image upload result. uploadImages wraps FileUploader callbacks in
 * an Observable, turning compress, per-file, success and error callbacks into
 * UploadImageResultEntity values. The subscriber reads their code to decide between updating the
 * loading text, showing a toast and publishing the result. submitSurvey and loadProjectContracts
 * call a lazily built ContractRepository through ViewModelSubscriber callbacks bound to this view
 * model, and the upload subscription is kept so onCleared can dispose it.
 */
package com.jalronor.zuqi.ui.contract.survey.create.add

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.evreza.baselib.data.BaseData
import com.evreza.baselib.data.FileUploadResultEntity
import com.evreza.baselib.data.PageEntity
import com.evreza.baselib.data.UploadImageResultEntity
import com.evreza.baselib.net.RxSchedulers
import com.evreza.baselib.upload.FileUploadListener
import com.evreza.baselib.upload.FileUploader
import com.evreza.baselib.util.LogUtils
import com.evreza.baselib.viewmodel.BaseViewModel
import com.jalronor.zuqi.api.ContractRepository
import com.jalronor.zuqi.data.contract.survey.ChooseProjectInfoEntity
import com.jalronor.zuqi.data.contract.survey.SurveyRecordItemEntity
import com.jalronor.zuqi.utils.ViewModelSubscriber
import com.lzy.imagepicker.bean.ImageItem
import com.sanycrane.eyes.R
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

open class CreateSurveyViewModel : BaseViewModel() {
    val projectContractListLiveData = MutableLiveData<List<ChooseProjectInfoEntity>>()
    val surveyRecord = MutableLiveData<SurveyRecordItemEntity>()
    val uploadResult = MutableLiveData<UploadImageResultEntity>()
    /**
     * Set in onSubscribe by each uploadImages call, so it holds only the latest upload and
     * onCleared disposes only that one.
     */
    private var uploadDisposable: Disposable? = null

    /**
     * 上传附件
     */
    fun uploadImages(surveyId :String,imageItems: List<ImageItem?>) {
        showLoading()
        Observable.create<UploadImageResultEntity> { emitter ->
            val paths = mutableListOf<String>()
            // Null items and items with an empty path are dropped; for example, three items where
            // one is null and one has an empty path leave one path to upload.
            imageItems.forEach {
                if (it != null && !TextUtils.isEmpty(it.path)) {
                    paths.add(it.path)
                }
            }
            LogUtils.log("筛选完的图片列表:${paths.size}")
            // With nothing to upload the stream fails, so the subscriber's onError hides loading
            // and toasts this message.
            if (paths.isEmpty()) {
                emitter.onError(Exception("没有待上传的图片"))
            } else {
                // Compress and file-start callbacks emit code 2 and code 1. Success emits 0 and
                // failure emits -1, and both then call onComplete, so an upload failure ends the
                // stream normally instead of through onError.
                val uploader = FileUploader(object : FileUploadListener {
                    override fun onStart() {
                    }

                    override fun onCompressStart() {
                    }

                    override fun onCompressProgress(index: Int) {
                        val result = UploadImageResultEntity()
                        result.code = 2
                        result.msg = "正在压缩第" + index + " 张图片"
                        emitter.onNext(result)
                    }

                    override fun onUploadProgress(index: Long, per: Float) {
                    }

                    override fun onFileStart(index: Int) {
                        val result = UploadImageResultEntity()
                        result.code = 1
                        result.msg = "正在上传第$index 张图片"
                        emitter.onNext(result)
                    }

                    override fun onUploadSuccess(data: List<FileUploadResultEntity>) {
                        val result = UploadImageResultEntity()
                        result.code = 0
                        result.msg = "全部图片上传成功"
                        emitter.onNext(result)
                        emitter.onComplete()
                    }

                    override fun onError(msg: String) {
                        val result = UploadImageResultEntity()
                        result.code = -1
                        if (!TextUtils.isEmpty(msg)) {
                            result.msg = msg
                        } else {
                            result.msg = "图片上传失败，请稍后重试"
                        }
                        emitter.onNext(result)
                        emitter.onComplete()
                    }
                    }, 3)
                // The survey id is attached to the uploader before the upload starts.
                uploader.explorationId = surveyId
                uploader.uploadImages(paths, true)
                }

            }
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : Observer<UploadImageResultEntity> {
                override fun onNext(t: UploadImageResultEntity) {
                    // Codes 0 and -1 end the loading state. Any other code, such as 2 with "正在压缩第1
                    // 张图片", only updates the loading text.
                    when (t.code) {
                        -1 -> {
                            //上传出错
                            showContent()
                            LogUtils.log("图片上传出错:${t.msg}")
                            showToast(t.msg)
                        }

                        0 -> {
                            //上传成功
                            showContent()
                            // Only a successful upload is published to uploadResult; failures are
                            // reported by toast and leave it unchanged.
                            uploadResult.value = t
                        }

                        else -> {
                            //正在压缩或上传图片
                            updateLoading(t.msg)
                        }
                    }


                }

                // Reached for the empty-path error above or for an exception thrown inside the
                // emitter block, while uploader failures arrive through onNext with code -1.
                override fun onError(e: Throwable) {
                    showContent()
                    showToast(e.message ?: "图片上传失败，请稍后重试")
                }

                override fun onSubscribe(d: Disposable) {
                    uploadDisposable = d
                }
                override fun onComplete() {}
            })
    }

    /**
     * Disposing stops further upload events from reaching this view model's LiveData after it is
     * cleared.
     */
    override fun onCleared() {
        uploadDisposable?.dispose()
        super.onCleared()
    }

    private val apiService by lazy { ContractRepository() }

    /**
     * The created record lands in surveyRecord, whose observer in the activity opens the
     * attachment screen.
     */
    fun submitSurvey(surveyInfo: SurveyRecordItemEntity) {
        apiService.createSurveyRecord(surveyInfo, object : ViewModelSubscriber<BaseData<SurveyRecordItemEntity>>(this) {
            override fun onSuccess(t: BaseData<SurveyRecordItemEntity>) {
                super.onSuccess(t)
                surveyRecord.value = t.data
            }
        })
    }


    fun loadProjectContracts() {
        apiService.getChooseProjectList(object : ViewModelSubscriber<BaseData<PageEntity<ChooseProjectInfoEntity>>>(this) {
            override fun onSuccess(t: BaseData<PageEntity<ChooseProjectInfoEntity>>) {
                super.onSuccess(t)
                // An empty page only shows a toast and leaves projectContractListLiveData
                // unchanged, so its observers are not notified.
                if (t.data.rows.isEmpty()) {
                    showToastResource(R.string.error_no_use_project_contract)
                } else {
                    projectContractListLiveData.value = t.data.rows
                }
            }
        })
    }
}
