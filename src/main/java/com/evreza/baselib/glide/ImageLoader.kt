/*
 * Wraps Glide in static helpers that load an image into an ImageView. Each helper builds a new
 * request from Glide.with(context), sets the source (a local File, a URL string or a resource id),
 * applies options and ends with into(imageView), which starts the load. The plain loaders
 * center-crop the image. The rounded loaders instead apply a RoundedCorners bitmap transform with
 * the given radius, show the placeholder resource both while loading and on error, and turn off
 * the fade-in animation.
 */
package com.evreza.baselib.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import java.io.File

class ImageLoader {
    companion object {
        /**
         * 加载本地文件
         */
        fun loadFile(context: Context, filePath: String, imageView: ImageView) {
            // asBitmap makes the request decode to a Bitmap, so the ImageView receives a bitmap
            // rather than a drawable.
            val builder: RequestBuilder<Bitmap> = Glide.with(context).asBitmap()
            builder.load(File(filePath))
            builder.apply(RequestOptions.centerCropTransform())
                .into(imageView)
        }

        /**
         * 加载网络图片Url
         */
        fun loadUrl(context: Context, url: String, imageView: ImageView) {
            val builder: RequestBuilder<Bitmap> = Glide.with(context).asBitmap()
            builder.load(url)
            builder.apply(RequestOptions.centerCropTransform())
                .into(imageView)
        }

        /**
         * 加载网络图片，并设置圆角
         */
        fun loadRoundedUrl(
            context: Context, url: String,
            imageView: ImageView, radius: Int, placeholder: Int
        ) {
            val builder: RequestBuilder<Bitmap> = Glide.with(context).asBitmap()
            builder.load(url)
            // bitmapTransform replaces the center-crop used by the plain loaders, so the image is
            // only rounded here; RoundedCorners takes the radius in pixels.
            val options = RequestOptions.bitmapTransform(RoundedCorners(radius))
                .placeholder(placeholder)
                .error(placeholder).dontAnimate()
            options.autoClone()
            builder.apply(options).into(imageView)
        }

        /**
         * 加载本地资源，并设置圆角
         */
        fun loadRoundedResource(
            context: Context, res: Int,
            imageView: ImageView, radius: Int, placeholder: Int
        ) {
            // No asBitmap here, so unlike the other helpers this request yields a Drawable.
            val builder: RequestBuilder<Drawable> = Glide.with(context).load(res)
            val options = RequestOptions.bitmapTransform(RoundedCorners(radius))
                .placeholder(placeholder)
                .error(placeholder).dontAnimate()
            options.autoClone()
            builder.apply(options).into(imageView)
        }
    }
}
