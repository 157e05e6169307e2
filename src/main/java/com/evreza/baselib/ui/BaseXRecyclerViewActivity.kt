/*
 * Drives a paged list on an XRecyclerView: initView wires the layout manager, the pull and
 * load-more switches, the listener and the adapter, then initData starts the first load.
 * Pull-to-refresh resets pageNum to 1 and load-more advances it before each call to the subclass's
 * loadData, and isRefresh records which of the two is under way. The subclass hands results back
 * through setListData, which decides whether more pages exist from getTotalCount, or setPageData,
 * which uses the page's hasNextPage flag; both replace the list on refresh and append on
 * load-more. Dialog-closing and request-error states from BaseActivity also close the widget's
 * refresh and load-more indicators.
 */
package com.evreza.baselib.ui

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evreza.baselib.data.PageEntity
import com.evreza.baselib.util.ImmersionBarUtils
import com.evreza.baselib.viewmodel.BaseViewModel
import com.evreza.baselib.widget.MyXRecyclerView
import com.jcodecraeer.xrecyclerview.XRecyclerView

/**
 * 列表逻辑基类
 *
 * @param T ViewDataBinding的子类
 * @param D 列表数据
 */
abstract class BaseXRecyclerViewActivity<T : ViewDataBinding, VM : BaseViewModel, D> :
    BaseActivity<T, VM>(), XRecyclerView.LoadingListener {

    /**
     * Lazy so that createRecyclerView runs once and every getRecyclerView call returns the same
     * widget.
     */
    private val recyclerViewLazy by lazy { createRecyclerView() }
    protected val adapter by lazy { createAdapter() }
    /**
     * pageNum starts at 1; a refresh resets it and each load-more adds 1 before loading, so after
     * a refresh and two load-mores it is 3. Subclasses read these as properties or through
     * getPageNum() and getLimit(); the getters keep other JVM names so both forms stand.
     */
    @get:JvmName("pageNumValue")
    protected var pageNum = 1
        private set
    @get:JvmName("limitValue")
    protected var limit = 10
        private set
    private var isRefresh = true
    private var pullRefreshEnabled = true
    /**
     * Starts off, so load-more stays disabled until a result reports that more data exists.
     */
    private var loadingMoreEnabled = false
    /**
     * Nothing here assigns it, so with the default getTotalCount of 0 setListData finds itemCount
     * < 0 false and marks the list as having no more; screens paging through setListData override
     * getTotalCount.
     */
    private var totalCount: Int = 0

    /**
     * @return 滚动的父View
     */
    abstract fun getEmptyView(): View?

    override fun setupStatusBar() {
        val emptyView = getEmptyView()
        if (emptyView != null) {
            ImmersionBarUtils.initActivityTitleBar(this, emptyView)
        } else {
            super.setupStatusBar()
        }
    }

    override fun initView() {
        // Everything on the widget is set before super.initView so that the screen's own view
        // hooks find it ready.
        getRecyclerView().setLayoutManager(createLayoutManager())
        getRecyclerView().setPullRefreshEnabled(isPullRefreshEnabled())
        getRecyclerView().setLoadingMoreEnabled(isLoadingMoreEnabled())
        getRecyclerView().setLoadingListener(this)
        getRecyclerView().setAdapter(adapter)
        // The screen's own view setup runs once the list is ready.
        super.initView()
    }

    override fun initData() {
        if (isPullRefreshEnabled()) {
            // With pull refresh on, the first load goes through the widget's refresh; otherwise
            // loadData runs at once with the initial pageNum 1 and isRefresh true, which already
            // match a first page.
            getRecyclerView().refresh()
        } else {
            loadData()
        }
    }

    protected open fun isLoadingMoreEnabled(): Boolean {
        return loadingMoreEnabled
    }

    protected open fun isPullRefreshEnabled(): Boolean {
        return pullRefreshEnabled
    }

    protected open fun setPullRefreshEnabled(pullRefreshEnabled: Boolean) {
        this.pullRefreshEnabled = pullRefreshEnabled
    }

    protected open fun isRefresh(): Boolean {
        return isRefresh
    }

    protected open fun setRefresh(refresh: Boolean) {
        isRefresh = refresh
    }

    protected fun getPageNum(): Int {
        return pageNum
    }

    protected fun getLimit(): Int {
        return limit
    }

    protected open fun getTotalCount(): Int {
        return totalCount
    }

    protected open fun getRecyclerView(): MyXRecyclerView {
        return recyclerViewLazy
    }

    abstract fun createRecyclerView(): MyXRecyclerView

    protected open fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    abstract fun createAdapter(): ItemAdapter<D, BindingViewHolder<D>>

    abstract fun loadData()

    override fun onRefresh() {
        pageNum = 1
        setRefresh(true)
        // Load-more is switched off while a refresh runs and turned back on by setListData or
        // setPageData.
        getRecyclerView().setLoadingMoreEnabled(false)
        loadData()
    }

    override fun onLoadMore() {
        // Advanced before loading, so loadData reads the page it should fetch.
        pageNum++
        setRefresh(false)
        loadData()
    }

    /**
     * 刷新结果
     *
     * @param data 结果
     */
    protected fun setListData(data: List<D>) {
        var hasMore = false
        // Example: with getTotalCount 25 and pages of 10, a refresh leaves 10 items and hasMore is
        // true; after two load-mores the list holds 25 items, 25 < 25 is false, and
        // setNoMore(true) shows the end.
        if (isRefresh()) {
            adapter.clear()
            adapter.addAll(data)
            getRecyclerView().refreshComplete()
            if (adapter.itemCount < getTotalCount()) {
                hasMore = true
            }
            getRecyclerView().setLoadingMoreEnabled(hasMore)
        } else {
            // Appends after the current last item, so earlier pages stay in place.
            adapter.addAllAt(adapter.itemCount, data)
            if (adapter.itemCount < getTotalCount()) {
                hasMore = true
            }
            getRecyclerView().loadMoreComplete()
        }
        getRecyclerView().setNoMore(!hasMore)
    }

    /**
     * 设置page结果
     *
     * @param data PageEntity<D>
     * @see [PageEntity]
     */
    protected fun setPageData(data: PageEntity<D>) {
        if (data.rows == null) {
            // A page without rows ends the running refresh or load-more and leaves the no-more
            // flag untouched; on refresh the list is emptied, on load-more further loading is
            // disabled.
            if (isRefresh()) {
                adapter.clear()
                getRecyclerView().refreshComplete()
            } else {
                getRecyclerView().loadMoreComplete()
                getRecyclerView().setLoadingMoreEnabled(false)
            }
            return
        }

        // hasNextPage alone decides both whether load-more is enabled and whether the no-more
        // footer shows.
        getRecyclerView().setLoadingMoreEnabled(data.isHasNextPage)
        if (isRefresh()) {
            getRecyclerView().refreshComplete()
            adapter.clear()
            adapter.addAll(data.rows)
        } else {
            getRecyclerView().loadMoreComplete()
            adapter.addAllAt(adapter.itemCount, data.rows)
        }
        getRecyclerView().setNoMore(data.isHasNextPage.not())
    }

    override fun dismissLoading() {
        // BaseActivity's state hooks call dismissLoading, so idle, empty and error states also
        // stop the widget's header and footer spinners.
        super.dismissLoading()
        getRecyclerView().refreshComplete()
        getRecyclerView().loadMoreComplete()
    }

    override fun onRequestErrorState() {
        super.onRequestErrorState()
        getRecyclerView().refreshComplete()
        getRecyclerView().loadMoreComplete()
        // After a request error load-more stays off until a new refresh succeeds.
        getRecyclerView().setLoadingMoreEnabled(false)
    }

    override fun showLoading(message: String?) {
        super.showLoading(message)
    }

    override fun onDestroy() {
        // The widget is released before the base class closes the dialog and finishes destruction.
        getRecyclerView().destroy()
        super.onDestroy()
    }
}
