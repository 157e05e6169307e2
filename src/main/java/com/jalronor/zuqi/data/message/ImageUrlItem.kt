package com.jalronor.zuqi.data.message

import com.lzy.imagepicker.bean.ImageItem

/**
 * An image shown from the server: it has a [url] and no local path.
 */
class ImageUrlItem(val url: String) : ImageItem()
