/*
 * Wraps a two-column options picker. The builder and the picker are created lazily on first use.
 * setItems stores both lists and loads them into the picker. On confirm, the two selected indices
 * and the matching items from the stored lists are passed to the callback.
 */
package com.jalronor.zuqi.picker

import android.content.Context
import com.bigkoo.pickerview.OptionsPickerView
import com.evreza.baselib.util.ResourceUtils
import com.sanycrane.eyes.R

class LinkedPickerHelper<T, D>(
    context: Context,
    clickItem: ((
        options1: Int, bean1: T?,
        options2: Int, bean2: D?
        ) -> Unit)?,
    title: String? = null,
    cancel: String? = "取消",
    confirm: String? = "确定"
) {

    /**
     * The listener looks up firstItems and secondItems when a selection is made, so it uses the
     * lists from the latest setItems call, and it passes null items if no lists were set.
     */
    private val builderLazy = lazy {
        OptionsPickerView.Builder(context, OptionsPickerView.OnOptionsSelectListener { options1, options2, _, _ ->
            clickItem?.invoke(options1, firstItems?.get(options1), options2, secondItems?.get(options2))
        })
            .setTitleText(title)
            .setTitleColor(ResourceUtils.getColor(R.color.color_404040))
            .setCancelText(cancel)
            .setCancelColor(ResourceUtils.getColor(R.color.color_404040))
            .setSubmitText(confirm)
            .setSubmitColor(ResourceUtils.getColor(R.color.color_4574fa))
    }
    /**
     * Reading this value also forces builderLazy, so the picker is built once from the builder's
     * settings at that point.
     */
    private val pickerLazy = lazy<OptionsPickerView<Any>> {
        builderLazy.value.build()
    }
    private val builder by builderLazy
    private val picker by pickerLazy

    private var firstItems: List<T>? = null
    private var secondItems: List<D>? = null

    fun setItems(firstItems: List<T>, secondItems: List<D>) {
        this.firstItems = firstItems
        this.secondItems = secondItems
        // Passing null for the third list leaves only two columns.
        picker.setNPicker(this.firstItems, this.secondItems, null)
    }

    fun setTitle(title: String) {
        builder.setTitleText(title)
    }

    /**
     * Calling show() before setItems builds and shows a picker with no items.
     */
    fun show() {
        picker.show()
    }
}
