/*
 * Shows a scrolling row of text tabs tied to a ViewPager, with the selected tab coloured and
 * underlined. setViewPager registers this view as the pager's page listener, takes the pager's
 * current page and builds the tabs. The four-argument form first gives the pager a fragment
 * adapter. A tap goes through setCurrentTab to the pager, and page changes come back through
 * onPageSelected. Both end in updateTabColors, which recolours the tabs, scrolls the selected one
 * toward the middle and has onDraw redraw the underline.
 */
package com.evreza.baselib.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.evreza.baselib.R

/**
 * 文字标签栏: one text tab per page of a ViewPager, the current one coloured and underlined. A tap
 * on a tab turns the pager to that page, and turning the pager moves the selection.
 */
open class SlidingTextTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr), ViewPager.OnPageChangeListener {

    private val tabsContainer = LinearLayout(context)
    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Underline thickness: 2 dp converted to pixels, drawn along the bottom edge.
     */
    private val indicatorHeight = dp(2f)
    private val tabPadding = dp(12f).toInt()
    private val selectedColor = ContextCompat.getColor(context, R.color.color_4574fa)
    private val unselectedColor = ContextCompat.getColor(context, R.color.color_404040)
    private var viewPager: ViewPager? = null

    /**
     * The tab texts; when null the pager adapter's page titles are shown.
     */
    var tabTitles: ArrayList<String>? = null

    /**
     * The index of the selected tab.
     */
    var currentTab = 0
        private set

    init {
        // Fill viewport stretches the tab row to the bar's width when the tabs are narrower, so
        // their weights can share the spare space.
        isFillViewport = true
        isHorizontalScrollBarEnabled = false
        // Layouts skip onDraw by default; this turns it on so the underline gets drawn.
        setWillNotDraw(false)
        indicatorPaint.color = selectedColor
        addView(tabsContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setViewPager(viewPager: ViewPager) {
        // The previous pager stops reporting to this view, so only one pager moves the selection.
        this.viewPager?.removeOnPageChangeListener(this)
        this.viewPager = viewPager
        viewPager.addOnPageChangeListener(this)
        currentTab = viewPager.currentItem
        refreshTabs()
    }

    fun setViewPager(viewPager: ViewPager, titles: Array<out String?>) {
        // Null titles become empty strings.
        tabTitles = titles.mapTo(ArrayList()) { it.orEmpty() }
        setViewPager(viewPager)
    }

    /**
     * Gives the pager one page per fragment, and the tabs the titles.
     */
    fun setViewPager(viewPager: ViewPager, titles: Array<out String?>, activity: FragmentActivity, fragments: List<Fragment>) {
        // With this behaviour only the fragment on screen is resumed, and the others stay started.
        viewPager.adapter = object : FragmentPagerAdapter(activity.supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = fragments.size

            override fun getItem(position: Int) = fragments[position]

            override fun getPageTitle(position: Int) = titles.getOrNull(position)
        }
        setViewPager(viewPager, titles)
    }

    /**
     * Rebuilds the tabs from [tabTitles] (or the page titles).
     */
    fun refreshTabs() {
        tabsContainer.removeAllViews()
        val adapter = viewPager?.adapter
        // Given titles set the tab count even when the pager has more or fewer pages. Without
        // titles the adapter's count is used, and with neither there are no tabs.
        val count = tabTitles?.size ?: adapter?.count ?: 0
        for (i in 0 until count) {
            val tab = TextView(context)
            tab.text = tabTitles?.getOrNull(i) ?: adapter?.getPageTitle(i) ?: ""
            tab.gravity = Gravity.CENTER
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            tab.setPadding(tabPadding, 0, tabPadding, 0)
            tab.setSingleLine()
            tab.setOnClickListener { setCurrentTab(i, true) }
            // tabs share the width when they fit, and the bar scrolls when they don't
            tabsContainer.addView(tab, LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1f))
        }
        updateTabColors()
    }

    fun setCurrentTab(index: Int, smoothScroll: Boolean) {
        currentTab = index
        val pager = viewPager
        // Skipped when the pager is already on that page. Otherwise the pager calls
        // onPageSelected, which sets the same index again.
        if (pager != null && pager.currentItem != index) {
            pager.setCurrentItem(index, smoothScroll)
        }
        updateTabColors()
    }

    override fun onPageSelected(position: Int) {
        currentTab = position
        updateTabColors()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    private fun updateTabColors() {
        for (i in 0 until tabsContainer.childCount) {
            (tabsContainer.getChildAt(i) as TextView).setTextColor(if (i == currentTab) selectedColor else unselectedColor)
        }
        // Centres the selected tab: in a 1080 px bar, a 200 px tab at left 900 gives 900 - (1080 -
        // 200) / 2 = 460.
        tabsContainer.getChildAt(currentTab)?.let { smoothScrollTo(it.left - (width - it.width) / 2, 0) }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With no child at currentTab, as before the tabs are built, no underline is drawn.
        val tab = tabsContainer.getChildAt(currentTab) ?: return
        // Inset by the tab padding on each side so the underline spans the text area, in the
        // bottom indicatorHeight pixels.
        canvas.drawRect(tab.left.toFloat() + tabPadding, height - indicatorHeight, tab.right.toFloat() - tabPadding, height.toFloat(), indicatorPaint)
    }

    private fun dp(value: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)
}
