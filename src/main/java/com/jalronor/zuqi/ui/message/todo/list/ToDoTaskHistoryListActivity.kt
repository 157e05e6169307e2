/*
 * Reuses the to-do list screen to show history for the same to-do entry. It observes pageLiveData
 * instead of processedLiveData and loads through loadToDoPage. It titles the page with the entry's
 * type name and clears the right-hand text.
 */
package com.jalronor.zuqi.ui.message.todo.list

import com.sanycrane.eyes.R

class ToDoTaskHistoryListActivity : ToDoTaskListActivity() {
    override fun observeTaskData() {
        viewModel.pageLiveData.observe(this) {
            setPageData(it)
        }
    }

    override fun initViews() {
        super.initViews()

        mBinding.title = getString(R.string.history_record) + "(${mToDoItemEntity.typeName})"
        mBinding.searchKeyword = ""
    }

    override fun loadData() {
        val type = if (mToDoItemEntity.type == -1) null else mToDoItemEntity.type
        viewModel.loadToDoPage(type, getPageNum(), getLimit())
    }
}
