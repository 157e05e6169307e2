/*
 * Lets the user build a list of repair cost entries, each a cost type plus an amount, and returns
 * the finished list to the caller as an activity result. initView reads the available cost types
 * and any previously chosen costs from the intent and attaches the list adapter. initData then
 * fills the adapter with either those costs and their amounts or one blank row. Amounts live in
 * the adapter's inputAmounts map keyed by dictvalue, and saving copies each row's amount into its
 * entity before returning the list under "deviceRepairCostTypeBack".
 */
package com.jalronor.zuqi.ui.device.repair.create

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.evreza.baselib.ui.BaseActivity
import com.evreza.baselib.util.ImmersionBarUtils
import com.evreza.baselib.util.ToastUtils
import com.evreza.baselib.util.UiUtils
import com.jalronor.zuqi.binding.ScrollFormBinding as ActivityAddRepairFeeBinding
import com.jalronor.zuqi.data.comm.DictionaryDataEntity
import com.sanycrane.eyes.R

class AddRepairFeeActivity : BaseActivity<ActivityAddRepairFeeBinding, RepairCreateViewModel>() {

    private var costTypeOptions: ArrayList<DictionaryDataEntity>? = null

    private var selectedCosts: ArrayList<DictionaryDataEntity>? = null

    private val resultCosts = ArrayList<DictionaryDataEntity>()

    /**
     * The adapter is built on first access and keeps costTypeOptions as it is at that moment.
     * initView must therefore assign the options before touching it, or rows get no type choices.
     */
    private val costAdapter by lazy {
        RepairCategoryAdapter(this, ::deleteItemListener, costTypeOptions)
    }


    private fun deleteItemListener(entity: DictionaryDataEntity) {
        costAdapter.removeItem(entity)
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        // With nothing preselected, the amount map is cleared and one blank row is shown for the
        // user to fill in. Otherwise the saved amounts are loaded before the rows so the bound
        // rows can show them.
        if (selectedCosts.isNullOrEmpty()) {
            val addDate = ArrayList<DictionaryDataEntity>()
            addDate.add(DictionaryDataEntity(0, "", 0, 0, ""))
            costAdapter.loadInputAmounts(null)
            costAdapter.setData(addDate)
        } else {
            costAdapter.loadInputAmounts(selectedCosts)
            costAdapter.setData(selectedCosts!!)
            selectedCosts!![selectedCosts!!.size - 1].index
        }
    }

    /**
     * 读取传入的费用数据并初始化列表
     */
    override fun initView() {
        costTypeOptions = intent.getParcelableArrayListExtra("deviceRepairCostType")
        selectedCosts = intent.getParcelableArrayListExtra("deviceRepairCostSelected")

        mBinding.addFeeList.layoutManager = LinearLayoutManager(this)
        mBinding.addFeeList.adapter = costAdapter

    }

    /**
     * 沉浸式
     */
    override fun setupStatusBar() {
        ImmersionBarUtils.initActivityTitleBar(this, mBinding.layoutTitle.tvTitle)
    }

    override fun doClick(view: View?) {
        super.doClick(view)
        when (view?.id) {
            R.id.add_category_button -> {
                // Rows are capped at the number of cost types: with 4 options and 4 rows, the add
                // is refused. With no options, the comparison against null is false, so rows can
                // always be added.
                if (costAdapter.getDataCount() == costTypeOptions?.size) {
                    ToastUtils.showShortFormatted("最多只能添加${costAdapter.getDataCount()}个费用目录")
                    return
                }
                costAdapter.addItem(DictionaryDataEntity(0, "", 0, 0, ""))
                UiUtils.hideKeyboard(view)
            }
            R.id.tv_save -> {
                UiUtils.hideKeyboard(view)
                resultCosts.clear()
                // Every row needs a type name and a non-empty amount stored under its dictvalue.
                // The first incomplete row stops the save with a toast and the screen stays open.
                // For example, rows with dictvalue 3 → "120" and dictvalue 5 → nothing are
                // rejected.
                for (costItem in costAdapter.getDataList()) {
                    if (TextUtils.isEmpty(costItem.dictname)
                        || TextUtils.isEmpty(costAdapter.inputAmounts[costItem.dictvalue])
                    ) {
                        ToastUtils.showShortFormatted("请完善费用目录")
                        return
                    }
                    costItem.inputAmount = costAdapter.inputAmounts[costItem.dictvalue]
                    resultCosts.add(costItem)
                }
                val backIntent = Intent()
                backIntent.putParcelableArrayListExtra("deviceRepairCostTypeBack", resultCosts)
                setResult(RESULT_OK, backIntent)
                finish()
            }
        }
    }

    /**
     * 对应的ViewModel
     */
    override fun createViewModel(): RepairCreateViewModel {
        return ViewModelProvider(this)[RepairCreateViewModel::class.java]
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_add_repair_fee
    }

}
