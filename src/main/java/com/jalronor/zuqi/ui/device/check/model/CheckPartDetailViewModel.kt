/*
 * Loads, edits and submits inspection parts of a check record. loadPartList fills
 * partListLiveData, which buildFragments splits into pending and finished page fragments and
 * getFirstAddress reads. loadPartDetail fills partDetailsLiveData through fillImages, which
 * expands server image paths into full URLs. addImages and removeImage change those image lists in
 * place, and submit uploads local images, rebuilds each item's imgUrls and posts the part. Results
 * are reported by writing submitSuccessCode or locationSavedCode into uiState, and loadPartDetail
 * must have delivered before addImages, removeImage or submit do anything.
 */
package com.jalronor.zuqi.ui.device.check.model

import android.text.TextUtils
import androidx.fragment.app.Fragment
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
import com.jalronor.zuqi.data.device.CheckPlanPartEntity
import com.jalronor.zuqi.data.device.CheckPlanPartItemListEntity
import com.jalronor.zuqi.data.message.ImageUrlItem
import com.jalronor.zuqi.ui.device.check.details.processing.ProcessPartListFragment
import com.jalronor.zuqi.utils.ViewModelSubscriber
import com.lzy.imagepicker.bean.ImageItem
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.util.concurrent.atomic.AtomicInteger

/**
 * 巡检登记详情编辑
 */
class CheckPartDetailViewModel : BaseViewModel() {

    /**
     * Written to uiState once the part record has been posted, so observers compare uiState
     * against this value.
     */
    val submitSuccessCode: Int = 2000
    /**
     * Written to uiState once updateLocation's request succeeds.
     */
    val locationSavedCode: Int = 3000
    private val repository: DeviceRepository by lazy { DeviceRepository() }

    /**
     * Source for buildFragments and getFirstAddress, and it stays null until loadPartList returns.
     */
    val partListLiveData = MutableLiveData<List<CheckPlanPartEntity>>()
    /**
     * Holds the part being viewed or edited. Image edits change its lists without posting a new
     * value.
     */
    val partDetailsLiveData = MutableLiveData<CheckPlanPartEntity>()

    /**
     * 向服务器发送编辑的巡检登记部位
     */
    private fun updatePart() {
        // The !! relies on submit having checked that partDetailsLiveData is non-null, since this
        // only runs from the upload observer's onComplete.
        repository.postCheckPartRecord(partDetailsLiveData.value!!
                , object : ViewModelSubscriber<BaseData<Any>>(this, true) {

            override fun onNext(t: BaseData<Any>) {
                super.onNext(t)
                uiState.value = submitSuccessCode
            }
        })
    }

    /**
     * imgUrls from the server is a comma-separated list of paths relative to NetConfig.getApi(),
     * and each path is expanded to a full URL. In edit mode an ImageItem() entry is appended after each
     * part's images.
     */
    private fun fillImages(p: CheckPlanPartEntity, readOnly: Boolean) {
        //填充图片到集合中
        p.cqList.forEach { item ->
            if (!TextUtils.isEmpty(item.imgUrls)) {
                // Each comma-separated segment gets the API base as a prefix: with base X, "a,b"
                // yields X+"a" and X+"b". An empty segment yields just the base.
                val urls = item.imgUrls.split(",")
                urls.forEach {
                    val modelPath = NetConfig.getApi() + it
                    val imageItem = ImageUrlItem(modelPath)
                    item.allImageList.add(imageItem)
                }
            }

            // The trailing entry is what addImages inserts in front of, so it stays at the end of
            // every edited list.
            if (!readOnly) {
                //编辑的时候需要加入一个默认的图片
                item.allImageList.add(ImageItem())
            }
        }
        //刷新UI
        partDetailsLiveData.value = p
    }

    /**
     * 上传完成提交信息
     */
    private fun uploadImagesAndSubmit() {
        // Stops when there is no part or the part has no items, because the completion count below
        // could never be reached.
        if (partDetailsLiveData.value == null || partDetailsLiveData.value!!.cqList.isEmpty()) {
            showToast("没有可以提交的数据，请稍候重试")
            return
        }

        // Shared by the synchronous path and the upload callbacks. incrementAndGet makes the
        // increment and the size comparison race-free across callback threads.
        val finished = AtomicInteger(0)

        // All parts are handled inside one Observable. Parts with no local images finish
        // synchronously, and the others finish in the FileUploader callback. Completion is
        // signalled only once every part in cqList has finished, and any upload
        // error fails the whole submit.
        val observable = Observable.create<Any> { emitter ->
            partDetailsLiveData.value!!.cqList.forEach { item ->
                item.imgUrls = ""
                // Collects kept server paths and then uploaded URLs, each followed by a comma. The
                // last comma is cut off before imgUrls is set.
                val sb = StringBuilder()

                //需要上传的本地图片
                val uploadList = arrayListOf<String>()
                //已经上传的图片URL
                val localImagedUrlList = arrayListOf<String>()
                //获取到需要上传的图片
                item.allImageList.forEach {
                    // A non-empty path counts as local and is uploaded, even if the entry is an
                    // ImageUrlItem. An entry with no path that is not an ImageUrlItem, such as the
                    // trailing ImageItem(), adds nothing.
                    if (!TextUtils.isEmpty(it.path)) {
                        //本地图片
                        uploadList.add(it.path)
                    } else if (it is ImageUrlItem) {
                        // These are images already on the server, listed by their full URL.
                        localImagedUrlList.add(it.url)
                    }
                }
                // Reverses fillImages: with base X, "Xa/b.jpg" is kept as "a/b.jpg", and URLs not
                // starting with the base are dropped.
                if (localImagedUrlList.isNotEmpty()) {
                    // Iterates in list order, so kept server paths keep their display order in
                    // imgUrls.
                    localImagedUrlList.forEach { url ->
                        if (url.startsWith(NetConfig.getApi())) {
                            //是我们的照片，不然不加入保存
                            sb.append(url.replace(NetConfig.getApi(), ""))
                            // Every path gets a trailing comma, and one trailing comma is removed
                            // at the end.
                            sb.append(",")
                        }
                    }
                }
                // With nothing to upload, the part finishes right away. imgUrls stays "" from the
                // start of the loop if no server paths were kept.
                if (uploadList.isEmpty()) {
                    if (!TextUtils.isEmpty(sb)) {
                        // Removes the final comma: "a,b," becomes "a,b".
                        val urls = sb.substring(0, sb.length - 1)

                        //上传数据源
                        item.imgUrls = urls
                    }
                    //所有的部位都上传完成了
                    if (finished.incrementAndGet() == partDetailsLiveData.value!!.cqList.size) {
                        // Fires when this part is the last of cqList.size to finish. If no part
                        // has uploads, completion happens synchronously inside create.
                        emitter.onComplete()
                    }
                } else {
                    // Each part with local images gets its own uploader, and only the success and
                    // error callbacks do anything.
                    FileUploader(object : FileUploadListener {
                        override fun onStart() {
                        }

                        override fun onCompressStart() {
                        }

                        override fun onCompressProgress(progress: Int) {
                        }

                        override fun onFileStart(fileIndex: Int) {
                        }

                        override fun onUploadProgress(
                                size: Long,
                                process: Float
                        ) {
                        }

                        // Uploaded URLs are appended after the kept server paths and stored as
                        // returned, without stripping the API base.
                        override fun onUploadSuccess(urls: List<FileUploadResultEntity>) {
                            urls.forEach {
                                sb.append(it.url)
                                sb.append(",")
                            }
                            val u = sb.substring(0, sb.length - 1)
                            //上传数据源
                            item.imgUrls = u
                            // The same counter as the no-upload path, so uploads and synchronous
                            // parts together reach the total.
                            if (finished.incrementAndGet() == partDetailsLiveData.value!!.cqList.size) {
                                //结束了
                                emitter.onComplete()
                            }
                        }

                        // The failure is logged and ends the whole Observable, so updatePart is
                        // not called. The isDisposed check skips emitting once the stream is gone.
                        override fun onError(error: String) {
                            LogUtils.log("上传出错:$error")
                            if (!emitter.isDisposed) {
                                emitter.onError(Exception(error))
                            }
                        }
                    }, 2).uploadImages(uploadList, true)

                }
            }
        }

        // The Observable emits only completion or an error, so onNext does nothing.
        observable.compose(RxSchedulers.applySchedulers())
                .subscribe(object : Observer<Any> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(any: Any) {
                    }

                    // Restores content and tells the user, and the part record is not posted.
                    override fun onError(e: Throwable) {
                        showContent()
                        LogUtils.log("图片上传出错:${e.message}")
                        showToast("图片上传出错，请稍候重试")
                    }

                    // Runs only after every part has set its imgUrls, which is why updatePart
                    // comes last.
                    override fun onComplete() {
                        showContent()
                        updatePart()
                    }
                })
    }

    /**
     * 移除图片数据
     * @param groupIndex 所在部位的索引
     * @param imageIndex 所在部位的图片的索引
     */
    fun removeImage(groupIndex: Int, imageIndex: Int) {
        // Changes the list in place without re-posting the LiveData. Out-of-range indices throw
        // IndexOutOfBoundsException.
        partDetailsLiveData.value?.apply {
            cqList[groupIndex].allImageList.removeAt(imageIndex)
        }
    }

    /**
     * 获取第一个部位的地址
     */
    fun getFirstAddress(): AddressEntity? {
        // Returns an address only when the first part has checkLoc, lng and lat all non-empty.
        // Note the constructor order: lat, then lng, then address.
        partListLiveData.value?.apply {
            if (!isNullOrEmpty()) {
                val firstItem = first()
                if (!TextUtils.isEmpty(firstItem.checkLoc)
                        && !TextUtils.isEmpty(firstItem.lng)
                        && !TextUtils.isEmpty(firstItem.lat)) {
                    return AddressEntity(NumberUtils.parseDouble(firstItem.lat), NumberUtils.parseDouble(firstItem.lng), firstItem.checkLoc)
                }
            }
        }
        // Also reached when partListLiveData is null or empty.
        return null
    }

    /**
     * 构建Adapter页面
     * @param readOnly 是否只浏览
     */
    fun buildFragments(readOnly: Boolean): ArrayList<Fragment> {
        val pendingList = arrayListOf<CheckPlanPartEntity>()
        val finishedList = arrayListOf<CheckPlanPartEntity>()

        // Also sets isCheckInfo on every part to readOnly. Status 1 goes to the finished list, and
        // any other value goes to the pending list.
        partListLiveData.value?.forEach {
            it.isCheckInfo = readOnly
            if (it.status == 1) {
                //已经巡检的列表
                finishedList.add(it)
            } else {
                //待巡检的列表
                pendingList.add(it)
            }
        }
        // Both fragments get usePartEditor set to readOnly, and only isFinished and taskList
        // differ.
        val pendingFragment = ProcessPartListFragment()
        pendingFragment.taskList = pendingList
        pendingFragment.isFinished = false
        pendingFragment.usePartEditor = readOnly

        val finishedFragment = ProcessPartListFragment()
        finishedFragment.taskList = finishedList
        finishedFragment.isFinished = true
        finishedFragment.usePartEditor = readOnly

        // The pending fragment comes first at index 0, and the finished fragment second at index
        // 1.
        val fragments = arrayListOf<Fragment>()
        fragments.add(pendingFragment)
        fragments.add(finishedFragment)


        // If partListLiveData is null, both fragments get empty lists.
        return fragments
    }

    /**
     * 编辑巡检部位获取
     */
    fun loadPartDetail(partId: String, readOnly: Boolean) {
        // readOnly is passed through to fillImages, where it decides whether the trailing
        // ImageItem() is added.
        repository.getCheckPartItemList(partId,
                object : ViewModelSubscriber<BaseData<CheckPlanPartEntity>>(this, false) {
                    override fun onNext(t: BaseData<CheckPlanPartEntity>) {
                        super.onNext(t)
                        fillImages(t.data, readOnly)
                    }
                })
    }

    /**
     * 巡检的部位列表
     * @param chkRecId 巡查记录ID
     */
    fun loadPartList(chkRecId: String) {
        // The list replaces partListLiveData, so buildFragments should be called after it arrives.
        repository.getCheckPartList(chkRecId,
                object : ViewModelSubscriber<BaseData<List<CheckPlanPartEntity>>>(this, false) {
                    override fun onNext(t: BaseData<List<CheckPlanPartEntity>>) {
                        super.onNext(t)
                        partListLiveData.value = t.data
                    }
                })

    }

    /**
     * 添加图片数据源
     * @param groupIndex 所在部位的索引
     */
    fun addImages(imageList: List<ImageItem>, groupIndex: Int) {
        partDetailsLiveData.value?.apply {
            // Inserts before the last entry, so the ImageItem() added at the end in fillImages stays last.
            // For an empty list it inserts at 0.
            var lastIndex = cqList[groupIndex].allImageList.size - 1
            if (lastIndex < 0) {
                lastIndex = 0
            }
            // For example, a list of [u1, placeholder] gets the new images at index 1, before the
            // placeholder.
            cqList[groupIndex].allImageList.addAll(lastIndex, imageList)
        }
    }

    /**
     * 提价巡检部位
     */
    fun submit() {
        // Checks only for a null part. Having items is checked in uploadImagesAndSubmit.
        if (partDetailsLiveData.value != null) {
            uploadImagesAndSubmit()
        } else {
            showToast("无法提交数据，请稍候重试")
        }
    }

    /**
     * 更新任务地址
     */
    fun updateLocation(chkId: String, addressEntity: AddressEntity) {
        // Longitude and latitude are sent as their Double toString forms, and the address is
        // passed unchanged.
        repository.postCheckRecord(chkId, addressEntity.address, addressEntity.longitude.toString(), addressEntity.latitude.toString(),
                object : ViewModelSubscriber<BaseData<Any>>(this, true) {
                    override fun onNext(t: BaseData<Any>) {
                        super.onNext(t)
                        uiState.value = locationSavedCode
                    }
                })
    }

}
