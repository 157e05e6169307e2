package com.evreza.baselib.upload

import com.evreza.baselib.data.FileUploadResultEntity

/**
 * Callbacks from FileUploader. File and compress indexes are 1-based and match the position in the
 * input list.
 */
interface FileUploadListener {

    //开始处理
    fun onStart()

    //每一个文件上传开始
    fun onFileStart(index: Int)

    //开始压缩
    fun onCompressStart()

    //文件压缩回调（index 第几个文件）
    fun onCompressProgress(index: Int)

    //上传进度（bytes 当前上传的文件字节数，fraction 进度比例 0~1）
    fun onUploadProgress(bytes: Long, fraction: Float)

    //上传结束（成功）
    fun onUploadSuccess(results: List<FileUploadResultEntity>)

    //异常
    fun onError(error: String)

}
