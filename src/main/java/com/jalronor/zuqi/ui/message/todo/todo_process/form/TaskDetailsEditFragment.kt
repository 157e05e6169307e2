package com.jalronor.zuqi.ui.message.todo.todo_process.form

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.evreza.baselib.ui.BaseFragment
import com.evreza.baselib.util.DateUtils
import com.jalronor.zuqi.binding.TaskInfoEditBinding
import com.jalronor.zuqi.data.message.SelectDataEntity
import com.jalronor.zuqi.data.message.ToDoTaskDetailsEntity
import com.jalronor.zuqi.data.message.ToDoTaskInfoVariableItemEntity
import com.jalronor.zuqi.picker.OptionPickerHelper
import com.jalronor.zuqi.ui.message.todo.todo_process.adapter.ToDoTaskDetailsTextAdapter
import com.jalronor.zuqi.ui.message.todo.todo_process.adapter.ToDoTaskInfoVariableAdapter
import com.jalronor.zuqi.ui.message.todo.todo_process.detail.TodoProcessViewModel
import com.sanycrane.eyes.R
import java.util.Calendar
import java.util.Date

open class TaskDetailsEditFragment :
    BaseFragment<TaskInfoEditBinding, TodoProcessViewModel>() {

    /**
     * Assigned only in the taskDetailsLiveData observer. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var taskInfo: ToDoTaskDetailsEntity
    protected var editable = true
    protected var started = ""
    /**
     * Last amount reported by either adapter. It is null until one reports.
     */
    protected var actualAmount: String? = null

    /**
     * The field waiting for an option pick. It is set only for non-datetime controls and never
     * cleared, so a pick always goes into the most recently tapped such field.
     */
    private var selectedItem: ToDoTaskInfoVariableItemEntity? = null

    /**
     * Lazy, so requireContext runs only when a picker is first needed, after the fragment is
     * attached.
     */
    private val selectDialog by lazy {
        OptionPickerHelper<SelectDataEntity>(requireContext(), { position, selected ->
            chooseDataResult(position, selected)
        })
    }

    /**
     * The activity is the owner, so this instance is shared with the activity and its other
     * fragments.
     */
    override fun createViewModel(): TodoProcessViewModel {
        return ViewModelProvider(requireActivity())[TodoProcessViewModel::class.java]
    }

    /**
     * Reads taskInfo when it is first used, so taskDetailsLiveData must have delivered before
     * anything touches this adapter.
     */
    protected val disableEditAdapter by lazy {
        // The amount callback goes through the open actualAmount, so subclass overrides see
        // adapter reports too.
        ToDoTaskDetailsTextAdapter(requireContext(), taskInfo) { amount ->
            actualAmount(amount)
        }
    }

    /**
     * Unlike disableEditAdapter, this adapter does not need taskInfo. The second callback sends
     * field taps to checkSelectPicker.
     */
    protected val enableEditAdapter by lazy {
        ToDoTaskInfoVariableAdapter(
            requireContext(),
            { amount -> actualAmount(amount) },
            { fieldItem, position -> checkSelectPicker(fieldItem, position) }
        )
    }

    /**
     * Subclasses call super so the field is current before they use it.
     */
    protected open fun actualAmount(amount: String?) {
        actualAmount = amount
    }

    private fun checkSelectPicker(fieldItem: ToDoTaskInfoVariableItemEntity, position: Int) {
        return when (fieldItem.controlType) {
            "datetime" -> showDatePicker(fieldItem, position)
            else -> {
                selectedItem = fieldItem
                // The options arrive later on one of the option streams observed in initData, and
                // that observer opens the picker.
                viewModel.loadOptionsForField(fieldItem)
            }
        }
    }

    private fun chooseDataResult(position: Int, data: SelectDataEntity?) {
        // Ignores the result if no field is waiting or the picker gave no item.
        if (selectedItem == null || data == null) return
        // An option without an id cannot be stored as a value. The user gets a toast and the field
        // stays unchanged.
        if (TextUtils.isEmpty(data.id)) {
            viewModel.showToastResource(R.string.error_can_not_choose_current_data)
            return
        }
        // The value holds the id and showValue holds the name. A null name displays as empty.
        selectedItem?.value = data.id!!
        selectedItem?.showValue = data.name.orEmpty()
        enableEditAdapter.notifyDataSetChanged()
    }

    override fun initData() {
        viewModel.taskDetailsLiveData.observe(this, object : Observer<ToDoTaskDetailsEntity> {
            override fun onChanged(entity: ToDoTaskDetailsEntity) {
                taskInfo = entity
                mBinding.title = entity.taskName
                // Each new emission reassigns the layout managers. The adapters are created on the
                // first emission and reused after.
                setupRecyclerViews()
                mBinding.readOnly = entity.started
                mBinding.end = entity.end
            }
        })
        viewModel.editableFieldsLiveData.observe(this, object : Observer<List<ToDoTaskInfoVariableItemEntity>> {
            override fun onChanged(t: List<ToDoTaskInfoVariableItemEntity>) {
                enableEditAdapter.setData(t)
            }
        })
        viewModel.readonlyFieldsLiveData.observe(this, object : Observer<List<ToDoTaskInfoVariableItemEntity>> {
            override fun onChanged(t: List<ToDoTaskInfoVariableItemEntity>) {
                disableEditAdapter.setData(t)
            }
        })
        // All three option streams share one dialog and differ only in its title. Whichever stream
        // emits opens the picker.
        viewModel.workerOptionsLiveData.observe(this, object : Observer<List<SelectDataEntity>> {
            override fun onChanged(t: List<SelectDataEntity>) {
                setSelectData(getString(R.string.worker), t)
            }
        })
        viewModel.deviceCheckOptionsLiveData.observe(this, object : Observer<List<SelectDataEntity>> {
            override fun onChanged(t: List<SelectDataEntity>) {
                setSelectData(getString(R.string.device_point_check), t)
            }
        })
        viewModel.equipmentOptionsLiveData.observe(this, object : Observer<List<SelectDataEntity>> {
            override fun onChanged(t: List<SelectDataEntity>) {
                setSelectData(getString(R.string.device_no), t)
            }
        })
    }

    private fun setupRecyclerViews() {
        mBinding.rvDisableEdit.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rvDisableEdit.adapter = disableEditAdapter

        mBinding.rvEnableEdit.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rvEnableEdit.adapter = enableEditAdapter
    }

    override fun initView() {
        mBinding.clickListener = this
        mBinding.showBottom = true
    }

    private fun showDatePicker(fieldItem: ToDoTaskInfoVariableItemEntity, position: Int) {
        val calendar = Calendar.getInstance()
        val pvTime = TimePickerBuilder(requireContext(), object : OnTimeSelectListener {
            override fun onTimeSelect(date: Date?, v: View?) {
                if (date != null) {
                    // Both value and showValue get the same formatted day string.
                    val dateStr = DateUtils.formatTime(date.time, "yyyy-MM-dd")
                    fieldItem.value = dateStr
                    fieldItem.showValue = dateStr
                    enableEditAdapter.notifyDataSetChanged()
                }
            }
        })
        // If the current year is N, the selectable years run from N-30 to N.
        pvTime.setRange(calendar.get(Calendar.YEAR) - 30, calendar.get(Calendar.YEAR))
        pvTime.setCancelText(getString(R.string.cancel))
        pvTime.setSubmitText(getString(R.string.confirm))
        // The picker opens on today.
        pvTime.setDate(calendar)
        // Year, month and day only
        pvTime.setType(booleanArrayOf(true, true, true, false, false, false))
        pvTime.build().show()
    }

    private fun setSelectData(title: String, data: List<SelectDataEntity>) {
        // An empty option list gives a toast instead of an empty picker.
        if (data.isEmpty()) {
            viewModel.showToastResource(R.string.error_no_data_choose)
            return
        }
        // The one lazy dialog is reused, with its title and data replaced on each call.
        selectDialog.setTitle(title)
        selectDialog.setData(data)
        selectDialog.show()
    }

    override fun onOtherState(state: Int) {
        super.onOtherState(state)
        // Only this state code redraws both lists. Other states get just the base handling.
        if (state == 100001) {
            disableEditAdapter.notifyDataSetChanged()
            enableEditAdapter.notifyDataSetChanged()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_to_do_task_details_edit
    }
}
