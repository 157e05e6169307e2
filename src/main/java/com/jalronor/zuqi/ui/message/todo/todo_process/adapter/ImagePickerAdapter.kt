/*
 * Shows a grid of image slots capped at maxCount. An ImageItem that has no path and is not an
 * ImageUrlItem is drawn as an add button. Tapping a filled slot opens a full-screen preview of all
 * the images. Tapping an empty slot configures the ImagePicker singleton and starts
 * ImageGridActivity for a result, from the fragment if one is given, otherwise from the activity.
 * New images are inserted ahead of the trailing add slot, and getItemCount hides anything past
 * maxCount.
 */
package com.jalronor.zuqi.ui.message.todo.todo_process.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.evreza.baselib.glide.ImageLoader
import com.evreza.baselib.ui.BindingViewHolder
import com.evreza.baselib.ui.ItemAdapter
import com.evreza.baselib.util.ActivityNavigator
import com.jalronor.zuqi.binding.ImagePickerItemBinding as ItemAddImageBinding
import com.jalronor.zuqi.data.Community
import com.jalronor.zuqi.data.message.ImageUrlItem
import com.lzy.imagepicker.ImagePicker
import com.lzy.imagepicker.bean.ImageItem
import com.lzy.imagepicker.ui.ImageGridActivity
import com.lzy.imagepicker.ui.ImagePreviewDelActivity
import com.sanycrane.eyes.R

class ImagePickerAdapter(
    context: Context,
    private val fragment: Fragment?,
    private val maxCount: Int,
    private val readOnly: Boolean,
    private val activity: Activity? = null
) : ItemAdapter<ImageItem?, BindingViewHolder<ImageItem?>>(context, false) {

    /**
     * Never changed by the adapter; it is only passed back unchanged to both listeners. It is -1
     * when the primary constructor is used.
     */
    private var selectedPosition = -1

    /**
     * Null when the primary constructor is used, in which case the callback is skipped.
     */
    private var clickItemListener: ((position: Int, selectedPosition: Int) -> Unit)? = null

    private var deleteItemListener: ((position: Int, selectedPosition: Int) -> Unit)? = null

    constructor(
        context: Context,
        fragment: Fragment?,
        maxCount: Int,
        readOnly: Boolean,
        activity: Activity?,
        selectedPosition: Int,
        clickItem: (position: Int, selectedPosition: Int) -> Unit,
        deleteItemListener: (position: Int, selectedPosition: Int) -> Unit
    ) : this(context, fragment, maxCount, readOnly, activity) {
        this.selectedPosition = selectedPosition
        this.clickItemListener = clickItem
        this.deleteItemListener = deleteItemListener
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_add_image
    }

    override fun addItem(item: ImageItem?) {
        // With maxCount 1, inserting at index 0 pushes the add slot to index 1. getItemCount caps
        // the count at 1, which hides it: items [add] becomes [img, add] and only img is shown.
        if (maxCount == 1) {
            items.add(0, item)
        } else {
            // Uses the displayed count, not items.size, so the list must already hold at least one
            // entry. For example, with maxCount 3, [a, add] becomes [a, new, add]. With [a, b,
            // add] the insertion happens at index 2, which gives [a, b, new, add] and pushes the
            // add slot out of view.
            items.add(itemCount - 1, item)
        }
        notifyDataSetChanged()
    }

    fun addItems(list: List<ImageItem?>?) {
        // A null list is ignored. Otherwise the list follows the same insertion rule as addItem.
        list?.run {
            if (maxCount == 1) {
                this@ImagePickerAdapter.items.addAll(0, this)
            } else {
                this@ImagePickerAdapter.items.addAll(itemCount - 1, this)
            }
            notifyDataSetChanged()
        }
    }

    fun isLocalImage(item: ImageItem?): Boolean {
        // An ImageUrlItem that also carries a path counts as local here too.
        return item != null && !TextUtils.isEmpty(item.path)
    }

    fun isRemoteImage(item: ImageItem?): Boolean {
        return item != null && item is ImageUrlItem
    }

    fun openImagePicker(position: Int) {
        clickItemListener?.invoke(position, selectedPosition)
        //打开选择,本次允许选择的数量
        val imagePicker = ImagePicker.getInstance()
        // The limit depends on the last entry. If it is an add slot or a remote image, the limit
        // is maxCount - size + 1; for example, maxCount 9 with [a, b, add] allows 7. If it is a
        // local image, the limit is maxCount - size. An empty list allows maxCount + 1.
        val item = items.lastOrNull()
        if (item != null) {
            if (TextUtils.isEmpty(item.path) || item is ImageUrlItem) {
                imagePicker.setSelectLimit(maxCount - items.size + 1)
            } else {
                imagePicker.setSelectLimit(maxCount - items.size)
            }
        } else {
            imagePicker.setSelectLimit(maxCount - items.size + 1)
        }
        // These settings are written to the shared ImagePicker instance, so they stay in effect
        // for its later users.
        imagePicker.setMultiMode(true)
        imagePicker.setCrop(false)
        imagePicker.setShowCamera(true)

        // If both fragment and activity are null, nothing is launched, but the click listener has
        // already been called. The picked images come back to the caller's result handler under
        // Community.REQUEST_IMAGE.
        if (fragment != null) {
            ActivityNavigator.startForResult(
                fragment,
                ImageGridActivity::class.java,
                Community.REQUEST_IMAGE,
                null
            )
        } else if (activity != null) {
            ActivityNavigator.startForResult(
                activity,
                ImageGridActivity::class.java,
                Community.REQUEST_IMAGE,
                null
            )
        }
    }

    fun previewImages(position: Int) {
        val paths: MutableList<String> = ArrayList()
        // Remote entries contribute their url and other entries their path. Entries with a null
        // path are skipped, which keeps a trailing add slot out of the preview without shifting
        // earlier positions.
        for (item in items) {
            if (item is ImageUrlItem) {
                paths.add(item.url)
            } else {
                item?.path?.run {
                    paths.add(this)
                }
            }
        }

        val intent = Intent(context, ImagePreviewDelActivity::class.java)
        intent.putExtra("extra_image_items", com.lzy.imagepicker.util.Utils.toImageItems(paths))
        intent.putExtra("selected_image_position", position)
        intent.putExtra("extra_from_items", true)
        // Opens the preview with its delete control hidden, so images are removed only through the
        // grid.
        intent.putExtra("extra_preview_hide_del", true)
        context.startActivity(intent)
    }

    override fun getItemCount(): Int {
        // Equals min(data size, maxCount): 5 entries with maxCount 3 show 3 slots.
        return if (getDataSize() < maxCount) getDataSize() else maxCount
    }

    override fun createViewHolder(binding: ViewDataBinding): BindingViewHolder<ImageItem?> {
        return object :
            BindingViewHolder<ImageItem?>(binding) {

            override fun doClick(v: View) {
                super.doClick(v)
                if (v.id == R.id.iv_delete_image) {
                    // Deleting the only entry replaces it with an empty ImageItem rather than
                    // removing it. This leaves a single add slot instead of an empty list.
                    if (currentPosition == 0 && items.size <= 1) {
                        items[0] = ImageItem()
                        notifyDataSetChanged()
                    } else {
                        removeItem(currentPosition)
                        deleteItemListener?.invoke(currentPosition, selectedPosition)
                    }
                    return
                }
                // Filled slots open the preview, and the add slot opens the picker.
                if (isRemoteImage(items[currentPosition]) || isLocalImage(items[currentPosition])) {
                    previewImages(currentPosition)
                } else {
                    openImagePicker(currentPosition)
                }
            }

            override fun bind(item: ImageItem?) {
                super.bind(item)
                if (readOnly) {
                    // In read-only mode the flag is always false. Otherwise it is true only for
                    // slots that hold a local or remote image.
                    getBinding().selectedFlag = false
                } else {
                    getBinding().selectedFlag =
                        isLocalImage(item) || isRemoteImage(item)
                }
                // 处理图片显示
                if (isLocalImage(item)) {
                    ImageLoader.loadFile(context, item!!.path, getBinding().ivAdd)
                } else if (isRemoteImage(item)) {
                    ImageLoader.loadUrl(
                        context,
                        (item as ImageUrlItem).url,
                        getBinding().ivAdd
                    )
                } else {
                    // The add slot shows the add button with a corner value of 4, and the same
                    // resource is used as the fallback.
                    ImageLoader.loadRoundedResource(
                        context,
                        R.mipmap.add_img_button,
                        getBinding().ivAdd,
                        4,
                        R.mipmap.add_img_button
                    )
                }
            }

            override fun getBinding(): ItemAddImageBinding {
                return super.getBinding() as ItemAddImageBinding
            }

        }
    }

}
