/*
 * Fills a task-detail form from the view model's LiveData streams. Each observer keeps the
 * received variable entity in a protected field, which subclasses read and write back, and updates
 * the bound view. The attachment observer turns a comma-separated value into an image grid,
 * prefixing relative paths with the API base URL. The three other-cost lists each replace the same
 * RecyclerView adapter. Rent-record checks keep errorCodes, and submit stays enabled only while it
 * is empty.
 */
package com.jalronor.zuqi.ui.message.todo.todo_process.form

import android.content.Intent
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.evreza.baselib.net.ApiFactory
import com.evreza.baselib.ui.BaseRViewAdapter
import com.evreza.baselib.ui.BaseViewHolder
import com.jalronor.zuqi.data.Community
import com.jalronor.zuqi.data.message.ImageUrlItem
import com.jalronor.zuqi.data.message.ToDoTaskInfoVariableItemEntity
import com.jalronor.zuqi.ui.message.todo.todo_process.adapter.ImagePickerAdapter
import com.jalronor.zuqi.ui.message.todo.todo_process.adapter.ToDoTaskContractClearAdapter
import com.jalronor.zuqi.ui.message.todo.todo_process.adapter.ToDoTaskRentRecordAdapter
import com.jalronor.zuqi.ui.message.todo.todo_process.adapter.ToDoTaskSafeDevicePlansAdapter
import com.lzy.imagepicker.bean.ImageItem

open class ProcessDetailFragment : TaskDetailsEditFragment() {

    /**
     * Each entity stays null until its LiveData emits, and ProcessActionFragment tests for null
     * before writing form values back into it.
     */
    protected open var attachmentEntity: ToDoTaskInfoVariableItemEntity? = null
    protected open var remarkEntity: ToDoTaskInfoVariableItemEntity? = null
    protected open var suggestionEntity: ToDoTaskInfoVariableItemEntity? = null
    protected open var totalAmountEntity: ToDoTaskInfoVariableItemEntity? = null
    protected open var actualAmountEntity: ToDoTaskInfoVariableItemEntity? = null
    protected open var badDebtEntity: ToDoTaskInfoVariableItemEntity? = null
    protected open var slotAmountEntity: ToDoTaskInfoVariableItemEntity? = null

    protected open var attachmentAdapter: ImagePickerAdapter? = null
    protected open lateinit var mSafeDeviceAdapter: ToDoTaskSafeDevicePlansAdapter
    protected open lateinit var mRentRecordAdapter: ToDoTaskRentRecordAdapter
    protected open lateinit var mContractClearAdapter: ToDoTaskContractClearAdapter

    /**
     * A code is added only once, so a single valid report removes it however often it was
     * reported invalid.
     */
    protected open val errorCodes = mutableListOf<Int>()

    private fun bindOtherCostList(adapter: BaseRViewAdapter<Any, BaseViewHolder<Any>>) {
        mBinding.run {
            // Every call resets rvOtherCost's layout manager and adapter, so only the list from
            // the most recent observer stays visible.
            setShowBottom(false)
            rvOtherCost.layoutManager = LinearLayoutManager(requireContext())
            rvOtherCost.adapter = adapter
        }
    }

    override fun initData() {
        super.initData()

        viewModel.settlementAmountLiveData.observe(this) {
            totalAmountEntity = it
            mBinding.run {
                setEnabled(true)
                setItem(it)
            }
        }

        viewModel.actualAmountLiveData.observe(this) {
            actualAmountEntity = it
        }

        viewModel.badDebtLiveData.observe(this) {
            badDebtEntity = it
        }

        viewModel.slotAmountLiveData.observe(this) {
            slotAmountEntity = it
        }

        viewModel.memoLiveData.observe(this) {
            mBinding.run {
                setExpanded(true)
                setParentItem(it)
            }
            remarkEntity = it
        }

        viewModel.fileImageLiveData.observe(this) { entity ->
            attachmentEntity = entity

            // imageCount alone decides whether the grid is built; the value string only supplies
            // which images are listed.
            val imageCount = viewModel.getImageCount(entity)
            var value = entity.value
            mBinding.setChecked(imageCount > 0)
            // For an ended task the checked state follows whether a value exists. An empty value
            // returns before any grid is built, even if imageCount is positive.
            if (taskInfo.end) {
                //结束状态下，没有图片就是未上传
                if (TextUtils.isEmpty(value)) {
                    mBinding.setChecked(false)
                    return@observe
                } else {
                    mBinding.setChecked(true)
                }
            }

            if (imageCount > 0) {
                val ctx = requireContext()
                // A new adapter is built on every emission, dropping images added through the
                // previous one.
                attachmentAdapter = ImagePickerAdapter(ctx, this, imageCount, taskInfo.end)
                mBinding.rvAttachment.layoutManager = GridLayoutManager(ctx, 5)
                mBinding.rvAttachment.adapter = attachmentAdapter

                val list = mutableListOf<ImageItem?>()
                //结合服务器地址，添加到列表
                if (!TextUtils.isEmpty(value)) {
                    // Example: "a.jpg,b.jpg" gives two items, each the base URL followed by the
                    // name; entries already starting with http are kept unchanged.
                    val imgs: List<String> = value.split(",")
                    for (img in imgs) {
                        value = img
                        if (!value.startsWith("http") && !value.startsWith("https")) {
                            value = ApiFactory.getBaseUrl() + img
                        }
                        list.add(ImageUrlItem(value))
                    }
                }
                //最后添加添加按钮
                if (!taskInfo.end) {
                    // The empty ImageItem, placed last, serves as the add button and appears only
                    // while the task is not ended.
                    list.add(ImageItem())
                }
                attachmentAdapter?.setDataList(list)
            }
        }

        viewModel.handlingOpinionsLiveData.observe(this) {
            mBinding.run {
                setShowSuggestion(true)
                setSuggestion(it.value)
            }
            suggestionEntity = it
        }

        viewModel.safeDevicePlansLiveData.observe(this) { plans ->
            mSafeDeviceAdapter = ToDoTaskSafeDevicePlansAdapter(
                requireContext(), taskInfo.end, this::safeSettlementAmount
            )
            // bindOtherCostList takes an Any-typed adapter, so each concrete adapter is cast
            // before binding.
            bindOtherCostList(mSafeDeviceAdapter as BaseRViewAdapter<Any, BaseViewHolder<Any>>)
            mSafeDeviceAdapter.setDataList(plans)
        }

        viewModel.rentRecordLiveData.observe(this) { records ->
            mRentRecordAdapter = ToDoTaskRentRecordAdapter(
                requireContext(), taskInfo.end, this::rentRecordAdapterAmountListener
            )
            bindOtherCostList(mRentRecordAdapter as BaseRViewAdapter<Any, BaseViewHolder<Any>>)
            mRentRecordAdapter.setDataList(records)
        }

        viewModel.contractClearLiveData.observe(this) { contracts ->
            mContractClearAdapter = ToDoTaskContractClearAdapter(
                requireContext(), taskInfo.end
            )
            bindOtherCostList(mContractClearAdapter as BaseRViewAdapter<Any, BaseViewHolder<Any>>)
            mContractClearAdapter.setDataList(contracts)
        }
    }

    /**
     * Empty hook passed to the safety device adapter with a row index and new value; subclasses
     * override it to act on amount edits.
     */
    protected open fun safeSettlementAmount(index: Int, newValue: String?) {

    }

    /**
     * Every call, valid or not, also shows errorInfo on the total amount and as a toast, so the
     * message reflects the latest check.
     */
    protected open fun rentRecordAdapterAmountListener(code: Int, valid: Boolean, errorInfo: String) {
        if (valid) {
            errorCodes.remove(code)
        } else if (code !in errorCodes) {
            errorCodes.add(code)
        }
        setErrorEmpty(errorCodes.isEmpty())
        setErrorMessage(errorInfo)
        viewModel.showToast(errorInfo)
    }

    /** 金额有误的行存在时不能提交 */
    private fun setErrorEmpty(empty: Boolean) {
        mBinding.tvSubmit.isEnabled = empty
    }

    /** 最近一次校验的提示，显示在合计金额上；空提示清除它 */
    private fun setErrorMessage(message: String) {
        mBinding.tvAllAmount.error = message.ifEmpty { null }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //图片选择返回
        if (requestCode == Community.REQUEST_IMAGE && data != null) {
            // The picker returns its chosen items under this extra key; a result with null data is
            // ignored, and a null attachmentAdapter skips adding.
            val images = data.getSerializableExtra("extra_result_items") as ArrayList<ImageItem>
            attachmentAdapter?.addItems(images)
        }
    }
}
