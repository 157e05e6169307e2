package com.evreza.baselib.upload

import com.evreza.baselib.data.FileUploadResultEntity

/**
 * Callbacks from FileUploader. File and compress indexes are 1-based and match the position in the
 * input list. Listeners implement either the first set of methods or the second; by default each
 * method of the first set hands on to its counterpart in the second.
 */
interface FileUploadListener {

    //开始处理
    fun onStart() = onUploadStart()

    //每一个文件上传开始
    fun onFileStart(index: Int) = onUploading(index)

    //开始压缩
    fun onCompressStart()

    //文件压缩回调（index 第几个文件）
    fun onCompressProgress(index: Int) = onCompressing(index)

    //上传进度（bytes 当前上传的文件字节数，fraction 进度比例 0~1）
    fun onUploadProgress(bytes: Long, fraction: Float) = onProgress(bytes, fraction)

    //上传结束（成功）
    fun onUploadSuccess(results: List<FileUploadResultEntity>) = onUploadComplete(results.toMutableList())

    //异常
    fun onError(error: String) = onUploadError(error)

    fun onUploadStart() {}

    fun onUploading(current: Int) {}

    fun onCompressing(current: Int) {}

    fun onProgress(curBytes: Long, currentFileProgress: Float) {}

    fun onUploadComplete(result: MutableList<FileUploadResultEntity>) {}

    fun onUploadError(error: String) {}
}
