/*
 * Lists the to-do tasks of one to-do entry passed in the intent, loading pages through the view
 * model and pushing each result into the base list via setPageData. Tapping an incomplete task
 * opens its process details screen, and tapping the right-hand title view opens the history screen
 * for the same entry. A local broadcast receiver, registered in onCreate and unregistered in
 * onDestroy, refreshes the list when the registered action is broadcast. The history subclass
 * changes the data source by overriding observeTaskData and loadData.
 */
package com.jalronor.zuqi.ui.message.todo.list

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.evreza.baselib.ui.BaseXRecyclerViewActivity
import com.evreza.baselib.ui.BindingViewHolder
import com.evreza.baselib.ui.ItemAdapter
import com.evreza.baselib.ui.ItemClickAdapter
import com.evreza.baselib.util.ActivityNavigator
import com.evreza.baselib.widget.MyXRecyclerView
import com.jalronor.zuqi.binding.RecyclerListBinding
import com.jalronor.zuqi.data.message.ToDoItemEntity
import com.jalronor.zuqi.data.message.ToDoTaskItemEntity
import com.jalronor.zuqi.ui.message.todo.list.viewmodel.TodoListViewModel
import com.jalronor.zuqi.ui.message.todo.todo_process.ToDoTaskProcessDetailsActivity
import com.sanycrane.eyes.R

open class ToDoTaskListActivity : BaseXRecyclerViewActivity<RecyclerListBinding, TodoListViewModel, ToDoTaskItemEntity>() {
    /**
     * Assigned in shouldInitialize. Reading it before that assignment throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var mToDoItemEntity: ToDoItemEntity
    private val localBroadcastManager: LocalBroadcastManager by lazy {
        LocalBroadcastManager.getInstance(this)
    }
    private val refreshReceiver by lazy { WishRefreshListReceiver() }
    override fun createViewModel(): TodoListViewModel {
        return TodoListViewModel()
    }

    override fun onViewClicked(v: View) {
        super.onViewClicked(v)
        if (v.id == R.id.tv_right) {
            ActivityNavigator.startActivity(
                this,
                ToDoTaskHistoryListActivity::class.java,
                Bundle().apply {
                    putSerializable("toDoItemInfo", mToDoItemEntity)
                })
        }
    }

    override fun shouldInitialize(): Boolean {
        val intent = intent.getSerializableExtra("toDoItemInfo")
        // Rejects a missing extra or one of another type. The is-check also smart-casts the value
        // for the assignment below.
        if (intent == null || intent !is ToDoItemEntity) {
            showToast(R.string.error_need_todo_item_info)
            return false
        }

        mToDoItemEntity = intent

        return super.shouldInitialize()
    }

    override fun initData() {
        super.initData()
        observeTaskData()

    }

    /**
     * Open so the history subclass can observe a different page source. It is called once, from
     * initData.
     */
    protected open fun observeTaskData() {
        viewModel.processedLiveData.observe(this) {
            setPageData(it)
        }
    }

    override fun initViews() {
        super.initViews()

        mBinding.title = mToDoItemEntity.typeName
        mBinding.searchKeyword = getString(R.string.history_record)
    }

    override fun getEmptyView(): View {
        return mBinding.layoutTitle.tvTitle
    }

    // Reloads the list when a refresh broadcast arrives
    inner class WishRefreshListReceiver :BroadcastReceiver(){
        override fun onReceive(context: Context?, intent: Intent?) {
            // Ignores the intent's contents, so any matching broadcast reloads the list.
            createRecyclerView().refresh()
        }

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intentFilter = IntentFilter()
        // Only broadcasts sent through LocalBroadcastManager with exactly this action string reach
        // the receiver.
        intentFilter.addAction("javaClass")
        localBroadcastManager.registerReceiver(refreshReceiver, intentFilter)


    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate. A receiver left registered would keep this
        // destroyed activity reachable from the manager.
        localBroadcastManager.unregisterReceiver(refreshReceiver)

    }
    override fun getLayoutId2(): Int = R.layout.activity_xrecyclerview

    override fun createRecyclerView(): MyXRecyclerView {
        return mBinding.rvContent
    }

    override fun createAdapter(): ItemAdapter<ToDoTaskItemEntity, BindingViewHolder<ToDoTaskItemEntity>> {
        return ItemClickAdapter(this, R.layout.item_to_do_task, { item, _ ->
            if (!item.isComplete()) {
                ActivityNavigator.startActivity(
                    this,
                    ToDoTaskProcessDetailsActivity::class.java,
                    Bundle().apply {
                        putSerializable("toDoTaskItemInfo", item)
                    })
            }
        }, true)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun loadData() {
        // A type of -1 is sent to the view model as null.
        val type = if (mToDoItemEntity.type == -1) null else mToDoItemEntity.type
        viewModel.loadProcessedPage( type, getPageNum(), getLimit())
    }
}
