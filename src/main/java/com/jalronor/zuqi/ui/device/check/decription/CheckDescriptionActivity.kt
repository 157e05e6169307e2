/*
 * Shows a read-only list of label/value rows for one record, either as a check description or as a
 * fix description. shouldInitialize reads the record id and list type from the intent and closes
 * the screen when the id is empty. initView then picks the title from the type, initData
 * subscribes the adapter to the view model's list, and loadData asks for the description with type
 * 1 meaning check.
 */
package com.jalronor.zuqi.ui.device.check.decription

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evreza.baselib.ui.BaseXRecyclerViewActivity
import com.evreza.baselib.ui.BindingViewHolder
import com.evreza.baselib.ui.ItemAdapter
import com.evreza.baselib.ui.ItemClickAdapter
import com.evreza.baselib.widget.MyXRecyclerView
import com.jalronor.zuqi.binding.RecyclerListBinding
import com.jalronor.zuqi.data.LeftAndRightTextEntity
import com.sanycrane.eyes.R

class CheckDescriptionActivity :
    BaseXRecyclerViewActivity<RecyclerListBinding, CheckDescriptionViewModel, LeftAndRightTextEntity>() {

    /**
     * Assigned only in shouldInitialize; loadData depends on that having run first, or the
     * lateinit access throws.
     */
    private lateinit var mCheckId: String

    /**
     * A value of 1, which is also the default, selects the check layout and title; any other value
     * selects the fix variant.
     */
    private var listType: Int = 1

    override fun createRecyclerView(): MyXRecyclerView
        = mBinding.rvContent

    override fun createViewModel(): CheckDescriptionViewModel {
        return ViewModelProvider(this)[CheckDescriptionViewModel::class.java]
    }

    override fun loadData() {
        viewModel.loadDescription(mCheckId, listType == 1)
    }

    override fun shouldInitialize(): Boolean {
        val id = intent.getStringExtra("checkInfoId")
        if (TextUtils.isEmpty(id)) {
            showToast(R.string.error_id)
            finish()
            return false
        }

        // isEmpty is true for null, so the id is non-null at this point.
        mCheckId = id!!
        listType = intent.getIntExtra("checkListType", 1)
        return super.shouldInitialize()
    }

    override fun initData() {
        viewModel.descriptionLiveData.observe(this, Observer {
            // Each emitted list replaces the adapter's whole contents.
            adapter.setData(it)
        })
        super.initData()
    }


    override fun getEmptyView(): View
        = mBinding.layoutTitle.tvTitle

    override fun initView() {
        // Pull-to-refresh is turned off before the base setup runs, so the list loads only through
        // loadData.
        setPullRefreshEnabled(false)
        super.initView()
        mBinding.title =
            if (listType == 1) getString(R.string.check_description) else getString(
                R.string.fix_description1
            )
    }

    override fun createAdapter(): ItemAdapter<LeftAndRightTextEntity, BindingViewHolder<LeftAndRightTextEntity>> {
        return ItemClickAdapter(this, R.layout.item_check_description)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_xrecyclerview
    }

}
