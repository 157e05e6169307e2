/*
 * Saves a daily record through the contract repository and uploads the images attached to a daily
 * report, turning the uploader's listener callbacks into a stream of status objects.
 * saveDailyRecord publishes the record the server returns through savedRecord. uploadImages2
 * filters the image list, starts a FileUploader with the daily report id, and maps each status
 * code to a loading-text update, a toast or the inherited uploadResult. Upload subscriptions are
 * collected in uploadDisposables and cleared in onCleared, before the parent's cleanup runs.
 */
package com.jalronor.zuqi.ui.contract.daily.create.add

import androidx.lifecycle.MutableLiveData
import com.evreza.baselib.data.BaseData
import com.evreza.baselib.data.FileUploadResultEntity
import com.evreza.baselib.data.UploadImageResultEntity
import com.evreza.baselib.net.RxSchedulers
import com.evreza.baselib.upload.FileUploadListener
import com.evreza.baselib.upload.FileUploader
import com.evreza.baselib.util.LogUtils
import com.jalronor.zuqi.api.ContractRepository
import com.jalronor.zuqi.data.contract.daily.DailyRecordItemEntity
import com.jalronor.zuqi.ui.contract.survey.create.add.CreateSurveyViewModel
import com.jalronor.zuqi.utils.ViewModelSubscriber
import com.lzy.imagepicker.bean.ImageItem
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * 新建日报
 *
 */
class AddDailyViewModel : CreateSurveyViewModel() {

    /**
     * Holds the record returned by the server after saveDailyRecord succeeds, not the entity that
     * was passed in.
     */
    val savedRecord = MutableLiveData<DailyRecordItemEntity>()

    private val repository by lazy { ContractRepository() }

    /**
     * Holds every upload subscription so that onCleared can dispose of them when the ViewModel
     * goes away.
     */
    private val uploadDisposables = CompositeDisposable()

    fun saveDailyRecord(entity: DailyRecordItemEntity){
        repository.createDailyRecord(entity, object : ViewModelSubscriber<BaseData<DailyRecordItemEntity>>(this) {
            override fun onSuccess(t: BaseData<DailyRecordItemEntity>) {
                super.onSuccess(t)
                savedRecord.value = t.data
            }
        })

    }

    /**
     * Null items and items with an empty path are skipped, so a list holding one null, one empty
     * path and one real path uploads one file.
     */
    fun uploadImages2(dailyId: String,imageItems: List<ImageItem?>){
        showLoading()
        // One UploadImageResultEntity is reused for every callback, and its code tells the
        // observer what happened: -1 error, 0 all uploaded, 1 uploading, 2 compressing.
        Observable.create<UploadImageResultEntity> { emitter ->
            val entity = UploadImageResultEntity()
            val paths = mutableListOf<String>()
            imageItems.forEach { item ->
                item?.let {
                    if (it.path.isNullOrEmpty()) return@let
                    paths.add(it.path)
                }
            }
            LogUtils.log("筛选完的图片列表:${paths.size}")
            // With nothing to upload, the stream ends in onError, so the observer hides the
            // loading state and shows this message as a toast.
            if (paths.isEmpty()) {
                emitter.onError(Exception("没有待上传的图片"))
                return@create
            }
            val progressCallback = object : FileUploadListener {
                override fun onError(error: String) {
                    entity.code = -1
                    // An empty error text from the uploader falls back to a generic failure
                    // message.
                    if (!error.isNullOrEmpty()) {
                        entity.msg = error
                    } else {
                        entity.msg = "图片上传失败，请稍后重试"
                    }
                    emitter.onNext(entity)
                }

                override fun onCompressProgress(index: Int) {
                    entity.code = 2
                    entity.msg = "正在压缩第$index 张图片"
                    emitter.onNext(entity)
                }

                override fun onFileStart(index: Int) {
                    entity.code = 1
                    entity.msg = "正在上传第$index 张图片"
                    emitter.onNext(entity)
                }

                override fun onUploadSuccess(uploadResults: List<FileUploadResultEntity>) {
                    entity.code = 0
                    entity.msg = "全部图片上传成功"
                    emitter.onNext(entity)
                }

                override fun onStart() {
                }

                override fun onUploadProgress(progress: Long, total: Float) {
                }

                override fun onCompressStart() {
                }
            }

            val fileUploader = FileUploader(progressCallback, 4)
            // dailyReportId is assigned before uploadImages is called, so the upload has the
            // report id from the start.
            fileUploader.dailyReportId = dailyId
            fileUploader.uploadImages(paths, needCompress = true)
        }.compose(RxSchedulers.transformer<UploadImageResultEntity>())
                .subscribe(object : Observer<UploadImageResultEntity> {
                    override fun onNext(t: UploadImageResultEntity) {
                        val code = t.code
                        // Codes -1 and 0 end the loading state; any other code, such as 1 or 2,
                        // only replaces the loading text with the current message.
                        when (code) {
                            -1 -> {
                                showContent()
                                LogUtils.log("图片上传出错:${t.msg}")
                                showToast(t.msg)
                            }
                            0 -> {
                                showContent()
                                // uploadResult is inherited from CreateSurveyViewModel, and the
                                // screen learns of full success only through it.
                                uploadResult.value = t
                            }
                            else -> {
                                updateLoading(t.msg)
                            }
                        }
                    }

                    // Reached when no image path is usable or the stream itself fails; the
                    // throwable's message is shown, or a generic failure text when it has none.
                    override fun onError(e: Throwable) {
                        showContent()
                        showToast(e.message ?: "图片上传失败，请稍后重试")
                    }

                    override fun onComplete() {

                    }

                    override fun onSubscribe(d: Disposable) {
                        // Adding the subscription here ties its lifetime to onCleared.
                        uploadDisposables.add(d)
                    }
                })
    }

    override fun onCleared() {
        // clear disposes the upload subscriptions but keeps the container usable; it runs before
        // super.onCleared.
        uploadDisposables.clear()
        super.onCleared()
    }


}
