/*
 * Wraps a single-column options picker. The builder and the picker are created lazily. setData
 * stores the list and loads it into the picker. On confirm, the selected index and the matching
 * item from the stored list are passed to the callback.
 */
package com.jalronor.zuqi.picker

import android.content.Context
import com.bigkoo.pickerview.OptionsPickerView
import com.evreza.baselib.util.ResourceUtils
import com.sanycrane.eyes.R

class OptionPickerHelper<T>(
    context: Context,
    clickItem: ((options1: Int, bean1: T?) -> Unit)?,
    title: String? = null,
    cancel: String? = "取消",
    confirm: String? = "确定"
) {

    /**
     * The listener reads dataList when a selection is made, so it uses the list from the latest
     * setData call; if no list was set, the item passed is null.
     */
    private val builderLazy = lazy {
        OptionsPickerView.Builder(context, OptionsPickerView.OnOptionsSelectListener { options1, _, _, _ ->
            clickItem?.invoke(options1, dataList?.get(options1))
        })
            .setTitleText(title)
            .setTitleColor(ResourceUtils.getColor(R.color.color_404040))
            .setCancelText(cancel)
            .setCancelColor(ResourceUtils.getColor(R.color.color_404040))
            .setSubmitText(confirm)
            .setSubmitColor(ResourceUtils.getColor(R.color.color_4574fa))
    }
    private val pickerLazy = lazy<OptionsPickerView<Any>> {
        builderLazy.value.build()
    }
    private val builder by builderLazy
    private val picker by pickerLazy

    private var dataList: List<T>? = null

    fun setData(datas: List<T>) {
        dataList = datas
        // On the first call this access builds the picker from the builder.
        picker.setPicker(dataList)
    }

    fun setTitle(title: String) {
        builder.setTitleText(title)
    }

    fun show() {
        picker.show()
    }

}
