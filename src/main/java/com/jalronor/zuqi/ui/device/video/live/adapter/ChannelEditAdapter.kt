/*
 * Binds the channel rows, each with a name field and an edit toggle. Rows are recycled, so bind
 * keeps the current TextWatcher in the EditText's tag. The next bind removes that watcher before
 * adding one for the new item; otherwise typing in a reused row would also write into the item it
 * showed before. Each watcher writes its text into its own item's channelName and records it in
 * editedNames. Tapping tv_edit flips the item's canEdit and redraws every row.
 */
package com.jalronor.zuqi.ui.device.video.live.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.ViewDataBinding
import com.evreza.baselib.ui.BindingViewHolder
import com.evreza.baselib.ui.ItemAdapter
import com.jalronor.zuqi.data.device.VideoChannelItemEntity
import com.jalronor.zuqi.binding.VideoChannelItemBinding as ItemEditChannelNumberNameBinding
import com.sanycrane.eyes.R

class ChannelEditAdapter(context: Context) :
    ItemAdapter<VideoChannelItemEntity, BindingViewHolder<VideoChannelItemEntity>>(context, false) {

    /**
     * Maps a row's adapter position to the last text typed in that row; a position appears only
     * after its field's text has changed.
     */
    val editedNames = mutableMapOf<Int, String>()

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_edit_channel_number_name
    }

    override fun createViewHolder(binding: ViewDataBinding): BindingViewHolder<VideoChannelItemEntity> {
        return object : BindingViewHolder<VideoChannelItemEntity>(binding) {

            override fun doClick(view: View) {
                super.doClick(view)
                when (view.id) {
                    R.id.tv_edit -> {
                        // The position is read at click time; getItem can return null, and in that
                        // case the click does nothing.
                        val item = getItem(position)
                        if (item != null) {
                            item.canEdit = !item.canEdit
                            // Redraws all rows so the flipped canEdit shows.
                            notifyDataSetChanged()
                        }
                    }
                }
            }

            override fun bind(item: VideoChannelItemEntity) {
                // drop the watcher of the previously bound item before attaching a new one
                val textWatcher = getBinding().etChannelNumberName.tag
                if (textWatcher is TextWatcher) {
                    getBinding().etChannelNumberName.removeTextChangedListener(textWatcher)
                }
                // Captures the item of this bind, so edits go to the entity shown at bind time,
                // even if the row is later rebound.
                val watcher = object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        item.channelName = s.toString() ?: ""
                        // Uses the holder's position when the text changes, so the key follows
                        // where the row sits at that moment.
                        editedNames[position] = s.toString()
                    }
                }
                getBinding().etChannelNumberName.addTextChangedListener(watcher)
                // The tag must be set after adding, so that the next bind finds and removes this
                // watcher.
                getBinding().etChannelNumberName.tag = watcher
                // Runs after the new watcher is attached, so any text change it makes reaches this
                // item's watcher rather than the old one.
                super.bind(item)
            }

            /**
             * Casts the base binding to the item binding type so that etChannelNumberName can be
             * reached.
             */
            override fun getBinding(): ItemEditChannelNumberNameBinding {
                return super.getBinding() as ItemEditChannelNumberNameBinding
            }
        }
    }

}
