/*
 * Holds one point-check record in LiveData and lets the screen edit it before submitting.
 * loadDetails loads the record by id from DeviceRepository. The location and the per-entry image
 * lists are then changed in place on that same object. Each entry of itemRecord.cqList has two
 * forms of its images: a comma-separated imgUrls string and an allImageList used while editing.
 * fillImageLists builds the list from the string, and uploadImages rebuilds the string from the
 * list, uploading local files first. The record is saved only after every entry is done, and on
 * success requestCode is posted to uiState.
 */
package com.jalronor.zuqi.ui.device.point_check.edit

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.evreza.baselib.data.BaseData
import com.evreza.baselib.data.FileUploadResultEntity
import com.evreza.baselib.net.NetConfig
import com.evreza.baselib.net.RxSchedulers
import com.evreza.baselib.upload.FileUploadListener
import com.evreza.baselib.upload.FileUploader
import com.evreza.baselib.util.LogUtils
import com.evreza.baselib.util.NumberUtils
import com.evreza.baselib.location.AddressEntity
import com.evreza.baselib.viewmodel.BaseViewModel
import com.jalronor.zuqi.api.DeviceRepository
import com.jalronor.zuqi.data.device.PointCheckDetailsEntity
import com.jalronor.zuqi.data.message.ImageUrlItem
import com.jalronor.zuqi.utils.ViewModelSubscriber
import com.sanycrane.eyes.R
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.util.concurrent.atomic.AtomicInteger

class EditPointCheckViewModel : BaseViewModel() {

    /**
     * Posted to uiState by submitDetails once the save succeeds.
     */
    val requestCode = 65539
    /**
     * Edit methods change the held record in place; only setLocation re-posts it, so only that
     * change notifies observers.
     */
    val detailsLiveData = MutableLiveData<PointCheckDetailsEntity>()

    private val repository by lazy { DeviceRepository() }

    fun loadDetails(id: String) {
        repository.getPointCheckDetails(id, object : ViewModelSubscriber<BaseData<PointCheckDetailsEntity>>(this) {
            override fun onNext(t: BaseData<PointCheckDetailsEntity>) {
                super.onNext(t)
                detailsLiveData.value = t.data
            }
        })
    }

    fun currentLocation(): AddressEntity? {
        val data = detailsLiveData.value
        if (null != data && !TextUtils.isEmpty(data.itemRecord.checkLoc)) {
            return AddressEntity(
                NumberUtils.toDouble(data.itemRecord.lat),
                NumberUtils.toDouble(data.itemRecord.lng),
                data.itemRecord.checkLoc)
        }
        return null
    }

    fun setLocation(addressEntity: AddressEntity) {
        // Does nothing before loadDetails has delivered a record; afterwards it writes the
        // coordinates back as strings and re-posts the same object.
        val data = detailsLiveData.value ?: return
        data.itemRecord.checkLoc = addressEntity.address
        data.itemRecord.lat = addressEntity.latitude.toString()
        data.itemRecord.lng = addressEntity.longitude.toString()
        detailsLiveData.value = data
    }

    /**
     * 移除图片
     */
    fun removeImage(position: Int, imageIndex: Int) {
        val pointCheckDetailsEntity = detailsLiveData.value ?: return
        val cqList = pointCheckDetailsEntity.itemRecord.cqList
        // Only position is checked; imageIndex must already be a valid index into that entry's
        // allImageList, and detailsLiveData is not re-posted.
        if (position <= -1 || position >= cqList.size) return
        cqList[position].allImageList.removeAt(imageIndex)
    }

    /**
     * 填充图片数据
     */
    /** The record whose image lists are filled: setLocation posts the same record again. */
    private var imagesFilledFor: PointCheckDetailsEntity? = null

    fun fillImageLists() {
        val pointCheckDetailsEntity = detailsLiveData.value ?: return
        // The identity check makes repeat calls for the same record do nothing, so URLs are not
        // appended twice; a new record from loadDetails passes again.
        if (pointCheckDetailsEntity === imagesFilledFor) return
        imagesFilledFor = pointCheckDetailsEntity
        for (cqList in pointCheckDetailsEntity.itemRecord.cqList) {
            if (!TextUtils.isEmpty(cqList.imgUrls)) {
                // For example, imgUrls "a.jpg,b.jpg" adds two ImageUrlItems, each with
                // NetConfig.getApi() in front of its name.
                for (url in cqList.imgUrls.split(",")) {
                    cqList.allImageList.add(ImageUrlItem(NetConfig.getApi() + url))
                }
            }
            // The extra element is added at most once per entry, guarded by addedImage, and never
            // when status is 2.
            if (pointCheckDetailsEntity.status != 2) {
                if (!cqList.addedImage) {
                    cqList.allImageList.add(com.lzy.imagepicker.bean.ImageItem())
                    cqList.addedImage = true
                }
            }
        }
    }

    /**
     * 添加新选中的图片
     */
    fun addImages(position: Int, images: List<com.lzy.imagepicker.bean.ImageItem>) {
        val pointCheckDetailsEntity = detailsLiveData.value ?: return
        val cqList = pointCheckDetailsEntity.itemRecord.cqList
        if (position <= -1 || position >= cqList.size) return
        // New images go before the last element, which is the empty ImageItem whenever
        // fillImageLists added it; with 3 items they are inserted at index 2, and an empty list
        // takes them at index 0.
        var lastIndex = cqList[position].allImageList.size - 1
        if (lastIndex < 0) lastIndex = 0
        cqList[position].allImageList.addAll(lastIndex, images)
    }

    fun submit() {
        val pointCheckDetailsEntity = detailsLiveData.value
        // Both upload and save need the loaded record; without it only a toast is shown.
        if (null != pointCheckDetailsEntity) {
            uploadImages()
        } else {
            showToast("无法提交数据，请稍候重试")
        }
    }

    /**
     * 提交点检信息
     */
    private fun submitDetails() {
        showLoading("加载中...")
        // Relies on the record being present, which submit checked; by now every entry's imgUrls
        // has been rebuilt. onComplete is overridden without calling super, so
        // ViewModelSubscriber's own completion handling does not run.
        repository.savePointCheckInfo(detailsLiveData.value!!, object : ViewModelSubscriber<BaseData<Any>>(this, false) {
            override fun onNext(t: BaseData<Any>) {
                super.onNext(t)
                showToastResource(R.string.data_commit_success)
                uiState.value = requestCode
            }

            override fun onComplete() {
            }
        })
    }

    /**
     * 上传图片
     */
    private fun uploadImages() {
        val pointCheckDetailsEntity = detailsLiveData.value!!
        val cqList = pointCheckDetailsEntity.itemRecord.cqList
        if (cqList.isEmpty()) {
            showToast("没有可以提交的数据，请稍候重试")
            return
        }
        showLoading("图片上传中...")
        // Shared between the loop and the asynchronous upload callbacks, so it is an
        // AtomicInteger.
        val finished = AtomicInteger()
        Observable.create<Any> { emitter ->
            for (itemEntity in detailsLiveData.value!!.itemRecord.cqList) {
                // Completion is signalled once every entry in cqList has finished.
                itemEntity.imgUrls = ""
                // Collects this entry's URLs, each followed by a comma; the last comma is cut when
                // imgUrls is set.
                val builder = StringBuilder()
                // 文件路径
                val imageFilePaths = ArrayList<String>()
                // 当前图片
                val originUrlStrings = ArrayList<String>()
                // Items with a local path are new picks to upload; ImageUrlItems without a path
                // are kept server images; the empty ImageItem matches neither branch and is
                // dropped.
                for (item in itemEntity.allImageList) {
                    if (!TextUtils.isEmpty(item.path)) {
                        imageFilePaths.add(item.path)
                    } else if (item is ImageUrlItem) {
                        originUrlStrings.add(item.url)
                    }
                }
                if (originUrlStrings.isNotEmpty()) {
                    for (originString in originUrlStrings) {
                        // Kept URLs lose the NetConfig.getApi() prefix, which restores the
                        // relative form that fillImageLists read; for example, api + "a.jpg"
                        // becomes "a.jpg,".
                        if (originString.startsWith(NetConfig.getApi())) {
                            builder.append(originString.replace(NetConfig.getApi(), ""))
                            builder.append(",")
                        }
                    }
                }
                if (imageFilePaths.isNotEmpty()) {
                    FileUploader(object : FileUploadListener {
                        override fun onStart() {

                        }

                        override fun onCompressStart() {

                        }

                        override fun onFileStart(i: Int) {

                        }

                        override fun onUploadProgress(progress: Long, total: Float) {

                        }

                        override fun onCompressProgress(progress: Int) {

                        }

                        override fun onUploadSuccess(result: List<FileUploadResultEntity>) {
                            for (resultEntity in result) {
                                builder.append(resultEntity.url).append(",")
                            }
                            // Uploaded URLs follow the kept ones, and then the final comma is
                            // dropped; for example, "a.jpg," plus an uploaded "c.jpg" gives
                            // "a.jpg,c.jpg".
                            val urlStrings = builder.substring(0, builder.length - 1)
                            itemEntity.imgUrls = urlStrings
                            // Whichever entry brings the counter up to cqList.size completes the
                            // stream, whatever order the uploads finish in.
                            if (finished.incrementAndGet() == detailsLiveData.value!!.itemRecord.cqList.size) {
                                emitter.onComplete()
                            }
                        }

                        override fun onError(message: String) {
                            LogUtils.log("上传出错:$message")
                            // An upload error in any entry fails the whole stream, so
                            // submitDetails is never reached.
                            emitter.onError(Exception(message))
                        }
                    }, 2).uploadImages(imageFilePaths, true)
                } else {
                    // With no kept URLs and nothing to upload, imgUrls stays the empty string set
                    // at the top of the loop.
                    if (!TextUtils.isEmpty(builder)) {
                        val urlStrings = builder.substring(0, builder.length - 1)
                        itemEntity.imgUrls = urlStrings
                    }
                    if (finished.incrementAndGet() == detailsLiveData.value!!.itemRecord.cqList.size) {
                        emitter.onComplete()
                    }
                }
            }
        }.compose(RxSchedulers.transformer()).subscribe(object : Observer<Any> {
            override fun onSubscribe(d: Disposable) {

            }

            override fun onNext(t: Any) {

            }

            override fun onError(e: Throwable) {
                showContent()
                LogUtils.log("图片上传出错:${e.message}")
                showToast("图片上传出错，请稍候重试")
            }

            // The save starts only after all entries have their imgUrls rebuilt.
            override fun onComplete() {
                showContent()
                submitDetails()
            }
        })
    }
}
