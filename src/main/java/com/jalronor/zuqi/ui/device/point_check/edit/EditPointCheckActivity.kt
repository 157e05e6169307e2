/*
 * Shows one point-check record for editing, identified by an ID from the launching intent.
 * `initData` observes the view model's details, then starts the load. Each delivered record
 * refreshes the image lists, the adapter's items and the bound location. Address picking and image
 * picking return through `onActivityResult`, and the picked images go to the item that the
 * adapter's add callback recorded earlier. When the view model reports a state equal to its
 * `requestCode`, the list screen is told to refresh and this screen closes.
 */
package com.jalronor.zuqi.ui.device.point_check.edit

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.evreza.baselib.ui.BaseActivity
import com.evreza.baselib.util.ActivityNavigator
import com.evreza.baselib.util.ImmersionBarUtils
import com.evreza.baselib.location.AddressEntity
import com.jalronor.zuqi.binding.PointCheckBinding
import com.jalronor.zuqi.data.Community
import com.jalronor.zuqi.data.device.PointCheckDetailsEntity
import com.jalronor.zuqi.ui.device.check.address.ChooseAddressActivity
import com.jalronor.zuqi.ui.device.check.details.part.CheckPartAdapter
import com.jalronor.zuqi.ui.device.check.details.part.PointCheckAdapter
import com.jalronor.zuqi.ui.device.point_check.description.DescriptionActivity
import com.jalronor.zuqi.ui.device.point_check.list.PointCheckListActivity
import com.lzy.imagepicker.bean.ImageItem
import com.sanycrane.eyes.R

class EditPointCheckActivity : BaseActivity<PointCheckBinding, EditPointCheckViewModel>() {

    companion object {
        /**
         * Key for the record ID extra. `doClick` passes the same literal to `DescriptionActivity`.
         */
        private const val EXTRA_ID_PARAM = "pointCheckId"
    }

    private val checkAdapter by lazy {
        // The adapter calls back into `addImage` and `deleteImage`, so image changes go through
        // this activity.
        CheckPartAdapter(this, false, this, null, ::addImage, ::deleteImage)
    }
    private val photoAdapter by lazy {
        PointCheckAdapter(this, false, this, ::addImage, ::deleteImage)
    }

    /**
     * Only records which item the next picker result belongs to. The images themselves arrive
     * later in `onActivityResult`.
     */
    private fun addImage(index: Int) {
        selectedIndex = index
    }

    /**
     * `index` picks the item and `pos` picks the image within it. Only `checkAdapter` is
     * refreshed, because it is the adapter set on the RecyclerView.
     */
    private fun deleteImage(index: Int, pos: Int) {
        viewModel.removeImage(index, pos)
        checkAdapter.notifyDataSetChanged()
    }

    private lateinit var mChkId: String
    private val chooseAddressRequestCode = 10001
    private val localBroadcastManager: LocalBroadcastManager by lazy { LocalBroadcastManager.getInstance(this) }
    /**
     * Stays -1 until the adapter reports an add, so a picker result arriving earlier is passed on
     * with -1.
     */
    private var selectedIndex = -1

    /**
     * A missing or empty ID shows a toast, finishes the activity and returns false, skipping the
     * base initialization.
     */
    override fun shouldInitialize(): Boolean {
        intent.getStringExtra(EXTRA_ID_PARAM).run {
            if (TextUtils.isEmpty(this)) {
                showToast(R.string.error_id)
                finish()
                return false
            } else {
                // The `!!` cannot fail here, because `isEmpty` was false, which rules out null.
                mChkId = this!!
            }
        }
        return super.shouldInitialize()
    }

    override fun initData() {
        mBinding.editModel = viewModel
        // The observer is registered before `loadDetails` is called, so the first loaded record is
        // not missed.
        viewModel.detailsLiveData.observe(this, Observer<PointCheckDetailsEntity> {
            // The image lists are refreshed from the new record before the adapter gets its items.
            viewModel.fillImageLists()
            checkAdapter.setItems(it.itemRecord.cqList)
            // The adapter's flag is read-only: items of a record with status 2 can't be edited.
            checkAdapter.setEditable(it.status == 2)
            checkAdapter.notifyDataSetChanged()
            mBinding.checkModel = viewModel.currentLocation()
        })
        viewModel.loadDetails(mChkId)
    }

    override fun initView() {
        mBinding.layoutTitle.setTitleColor(R.drawable.ic_description)
        mBinding.rvContent.layoutManager = LinearLayoutManager(this)
        mBinding.rvContent.adapter = checkAdapter
    }

    override fun onOtherState(state: Int) {
        super.onOtherState(state)
        if (state == viewModel.requestCode) {
            // The broadcast action is the receiver class's simple name, which the list screen's
            // receiver must match.
            localBroadcastManager.sendBroadcast(Intent(PointCheckListActivity.RefreshReceiver::class.java.simpleName))
            finish()
        }
    }

    override fun setupStatusBar() {
        ImmersionBarUtils.initActivityTitleBar(this, mBinding.layoutTitle.tvTitle)
    }

    override fun doClick(view: View?) {
        super.doClick(view)
        when (view?.id) {
            R.id.iv_right -> {
                val bundle = Bundle()
                bundle.putString("pointCheckId", mChkId)
                ActivityNavigator.startActivity(this, DescriptionActivity::class.java, bundle)
            }
            // The chosen address comes back in `onActivityResult` under
            // `chooseAddressRequestCode`.
            R.id.choose_address -> ActivityNavigator.startActivityForResult(this, ChooseAddressActivity::class.java, chooseAddressRequestCode, null)
            R.id.btn_submit -> {
                viewModel.submit()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == chooseAddressRequestCode) {
            data?.run {
                val entity = this.getParcelableExtra<android.os.Parcelable>("checkChooseAddressResult") as AddressEntity
                // A result with an empty address is ignored, so the current location is kept.
                if (!TextUtils.isEmpty(entity.address)) {
                    viewModel.setLocation(entity)
                }
            }
        } else if (requestCode == Community.REQUEST_IMAGE && data != null) {
            // images picked for the selected item
            val images = data.getSerializableExtra("extra_result_items") as ArrayList<ImageItem>
            if (images.isNotEmpty() == true) {
                // The images are added to the item chosen through `addImage`, then both adapters
                // are redrawn.
                viewModel.addImages(selectedIndex, images)
                checkAdapter.notifyDataSetChanged()
                photoAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun createViewModel(): EditPointCheckViewModel {
        // The provider is scoped to this activity, so the same view model instance is returned
        // across configuration changes.
        return ViewModelProvider(this).get(EditPointCheckViewModel::class.java)
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_edit_point_check
    }
}
