/*
 * Lists point-check detail items. Each row shows its name and key parts, plus a nested list of its
 * check entries drawn by CheckPartAdapter. Before the nested list gets its data, bindImages turns
 * each entry's comma-separated imgUrls into full-URL image items and appends one empty ImageItem
 * as the add-image slot. The editable flag and both image callbacks come from the constructor and
 * pass unchanged to every nested adapter, so image indexes reach the hosting
 * EditPointCheckActivity.
 */
package com.jalronor.zuqi.ui.device.check.details.part

import android.content.Context
import android.text.TextUtils
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evreza.baselib.net.ApiFactory
import com.evreza.baselib.ui.BindingViewHolder
import com.evreza.baselib.ui.ItemAdapter
import com.jalronor.zuqi.binding.TwoStyleListBinding as ItemCheckTaskListPartBinding
import com.jalronor.zuqi.data.device.PointCheckDetailsItemEntity
import com.jalronor.zuqi.data.message.ImageUrlItem
import com.jalronor.zuqi.ui.device.point_check.edit.EditPointCheckActivity
import com.sanycrane.eyes.R

class PointCheckAdapter(context: Context, private var mEditable: Boolean,
                        private val activity: EditPointCheckActivity,
                        private val addImageItem: (Int) -> Unit,
                        private val deleteImageItemListener: (Int, Int) -> Unit) :
    ItemAdapter<PointCheckDetailsItemEntity, BindingViewHolder<PointCheckDetailsItemEntity>>(context, true) {

    private var listType = 0

    //把图片地址转换为图片项，并追加一个添加图片的占位项
    fun bindImages(data: PointCheckDetailsItemEntity) {
        // The addedImage check stops a rebind from adding the same images twice. For example,
        // imgUrls "a.jpg,b.jpg" with listType 0 gives base+"a.jpg", base+"b.jpg" and a
        // placeholder, three entries in all, and sets the flag, so the next bind adds nothing.
        for (it in data.cqList) {
            if (!it.addedImage && !TextUtils.isEmpty(it.imgUrls)) {
                val urls = it.imgUrls.split(",")
                for (url in urls) {
                    it.allImageList.add(ImageUrlItem(ApiFactory.getBaseUrl() + url))
                }
            }
            // With listType 2 no placeholder is appended, and addedImage stays false.
            if (listType != 2 && !it.addedImage) {
                it.allImageList.add(com.lzy.imagepicker.bean.ImageItem())
                it.addedImage = true
            }
        }
    }

    override fun createViewHolder(binding: ViewDataBinding): BindingViewHolder<PointCheckDetailsItemEntity>
            = object : BindingViewHolder<PointCheckDetailsItemEntity>(binding) {

        override fun bind(item: PointCheckDetailsItemEntity) {
            val tvCheckName = itemView.findViewById<TextView>(R.id.tv_check_name)
            val tvKeyPart = itemView.findViewById<TextView>(R.id.tv_check_key_part)

            tvCheckName.text = "检查项名称:" + item.name
            tvKeyPart.text = "关键部件名:" + item.keyParts

            // A new nested adapter is built on each bind, so its editable state and data come from
            // mEditable and item.cqList every time.
            val adapter = CheckPartAdapter(
                activity, mEditable, activity, null, addImageItem = addImageItem,
                deleteImageItemListener = deleteImageItemListener
            )
            val rc = itemView.findViewById<RecyclerView>(R.id.rv_check_item_list)
            rc.layoutManager = LinearLayoutManager(activity)
            rc.adapter = adapter
            adapter.setEditable(mEditable)

            // Runs before setData, so the nested adapter receives entries whose image lists are
            // already filled.
            bindImages(item)
            adapter.setData(item.cqList)
        }

        override fun getBinding() = super.getBinding() as ItemCheckTaskListPartBinding
    }

    override fun getItemLayoutId(viewType: Int) = R.layout.item_check_task_list_part
}
