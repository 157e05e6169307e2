/*
 * Shows the message tab: four per-type count badges, a paged pull-to-refresh list of message
 * details, and a dialog that marks an unread message as processed. LiveData from
 * MessageHomeViewModel drives the badges and renderPage. The refreshing flag, set by onRefresh or
 * onLoadMore before each request, decides whether a returned page replaces the list or is appended
 * to it. selectedPosition links the tapped row, the confirm dialog and the processedIdData
 * callback, so only the row the user confirmed is switched to read.
 */
package com.jalronor.zuqi.ui.message.home

import android.app.AlertDialog
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.evreza.baselib.data.PageEntity
import com.evreza.baselib.ui.BaseFragment
import com.evreza.baselib.ui.ItemClickAdapter
import com.evreza.baselib.util.ActivityNavigator
import com.evreza.baselib.util.ClickGuard
import com.evreza.baselib.util.NumberUtils
import com.evreza.baselib.util.ToastUtils
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.jalronor.zuqi.binding.HomeMenuBinding
import com.jalronor.zuqi.data.message.MessageDetailsItemEntity
import com.jalronor.zuqi.ui.message.message.MessageListWithTypeActivity
import com.jalronor.zuqi.ui.message.home.viewmodel.MessageHomeViewModel
import com.sanycrane.eyes.R

class MessageDetailsFragment : BaseFragment<HomeMenuBinding, MessageHomeViewModel>(), XRecyclerView.LoadingListener {

    /**
     * Built once per fragment. Cancel clears the selection. Confirm keeps it, so the later
     * processedIdData callback can still find the row.
     */
    private val confirmDialog by lazy {
        AlertDialog.Builder(requireContext()).setTitle(R.string.remind)
            .setMessage(R.string.is_set_message_read).setNegativeButton(R.string.cancel) { di, _ ->
                di.dismiss()
                selectedPosition = -1
            }.setPositiveButton(R.string.confirm) { di, _ ->
                di.dismiss()
                if (selectedPosition > -1) {
                    // If no item exists at that position, an empty id is sent.
                    val id: String = adapter.getItem(selectedPosition)?.id ?: ""
                    viewModel.markMessageProcessed(id)
                }
            }
    }

    private val adapter by lazy {
        // Rapid repeat taps are ignored. Rows whose read value is non-zero only show a toast, and
        // the others are remembered and get the confirm dialog.
        ItemClickAdapter<MessageDetailsItemEntity>(requireContext(), R.layout.item_message) { item, position ->
            if (ClickGuard.isFastClick()) {
                return@ItemClickAdapter
            }
            if (item.read != 0) {
                viewModel.showToastResource(R.string.error_current_message_set_read)
            } else {
                selectedPosition = position
                showConfirmDialog()
            }
        }
    }

    private var selectedPosition = -1
    /**
     * The last page actually rendered. It starts at 1 and only grows when an appended page
     * arrives.
     */
    private var pageNum = 1
    private val pageSize = 10
    private var refreshing = true

    private fun showConfirmDialog() {
        confirmDialog.show()
    }

    /**
     * Refresh mode replaces all rows and enables load-more only if a next page exists. Append mode
     * adds rows at the end and advances pageNum. For example, pageNum 1, a load-more requests page
     * 2, and pageNum becomes 2 on arrival.
     */
    private fun renderPage(data: PageEntity<MessageDetailsItemEntity>) {
        if (refreshing) {
            adapter.clear()
            adapter.addData(data.rows)
            mBinding.rvContent.refreshComplete()
            mBinding.rvContent.setLoadingMoreEnabled(data.isHasNextPage)
        } else {
            pageNum += 1
            adapter.insertData(adapter.getDataSize(), data.rows)
            mBinding.rvContent.loadMoreComplete()
        }
        // Marks the end of the list in both modes, so a final page stops further load-more
        // requests.
        mBinding.rvContent.setNoMore(!data.isHasNextPage)
    }


    private fun loadData() {
        // Requests the current pageNum. It is only reached from onRefresh, which has just reset
        // pageNum to 1.
        viewModel.loadMessageDetails(null, null, pageNum, pageSize)
    }

    override fun createViewModel(): MessageHomeViewModel = ViewModelProvider(this)[MessageHomeViewModel::class.java]

    /**
     * Lets the host reload the badge counts and restart the list from page 1.
     */
    fun refresh(){
        viewModel.loadMessageTypeCounts()
        mBinding.rvContent.refresh()
    }

    override fun initData() {
        viewModel.cuiShouData.observe(this) { entity -> mBinding.setCuiShouCount(NumberUtils.toInt(entity.value)) }
        viewModel.checkData.observe(this) { entity -> mBinding.setItemCount(NumberUtils.toInt(entity.value)) }
        viewModel.dueToData.observe(this) { entity -> mBinding.setMaxCount(NumberUtils.toInt(entity.value)) }
        viewModel.fixData.observe(this) { entity -> mBinding.setStatus(NumberUtils.toInt(entity.value)) }
        viewModel.detailsPageData.observe(this) { pageEntity -> renderPage(pageEntity) }
        // Compares the confirmed row's id with the id reported as processed. Only a match sets
        // read to 1 and redraws the list, so a stale or different id leaves rows unchanged.
        viewModel.processedIdData.observe(this, object : Observer<String?> {
            override fun onChanged(it: String?) {
                if (selectedPosition > -1) {
                    val entity: MessageDetailsItemEntity? = adapter.getItem(selectedPosition)
                    val id =entity?.id
                    if (TextUtils.equals(id, it)) {
                        val data: MessageDetailsItemEntity? = adapter.getItem(selectedPosition)
                        data?.read = 1
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        })
        // XRecyclerView's refresh() runs onRefresh through the loading listener, which loads the
        // first page.
        viewModel.loadMessageTypeCounts()
        mBinding.rvContent.refresh()
    }

    override fun onRefresh() {
        pageNum = 1
        refreshing = true
        loadData()
    }

    override fun initView() {
        mBinding.setClickListener(this)
        mBinding.rvContent.setLayoutManager(LinearLayoutManager(requireContext()))
        mBinding.rvContent.setAdapter(adapter)
        mBinding.rvContent.setPullRefreshEnabled(true)
        // Load-more stays off until the first page reports that a next page exists.
        mBinding.rvContent.setLoadingMoreEnabled(false)
        mBinding.rvContent.setLoadingListener(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_message
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Fast repeat clicks are dropped after the base handling. Each badge opens the same list
     * screen, differing only in the messageType value it puts in the bundle.
     */
    override fun doClick(view: View) {
        super.doClick(view)
        if (ClickGuard.isFastClick()) {
            return
        }
        val id = view.id
        when (id) {
            R.id.cl_cui_shou -> {
                val bundle = Bundle()
                bundle.putInt("messageType", 2)
                ActivityNavigator.startActivity(requireContext(), MessageListWithTypeActivity::class.java, bundle)
            }
            R.id.cl_contract_expire -> {
                val bundle = Bundle()
                bundle.putInt("messageType", 3)
                ActivityNavigator.startActivity(requireContext(), MessageListWithTypeActivity::class.java, bundle)
            }
            R.id.cl_check_expire -> {
                val bundle = Bundle()
                bundle.putInt("messageType", 5)
                ActivityNavigator.startActivity(requireContext(), MessageListWithTypeActivity::class.java, bundle)
            }
            R.id.cl_message_fix -> {
                val bundle = Bundle()
                bundle.putInt("messageType", 6)
                ActivityNavigator.startActivity(requireContext(), MessageListWithTypeActivity::class.java, bundle)
            }
            else -> {}
        }
    }

    override fun onLoadMore() {
        // The next page is requested, and pageNum is advanced in renderPage only once it arrives.
        // refreshing = false makes renderPage append rather than replace.
        refreshing = false
        viewModel.loadMessageDetails(null, null, pageNum + 1, pageSize)
    }

    /**
     * Shows a short toast every time this fragment becomes visible again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            ToastUtils.showShortFormatted("消息")
        }
    }

    /**
     * Both indicators are stopped, because the failed request may have been either a refresh or a
     * load-more. pageNum is unchanged, so the next load-more asks for the same page again.
     */
    override fun onLoadFailed() {
        super.onLoadFailed()
        mBinding.rvContent.refreshComplete()
        mBinding.rvContent.loadMoreComplete()
    }

}
