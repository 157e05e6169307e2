package com.jalronor.zuqi.ui.message.home

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.evreza.baselib.ui.BaseFragment
import com.evreza.baselib.ui.ItemClickAdapter
import com.evreza.baselib.util.ActivityNavigator
import com.evreza.baselib.util.ClickGuard
import com.evreza.baselib.util.ToastUtils
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.jalronor.zuqi.binding.RecyclerFormBinding
import com.jalronor.zuqi.data.message.ToDoItemEntity
import com.jalronor.zuqi.ui.device.point_check.list.PointCheckListActivity
import com.jalronor.zuqi.ui.message.home.viewmodel.MessageHomeViewModel
import com.jalronor.zuqi.ui.message.todo.list.ToDoTaskListActivity
import com.sanycrane.eyes.R

class ToDoFragment : BaseFragment<RecyclerFormBinding, MessageHomeViewModel>(),
    XRecyclerView.LoadingListener {

    //代办列表
    private val adapter: ItemClickAdapter<ToDoItemEntity> by lazy {
        // Built lazily because requireContext() only works once the fragment is attached, and the
        // adapter is first touched in initView.
        ItemClickAdapter<ToDoItemEntity>(requireContext(), R.layout.item_to_do) { data, position ->
            if (ClickGuard.isFastClick()) return@ItemClickAdapter
            val bundle = Bundle()
            bundle.putSerializable("toDoItemInfo", data)
            if (data.type == 9) {
                //此时跳转点检
                ActivityNavigator.startActivity(
                    requireContext(),
                    PointCheckListActivity::class.java,
                    bundle
                )
                return@ItemClickAdapter
            }
            ActivityNavigator.startActivity(
                requireContext(),
                ToDoTaskListActivity::class.java,
                bundle
            )
        }
    }

    override fun createViewModel(): MessageHomeViewModel {
        return MessageHomeViewModel()
    }


    override fun onRefresh() {
        viewModel.loadToDoCount()
    }

    /**
     * Left empty because load-more is switched off in initView.
     */
    override fun onLoadMore() {
    }

    override fun initData() {
        // The fragment is the lifecycle owner here, and each emission replaces the whole list. An
        // empty list clears the rows and still ends the refresh.
        viewModel.todoListData.observe(this, Observer {
            adapter.setData(it)
            mBinding.rvContent.refreshComplete()
        })
        // Starts the first load without a user pull, using the loading listener registered in
        // initView.
        mBinding.rvContent.refresh()
    }

    override fun initView() {
        mBinding.rvContent.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rvContent.adapter = adapter
        mBinding.rvContent.setPullRefreshEnabled(true)
        mBinding.rvContent.setLoadingMoreEnabled(false)
        mBinding.rvContent.setLoadingListener(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_xrecyclerview
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            ToastUtils.showShortFormatted("代办")
        }
    }

    /**
     * Without refreshComplete here, a failed load would leave the pull-to-refresh header spinning.
     */
    override fun onLoadFailed() {
        super.onLoadFailed()
        mBinding.rvContent.refreshComplete()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
