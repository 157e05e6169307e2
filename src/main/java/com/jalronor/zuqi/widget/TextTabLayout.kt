/*
 * Lets the tab titles of SlidingTextTabLayout be replaced after the view is created.
 */
package com.jalronor.zuqi.widget

import android.content.Context
import android.util.AttributeSet
import com.evreza.baselib.widget.SlidingTextTabLayout

class TextTabLayout : SlidingTextTabLayout{

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Assigns the list to the inherited tabTitles before calling refreshTabs.
     */
    fun setTitles(titles: ArrayList<String>){
        tabTitles = titles
        refreshTabs()
    }
}
