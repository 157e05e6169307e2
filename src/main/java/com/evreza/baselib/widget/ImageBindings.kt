/*
 * Shows an image URL in an ImageView as a rounded picture through ImageLoader, or the default
 * picture when the URL is null. The static methods forward to one shared helper.
 */
package com.evreza.baselib.widget

import android.widget.ImageView
import com.evreza.baselib.R
import com.evreza.baselib.glide.ImageLoader

object ImageBindings {

    private val instance = ImageBindingHelper()

    @JvmStatic
    fun loadImage(view: ImageView, imageUrl: String?) {
        instance.loadImage(view, imageUrl)
    }

    @JvmStatic
    fun setImageResource(view: ImageView, resId: Int) {
        instance.setImageResource(view, resId)
    }

    class ImageBindingHelper {
        fun loadImage(imageView: ImageView, imageUrl: String?) {
            // A null URL shows the default picture at once and clears the R.id.tag_data tag.
            if (imageUrl == null) {
                imageView.setImageResource(R.drawable.baselib_default_pic)
                imageView.setTag(R.id.tag_data, null)
            } else if (imageView.getTag(R.id.tag_data) == null || imageView.getTag(R.id.tag_data) != imageUrl) {
                // This runs only when the R.id.tag_data tag is missing or differs from the URL. It
                // passes 4 and the default picture to ImageLoader. This method never writes the
                // URL into the tag itself.
                ImageLoader.loadRoundedUrl(imageView.context, imageUrl, imageView, 4, R.drawable.baselib_default_pic)
            }
        }

        fun setImageResource(view: ImageView, resId: Int) {
            view.setImageResource(resId)
        }
    }
}
