/*
 * Base for the tabbed report-list screens. In initView it sets the title, lets the subclass fill
 * fragments, and then binds the tab strip to the view pager with typeNames. A local broadcast
 * receiver is registered in onCreate and removed in onDestroy. When a local broadcast with the
 * action "RefreshBroadcastReceiver" arrives, every attached EnterExitListFragment reloads.
 */
package com.jalronor.zuqi.ui.device.enter_exit.list

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.evreza.baselib.ui.BaseActivity
import com.evreza.baselib.util.ImmersionBarUtils
import com.evreza.baselib.util.LogUtils
import com.evreza.baselib.viewmodel.BaseViewModel
import com.jalronor.zuqi.binding.TabPagerBinding3
import com.sanycrane.eyes.R

abstract class ListActivity : BaseActivity<TabPagerBinding3, BaseViewModel>() {
    /**
     * Filled by the subclass in loadFragments and read by both the tab pager and the refresh
     * receiver.
     */
    protected val fragments = arrayListOf<Fragment>()
    private val localBroadcastManager by lazy { LocalBroadcastManager.getInstance(this) }

    override fun getLayoutId2(): Int
        = R.layout.activity_enter_exit_list

    override fun createViewModel(): BaseViewModel =
            ViewModelProvider(this).get(BaseViewModel::class.java)

    override fun initData() {
    }

    override fun initView() {
        binding.tabTitle = titleText
        binding.layoutTitle.setTitleColor(R.mipmap.ic_add_white)
        // The fragments must exist before setViewPager receives the list.
        loadFragments()
        binding.tabPager.setViewPager(binding.viewPager, typeNames, this, fragments)
    }

    abstract val typeNames: Array<String>
    abstract fun loadFragments()
    abstract val titleText: String

    override fun setupStatusBar() {
        ImmersionBarUtils.initActivityTitleBar(this, binding.layoutTitle.tvTitle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The filter action is the receiver class's simple name, so a sender must broadcast
        // "RefreshBroadcastReceiver" through LocalBroadcastManager to trigger a refresh.
        localBroadcastManager.registerReceiver(refreshReceiver,
                IntentFilter(refreshReceiver::class.java.simpleName))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The lazy property returns the same receiver instance that was registered, so
        // unregistering here matches the onCreate call.
        localBroadcastManager.unregisterReceiver(refreshReceiver)
    }

    private val refreshReceiver by lazy {
        RefreshBroadcastReceiver()
    }

    // 内部类 刷新数据
    inner class RefreshBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            LogUtils.log("接收到刷新数据的消息")
            fragments.forEach {
                if (it is EnterExitListFragment) {
                    // onRefresh is called only on fragments currently added to the activity; the
                    // others are skipped.
                    if (it.isAdded) {
                        it.onRefresh()
                    }
                }
            }
        }
    }
}
