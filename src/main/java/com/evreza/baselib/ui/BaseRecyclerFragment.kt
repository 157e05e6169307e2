/*
 * Paged list fragment over MyXRecyclerView, where page and refreshing describe the request in
 * flight. onRefresh resets page to 1 and onLoadMore advances it; both call requestData, and the
 * subclass hands the result to bindPageRows or bindPageList. These replace the adapter's items on
 * a refresh or append them on a load-more, then set load-more and no-more from isHasNextPage.
 * initView wires the recycler to this listener and the adapter, initData starts the first load,
 * and onLoadFailed ends both spinners and rolls the page back.
 */
package com.evreza.baselib.ui

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evreza.baselib.data.PageEntity
import com.evreza.baselib.viewmodel.BaseViewModel
import com.evreza.baselib.widget.MyXRecyclerView
import com.jcodecraeer.xrecyclerview.XRecyclerView

/**
 * 使用[MyXRecyclerView]控件封装的集合视图
 *
 */
abstract class BaseRecyclerFragment<T : ViewDataBinding, VM : BaseViewModel, D> : BaseFragment<T, VM>(), XRecyclerView.LoadingListener {
    /**
     * 是否开启下拉加载功能
     * @return Boolean
     */
    protected open var pullRefreshEnabled = true

    /**
     * 创建数据适配器
     * @return ItemAdapter<D, BindingViewHolder<D>>
     */
    abstract fun createAdapter(): ItemAdapter<D, BindingViewHolder<D>>
    /**
     * Built once by createAdapter and kept for the fragment's lifetime.
     */
    protected val adapter: ItemAdapter<D, BindingViewHolder<D>> by lazy { createAdapter() }

    protected val mRecyclerView by lazy { createRecyclerView() }
    protected var page = 1
    /**
     * Not read in this class; it is there for the requests that requestData sends.
     */
    protected val pageSize = 10

    /**
     * 是否为刷新操作
     */
    protected open var refreshing = true
    override fun onLoadMore() {
        // For example, page 1 becomes 2, and refreshing false makes the result append to the
        // current rows.
        ++page
        refreshing = false
        requestData()
    }

    /**
     * 请求数据
     */
    abstract fun requestData()

    /**
     * 创建布局管理器
     * @return LayoutManager
     */
    protected open fun createLayoutManager(): RecyclerView.LayoutManager? {
        return LinearLayoutManager(requireContext())
    }

    override fun onRefresh() {
        page = 1
        refreshing = true
        // Load-more stays off during a refresh until its result reports a next page.
        mRecyclerView.setLoadingMoreEnabled(false)
        requestData()
    }

    protected fun bindPageRows(data: PageEntity<D>) {
        //response是吧每个列表的具体信息的list放到了rows里，里面还有分页的信息等。
        if (data.rows == null) {
            // Null rows on a refresh empty the list; on a load-more they end the spinner and turn
            // further loading off.
            if (refreshing) {
                adapter.clear()
                mRecyclerView.refreshComplete()
            } else {
                mRecyclerView.loadMoreComplete()
                mRecyclerView.setLoadingMoreEnabled(false)
            }
            return
        }
        mRecyclerView.setLoadingMoreEnabled(data.isHasNextPage)
        if (refreshing) {
            mRecyclerView.refreshComplete()
            adapter.clear()
            adapter.setData(data.rows)
        } else {
            mRecyclerView.loadMoreComplete()
            // New rows go after the existing ones, starting at the current item count.
            adapter.addData(adapter.itemCount, data.rows)
        }
        // On the last page the recycler shows its no-more state.
        mRecyclerView.setNoMore(!data.isHasNextPage)
    }


    /**
     * Same flow as bindPageRows, but the items come from list instead of rows.
     */
    protected fun bindPageList(data: PageEntity<D>) {
        val list = data.list
        if (list == null) {
            if (refreshing) {
                adapter.clear()
                mRecyclerView.refreshComplete()
            } else {
                mRecyclerView.loadMoreComplete()
                mRecyclerView.setLoadingMoreEnabled(false)
            }
            return
        }
        mRecyclerView.setLoadingMoreEnabled(data.isHasNextPage)
        if (refreshing) {
            mRecyclerView.refreshComplete()
            adapter.clear()
            adapter.setData(list)
        } else {
            mRecyclerView.loadMoreComplete()
            adapter.addData(adapter.itemCount, list)
        }
        mRecyclerView.setNoMore(!data.isHasNextPage)
    }

    override fun initData() {
        // The first page is loaded through the recycler's refresh rather than by calling
        // requestData directly.
        mRecyclerView.refresh()
    }

    override fun initView() {
        mRecyclerView.setPullRefreshEnabled(pullRefreshEnabled)
        // Load-more starts off and is turned on only by a result with a next page.
        mRecyclerView.setLoadingMoreEnabled(false)
        mRecyclerView.setLoadingListener(this)
        mRecyclerView.setLayoutManager(createLayoutManager())
        mRecyclerView.setAdapter(adapter)
    }

    override fun onDestroy() {
        mRecyclerView.destroy()
        super.onDestroy()
    }

    override fun onLoadFailed() {
        super.onLoadFailed()
        mRecyclerView.refreshComplete()
        mRecyclerView.loadMoreComplete()
        // Example: a failed load-more for page 3 sets page back to 2, so the next onLoadMore asks
        // for 3 again; a failed refresh leaves page at 1.
        if (!refreshing && page > 1) {
            --page
        }
    }

    /**
     * 显示一个消息加载中
     * @param message String?
     */
    override fun showLoading(message: String?) {
        super.showLoading(message)
    }

    /**
     * 创建MyXRecyclerView
     * @return MyXRecyclerView
     */
    abstract fun createRecyclerView(): MyXRecyclerView

}
