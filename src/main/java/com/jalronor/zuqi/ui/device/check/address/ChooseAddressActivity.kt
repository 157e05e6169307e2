/*
 * Lets the user pick an address from map search suggestions or from the current location, then
 * returns it to the calling screen as an AddressEntity in the activity result. Each non-empty edit
 * of the search field starts an asynchronous tip query. onGetInputtips fills the list, and tapping
 * a row builds the entity and finishes. A location fix from the base class is stored on the
 * binding in onLocationSuccess, and tapping the current-address text returns that stored entity.
 * The refreshing flag, set only while the icon's spin animation runs, keeps repeated taps from
 * starting overlapping location requests.
 */
package com.jalronor.zuqi.ui.device.check.address

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.amap.api.services.help.Tip
import com.evreza.baselib.location.AddressEntity
import com.evreza.baselib.ui.ItemClickAdapter
import com.evreza.baselib.viewmodel.BaseViewModel
import com.jalronor.zuqi.binding.ContractDetailBinding
import com.jalronor.zuqi.widget.base.BaseLocationActivity
import com.sanycrane.eyes.R

class ChooseAddressActivity :
    BaseLocationActivity<ContractDetailBinding, BaseViewModel>(),
    Inputtips.InputtipsListener {

    /**
     * True from the start of the refresh spin until it ends, which is about 800 ms; doClick
     * ignores refresh taps while it is set.
     */
    private var refreshing = false
    private val addressAdapter: ItemClickAdapter<Tip> by lazy {
        ItemClickAdapter(this, R.layout.item_search_address, this::clickItem)
    }

    /**
     * The city is null and city limit is off, so suggestions are not restricted to one city; the
     * result reaches onGetInputtips because this activity is registered as the listener.
     */
    private fun searchTips(key: String) {
        val query = InputtipsQuery(key, null)
        query.setCityLimit(false)
        val inputTips = Inputtips(this, query)
        inputTips.setInputtipsListener(this)
        inputTips.requestInputtipsAsyn()
    }

    /**
     * The caller reads the entity under the key "checkChooseAddressResult" together with
     * RESULT_OK; finish() delivers it.
     */
    private fun finishWithResult(addressEntity: AddressEntity) {
        val data = Intent()
        data.putExtra("checkChooseAddressResult", addressEntity)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    private fun clickItem(data: Tip, position: Int) {
        // Joins the district and the street address with no separator, falling back to the tip
        // name when the address is empty; for example, district "A" with an empty address and name
        // "B" gives "AB".
        val address = data.district + if (!TextUtils.isEmpty(data.address)) data.address else data.name
        // -1 stands for a tip without coordinates
        val lat = data.point?.latitude ?: -1.0
        val lng = data.point?.longitude ?: -1.0

        finishWithResult(AddressEntity(lat, lng, address))
    }

    override fun initData() {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_choose_address
    }

    override fun initView() {
        super.initView()
        mBinding.addressList.layoutManager = LinearLayoutManager(this)
        mBinding.addressList.adapter = addressAdapter
        mBinding.etSearch.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // Clearing the field returns early without a query, so the last results stay in the
            // list.
            override fun afterTextChanged(editable: Editable?) {
                val key = editable.toString()
                if (TextUtils.isEmpty(key)) return
                searchTips(key)
            }
        })
    }

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this)[BaseViewModel::class.java]
    }

    override fun doClick(v: View?) {
        super.doClick(v)
        when (v?.id) {
            R.id.refresh_location -> {
                if (refreshing) return
                startRefreshAnimation()
                // The new fix arrives through onLocationSuccess, which replaces the binding's
                // address.
                getLocationHelper().startLocation()
            }
            R.id.tv_current_address -> {
                // The binding's address stays null until the first successful location, so a tap
                // before that does nothing.
                mBinding.address?.let { finishWithResult(it) }
            }
        }
    }

    override val overlayView: View
        get() = mBinding.rightText

    override val container: ViewGroup
        get() = mBinding.clContent

    override fun onLocationSuccess(data: AddressEntity) {
        super.onLocationSuccess(data)
        // Storing the entity here is what makes a tap on tv_current_address return a result.
        mBinding.address = data
    }

    override fun onGetInputtips(list: MutableList<Tip>?, rCode: Int) {
        // rCode is not checked; a null list leaves the previous results in place, and any non-null
        // list replaces them.
        list?.let { addressAdapter.setData(it) }
    }

    override fun onPermissionGranted() {
        // Sets the placeholder text before the base class continues the permission flow.
        mBinding.tvCurrentAddress.text = getString(R.string.positioning)
        super.onPermissionGranted()
    }

    private fun startRefreshAnimation() {
        // Spinning from the current angle to that angle plus 360 keeps a repeated spin from
        // snapping back to 0 first.
        val initRotation = mBinding.refreshLocation.rotation
        val animator = ObjectAnimator.ofFloat(mBinding.refreshLocation, "rotation", initRotation, initRotation + 360)
        animator.duration = 800
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                refreshing = false
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animator.start()
        // Set after start(); onAnimationEnd clears it again, so the guard covers exactly one spin.
        refreshing = true
    }
}
