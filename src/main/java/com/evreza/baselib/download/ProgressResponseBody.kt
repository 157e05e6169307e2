/*
 * Wraps a response body so that every read reports progress. Length and type come straight from
 * the wrapped body, while source returns a counting wrapper that is built once and reused. Each
 * read adds its bytes to a running total and passes that total to onProgress, and also to
 * onPercent when the length is known.
 */
package com.evreza.baselib.download

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Source
import okio.buffer

class ProgressResponseBody constructor(
    private val mResponseBody: ResponseBody,
    private val mCallback: ProgressListener
) : ResponseBody() {

    /**
     * Built once, so every caller shares the same counter and buffer.
     */
    private val sourceLazy: BufferedSource by lazy {
        progressSource(mResponseBody.source()).buffer()
    }

    override fun contentLength(): Long {
        return mResponseBody.contentLength()
    }

    override fun contentType(): MediaType? {
        return mResponseBody.contentType()
    }

    override fun source(): BufferedSource {
        return getSource()
    }

    /**
     * 利用装饰模式重写ForwardingSource里的read方法，实现进度监控
     */
    private fun progressSource(source: Source): Source {

        return object : ForwardingSource(source) {
            var totalBytesRead = 0L
            override fun read(sink: Buffer, byteCount: Long): Long {
                val bytesRead = super.read(sink, byteCount)

                // End of stream returns -1, which adds nothing but still fires the callbacks.
                totalBytesRead += if (bytesRead != -1L) bytesRead else 0

                mCallback.onProgress(mResponseBody.contentLength(), totalBytesRead)
                val contentLength = mResponseBody.contentLength()
                // An unknown length is -1, so no percent is sent; e.g. 500 of 2000 bytes sends
                // 0.25.
                if (contentLength > 0) {
                    mCallback.onPercent(totalBytesRead / contentLength.toDouble())
                }

                return bytesRead
            }
        }
    }

    private fun getSource(): BufferedSource {
        return sourceLazy
    }
}
