/*
 * An XRecyclerView that, at construction, sets its loading-more and refresh progress styles and
 * pads the default footer by 8dp top and bottom. It also sets the footer texts for loading and for
 * reaching the end.
 */
package com.evreza.baselib.widget

import android.content.Context
import android.util.AttributeSet
import com.evreza.baselib.util.DensityUtils
import com.jcodecraeer.xrecyclerview.XRecyclerView

class MyXRecyclerView : XRecyclerView {
    /**
     * The shorter constructors chain down to the three-argument one, so the setup runs for each of
     * them.
     */
    constructor(context: Context) : this(context,null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setLoadingMoreProgressStyle(7)
        setRefreshProgressStyle(5)
        // If defaultFootView is null, the padding step is skipped.
        defaultFootView?.apply {
            setPadding(0, DensityUtils.dp2px(8f), 0, DensityUtils.dp2px(8f))
        }
        setFootViewText("正在加载...","已经到底了")
    }
}
