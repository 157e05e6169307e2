/*
 * Receives the running count of body bytes written so far during an upload.
 */
package com.evreza.baselib.upload

internal interface ProgressListener {
    fun onBytesWritten(bytesWritten: Long)
}
