/*
 * Shows a paged list of message details for one message type read from the launching intent, and
 * lets the user mark an unread item as processed. A tap on an unread row stores its position and
 * opens a confirm dialog. Confirming asks the view model to mark that item's id. When the view
 * model reports a processed id, the row at the stored position is flagged read and the list
 * redrawn. Pages arrive through detailsPageData and go to the base list via setPageData.
 */
package com.jalronor.zuqi.ui.message.message

import android.app.AlertDialog
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.evreza.baselib.ui.BaseXRecyclerViewActivity
import com.evreza.baselib.ui.BindingViewHolder
import com.evreza.baselib.ui.ItemAdapter
import com.evreza.baselib.ui.ItemClickAdapter
import com.evreza.baselib.util.ResourceUtils
import com.evreza.baselib.widget.MyXRecyclerView
import com.jalronor.zuqi.binding.RecyclerListBinding
import com.jalronor.zuqi.data.message.MessageDetailsItemEntity
import com.jalronor.zuqi.ui.message.message.viewmodel.MessageListViewModel
import com.sanycrane.eyes.R

class MessageListWithTypeActivity : BaseXRecyclerViewActivity<RecyclerListBinding, MessageListViewModel, MessageDetailsItemEntity>() {
    private var messageType: Int = -1
    /**
     * Adapter index of the row awaiting confirmation, where -1 means none. The item click sets it
     * and Cancel clears it. Confirm leaves it in place, so the processed-id observer can still
     * find the row.
     */
    private var selectedPosition: Int = -1

    /**
     * Built once on first use. Each show() makes a fresh dialog from the same builder, so the
     * button handlers always read the current selectedPosition.
     */
    private val dialogBuilder: AlertDialog.Builder by lazy {
        with(AlertDialog.Builder(this)) {
            setTitle(R.string.remind)
            setMessage(R.string.is_set_message_read)

            setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
                selectedPosition = -1
            }
            setPositiveButton(R.string.confirm) { dialog, _ ->
                dialog.dismiss()
                if (selectedPosition > -1) {
                    val id = adapter.getItem(selectedPosition)?.id ?: ""
                    viewModel.markMessageProcessed(id)
                }
            }
        }
    }


    override fun createViewModel(): MessageListViewModel {
        return ViewModelProvider(this).get(MessageListViewModel::class.java)
    }

    override fun shouldInitialize(): Boolean {
        // A missing extra yields -1, which stops initialization with a toast before the base
        // class's check runs.
        messageType = intent.getIntExtra("messageType", -1)
        if (messageType == -1) {
            showToast(R.string.error_id)
            return false
        }

        return super.shouldInitialize()
    }

    override fun initData() {
        super.initData()

        viewModel.detailsPageData.observe(this) {
            setPageData(it)
        }

        viewModel.processedIdData.observe(this) {
            if (selectedPosition > -1) {
                val entity = adapter.getItem(selectedPosition)
                // Comparing ids means a reply that no longer matches the row at this position, for
                // example after the list was reloaded, changes nothing.
                if (TextUtils.equals(entity?.id, it)) {
                    adapter.getItem(selectedPosition)?.apply {
                        // After this the row's read is non-zero, so another tap on it reaches the
                        // already-read toast in createAdapter.
                        this.read = 1
                    }
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun initViews() {
        super.initViews()

        // Title by message type code
        val title = when (messageType) {
            2 -> { ResourceUtils.getString(R.string.cui_shou_remind) }
            3 -> { ResourceUtils.getString(R.string.contract_expire) }
            5 -> { ResourceUtils.getString(R.string.check_expire) }
            6 -> {
                getString(R.string.fix)
            }
            else -> {"默认提醒"}
        }

        mBinding.title = title
    }

    override fun getEmptyView(): View {
        return mBinding.layoutTitle.tvTitle
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_xrecyclerview
    }

    override fun createRecyclerView(): MyXRecyclerView {
        return mBinding.rvContent
    }

    override fun createAdapter(): ItemAdapter<MessageDetailsItemEntity, BindingViewHolder<MessageDetailsItemEntity>> {
        return ItemClickAdapter(this, R.layout.item_message, { item, position ->
            if (item.read != 0) {
                viewModel.showToastResource(R.string.error_current_message_set_read)
            } else {
                selectedPosition = position
                showDialog()
            }
        }, true)
    }

    override fun loadData() {
        viewModel.loadMessageDetails(messageType, null, getPageNum(), getLimit())
    }

    private fun showDialog() {
        dialogBuilder.show()
    }
}
