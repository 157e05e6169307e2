/*
 * Runs the screen for an inspection record that is still in progress, splitting its parts into a
 * waiting tab and a finished tab. shouldInitialize takes the record from the intent, and initData
 * asks the view model for the part list by record id. Each list that arrives rebuilds both tabs,
 * takes the first address and recomputes the submit state. A local broadcast naming a committed
 * part moves that part from the waiting tab to the finished tab. Submitting sends the chosen
 * address through the view model, and the location-saved state closes the screen.
 */
package com.jalronor.zuqi.ui.device.check.details.processing

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.evreza.baselib.ui.BaseActivity
import com.evreza.baselib.util.ActivityNavigator
import com.evreza.baselib.util.ImmersionBarUtils
import com.evreza.baselib.location.AddressEntity
import com.jalronor.zuqi.data.device.CheckPlanItemEntity
import com.jalronor.zuqi.data.device.CheckPlanPartEntity
import com.jalronor.zuqi.binding.TabPagerBinding
import com.jalronor.zuqi.ui.device.check.address.ChooseAddressActivity
import com.jalronor.zuqi.ui.device.check.decription.CheckDescriptionActivity
import com.jalronor.zuqi.ui.device.check.list.CheckListActivity
import com.jalronor.zuqi.ui.device.check.model.CheckPartDetailViewModel
import com.sanycrane.eyes.R

/**
 * 处理中的巡检任务详情界面
 */
open class ProcessTaskActivity : BaseActivity<TabPagerBinding, CheckPartDetailViewModel>() {

    /**
     * Set in shouldInitialize; reading it before then throws, because it is lateinit.
     */
    protected open lateinit var mCheckPlanItemEntity: CheckPlanItemEntity

    /**
     * Stays null until the view model's first address or the address chooser supplies one.
     * updateSubmitState and commitRecord both depend on it.
     */
    private var selectedAddress: AddressEntity? = null


    /**
     * Assigned when the part list arrives. Index 0 is the waiting tab and index 1 the finished
     * tab, both ProcessPartListFragment.
     */
    protected open lateinit var mFragmentList: ArrayList<Fragment>

    /**
     * Matched in onActivityResult to recognise the address chooser's reply.
     */
    private val chooseAddressRequestCode = 10000

    /**
     * 是否可编辑，true 可编辑
     */
    private var canEdit = true

    /**
     * Without a record extra the screen shows a toast, closes and returns false instead of calling
     * the base method.
     */
    override fun shouldInitialize(): Boolean {
        val parcelableExtra: CheckPlanItemEntity? = intent.getParcelableExtra("checkItemInfo")
        if (parcelableExtra == null || parcelableExtra !is CheckPlanItemEntity) {
            showToast(R.string.error_need_check_info)
            finish()
            return false
        }
        mCheckPlanItemEntity = parcelableExtra
        return super.shouldInitialize()
    }

    override fun initData() {
        // Every emission rebuilds the tabs from scratch. The list argument is not used directly;
        // the fragments come from the view model.
        viewModel.partListLiveData.observe(this) { list ->
            setupViewPager()
            applyFirstAddress()
            updateSubmitState()
        }
        // When the record or its id is null no load is requested.
        mCheckPlanItemEntity.record?.chkRecId?.let { viewModel.loadPartList(it) }
    }

    private fun setupViewPager() {
        // canEdit() is open, so subclasses decide whether the fragments are editable.
        // buildTabTitles reads mFragmentList, so this assignment must come first.
        mFragmentList = viewModel.buildFragments(canEdit())
        val tabTitles: Array<String> = buildTabTitles()
        mBinding.tabLayout.setViewPager(
            mBinding.viewPager, tabTitles,
            this, mFragmentList
        )
    }

    override fun initView() {
        mBinding.setTitle(mCheckPlanItemEntity.record?.schemaName)
    }

    override fun onOtherState(state: Int) {
        super.onOtherState(state)
        // On the view model's location-saved code, an intent named after the check list's
        // refresh receiver is passed on, and this screen closes.
        if (state == viewModel.locationSavedCode) {
            localBroadcastManager.sendBroadcast(Intent(CheckListActivity.RefreshCheckListReceiver::class.java.simpleName))
            finish()
        }
    }

    override fun setupStatusBar() {
        ImmersionBarUtils.initActivityTitleBar(
            this,
            mBinding.ivBack
        )
    }

    /**
     * Traced: with no address the loading flag is false. With an address and three finished parts
     * it is true. The isInitialized guard covers an address arriving before the part list.
     */
    private fun updateSubmitState() {
        mBinding.loading = false
        if (selectedAddress == null) {
            mBinding.loading = false
            return
        }
        if (::mFragmentList.isInitialized && mFragmentList.size == 2) {
            val partListFragment = mFragmentList[1] as ProcessPartListFragment
            mBinding.loading = partListFragment.taskList.size > 0
            return
        }
    }

    /**
     * 提交按钮
     */
    private fun onSubmitClicked() {
        // Parts still in the waiting tab trigger a confirmation first; with none, the record is
        // committed straight away.
        val partListFragment = mFragmentList[0] as ProcessPartListFragment
        if (partListFragment.taskList.size > 0) {
            confirmDialog.show()
        } else {
            commitRecord()
        }
    }

    /**
     * Built once, on the first submit while waiting parts remain; only the positive button
     * commits.
     */
    private val confirmDialog: AlertDialog by lazy {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.remind)
        builder.setMessage(R.string.have_no_edit_info)
        builder.setPositiveButton(R.string.confirm) { dialog, _ ->
            dialog.dismiss()
            commitRecord()
        }
        builder.setNegativeButton(R.string.cancel) { dialog, _ ->
            dialog.dismiss()
        }
        builder.create()
    }

    private fun commitRecord() {
        mCheckPlanItemEntity.record?.chkRecId?.let {
            // The !! expects an address to have been chosen or loaded by now.
            viewModel.updateLocation(it, selectedAddress!!)
        }
    }


    override fun doClick(view: View?) {
        super.doClick(view)
        when (view?.id) {
            R.id.tv_choose_address -> {
                ActivityNavigator.startActivityForResult(
                    this,
                    ChooseAddressActivity::class.java,
                    chooseAddressRequestCode,
                    null
                )
            }
            R.id.submit -> {
                onSubmitClicked()
            }
            R.id.iv_right -> {
                openDescription()
            }
        }
    }

    /**
     * selectedAddress is overwritten even with null, but the bound address only changes when one
     * exists.
     */
    private fun applyFirstAddress() {
        val address = viewModel.getFirstAddress()
        selectedAddress = address
        if (address != null) {
            mBinding.address = address
        }
    }

    protected open fun openDescription() {
        val bundle = Bundle()
        bundle.putString("checkInfoId", mCheckPlanItemEntity.record?.chkRecId)
        ActivityNavigator.startActivity(this, CheckDescriptionActivity::class.java, bundle)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // A missing result extra leaves selectedAddress null, which turns the loading flag off
        // again.
        if (requestCode == chooseAddressRequestCode) {
            intent?.let {
                selectedAddress = it.getParcelableExtra("checkChooseAddressResult")
                mBinding.address = selectedAddress
                updateSubmitState()
            }

        }
    }

    private val commitReceiver: PartCommitSuccessReceiver by lazy {
        PartCommitSuccessReceiver()
    }

    /**
     * Shared by the commit receiver and the refresh broadcast sent from onOtherState.
     */
    private val localBroadcastManager: LocalBroadcastManager by lazy {
        LocalBroadcastManager.getInstance(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val filter = IntentFilter()
        // Senders must use this receiver's simple class name as the action. The registration is
        // paired with the unregister in onDestroy.
        filter.addAction(PartCommitSuccessReceiver::class.java.simpleName)
        localBroadcastManager.registerReceiver(commitReceiver, filter)
    }

    override fun onDestroy() {
        super.onDestroy()
        localBroadcastManager.unregisterReceiver(commitReceiver)
    }

    inner class PartCommitSuccessReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.let {
                val checkCommitPartId = it.getStringExtra("checkCommitPartId")
                // Only the first matching waiting part moves, marked with status 1. With 4 waiting
                // and 2 finished, a match leaves 3 and 3. An unknown id moves nothing, but the
                // titles are still rebuilt.
                if (TextUtils.isEmpty(checkCommitPartId)) return
                val waitFragment = mFragmentList[0] as ProcessPartListFragment
                var finishPart: CheckPlanPartEntity? = null
                for (part in waitFragment.taskList) {
                    if (TextUtils.equals(part.itemRecId, checkCommitPartId)) {
                        part.status = 1
                        waitFragment.removePart(part)
                        finishPart = part
                        break
                    }
                }
                val finishFragment = mFragmentList[1] as ProcessPartListFragment
                // The contains check stops a repeated broadcast from adding the same part twice.
                if (finishPart != null && !finishFragment.taskList.contains(finishPart)) {
                    finishFragment.addPart(finishPart)
                }
                val title = buildTabTitles()
                // The titles are copied because setTitles takes an ArrayList.
                val tabTitles: ArrayList<String> = ArrayList()
                for (i in title.indices) {
                    tabTitles.add(title[i])
                }
                mBinding.tabLayout.setTitles(tabTitles)
                updateSubmitState()
            }
        }
    }

    /**
     * Expects the waiting fragment at index 0 and the finished fragment at index 1, and counts
     * their taskList sizes.
     */
    protected open fun buildTabTitles(): Array<String> {
        val tabTitles: Array<String> = arrayOf("", "")
        val waitFragment = mFragmentList[0] as ProcessPartListFragment
        tabTitles[0] = getString(
            R.string.format_wait_check_num,
            waitFragment.taskList.size
        )
        val finishFragment = mFragmentList[1] as ProcessPartListFragment
        tabTitles[1] = getString(
            R.string.format_already_check_num,
            finishFragment.taskList.size
        )
        return tabTitles
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_process_task
    }

    override fun createViewModel(): CheckPartDetailViewModel {
        // Scoped to this activity, so the same view model survives configuration changes.
        return ViewModelProvider(this)[CheckPartDetailViewModel::class.java]
    }

    protected open fun canEdit(): Boolean {
        return canEdit
    }

    /**
     * Only affects fragments built by later calls to setupViewPager.
     */
    protected open fun setCanEdit(canEdit: Boolean) {
        this.canEdit = canEdit
    }
}
