package com.jalronor.zuqi.ui.message.todo.todo_process

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.evreza.baselib.ui.BaseActivity
import com.evreza.baselib.util.ImmersionBarUtils
import com.jalronor.zuqi.binding.LayoutTitleFrameBinding
import com.jalronor.zuqi.data.message.ToDoTaskItemEntity
import com.jalronor.zuqi.ui.message.todo.todo_process.detail.TodoProcessViewModel
import com.sanycrane.eyes.R

abstract class BaseToDoProcessActivity : BaseActivity<LayoutTitleFrameBinding, TodoProcessViewModel>() {


    /**
     * Open so that subclasses can override it; it is set only when the intent carries a valid
     * task.
     */
    protected open lateinit var mToDoTaskItemInfo: ToDoTaskItemEntity

    private lateinit var mTitle: String

    override fun shouldInitialize(): Boolean {
        val serializableExtra = intent.getSerializableExtra("toDoTaskItemInfo")
        // An extra of any other type is handled exactly like a missing one.
        if (serializableExtra != null && serializableExtra is ToDoTaskItemEntity) {
            mToDoTaskItemInfo = serializableExtra
            mTitle = mToDoTaskItemInfo.taskTypeLabel
            return super.shouldInitialize()
        }
        // Returning false after finish() stops the rest of the setup.
        showToast(R.string.error_need_todo_item_info)
        finish()
        return false
    }

    abstract fun getStepsFragment(): Fragment

    abstract fun getProcessFragment(): Fragment

    override fun initData() {
        // History loading waits for the details, because it needs their processInstanceID. Each
        // new details value starts a fresh history load.
        viewModel.taskDetailsLiveData.observe(this) {
            viewModel.loadProcessHistory(it.processInstanceID)
        }
        viewModel.loadTaskDetails(mToDoTaskItemInfo.taskId)
    }

    override fun initView() {
        mBinding.setTitle(mTitle)
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // The process fragment goes into fl_progress and the steps fragment into fl_content. Both
        // are added in a single transaction.
        fragmentTransaction.replace(R.id.fl_progress, getProcessFragment())
        fragmentTransaction.replace(R.id.fl_content, getStepsFragment())
        fragmentTransaction.commit()
    }

    override fun getLayoutId(): Int = R.layout.activity_to_do_process

    override fun setupStatusBar() {
        ImmersionBarUtils.initActivityTitleBar(this, mBinding.layoutTitle.tvTitle)
    }

    override fun createViewModel(): TodoProcessViewModel {
        // Scoped to this activity, so the view model lives as long as the activity does.
        return ViewModelProvider(this).get(TodoProcessViewModel::class.java)
    }
}
