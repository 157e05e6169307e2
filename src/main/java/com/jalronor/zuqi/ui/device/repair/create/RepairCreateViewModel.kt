/*
 * Backs the repair create and edit screen: it loads two dictionary lists, an upload token and
 * previously uploaded files through DeviceRepository, and publishes each result into its own
 * MutableLiveData for the screen to observe. uploadImages turns images into upload results,
 * directly for images already on the server and through FileUploader for local files, and routes
 * progress text into loadingMessage. submitRepair and updateRepair send the same request type to
 * different endpoints and report success through separate flags. Each network callback calls
 * super.onSuccess before storing its data.
 */
package com.jalronor.zuqi.ui.device.repair.create

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.evreza.baselib.data.BaseData
import com.evreza.baselib.data.FileUploadResultEntity
import com.evreza.baselib.data.PageEntity
import com.evreza.baselib.net.ApiFactory
import com.evreza.baselib.net.RxTransformers
import com.evreza.baselib.upload.FileUploadListener
import com.evreza.baselib.upload.FileUploader
import com.evreza.baselib.viewmodel.BaseViewModel
import com.jalronor.zuqi.api.DeviceRepository
import com.jalronor.zuqi.data.comm.DictionaryDataEntity
import com.jalronor.zuqi.data.device.AddDeviceRepairRequestData
import com.jalronor.zuqi.data.message.ImageUrlItem
import com.jalronor.zuqi.utils.ViewModelSubscriber
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class RepairCreateViewModel : BaseViewModel() {
    private val api by lazy {
        DeviceRepository()
    }
    val repairTypes = MutableLiveData<List<DictionaryDataEntity>>()
    val costTypes = MutableLiveData<List<DictionaryDataEntity>>()
    val token = MutableLiveData<String>()
    val submitSuccess = MutableLiveData<Boolean>()

    /**
     * Fills repairTypes. loadCostTypes makes the same call but fills costTypes,
     * so two codes can load side by side without overwriting each other.
     */
    fun loadRepairTypes(dictCode: String) {
        api.getDictionaryData(
            dictCode, object : ViewModelSubscriber<BaseData<List<DictionaryDataEntity>>>(this) {
                override fun onSuccess(t: BaseData<List<DictionaryDataEntity>>) {
                    super.onSuccess(t)
                    repairTypes.value = t.data
                }
            }
        )
    }

    fun loadCostTypes(dictCode: String) {
        api.getDictionaryData(
            dictCode, object : ViewModelSubscriber<BaseData<List<DictionaryDataEntity>>>(this) {
                override fun onSuccess(t: BaseData<List<DictionaryDataEntity>>) {
                    super.onSuccess(t)
                    costTypes.value = t.data
                }
            }
        )
    }

    fun handleDictionaries(dictionaries: List<DictionaryDataEntity>?) {
    }

    /**
     * The string from getUuid is published as-is in token for observers.
     */
    fun requestUploadToken() {
        api.getUuid(object : ViewModelSubscriber<BaseData<String>>(this) {
            override fun onSuccess(t: BaseData<String>) {
                super.onSuccess(t)
                token.value = t.data
            }
        })
    }

    /**
     * Holds the full image result list: entries for server images first, then any results from
     * FileUploader appended after them.
     */
    val uploadedImages = MutableLiveData<List<FileUploadResultEntity>>()

    /**
     * Filled by loadUploadedFiles with the rows of one page of stored files.
     */
    val uploadedFiles = MutableLiveData<List<FileUploadResultEntity>>()

    var selectedDictionaries = arrayListOf<DictionaryDataEntity>()

    var lastSelection = ""

    fun handleText(text: String?) {

    }

    /**
     * 上传本地图片，网络图片直接转为上传结果；没有图片时返回 false
     */
    fun uploadImages(images: List<com.lzy.imagepicker.bean.ImageItem?>, repairRecordId: String): Boolean {
        // imagePaths collects local files to upload, netImages collects URLs of images already on
        // the server, and localImages accumulates every entry that ends up in uploadedImages.
        val imagePaths = mutableListOf<String>()
        val netImages = mutableListOf<String>()
        val localImages = mutableListOf<FileUploadResultEntity>()
        images.forEach {
            if (it != null) {
                // A non-empty path wins: such an item counts as local even if it is also an
                // ImageUrlItem, and null items are dropped.
                if (!TextUtils.isEmpty(it.path)) {
                    imagePaths.add(it.path)
                    return@forEach
                }
                if (it is ImageUrlItem) {
                    netImages.add(it.url)
                }
            }

        }

        if (netImages.isNotEmpty()) {
            for (image in netImages) {
                var url = image
                // A URL that begins with the API base address keeps only the remainder, so the
                // stored value no longer carries the base address.
                if (url.startsWith(ApiFactory.getApi())) {
                    url = url.replace(ApiFactory.getApi(), "")
                }
                // Only the URL field is filled; the other three constructor arguments are empty
                // strings.
                localImages.add(FileUploadResultEntity("", "", url, ""))
            }
            // With server images only, the result is published at once and no uploader is created.
            if (imagePaths.isEmpty()) {
                uploadedImages.value = localImages
                return true
            }
        }
        // Both lists are empty when the input is empty or every item was null or had neither a
        // path nor was an ImageUrlItem.
        if (imagePaths.isEmpty() && netImages.isEmpty()) {

            return false
        }

        // Bridges FileUploader callbacks into one stream of Any: String values are status messages
        // and a List is the final result, which onNext below tells apart by type.
        Observable.create<Any> {

            val uploader = FileUploader(object : FileUploadListener {

                override fun onStart() {
                    it.onNext("开始上传图片")
                }

                override fun onFileStart(index: Int) {
                    it.onNext("正在上传第${index} 个文件")
                }

                override fun onCompressStart() {
                    it.onNext("开始压缩图片")
                }

                override fun onCompressProgress(index: Int) {
                    it.onNext("正在压缩第${index}个图片")
                }

                override fun onUploadProgress(progress: Long, total: Float) {

                }

                override fun onUploadSuccess(results: List<FileUploadResultEntity>) {
                    it.onNext("上传完成")
                    it.onNext(results)
                    it.onComplete()
                }

                override fun onError(e: String) {
                    // The error text is toasted here; the observer's onError only restores the
                    // content view and leaves uploadedImages unchanged.
                    showToast(e)
                    it.onError(Exception(e))
                }

            }, 5, repairRecordId)
            uploader.uploadImages(imagePaths, true)
        }.compose(RxTransformers.applySchedulers()).subscribe(object : Observer<Any> {
            override fun onComplete() {
                showContent()
            }

            override fun onSubscribe(d: Disposable) {

            }

            override fun onNext(t: Any) {
                if (t is String) {
                    loadingMessage.value = t
                } else if (t is List<*>) {
                    // Appended after the server-image entries, so with two server images and three
                    // uploads uploadedImages ends with five entries in that order.
                    val data = t as List<FileUploadResultEntity>
                    localImages.addAll(data)
                    uploadedImages.value = localImages
                }
            }

            override fun onError(e: Throwable) {
                showContent()
            }
        })
        // true here means the upload has started; results arrive later through uploadedImages.
        return true
    }

    val updateSuccess = MutableLiveData<Boolean>()

    fun submitRepair(dataEntity: AddDeviceRepairRequestData) {
        // Unlike the dictionary and list loads, this callback overrides shouldToastError to return
        // false.
        api.addDeviceRepair(dataEntity, object : ViewModelSubscriber<BaseData<Void>>(this) {
            override fun onSuccess(t: BaseData<Void>) {
                super.onSuccess(t)
                submitSuccess.value = true
            }

            override fun shouldToastError(): Boolean {
                return false
            }
        })
    }

    fun deleteRepairFile(fileId: String) {
        api.deleteDeviceRepairFile(fileId, object : ViewModelSubscriber<BaseData<String>>(this) {
            override fun onSuccess(t: BaseData<String>) {
                super.onSuccess(t)
            }
        })
    }

    /**
     * Same request type as submitRepair but sent to editDeviceRepair, and success is reported
     * through updateSuccess rather than submitSuccess.
     */
    fun updateRepair(dataEntity: AddDeviceRepairRequestData) {
        api.editDeviceRepair(dataEntity, object : ViewModelSubscriber<BaseData<Void>>(this) {
            override fun onSuccess(t: BaseData<Void>) {
                super.onSuccess(t)
                updateSuccess.value = true
            }

            override fun shouldToastError(): Boolean {
                return false
            }
        })
    }

    fun loadUploadedFiles(fid: String) {
        api.getDeviceRepairFile(fid, object : ViewModelSubscriber<BaseData<PageEntity<FileUploadResultEntity>>>(this) {
            override fun onSuccess(t: BaseData<PageEntity<FileUploadResultEntity>>) {
                super.onSuccess(t)
                // Only the rows of the returned page are kept; the page's other fields are
                // dropped.
                uploadedFiles.value = t.data.rows
            }
        })

    }
}
