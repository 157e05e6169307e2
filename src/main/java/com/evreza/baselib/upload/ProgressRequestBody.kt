/*
 * Wraps a RequestBody so that, as OkHttp writes it, every chunk passing through an inner counting
 * sink is added to a running total. That total is passed to a ProgressListener after each chunk.
 */
package com.evreza.baselib.upload

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Sink
import okio.buffer
import java.io.IOException

internal class ProgressRequestBody(
    private val requestBody: RequestBody,
    private val progressListener: ProgressListener
) : RequestBody() {
    private var bytesWritten: Long = 0
    private var cachedContentLength: Long = 0

    override fun contentLength(): Long {
        try {
            // Zero counts as not yet cached, so an empty body is asked again on every call. An
            // IOException yields -1, which OkHttp treats as an unknown length.
            if (cachedContentLength == 0L) {
                cachedContentLength = requestBody.contentLength()
            }
            return cachedContentLength
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return -1L
    }

    override fun contentType(): MediaType? {
        return requestBody.contentType()
    }

    override fun writeTo(sink: BufferedSink) {
        // Resetting here means a repeated write of the same body counts from zero instead of going
        // past the body size.
        bytesWritten = 0
        val bufferedSink: BufferedSink = CountingSink(sink).buffer()
        requestBody.writeTo(bufferedSink)
        // The buffer sits above CountingSink, so any bytes still held in it are neither sent nor
        // counted until this flush.
        bufferedSink.flush()
    }

    internal inner class CountingSink(sink: Sink) : ForwardingSink(sink) {
        override fun write(source: Buffer, byteCount: Long) {
            super.write(source, byteCount)
            bytesWritten += byteCount
            progressListener.onBytesWritten(bytesWritten)
        }
    }

}
