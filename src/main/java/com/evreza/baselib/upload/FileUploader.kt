/*
 * Turns a list of image paths into JPEG files in a cache subfolder, optionally compressing them
 * first, and uploads each file as its own multipart request to the endpoint chosen by uploadMode.
 * uploadImages prepares the files and hands them to uploadFiles, which issues one request per file
 * inside a loop, and one handler per mode subscribes to each reply. All requests of a batch share
 * one result list and one AtomicInteger. The reply that brings the counter up to the file count
 * clears the cache folder and delivers the list to the listener. In modes 3 and 4, explorationId
 * or dailyReportId must be set before uploading.
 */
package com.evreza.baselib.upload

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import com.evreza.baselib.BaseApplication
import com.evreza.baselib.data.BaseData
import com.evreza.baselib.data.FileUploadResultEntity
import com.evreza.baselib.net.ApiFactory
import com.evreza.baselib.net.ApiObserver
import com.evreza.baselib.util.BitmapUtils
import io.reactivex.Observable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.concurrent.atomic.AtomicInteger

class FileUploader(fileUploadListener: FileUploadListener) {

    private val listener: FileUploadListener = fileUploadListener
    private val context: Context = BaseApplication.getInstance().applicationContext
    /**
     * Appended to the cache directory path: saveBitmapToCache writes into this folder and
     * clearCache deletes it.
     */
    private val uploadCacheDirName = "/uploadFileCache"

    /**
     * Selects the branch in uploadFiles. The values 2, 3, 4 and 5 have their own endpoint, and any
     * other value, including this default of 1, goes to the task file endpoint.
     */
    private var uploadMode = 1
    /**
     * Stays empty unless the three-argument constructor sets it.
     */
    private var repairRecordId = ""
    /**
     * Must be non-empty before uploadFiles runs in mode 3, or the batch stops with an error before
     * any request is made; it goes out as the fId form part.
     */
    var explorationId = ""
    /**
     * Must be non-empty before uploadFiles runs in mode 4, or the batch stops with an error before
     * any request is made; it goes out as the fId form part.
     */
    var dailyReportId = ""

    constructor(fileUploadListener: FileUploadListener, uploadMode: Int) : this(fileUploadListener) {
        this.uploadMode = uploadMode
    }

    /**
     * repairRecordId is only sent in mode 5.
     */
    constructor(fileUploadListener: FileUploadListener, uploadMode: Int, repairRecordId: String) : this(fileUploadListener) {
        this.uploadMode = uploadMode
        this.repairRecordId = repairRecordId
    }


    /**
     * Reports the error to the listener itself when the list is null or empty, so a caller only
     * needs to return on true.
     */
    private fun isFileListEmpty(imagePathList: List<String>?): Boolean {
        if (imagePathList.isNullOrEmpty()) {
            listener.onError("文件列表为空，请检查")
            return true
        }
        return false
    }

    /**
     * Writes the bitmap as a JPEG at quality 100. Without a name, the file name ends in
     * _index.jpg, for example _3.jpg for the third image, so images saved in the same millisecond
     * still get different names. A given name simply gets .jpg appended, and an existing file of
     * that name is overwritten.
     */
    private fun saveBitmapToCache(bitmap: Bitmap, index: Int, name: String? = null): File {
        val cacheDir = context.cacheDir
        val saveDirPath = cacheDir.path + uploadCacheDirName
        val saveDir = File(saveDirPath)
        // Created on demand, because clearCache deletes the whole folder at the end of every
        // completed batch.
        if (!saveDir.exists()) {
            saveDir.mkdirs()
        }
        val fileName = if (name == null) {
            System.currentTimeMillis().toString() + "_$index.jpg"
        } else {
            name + ".jpg"
        }
        val file = File(saveDir, fileName)
        val fos: OutputStream = FileOutputStream(file)
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
        fos.flush()
        fos.close()
        return file
    }

    private fun notifyError(msg: String) {
        listener.onError(msg)
    }

    /**
     * Mode 2 handler. A success code adds one entity that carries the returned string as its third
     * constructor argument; the first two arguments are null and the fourth is empty.
     */
    private fun handleStringResponse(
        ob: Observable<BaseData<String>>,
        totalSize: Int,
        list: MutableList<FileUploadResultEntity>,
        finished: AtomicInteger
    ) {
        ob.subscribe(object : ApiObserver<BaseData<String>>() {

            // In this handler, an empty reply only reports an error, just like onFailure and
            // onRequestError. Only onSuccess adds to the finished count.
            override fun onEmpty() {
                listener.onError("没有数据返回")
            }

            override fun onSuccess(t: BaseData<String>?) {
                if (t != null) {
                    if (t.code == ApiObserver.CODE_SUCCESS) {
                        list.add(FileUploadResultEntity(null, null, t.data, ""))
                    } else {
                        listener.onError(t.message)
                    }
                } else {
                    listener.onError("图片上传出错")
                }
                // The batch completes once every file has answered here. A non-200 or null reply
                // still reaches this check, so the list then
                // holds fewer entries than there were files.
                if (finished.incrementAndGet() == totalSize) {
                    clearCache()
                    listener.onUploadSuccess(list)
                }
            }

            override fun onFailure(code: Int, msg: String?) {
                super.onFailure(code, msg)
                listener.onError(msg ?: "请求出错")
            }

            override fun onRequestError() {
                listener.onError("请求出错")
            }
        })
    }

    /**
     * Mode 4 handler. The reply body is not read: each success code adds a placeholder entity with
     * null and empty fields, so the result list only shows how many uploads were accepted.
     */
    private fun handleDailyReportResponse(
        ob: Observable<BaseData<Any>>,
        totalSize: Int,
        list: MutableList<FileUploadResultEntity>,
        finished: AtomicInteger
    ) {
        ob.subscribe(object : ApiObserver<BaseData<Any>>() {

            // In this mode an empty reply is not an error. If it is the last reply to arrive it still
            // completes the batch, but it adds no entry.
            override fun onEmpty() {
                if (finished.incrementAndGet() == totalSize) {
                    clearCache()
                    listener.onUploadSuccess(list)
                }
            }

            override fun onSuccess(t: BaseData<Any>?) {
                if (t != null) {
                    if (t.code == ApiObserver.CODE_SUCCESS) {
                        list.add(FileUploadResultEntity(null, null, "", ""))
                    } else {
                        listener.onError(t.message)
                    }
                } else {
                    listener.onError("图片上传出错")
                }
                if (finished.incrementAndGet() == totalSize) {
                    clearCache()
                    listener.onUploadSuccess(list)
                }
            }

            override fun onFailure(code: Int, msg: String?) {
                super.onFailure(code, msg)
                listener.onError(msg ?: "请求出错")
            }

            override fun onRequestError() {
                listener.onError("请求出错")
            }
        })
    }

    /**
     * Mode 5 handler. On a success code, the entity the server returns is added to the list as it
     * is; empty replies report an error and do not add to the count.
     */
    private fun handleEquipmentRepairResponse(
        ob: Observable<BaseData<FileUploadResultEntity>>,
        totalSize: Int,
        list: MutableList<FileUploadResultEntity>,
        finished: AtomicInteger
    ) {
        ob.subscribe(object : ApiObserver<BaseData<FileUploadResultEntity>>() {

            override fun onEmpty() {
                listener.onError("没有数据返回")
            }

            override fun onRequestError() {
                listener.onError("请求出错")
            }

            override fun onSuccess(t: BaseData<FileUploadResultEntity>?) {
                if (t != null) {
                    if (t.code == ApiObserver.CODE_SUCCESS) {
                        list.add(t.data)
                    } else {
                        listener.onError(t.message)
                    }
                } else {
                    listener.onError("图片上传出错")
                }
                if (finished.incrementAndGet() == totalSize) {
                    clearCache()
                    listener.onUploadSuccess(list)
                }
            }

            override fun onFailure(code: Int, msg: String?) {
                super.onFailure(code, msg)
                listener.onError(msg ?: "请求出错")
            }
        })
    }

    /**
     * Mode 3 handler. It treats replies exactly like the daily report handler, adding one
     * placeholder entity per success code.
     */
    private fun handleExplorationResponse(
        ob: Observable<BaseData<Any>>,
        totalSize: Int,
        list: MutableList<FileUploadResultEntity>,
        finished: AtomicInteger
    ) {
        ob.subscribe(object : ApiObserver<BaseData<Any>>() {

            // Same as the daily report mode: an empty reply that arrives last completes the batch
            // without adding an entry.
            override fun onEmpty() {
                if (finished.incrementAndGet() == totalSize) {
                    clearCache()
                    listener.onUploadSuccess(list)
                }
            }

            override fun onSuccess(t: BaseData<Any>?) {
                if (t != null) {
                    if (t.code == ApiObserver.CODE_SUCCESS) {
                        list.add(FileUploadResultEntity(null, null, "", ""))
                    } else {
                        listener.onError(t.message)
                    }
                } else {
                    listener.onError("图片上传出错")
                }
                if (finished.incrementAndGet() == totalSize) {
                    clearCache()
                    listener.onUploadSuccess(list)
                }
            }

            override fun onFailure(code: Int, msg: String?) {
                super.onFailure(code, msg)
                listener.onError(msg ?: "请求出错")
            }

            override fun onRequestError() {
                listener.onError("请求出错")
            }
        })
    }

    /**
     * Handler for mode 1 and every other mode without its own branch. It keeps the entity the
     * server returns, just like the mode 5 handler.
     */
    private fun handleTaskFileResponse(
        ob: Observable<BaseData<FileUploadResultEntity>>,
        totalSize: Int,
        list: MutableList<FileUploadResultEntity>,
        finished: AtomicInteger
    ) {
        ob.subscribe(object : ApiObserver<BaseData<FileUploadResultEntity>>() {

            override fun onEmpty() {
                listener.onError("没有数据返回")
            }

            override fun onSuccess(t: BaseData<FileUploadResultEntity>?) {
                if (t != null) {
                    if (t.code == ApiObserver.CODE_SUCCESS) {
                        list.add(t.data)
                    } else {
                        listener.onError(t.message)
                    }
                } else {
                    listener.onError("图片上传出错")
                }
                if (finished.incrementAndGet() == totalSize) {
                    clearCache()
                    listener.onUploadSuccess(list)
                }
            }

            override fun onFailure(code: Int, msg: String?) {
                super.onFailure(code, msg)
                listener.onError(msg ?: "请求出错")
            }

            override fun onRequestError() {
                listener.onError("请求出错")
            }
        })
    }

    /**
     * Called when a batch completes. It is public so callers can also remove files left over from
     * a batch that stopped early.
     */
    fun clearCache() {
        val cacheDir = context.cacheDir
        val cacheDirPath = cacheDir.absolutePath + uploadCacheDirName
        // Removes the directory and every cached file in it right away.
        File(cacheDirPath).deleteRecursively()
    }

    /**
     * Every call builds its own result list and counter, so each call is a separate batch, and
     * fileList.size is the count the handlers wait for. Files are numbered from 1 for onFileStart.
     * An empty list triggers onStart and nothing else.
     */
    @SuppressLint("CheckResult")
    fun uploadFiles(fileList: List<File>) {
        val list = mutableListOf<FileUploadResultEntity>()
        // Replies of this batch so far; the one that makes them all completes the batch.
        val finished = AtomicInteger()
        var index = 0
        listener.onStart()
        fileList.forEach { file ->
            index++
            listener.onFileStart(index)
            // The progress wrapper goes around this file's own body, so the bytes it reports
            // belong to this file only and exclude the multipart framing.
            val wBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            val progressRequestBody = ProgressRequestBody(wBody, object : ProgressListener {
                override fun onBytesWritten(bytesWritten: Long) {
                    // The fraction of this file sent so far; for example, 262144 of 1048576 bytes
                    // gives 0.25. It starts again from 0 for each file.
                    val fraction: Float =
                        ((bytesWritten * 1.0F) / (file.length() * 1.0F))
                    listener.onUploadProgress(bytesWritten, fraction)
                }
            })
            val img: MultipartBody.Part =
                MultipartBody.Part.createFormData("file", file.name, progressRequestBody)
            when (uploadMode) {
                2 -> {
                    handleStringResponse(
                        ApiFactory.create(FileUploadApi::class.java).uploadCheckSchemaFile(img),
                        fileList.size, list, finished
                    )
                }
                3 -> {
                    // This return leaves uploadFiles itself, not just the current file. Because
                    // the id never changes inside the loop, it happens on the first file, before
                    // any request is made.
                    if (TextUtils.isEmpty(explorationId)) {
                        listener.onError("需要设置踏勘id")
                        return
                    }
                    val explorationIdRequestBody =
                        MultipartBody.Part.createFormData("fId", explorationId)
                    handleExplorationResponse(
                        ApiFactory.create(FileUploadApi::class.java)
                            .uploadExplorationFile(explorationIdRequestBody, img), fileList.size, list, finished
                    )
                }
                4 -> {
                    if (TextUtils.isEmpty(dailyReportId)) {
                        listener.onError("需要设置日报id")
                        return
                    }
                    val dailyReportIdRequestBody =
                        MultipartBody.Part.createFormData("fId", dailyReportId)
                    handleDailyReportResponse(
                        ApiFactory.create(FileUploadApi::class.java)
                            .uploadDailyReportFile(dailyReportIdRequestBody, img), fileList.size, list, finished
                    )
                }
                // Here the id travels as a query parameter, so no extra form part is built.
                5 -> {
                    handleEquipmentRepairResponse(
                        ApiFactory.create(FileUploadApi::class.java)
                            .uploadEquipmentRepairFile(repairRecordId, img),
                        fileList.size, list, finished
                    )
                }
                else -> {
                    handleTaskFileResponse(
                        ApiFactory.create(FileUploadApi::class.java)
                            .uploadTaskFile(img), fileList.size, list, finished
                    )
                }
            }
        }
    }

    /**
     * Decodes and saves every image first and only starts uploading once all of them are saved.
     * onCompressStart fires once before the loop and onCompressProgress once per image.
     */
    fun uploadImages(imagePathList: List<String>, needCompress: Boolean) {
        if (isFileListEmpty(imagePathList)) {
            return
        }
        val fileList = mutableListOf<File>()
        var index = 0
        if (needCompress) {
            listener.onCompressStart()
        }
        imagePathList.forEach { path ->
            index++
            val bitmap = BitmapUtils.decodeFromPath(path)
            // This return exits uploadImages, so one image that cannot be decoded cancels the
            // whole batch and no upload starts. Images already written stay in the cache folder
            // until clearCache runs.
            if (bitmap == null) {
                notifyError("第${index}个文件无法获取为Bitmap")
                return
            } else {
                if (needCompress) {
                    listener.onCompressProgress(index)
                    // The limit passed is 1024 * 1024, which is 1,048,576. A null result is
                    // reported as a failed compression and ends the batch in the same way.
                    val result: Bitmap? = BitmapUtils.compressToMaxSize(bitmap, (1024 * 1024 * 1))
                    if (result == null) {
                        notifyError("第${index}个文件压缩失败")
                        return
                    } else {
                        fileList.add(saveBitmapToCache(result, index))
                    }
                } else {
                    // Even without compression, the decoded bitmap is re-encoded as a JPEG at
                    // quality 100 and written as a new file.
                    fileList.add(saveBitmapToCache(bitmap, index))
                }
            }
        }
        uploadFiles(fileList)
    }
}
