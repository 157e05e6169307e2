/*
 * Callbacks a download reports through: its start, byte progress, percentage, errors, and the
 * finished file.
 */
package com.evreza.baselib.download

import java.io.File

interface ProgressListener {
    fun onError(errorMsg: String)
    fun onStart()
    fun onComplete(file: File, filePath: String)
    fun onProgress(contentLength: Long, progress: Long)
    fun onPercent(percent: Double)
}
