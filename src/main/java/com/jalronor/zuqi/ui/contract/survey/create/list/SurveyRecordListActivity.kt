/*
 * Lists survey records that belong to no contract by reusing the contract-bound list screen, but
 * it requests records with a null contract id and opens a new-survey screen when the right title
 * text is tapped. A local broadcast receiver is registered in initView and unregistered in
 * onDestroy. The action it listens for is the receiver's fully qualified class name, so senders
 * must use that same string. Tapping a row parcels the record under "surveyInfo" for the details
 * screen.
 */
package com.jalronor.zuqi.ui.contract.survey.create.list

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.evreza.baselib.ui.BindingViewHolder
import com.evreza.baselib.ui.ItemAdapter
import com.evreza.baselib.ui.ItemClickAdapter
import com.evreza.baselib.util.ActivityNavigator
import com.jalronor.zuqi.data.contract.survey.SurveyRecordItemEntity
import com.jalronor.zuqi.ui.contract.survey.create.add.NewCreateSurveyActivity
import com.jalronor.zuqi.ui.contract.survey.record.details.SurveyDetailsActivity
import com.jalronor.zuqi.ui.contract.survey.record.list.SurveyRecordListWithContractActivity
import com.sanycrane.eyes.R

class SurveyRecordListActivity : SurveyRecordListWithContractActivity() {
    /**
     * Lazy, so registration and unregistration use the same manager instance.
     */
    private val broadcastManager: LocalBroadcastManager by lazy { LocalBroadcastManager.getInstance(this) }
    /**
     * The same receiver instance must reach both registerReceiver and unregisterReceiver, which
     * the lazy delegate guarantees.
     */
    private val refreshReceiver: RefreshReceiver by lazy { RefreshReceiver() }

    // This list is not bound to a contract, so no contract id is required
    override fun shouldInitialize(): Boolean {
        // Skips the parent's check and super call, so the parent's lateinit contract id is never
        // set; loadData below must never fall back to the parent version.
        return true
    }

    override fun initView() {
        super.initView()
        mBinding.setTitle(getString(R.string.project_survey))
        mBinding.setSearchKeyword(getString(R.string.new_add))
        // The action string is the receiver's class name, so any broadcast meant to refresh this
        // list must use exactly that action.
        broadcastManager.registerReceiver(refreshReceiver, IntentFilter(RefreshReceiver::class.java.name))
    }

    override fun doClick(v: View?) {
        // Base click handling runs first, and only the right title view adds navigation.
        super.doClick(v)
        when (v?.id) {
            R.id.tv_right -> {
                ActivityNavigator.start(this, NewCreateSurveyActivity::class.java)
            }
        }
    }

    override fun loadData() {
        // A null contract id asks the repository for records without filtering by contract.
        viewModel.loadRecords(null, pageNum, limit)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The inner receiver holds a reference to this activity, so it is removed when the
        // activity is destroyed.
        broadcastManager.unregisterReceiver(refreshReceiver)
    }

    override fun createAdapter(): ItemAdapter<SurveyRecordItemEntity, BindingViewHolder<SurveyRecordItemEntity>> {
        // The key "surveyInfo" must match the key SurveyDetailsActivity reads.
        return ItemClickAdapter(this, R.layout.item_survey_record, { item, _ ->
            val bundle = Bundle()
            bundle.putParcelable("surveyInfo", item)
            ActivityNavigator.startWithBundle(this, SurveyDetailsActivity::class.java, bundle)
        })
    }

    // Reloads the list whenever a refresh broadcast arrives
    inner class RefreshReceiver : BroadcastReceiver() {
        /**
         * As an inner class it calls this activity's onRefresh directly.
         */
        override fun onReceive(context: Context, intent: Intent) {
            onRefresh()
        }
    }

}
