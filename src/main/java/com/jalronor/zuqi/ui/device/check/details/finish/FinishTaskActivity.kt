/*
 * Shows the parts of a finished check record as a clickable list, and opens a part page in
 * finished mode for the tapped part. shouldInitialize takes the CheckPlanItemEntity from the
 * intent and closes the screen if it is missing; initView, doClick and loadData then read the
 * stored entity. loadData observes the view model's part list, sets each part's flag from
 * checkListType, and then requests the list by the record's chkRecId.
 */
package com.jalronor.zuqi.ui.device.check.details.finish

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evreza.baselib.util.ActivityNavigator
import com.evreza.baselib.util.LogUtils
import com.evreza.baselib.ui.BaseXRecyclerViewActivity
import com.evreza.baselib.ui.BindingViewHolder
import com.evreza.baselib.ui.ItemAdapter
import com.evreza.baselib.ui.ItemClickAdapter
import com.evreza.baselib.widget.MyXRecyclerView
import com.jalronor.zuqi.binding.RecyclerListBinding
import com.jalronor.zuqi.data.device.CheckPlanItemEntity
import com.jalronor.zuqi.data.device.CheckPlanPartEntity
import com.jalronor.zuqi.ui.device.check.decription.CheckDescriptionActivity
import com.jalronor.zuqi.ui.device.check.details.part.PartActivity
import com.jalronor.zuqi.ui.device.check.model.CheckPartDetailViewModel
import com.sanycrane.eyes.R

open class FinishTaskActivity : BaseXRecyclerViewActivity<RecyclerListBinding, CheckPartDetailViewModel, CheckPlanPartEntity>() {

    /**
     * lateinit, and assigned only after the intent check passes, so a read before shouldInitialize
     * succeeds throws UninitializedPropertyAccessException.
     */
    protected lateinit var checkPlanItem: CheckPlanItemEntity

    /**
     * Read from the intent and 1 when the extra is absent; it sets the isCheckInfo flag of every
     * loaded part and is passed on to the description page.
     */
    private var checkListType = 1

    override fun createViewModel(): CheckPartDetailViewModel {
        return ViewModelProvider(this).get(CheckPartDetailViewModel::class.java)
    }

    /**
     * The adapter calls this when a part is clicked; it always sends checkIsFinish true, so
     * PartActivity opens with its hidden flag set, and subclasses may override the target.
     */
    protected open fun toPart(item: CheckPlanPartEntity, position: Int) {
        val bundle = Bundle().apply {
            putString("checkPartItemId", item.itemRecId)
            putBoolean("checkIsFinish",true)
        }
        ActivityNavigator.startActivity(instance, PartActivity::class.java, bundle)
    }

    override fun shouldInitialize(): Boolean {
        val item = intent.getParcelableExtra<CheckPlanItemEntity>("checkItemInfo")
        LogUtils.log("上个页面的信息：$item")
        if (null == item || item !is CheckPlanItemEntity) {
            showToast(R.string.error_need_check_info)
            finish()
            return false
        }
        checkPlanItem = item
        checkListType = intent.getIntExtra("checkListType", 1)
        return super.shouldInitialize()
    }

    override fun initView() {
        super.initView()
        // Falls back to the device_polling text when the record or its schemaName is null.
        mBinding.setTitle(checkPlanItem.record?.schemaName ?: getString(R.string.device_polling))
        mBinding.pageIndex = R.drawable.ic_description
    }

    override fun doClick(view: View?) {
        super.doClick(view)
        if (null != view && view.id == R.id.iv_right) {
            val bundle = Bundle().apply {
                // chkRecId may be null, and it is put into the bundle as it is.
                putString("checkInfoId", checkPlanItem.record?.chkRecId)
                putInt("checkListType", checkListType)
            }
            ActivityNavigator.startActivity(this, CheckDescriptionActivity::class.java, bundle)
        }
    }

    override fun getEmptyView(): View = mBinding.layoutTitle.tvTitle

    override fun getLayoutId2() = R.layout.activity_xrecyclerview

    override fun createRecyclerView(): MyXRecyclerView = mBinding.rvContent

    override fun createAdapter(): ItemAdapter<CheckPlanPartEntity, BindingViewHolder<CheckPlanPartEntity>> =
        ItemClickAdapter(
            instance, R.layout.item_check_son_task, ::toPart, true
        )

    override fun loadData() {
        //初始化部件列表页面数据
        viewModel.partListLiveData.observe(this, Observer { list ->
            list.forEach { it.isCheckInfo = checkListType == 1 }
            adapter.setData(list)
        })
        // Nothing is requested when record or chkRecId is null, so the list gets no data.
        checkPlanItem.record?.chkRecId?.let { viewModel.loadPartList(it) }
    }
}
