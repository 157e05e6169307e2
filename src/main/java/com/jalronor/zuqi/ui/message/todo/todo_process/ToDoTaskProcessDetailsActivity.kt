package com.jalronor.zuqi.ui.message.todo.todo_process

import android.content.Intent
import androidx.fragment.app.Fragment
import com.jalronor.zuqi.ui.message.todo.todo_process.form.ProcessActionFragment
import com.jalronor.zuqi.ui.message.todo.todo_process.fragment.ToDoProcessFragment

/**
 * 待办任务流程详情
 */
class ToDoTaskProcessDetailsActivity : BaseToDoProcessActivity() {

    /**
     * Because this is lazy, the fragment placed by the base transaction is the same object that
     * later receives the task item.
     */
    private val processInstanceFragmentHolder by lazy { ToDoProcessFragment() }

    private val stepsFragmentHolder by lazy { ProcessActionFragment() }

    override fun initView() {
        super.initView()

        // Runs after super.initView() has committed the fragments. It hands the task item that was
        // read in shouldInitialize to that same fragment instance.
        buildProcessFragment().setToDoTaskItem(mToDoTaskItemInfo)
    }

    override fun getProcessFragment(): Fragment = buildProcessFragment()

    override fun getStepsFragment(): Fragment = buildStepsFragment()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Adds nothing beyond the base handling.
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun buildProcessFragment(): ToDoProcessFragment {
        return processInstanceFragmentHolder
    }

    private fun buildStepsFragment(): ProcessActionFragment {
        return stepsFragmentHolder
    }

}
