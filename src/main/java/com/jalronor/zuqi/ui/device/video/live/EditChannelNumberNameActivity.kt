/*
 * Lets the user edit a vehicle's video channel names and then broadcasts the edited list before
 * closing. shouldInitialize reads the channel list and car info from the intent; both are needed
 * before the list is loaded or the confirm button is used. The rows are shown through
 * ChannelEditAdapter, which writes typed names into the items. On confirm the car info and the
 * channel list go to the view model's configureChannels. When the view model's result emits, the
 * adapter's current items are sent as a local broadcast and the screen closes.
 */
package com.jalronor.zuqi.ui.device.video.live

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.evreza.baselib.ui.BaseXRecyclerViewActivity
import com.evreza.baselib.widget.MyXRecyclerView
import com.jalronor.zuqi.data.device.CarInfoEntity
import com.jalronor.zuqi.data.device.VideoChannelItemEntity
import com.jalronor.zuqi.binding.RecyclerConfirmBinding as ActivityEditChannelNumberNameBinding
import com.jalronor.zuqi.ui.device.video.live.adapter.ChannelEditAdapter
import com.jalronor.zuqi.ui.device.video.live.preview.EditChannelNameViewModel
import com.sanycrane.eyes.R

class EditChannelNumberNameActivity :
    BaseXRecyclerViewActivity<ActivityEditChannelNumberNameBinding, EditChannelNameViewModel, VideoChannelItemEntity>() {

    /**
     * Assigned only in shouldInitialize; when either extra is missing, that method finishes and
     * returns false, so later steps never read an unset field.
     */
    private lateinit var carInfo: CarInfoEntity
    private lateinit var channelList: List<VideoChannelItemEntity>
    /**
     * Lazy, so mActivity is first read when a result arrives, not during construction.
     */
    private val broadcastManager by lazy { LocalBroadcastManager.getInstance(mActivity) }

    override fun createViewModel(): EditChannelNameViewModel {
        return ViewModelProvider(this)[EditChannelNameViewModel::class.java]
    }

    /**
     * A missing list is checked first and shows a literal toast; a missing car info, or one that
     * is not a CarInfoEntity, shows a string resource instead. The base check runs only when both
     * are present.
     */
    override fun shouldInitialize(): Boolean {
        val list = intent.getParcelableArrayListExtra<VideoChannelItemEntity>("videoChannelListInfo")
        val carInfo = intent.getSerializableExtra("carInfo")
        if (list == null) {
            showToastMessage("需要视频通道信息")
            finish()
            return false
        }
        if (carInfo != null && carInfo is CarInfoEntity) {
            this.carInfo = carInfo
            this.channelList = list
        } else {
            showToast(R.string.error_need_car_info)
            finish()
            return false
        }
        return super.shouldInitialize()
    }

    override fun initData() {
        super.initData()
        // Each result emission copies adapter.data into a new ArrayList and puts it under the same
        // key this screen read at start. The action is the receiver class's name, so only
        // receivers registered for that action get it. The screen finishes after every emission.
        viewModel.result.observe(this) {
            val intent = Intent()
            val list = ArrayList<VideoChannelItemEntity>()
            list.addAll(adapter.data)
            intent.putExtra("videoChannelListInfo", list)
            intent.action = DeviceVideoMonitoringActivity.RefreshChannelNameReceiver::class.java.name
            broadcastManager.sendBroadcast(intent)
            finish()
        }
    }

    override fun initView() {
        setPullRefreshEnabled(false)
        super.initView()
        mBinding.setTitleText(getString(R.string.edit_channel_number))
    }


    override fun doClick(view: View?) {
        super.doClick(view)
        when (view?.id) {
            R.id.btn_confirm -> {
                // Passes the list taken from the intent, not adapter.data; both fields must
                // already be set by shouldInitialize.
                viewModel.configureChannels(carInfo, channelList)
            }
        }
    }

    override fun getEmptyView(): View?
        = mBinding.titleBar.root

    override fun createRecyclerView(): MyXRecyclerView = mBinding.rvContent

    override fun createAdapter(): ChannelEditAdapter {
        return ChannelEditAdapter(mActivity)
    }

    /**
     * Shows the list from the intent directly, with no request, since pull-to-refresh is turned
     * off.
     */
    override fun loadData() {
        setListData(channelList)
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_edit_channel_number_name
    }
}
