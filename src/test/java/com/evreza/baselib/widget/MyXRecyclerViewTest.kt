package com.evreza.baselib.widget

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jcodecraeer.xrecyclerview.XRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MyXRecyclerViewTest {

    private var refreshes = 0
    private var loads = 0

    private val rows = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = 30
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(View(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100)
            }) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
    }

    /** A finger put down at fromY, moved to toY and lifted a second later (too slow to fling). */
    private fun drag(view: View, fromY: Float, toY: Float) {
        val down = SystemClock.uptimeMillis()
        for ((action, y, time) in listOf(Triple(MotionEvent.ACTION_DOWN, fromY, down),
                Triple(MotionEvent.ACTION_MOVE, toY, down + 500), Triple(MotionEvent.ACTION_UP, toY, down + 1000))) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, time, action, 50f, y, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun pullingDownRefreshesAndScrollingToTheEndLoadsMore() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = MyXRecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.setLoadingListener(object : XRecyclerView.LoadingListener {
            override fun onRefresh() { refreshes++ }
            override fun onLoadMore() { loads++ }
        })
        list.adapter = rows
        activity.setContentView(list)
        shadowOf(Looper.getMainLooper()).idle()

        drag(list, 10f, 400f)
        assertEquals(1, refreshes)
        list.refreshComplete()

        drag(list, 460f, -3000f)
        assertEquals(1, loads)

        // After the last page the end of the list no longer asks for more.
        list.loadMoreComplete()
        list.setNoMore(true)
        drag(list, 10f, 200f)
        drag(list, 460f, -3000f)
        assertEquals(1, loads)
        assertEquals(1, refreshes)
    }
}
