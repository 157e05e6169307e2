/*
 * Pages of devices are loaded through one shared requestEntity. requestData writes the base
 * class's page, pageSize and refreshing into it before each load. The city popup and the filter's
 * confirm button change its city or conditions and then refresh the list, so every later page
 * keeps those filters. The devicePage observer binds rows and switches the empty text. Back
 * presses close the filter popup first, then the city popup, and only then reach backListener.
 */
package com.jalronor.zuqi.ui.device

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.flexbox.FlexboxLayoutManager
import com.evreza.baselib.ui.BaseRecyclerFragment
import com.evreza.baselib.ui.BindingViewHolder
import com.evreza.baselib.ui.ItemAdapter
import com.evreza.baselib.ui.ItemClickAdapter
import com.evreza.baselib.util.ActivityNavigator
import com.evreza.baselib.widget.MyXRecyclerView
import com.jalronor.zuqi.binding.AppBarListBinding
import com.jalronor.zuqi.binding.DeviceConditionBinding
import com.jalronor.zuqi.binding.DeviceManageFilterBinding
import com.jalronor.zuqi.city.popup.CityPopup
import com.jalronor.zuqi.data.CityInfoItemEntity
import com.jalronor.zuqi.data.device.DeviceConditionEntity
import com.jalronor.zuqi.data.device.DeviceConditionItemEntity
import com.jalronor.zuqi.data.device.DeviceItemEntity
import com.jalronor.zuqi.data.device.DeviceListRequestEntity
import com.jalronor.zuqi.ui.device.details.DeviceDetailsActivity
import com.jalronor.zuqi.ui.device.map.DeviceListMapActivity
import com.jalronor.zuqi.ui.device.monitor.DeviceMonitorViewModel
import com.sanycrane.eyes.R

/**
 * 设备管理: the device list of the monitor tab, filtered by city (the location popup) and by the
 * server's conditions (the filter popup). A row opens the device's details; its location opens
 * the devices loaded so far on the map.
 */
class DeviceManageFragment : BaseRecyclerFragment<AppBarListBinding, DeviceMonitorViewModel, DeviceItemEntity>() {

    /**
     * Called by the back icon and by onBackPressed while the fragment is shown. When it is null,
     * neither one does anything.
     */
    private var backListener: (() -> Unit)? = null

    /**
     * Filters and paging of the list; the map screen continues from a copy of it.
     */
    private val requestEntity = DeviceListRequestEntity()

    /**
     * A city with id -1 clears both city fields, so the title falls back to the all_country text
     * and no city filter is sent. Any other id sets the code from the id and the title from the
     * name.
     */
    private val cityPopup by lazy {
        CityPopup(requireContext(), mBinding.root as ViewGroup) { cityEntity: CityInfoItemEntity ->
            if (cityEntity.id == -1) {
                requestEntity.cityCode = null
                requestEntity.cityName = null
            } else {
                requestEntity.cityCode = cityEntity.id.toString()
                requestEntity.cityName = cityEntity.name
            }
            mBinding.titleText.text = requestEntity.cityName ?: getString(R.string.all_country)
            mRecyclerView.refresh()
        }
    }

    private val conditionAdapter by lazy { ConditionAdapter(requireContext()) }

    /**
     * Inflated without attaching, because the PopupWindow holds the view. The fragment listens to
     * its buttons and mask, and doClick tells reset and confirm apart by view reference in its
     * else branch.
     */
    private val filterBinding by lazy {
        DeviceManageFilterBinding.inflate(LayoutInflater.from(requireContext()), mBinding.root as ViewGroup, false).apply {
            setClickListener(this@DeviceManageFragment)
            maskView.setOnClickListener(this@DeviceManageFragment)
            filterList.layoutManager = LinearLayoutManager(requireContext())
            filterList.adapter = conditionAdapter
        }
    }

    /**
     * Full width and as tall as its content. isOutsideTouchable is set so that a touch outside the
     * popup can close it.
     */
    private val filterPopup by lazy {
        PopupWindow(filterBinding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            isOutsideTouchable = true
        }
    }

    fun setBackListener(listener: () -> Unit) {
        backListener = listener
    }

    /**
     * An open popup closes first; otherwise the shown list goes back to the map.
     *
     * @return true when the press was used here
     */
    fun onBackPressed(): Boolean {
        // Reading isShowing builds the lazy popup and its binding on the first back press, even if
        // the filter was never opened.
        if (filterPopup.isShowing) {
            filterPopup.dismiss()
            return true
        }
        if (cityPopup.isShowing()) {
            cityPopup.dismiss()
            return true
        }
        // Returning false while hidden leaves the press to the host.
        if (isHidden) return false
        backListener?.invoke()
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_device_manage
    }

    override fun createViewModel(): DeviceMonitorViewModel {
        return ViewModelProvider(this)[DeviceMonitorViewModel::class.java]
    }

    override fun createRecyclerView(): MyXRecyclerView {
        return mBinding.listView
    }

    override fun createAdapter(): ItemAdapter<DeviceItemEntity, BindingViewHolder<DeviceItemEntity>> {
        return DeviceManageAdapter(requireContext())
    }

    override fun initView() {
        super.initView()
        mBinding.titleText.text = getString(R.string.all_country)
        mBinding.titleText.setOnClickListener(this)
        mBinding.moreText.text = getString(R.string.device_filter)
    }

    override fun initData() {
        // The empty text follows the adapter's row count after each page is bound, so it shows
        // only when no row is listed at all.
        viewModel.devicePage.observe(this) {
            bindPageRows(it)
            mBinding.emptyText.visibility = if (adapter.getDataSize() == 0) View.VISIBLE else View.GONE
        }
        viewModel.conditionList.observe(this) {
            // A null condition list from the view model is shown as no groups.
            conditionAdapter.setData(it ?: emptyList())
        }
        super.initData()
    }

    /**
     * The entity is reused for every load, so the city and conditions set earlier go with every
     * page request.
     */
    override fun requestData() {
        requestEntity.pageNum = page
        requestEntity.pageSize = pageSize
        requestEntity.isRefresh = refreshing
        viewModel.loadDevicePage(requestEntity)
    }

    override fun doClick(view: View) {
        when (view.id) {
            R.id.iv_back -> backListener?.invoke()
            R.id.tv_location -> cityPopup.show(mBinding.appBar)
            R.id.tv_right -> {
                // The conditions are asked for once, when the filter first opens.
                if (viewModel.conditionList.value == null) {
                    viewModel.loadConditions()
                }
                filterPopup.showAsDropDown(mBinding.appBar)
            }
            R.id.view_bottom -> filterPopup.dismiss()
            else -> if (view === filterBinding.resetButton) {
                // Reset checks only the -1 choice in each group. It changes the popup alone, and
                // the request stays as it was until confirm is pressed.
                conditionAdapter.getDataList().forEach { condition ->
                    condition.distList.forEach { it.checked = it.dictvalue == -1 }
                }
                conditionAdapter.notifyDataSetChanged()
            } else if (view === filterBinding.confirmButton) {
                // Each group sends its chosen value under its searchName; "全部" (-1) sends none.
                requestEntity.conditionList.clear()
                // The map is cleared first, so a group with no choice checked, or with -1 checked,
                // sends no key. Example: a group whose searchName is s, with dictvalue 2 checked,
                // adds s → "2".
                conditionAdapter.getDataList().forEach { condition ->
                    condition.distList.firstOrNull { it.checked && it.dictvalue != -1 }?.let {
                        requestEntity.conditionList[condition.searchName] = it.dictvalue.toString()
                    }
                }
                filterPopup.dismiss()
                mRecyclerView.refresh()
            }
        }
    }

    /**
     * Opens the map with the list as loaded so far and the request that continues it.
     */
    private fun showOnMap() {
        val bundle = Bundle()
        bundle.putSerializable("devicePreRequest", requestEntity)
        // The adapter's rows are wrapped in an ArrayList because putParcelableArrayList takes one.
        bundle.putParcelableArrayList("devicePreList", ArrayList(adapter.getDataList()))
        ActivityNavigator.startActivity(requireContext(), DeviceListMapActivity::class.java, bundle)
    }

    private inner class DeviceManageAdapter(context: Context) :
        ItemAdapter<DeviceItemEntity, BindingViewHolder<DeviceItemEntity>>(context, true) {

        override fun getLayoutRes(viewType: Int): Int {
            return R.layout.item_device_manage
        }

        override fun createViewHolder(binding: ViewDataBinding): BindingViewHolder<DeviceItemEntity> {
            return object : BindingViewHolder<DeviceItemEntity>(binding) {
                override fun doClick(view: View) {
                    super.doClick(view)
                    // The row opens the details; the location text in it opens the map.
                    if (view !== itemView) {
                        showOnMap()
                        return
                    }
                    val bundle = Bundle()
                    // If getItem gives no row, the deviceId extra is null.
                    bundle.putString("deviceId", getItem(itemPosition)?.id)
                    ActivityNavigator.startActivity(requireContext(), DeviceDetailsActivity::class.java, bundle)
                }
            }
        }
    }

    /**
     * One group of the filter with its choices; one choice a group is checked.
     */
    private inner class ConditionAdapter(context: Context) :
        ItemAdapter<DeviceConditionEntity, BindingViewHolder<DeviceConditionEntity>>(context) {

        override fun getLayoutRes(viewType: Int): Int {
            return R.layout.item_device_manage_filter
        }

        override fun createViewHolder(binding: ViewDataBinding): BindingViewHolder<DeviceConditionEntity> {
            return object : BindingViewHolder<DeviceConditionEntity>(binding) {
                override fun bind(data: DeviceConditionEntity) {
                    super.bind(data)
                    // Every bind builds a new choice adapter. A click checks only the clicked
                    // choice in its group and then notifies the outer adapter, which rebinds every
                    // group and rebuilds these inner adapters.
                    val choices = ItemClickAdapter<DeviceConditionItemEntity>(requireContext(), R.layout.item_device_manage_filter_condition) { item, _ ->
                        data.distList.forEach { it.checked = it == item }
                        this@ConditionAdapter.notifyDataSetChanged()
                    }
                    val listView = (getBinding() as DeviceConditionBinding).listView
                    // Flexbox lets the choices wrap onto more lines.
                    listView.layoutManager = FlexboxLayoutManager(requireContext())
                    listView.adapter = choices
                    choices.setData(data.distList)
                }
            }
        }
    }
}
