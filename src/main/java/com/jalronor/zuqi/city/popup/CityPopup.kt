/*
 * Shows a drop-down city picker: a header grid of cities from CityHistoryStore sits above a full
 * city list that is read once from a cached JSON file and grouped under letter headings. show()
 * refreshes the header data, loads or reuses the grouped list, then anchors the PopupWindow below
 * the given view. The lazy properties build one another on first use: touching popupWindow
 * inflates filterBinding, which inflates cityBinding and creates both adapters. Tapping a city in
 * either list dismisses the popup, saves the city to history and passes it to the click callback.
 */
package com.jalronor.zuqi.city.popup

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evreza.baselib.BaseApplication
import com.evreza.baselib.net.RxUtils
import com.evreza.baselib.ui.BindingViewHolder
import com.evreza.baselib.ui.ItemAdapter
import com.jalronor.zuqi.binding.DeviceManageLocationHeadBinding as ItemDeviceManageLocationHeadBinding
import com.jalronor.zuqi.binding.DeviceManageLocationBinding as PopDeviceManageLocationBinding
import com.jalronor.zuqi.data.CityInfoItemEntity
import com.jalronor.zuqi.data.Community
import com.jalronor.zuqi.utils.CityHistoryStore
import com.sanycrane.eyes.R
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader

class CityPopup(
    context: Context,
    parent: ViewGroup,
    click: (CityInfoItemEntity) -> Unit
) {
    private val cityCache by lazy { CityHistoryStore() }
    /**
     * Full-width, content-height window around filterBinding's root; first access here inflates
     * the whole layout chain.
     */
    private val popupWindow: PopupWindow by lazy {
        PopupWindow(filterBinding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            isOutsideTouchable = true
        }
    }

    private val filterBinding by lazy {
        PopDeviceManageLocationBinding.inflate(LayoutInflater.from(context), parent, false).apply {
            // Tapping emptyView closes the popup, if it is open.
            emptyView.setOnClickListener {
                if (popupWindow.isShowing) {
                    popupWindow.dismiss()
                }
            }

            rvFilterContent.setPullRefreshEnabled(false)
            // Accessing cityBinding here inflates the header and creates hotCityAdapter.
            rvFilterContent.addHeaderView(cityBinding.root)
            rvFilterContent.layoutManager = LinearLayoutManager(context)
            rvFilterContent.adapter = cityListAdapter

            // scrolls the list to the section header matching the touched letter
            sortWordView.setDownWordListener { word ->
                if (!TextUtils.isEmpty(word)) {
                    // Letter headings are the only String entries in the data list, so the first
                    // equal String is that letter's heading; touching "B" finds the "B" entry at
                    // index i and scrolls it to 100 px from the top.
                    val items = cityListAdapter.getDataList()
                    val size = items.size
                    for (i in 0 until size) {
                        val item = items[i]
                        if (item is String) {
                            if (TextUtils.equals(item, word)) {
                                (rvFilterContent.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(i, 100)
                                break
                            }
                        }
                    }
                }
            }
        }
    }


    private val cityBinding by lazy {
        ItemDeviceManageLocationHeadBinding.inflate(LayoutInflater.from(context), parent, false).apply {
            rvHotCity.layoutManager = FlexboxLayoutManager(context)
            rvHotCity.adapter = hotCityAdapter
        }
    }

    /**
     * Grouped list cached after the first successful load; while it is null, loadCityList reads
     * the file.
     */
    private var items: List<Any?>? = null
    /**
     * Header entries from the latest show(), replaced on each call.
     */
    private var cityInfoList: List<CityInfoItemEntity>? = null
    private val hotCityAdapter by lazy {
        HotCityAdapter(context, click)
    }

    private val cityListAdapter by lazy {
        CityListAdapter(context, click)
    }

    fun dismiss() {
        popupWindow.dismiss()
    }

    fun isShowing(): Boolean {
        return popupWindow.isShowing
    }

    fun showBelow(view: View) {
        popupWindow.showAsDropDown(view)
    }

    /**
     * Data is reloaded before showing so the header reflects cities picked since the last show.
     */
    fun show(view: View) {
        loadCityData()
        showBelow(view)
    }

    private fun loadCityList() {
        // The file is read only while items is null; later calls hand the cached list straight to
        // the adapter.
        if (items == null) {
            Observable.create(CityJsonLoader)
                .compose(RxUtils.applySchedulers())
                .subscribe(object : Observer<List<Any?>> {
                    override fun onComplete() {
                        // do nothing
                    }

                    override fun onError(e: Throwable) {
                        // do nothing
                    }

                    override fun onSubscribe(d: Disposable) {
                        // do nothing
                    }

                    override fun onNext(t: List<Any?>) {
                        // Caching the result lets later calls skip the file read.
                        this@CityPopup.items = t
                        cityListAdapter.setDataList(items!!)
                    }

                })
        } else {
            cityListAdapter.setDataList(items!!)
        }
    }

    private fun loadCityData() {
        // The header list is fetched on every call, unlike the city list, which is read only once.
        cityInfoList = CityHistoryStore().getCityHistoryWithAll()
        hotCityAdapter.setDataList(cityInfoList!!)
        loadCityList()
    }

    // reads the cached city list and groups the cities under their first pinyin letter
    private object CityJsonLoader: ObservableOnSubscribe<List<Any?>> {
        @Throws(IOException::class)
        override fun subscribe(it: ObservableEmitter<List<Any?>>) {
            // A missing file makes FileInputStream throw, and Observable.create routes that
            // exception to the observer's onError instead of emitting.
            val file = File(BaseApplication.getInstance().cacheDir, Community.LOCAL_CITY_LIST_FILE_NAME)
            val fin = FileInputStream(file)
            val isr = InputStreamReader(fin)
            val br = BufferedReader(isr)
            val sb = StringBuilder()
            var line: String?
            br.use { _ ->
                do {
                    line = br.readLine()
                    if (line != null) {
                        sb.append(line)
                    }
                } while (line != null)
            }
            val type = CityListTypeToken().type
            val list = Gson().fromJson<List<CityInfoItemEntity>>(sb.toString(), type)
            val result = mutableListOf<Any?>()
            var lastWord: String? = ""
            // A heading string is inserted whenever firstPinyinUpper differs from the previous
            // city's, so input already sorted by letter yields e.g. ["A", a1, a2, "B", b1];
            // unsorted input would repeat headings.
            for (item in list) {
                if (!TextUtils.equals(lastWord, item.firstPinyinUpper)) {
                    lastWord = item.firstPinyinUpper
                    result.add(lastWord)
                }
                result.add(item)
            }

            // The whole grouped list is emitted once, then the stream completes.
            it.onNext(result)
            it.onComplete()
        }
        /**
         * The subclass keeps the generic List type at runtime so Gson builds CityInfoItemEntity
         * elements instead of maps.
         */
        private class CityListTypeToken : TypeToken<List<CityInfoItemEntity?>?>() {}
    }

    /**
     * Adapter for the header grid, whose rows wrap across lines through FlexboxLayoutManager.
     */
    private inner class HotCityAdapter(
        context: Context,
        private val click: (CityInfoItemEntity) -> Unit
    ) : ItemAdapter<CityInfoItemEntity, BindingViewHolder<CityInfoItemEntity>>(context, false) {

        override fun getLayoutId(i: Int): Int {
            return R.layout.item_device_manage_location_head_hot
        }

        override fun createViewHolder(binding: ViewDataBinding): BindingViewHolder<CityInfoItemEntity> {
            return HotCityViewHolder(binding)
        }

        private inner class HotCityViewHolder(binding: ViewDataBinding) :
            BindingViewHolder<CityInfoItemEntity>(binding) {

            override fun doClick(view: View) {
                super.doClick(view)
                // The popup closes first; the item is still read by this holder's position.
                this@CityPopup.dismiss()
                val entity: CityInfoItemEntity? = this@HotCityAdapter.getItem(getItemPosition())
                if (null != entity) {
                    // Entries with id -1 reach the callback but are not saved to history.
                    if (entity.id != -1) {
                        cityCache.addCityToHistory(entity)
                    }
                    click.invoke(entity)
                }
            }
        }
    }

    private inner class CityListAdapter(
        context: Context,
        private val click: (CityInfoItemEntity) -> Unit
    ) : ItemAdapter<Any?, BindingViewHolder<Any?>>(context, false) {

        /**
         * Type 0 marks letter headings and 1 marks cities; getLayoutId maps 0 to the heading
         * layout and any other value to the city row layout.
         */
        override fun getItemViewType(i: Int): Int {
            return if (getItem(i) is String) 0 else 1
        }

        override fun getLayoutId(i: Int): Int {
            return if (i == 0) R.layout.item_device_manage_city_first_word else R.layout.item_device_manage_location
        }

        override fun createViewHolder(binding: ViewDataBinding): BindingViewHolder<Any?> {
            return CityListViewHolder(binding)
        }

        private inner class CityListViewHolder(binding: ViewDataBinding) :
            BindingViewHolder<Any?>(binding) {

            override fun doClick(view: View) {
                super.doClick(view)
                this@CityPopup.dismiss()

                val item = this@CityListAdapter.getItem(getItemPosition())

                // Heading rows use this holder too, so tapping one only closes the popup, without
                // any callback or history change.
                if (item is CityInfoItemEntity) {
                    cityCache.addCityToHistory(item)
                    click(item)
                }

            }
        }
    }
}
