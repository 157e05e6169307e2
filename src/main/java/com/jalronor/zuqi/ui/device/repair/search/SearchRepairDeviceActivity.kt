/*
 * Lets the user pick a device from a list that is loaded once and then filtered in memory as the
 * search text changes. initData starts the request and caches each published list in devices.
 * afterTextChanged filters that cache into the adapter, and tapping a row returns the chosen
 * entity to the caller as the activity result.
 */
package com.jalronor.zuqi.ui.device.repair.search

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.view.View
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.evreza.baselib.ui.BaseActivity
import com.evreza.baselib.ui.ItemClickAdapter
import com.jalronor.zuqi.binding.ContractSearchBinding
import com.jalronor.zuqi.data.device.SearchDeviceEntity
import com.sanycrane.eyes.R

class SearchRepairDeviceActivity :
    BaseActivity<ContractSearchBinding, DeviceSearchViewModel>(),
    TextViewBindingAdapter.AfterTextChanged {
    /**
     * Unfiltered list from the last load; it is null until the load arrives, and while it is null
     * the search box has no effect.
     */
    private var devices: List<SearchDeviceEntity>? = null
    private val deviceAdapter by lazy {
        ItemClickAdapter<SearchDeviceEntity>(
            instance,
            R.layout.device_search_item,
            ::onClickSearchItem
        )
    }

    override fun getLayoutId2(): Int
        = R.layout.device_search_layout

    override fun initData() {
        viewModel.loadDevices()
        viewModel.devicesLiveData.observe(this, object : Observer<List<SearchDeviceEntity>?> {
            override fun onChanged(deviceList: List<SearchDeviceEntity>?) {
                devices = deviceList
                // A null list clears the cache but leaves the rows already shown.
                if (deviceList != null) {
                    deviceAdapter.setData(deviceList)
                }
            }
        })
    }

    override fun initView() {
        mBinding.setListener(this)
        val manager = LinearLayoutManager(this)
        mBinding.rvSearchContent.layoutManager = manager
        mBinding.rvSearchContent.adapter = deviceAdapter
    }

    override fun afterTextChanged(s: Editable?) {
        if (devices != null) {
            val searchResult = ArrayList<SearchDeviceEntity>()
            // Matching is case-sensitive and needs a non-empty searchResult; an empty query
            // matches every entity whose searchResult is non-empty, so clearing the box shows all
            // of those again.
            for (entity in devices!!) {
                if (!TextUtils.isEmpty(entity.searchResult) && entity.searchResult.contains(
                        s.toString(), false
                    )
                ) {
                    searchResult.add(entity)
                }
            }
            deviceAdapter.setData(searchResult)
        }
    }

    override fun doClick(view: View?) {
        super.doClick(view)
        // Any other clicked view gets only the base handling.
        if (view?.id == R.id.tv_cancel) {
            finish()
        }
    }

    private fun onClickSearchItem(entity: SearchDeviceEntity, position: Int) {
        val intent = Intent()
        // The entity goes back under this extra key together with RESULT_OK.
        intent.putExtra("deviceSearchBackDeviceEntity", entity)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun createViewModel(): DeviceSearchViewModel {
        return ViewModelProvider(this).get(DeviceSearchViewModel::class.java)
    }


}
