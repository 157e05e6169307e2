/*
 * Shrinks bitmaps by re-encoding them as JPEG, and loads bitmaps from file paths.
 * compressToMaxSize encodes the source as JPEG and bisects the quality until the byte count fits
 * the limit. It then recycles the source and decodes the chosen bytes into a new bitmap.
 * decodeFromPath checks for an empty path before it decodes.
 */
package com.evreza.baselib.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import java.io.ByteArrayOutputStream

/**
 * @description: 图片处理方法封装
 */
class BitmapUtils {

    companion object {

        /**
         * Bitmap转成字节数组，控制图片大小不超过指定[maxSize]的大小
         */
        fun compressToMaxSize(src: Bitmap, maxSize: Long): Bitmap? {
            val baos = ByteArrayOutputStream()
            // Quality starts at 100. When that encoding already fits within maxSize, its bytes are
            // used unchanged.
            var options = 100
            // 将这个bitmap压缩成字节数组并写入输出流中
            src.compress(Bitmap.CompressFormat.JPEG, options, baos)
            var data: ByteArray? = null
            // 数值超出即，二分法查找
            if (baos.size() > maxSize) {
                // 压缩到最小
                baos.reset()
                // Quality 0 gives the smallest encoding. If even that reaches maxSize, those bytes
                // are returned although they are not below the limit.
                src.compress(Bitmap.CompressFormat.JPEG, 0, baos)
                // 在压缩至最小的情况下，也比最大值大，直接压缩到最小
                if (baos.size() >= maxSize) {
                    data = baos.toByteArray()
                } else {
                    var start = 0
                    var end = 100
                    // Bisection over quality 0..100. For example, the first probe is 50; a result
                    // that is too large moves end to 49, and a small enough result moves start to
                    // 51. An exact size match stops the loop early.
                    while (start < end) {
                        // 压缩
                        options = (start + end) / 2
                        baos.reset()
                        src.compress(Bitmap.CompressFormat.JPEG, options, baos)
                        val currentSize = baos.size().toLong()
                        // 当前压缩区间取的中间值合适
                        if (currentSize == maxSize) {
                            break
                        }
                        if (currentSize > maxSize) {
                            // 取前一半
                            end = options - 1
                        } else {
                            // 取后一半
                            start = options + 1
                        }
                    }
                    // 如果是四舍五入时，可能出现大于一个值，小于一个值，那么大值只会保存的时候是上限
                    if (end == options - 1) {
                        // 使用上一个值
                        baos.reset()
                        // When the last probe was too large, the bytes are re-encoded at one below
                        // start, never below 0, so the kept bytes do not come from that oversized
                        // probe.
                        src.compress(Bitmap.CompressFormat.JPEG, maxOf(start - 1, 0), baos)
                    }
                    data = baos.toByteArray()
                }
            } else {
                data = baos.toByteArray()
            }
            // The source is recycled here, so callers must not draw or reuse it after this call.
            if (!src.isRecycled) {
                src.recycle()
            }
            val targetBitmap =
                data?.let { BitmapFactory.decodeByteArray(data, 0, data.size) }
            return targetBitmap
        }

        /**
         * 根据文件[filePath]读取一个图片的bitmap数据
         */
        fun decodeFromPath(filePath: String): Bitmap? {
            // An empty path is logged and yields null without reading any file. decodeFile itself
            // also returns null for files it cannot decode.
            if (TextUtils.isEmpty(filePath)) {
                LogUtils.log("当前要获取的图片路径为空")
                return null
            }
            return BitmapFactory.decodeFile(filePath)
        }

    }
}
